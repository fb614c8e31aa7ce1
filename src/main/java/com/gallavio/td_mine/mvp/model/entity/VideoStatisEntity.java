/*
 * Holds total play, comment, forward and digg counts for one app user. Each value is a String with
 * a plain getter and setter, so a caller must parse a count before adding or comparing it
 * numerically.
 */
package com.gallavio.td_mine.mvp.model.entity;

public class VideoStatisEntity {

    /**
     * As text, "9" sorts after "10", so numeric ordering needs parsing; an unset count is null.
     */
    private String totalDiggCount;
    private String totalForwardCount;
    private String totalPlayCount;
    private String totalCommentCount;
    private String appUserId;

    public String getTotalDiggCount() {
        return totalDiggCount;
    }

    public void setTotalDiggCount(String totalDiggCount) {
        this.totalDiggCount = totalDiggCount;
    }

    public String getTotalForwardCount() {
        return totalForwardCount;
    }

    public void setTotalForwardCount(String totalForwardCount) {
        this.totalForwardCount = totalForwardCount;
    }

    public String getTotalPlayCount() {
        return totalPlayCount;
    }

    public void setTotalPlayCount(String totalPlayCount) {
        this.totalPlayCount = totalPlayCount;
    }

    public String getTotalCommentCount() {
        return totalCommentCount;
    }

    public void setTotalCommentCount(String totalCommentCount) {
        this.totalCommentCount = totalCommentCount;
    }

    public String getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }
}
