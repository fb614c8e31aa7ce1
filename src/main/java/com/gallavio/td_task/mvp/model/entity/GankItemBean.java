/*
 * Serializable holder of a single url String with a plain getter and setter; the url may be null.
 */
package com.gallavio.td_task.mvp.model.entity;

import java.io.Serializable;

/**
 * a search/list item
 */
public class GankItemBean implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
