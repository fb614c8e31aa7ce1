package com.gallavio.td_mine.mvp.model.entity;

/**
 * One template of a sort of the update page.
 */
public class UpdatedBannerListEntity {
    /**
     * Template address of this entry; null until set.
     */
    private String templateUrl;

    public String getTemplateUrl() {
        return templateUrl;
    }

    public void setTemplateUrl(String templateUrl) {
        this.templateUrl = templateUrl;
    }
}
