package com.gallavio.td_task.mvp.model.entity;

import java.io.Serializable;

/**
 * an excellent case of the home screen
 */
public class ExcellentCaseListEntity implements Serializable {
    /**
     * Only the logo URL is kept; it is null until set.
     */
    private String logoUrl;

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }
}
