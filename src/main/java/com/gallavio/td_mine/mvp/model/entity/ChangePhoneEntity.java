/*
 * Plain holder that pairs a mobile number with a code, both strings that stay null until set.
 */
package com.gallavio.td_mine.mvp.model.entity;

/**
 * Request body of verifyPhone and changePhone.
 */
public class ChangePhoneEntity {
    private String mobile;
    private String code;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
