/*
 * Serializable pair of a numeric id and a display name. The id is a primitive int, so it is 0
 * rather than null when unset, while the name may be null.
 */
package com.gallavio.td_task.mvp.model.entity;

import java.io.Serializable;

/**
 * a message-bell navigation tab
 */
public class BellTypeEntity implements Serializable {
    private int id;
    private String navigationName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNavigationName() {
        return navigationName;
    }

    public void setNavigationName(String navigationName) {
        this.navigationName = navigationName;
    }
}
