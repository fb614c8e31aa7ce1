/*
 * Holds the detail of one open day activity as seven String fields behind plain getter and setter
 * pairs, with no id field and no checks, so null passes through.
 */
package com.gallavio.td_task.mvp.model.entity;

/**
 * 公开日详情
 */
public class OpenDayDetailEntity {


    /**
     * activityName : activityName
     * thumbnailPicture : thumbnailPicture
     * applyQuota : applyQuota
     * applyNumber : applyNumber
     * browseNumber : browseNumber
     * content : content
     * applyEndDate : applyEndDate
     */

    private String activityName;
    private String thumbnailPicture;
    /**
     * applyQuota, applyNumber and browseNumber are Strings even when numeric, so comparing them as
     * text misorders values: "900".compareTo("1000") is positive although 900 is less than 1000.
     */
    private String applyQuota;
    private String applyNumber;
    private String browseNumber;
    /**
     * content is stored exactly as given, with no trimming or length limit.
     */
    private String content;
    /**
     * applyEndDate is kept as an unparsed String, in whatever format the setter received.
     */
    private String applyEndDate;

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getThumbnailPicture() {
        return thumbnailPicture;
    }

    public void setThumbnailPicture(String thumbnailPicture) {
        this.thumbnailPicture = thumbnailPicture;
    }

    public String getApplyQuota() {
        return applyQuota;
    }

    public void setApplyQuota(String applyQuota) {
        this.applyQuota = applyQuota;
    }

    public String getApplyNumber() {
        return applyNumber;
    }

    public void setApplyNumber(String applyNumber) {
        this.applyNumber = applyNumber;
    }

    public String getBrowseNumber() {
        return browseNumber;
    }

    public void setBrowseNumber(String browseNumber) {
        this.browseNumber = browseNumber;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getApplyEndDate() {
        return applyEndDate;
    }

    public void setApplyEndDate(String applyEndDate) {
        this.applyEndDate = applyEndDate;
    }
}
