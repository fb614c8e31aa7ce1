/*
 * Represents one open day list item, or a page of them through records, since the same class types
 * both the list and its elements. Each field sits behind a plain getter and setter with no checks.
 * Besides the activity fields it carries an id and two boxed flags, one for expiry and one for
 * whether an application was already made.
 */
package com.gallavio.td_task.mvp.model.entity;

import java.util.List;

/**
 * 公开日
 */
public class OpenDayEntity {


    /**
     * id : 1
     * thumbnailPicture : 缩略图
     * activityName : activityName
     * applyQuota : applyQuota
     * applyNumber : 1000
     * browseNumber : 5000
     * applyEndDate : applyEndDate
     * end : true
     * haveApply : true
     */

    private String id;
    private String thumbnailPicture;
    private String activityName;
    private String applyQuota;
    /**
     * applyNumber holds numbers as text, such as the sample 1000, so Integer.parseInt is needed
     * before any sum or comparison.
     */
    private String applyNumber;
    private String browseNumber;
    private String applyEndDate;
    /**
     * end and haveApply stay null until set; Boolean.TRUE.equals(getEnd()) is false for both null
     * and false, whereas unboxing null throws NullPointerException.
     */
    private Boolean end;	// Boolean 活动是否过期
    private Boolean haveApply;	// Boolean：是否已申请


    /**
     * Elements are OpenDayEntity too; setRecords keeps the caller's list reference rather than a
     * copy.
     */
    private List<OpenDayEntity> records;

    public List<OpenDayEntity> getRecords() {
        return records;
    }

    public void setRecords(List<OpenDayEntity> records) {
        this.records = records;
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

    public Boolean getHaveApply() {
        return haveApply;
    }

    public void setHaveApply(Boolean haveApply) {
        this.haveApply = haveApply;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getBrowseNumber() {
        return browseNumber;
    }

    public void setBrowseNumber(String browseNumber) {
        this.browseNumber = browseNumber;
    }

    public String getApplyEndDate() {
        return applyEndDate;
    }

    public void setApplyEndDate(String applyEndDate) {
        this.applyEndDate = applyEndDate;
    }

    public Boolean getEnd() {
        return end;
    }

    public void setEnd(Boolean end) {
        this.end = end;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getApplyNumber() {
        return applyNumber;
    }

    public void setApplyNumber(String applyNumber) {
        this.applyNumber = applyNumber;
    }
}
