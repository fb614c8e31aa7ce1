package com.gallavio.td_mine.mvp.model.entity;

/**
 * One banner shown on the update page.
 */
public class UpdatedBannerEntity {
    /**
     * Cover image address of the banner; null until set.
     */
    private String cover;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
