package com.gallavio.td_task.mvp.model.entity;

import java.io.Serializable;

/**
 * the answer of a seller apply
 */
public class PhoneEntity implements Serializable {
    /**
     * Only a phone string comes back; it is null until set.
     */
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
