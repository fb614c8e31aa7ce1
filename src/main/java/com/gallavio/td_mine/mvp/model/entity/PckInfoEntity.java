/*
 * Mutable holder for one equity's image, title, person counts and used flag, with no logic beyond
 * its accessors.
 */
package com.gallavio.td_mine.mvp.model.entity;

/**
 * One equity of a member package.
 */
public class PckInfoEntity {
    private String imgUrl;
    private String title;
    /**
     * Person counts are strings and are never parsed or compared here.
     */
    private String totalPersonNum;
    private String unlockPersonNum;
    /**
     * A boxed Boolean, so it is null until set, and unboxing it in a condition before then throws
     * a NullPointerException.
     */
    private Boolean used;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTotalPersonNum() {
        return totalPersonNum;
    }

    public void setTotalPersonNum(String totalPersonNum) {
        this.totalPersonNum = totalPersonNum;
    }

    public String getUnlockPersonNum() {
        return unlockPersonNum;
    }

    public void setUnlockPersonNum(String unlockPersonNum) {
        this.unlockPersonNum = unlockPersonNum;
    }

    public Boolean getUsed() {
        return used;
    }

    public void setUsed(Boolean used) {
        this.used = used;
    }
}
