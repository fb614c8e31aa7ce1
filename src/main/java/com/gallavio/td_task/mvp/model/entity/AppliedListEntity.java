/*
 * Carries one row of an applied list, or a whole page of rows through records, because the same
 * class types both the container and each item. Every field is private and reached only through a
 * plain getter and setter with no checks or conversion, so values come back exactly as stored,
 * null included. Most values, even amounts and levels, are Strings; only the three apply limits
 * use Boolean and int.
 */
package com.gallavio.td_task.mvp.model.entity;

import java.util.List;

/**
 * 已报名列表
 */
public class AppliedListEntity {


    private String applyId;
    private String status;//状态
    private String businessCardDetailId;
    private String taskId;
    private String cardNickName;
    private String applyTime;
    private String appUserId;
    private String avatarUrl;
    private String titokGroupLevel;
    private String benefitLevel;
    /**
     * benefitAmount is a String, so a caller needing a number must parse it:
     * Integer.parseInt("200") gives 200, while non-numeric text throws NumberFormatException.
     */
    private String benefitAmount;
    private String benefitType;

    /**
     * Boxed Boolean, so it is null when never set; a caller that unboxes it to boolean, as in an
     * if test, gets a NullPointerException in that case.
     */
    private Boolean canMultiApply;//是否可重复申请
    /**
     * These primitive ints default to 0 when never set, so a stored 0 cannot be told apart from a
     * missing value.
     */
    private int applyNumLimit;//限制申请条数
    private int applyIntervalLimit;//限制申请间隔时间

    /**
     * Each element is itself an AppliedListEntity, whose own records field stays null unless set.
     */
    private List<AppliedListEntity> records;

    public List<AppliedListEntity> getRecords() {
        return records;
    }

    /**
     * Stores the caller's list reference without copying, so later edits to that list show through
     * getRecords.
     */
    public void setRecords(List<AppliedListEntity> records) {
        this.records = records;
    }

    public Boolean getCanMultiApply() {
        return canMultiApply;
    }

    public void setCanMultiApply(Boolean canMultiApply) {
        this.canMultiApply = canMultiApply;
    }

    public int getApplyNumLimit() {
        return applyNumLimit;
    }

    public void setApplyNumLimit(int applyNumLimit) {
        this.applyNumLimit = applyNumLimit;
    }

    public int getApplyIntervalLimit() {
        return applyIntervalLimit;
    }

    public void setApplyIntervalLimit(int applyIntervalLimit) {
        this.applyIntervalLimit = applyIntervalLimit;
    }

    public String getTitokGroupLevel() {
        return titokGroupLevel;
    }

    public void setTitokGroupLevel(String titokGroupLevel) {
        this.titokGroupLevel = titokGroupLevel;
    }


    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getBenefitAmount() {
        return benefitAmount;
    }

    public void setBenefitAmount(String benefitAmount) {
        this.benefitAmount = benefitAmount;
    }

    public String getCardNickName() {
        return cardNickName;
    }

    public void setCardNickName(String cardNickName) {
        this.cardNickName = cardNickName;
    }

    public String getBusinessCardDetailId() {
        return businessCardDetailId;
    }

    public void setBusinessCardDetailId(String businessCardDetailId) {
        this.businessCardDetailId = businessCardDetailId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getBenefitLevel() {
        return benefitLevel;
    }

    public void setBenefitLevel(String benefitLevel) {
        this.benefitLevel = benefitLevel;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBenefitType() {
        return benefitType;
    }

    public void setBenefitType(String benefitType) {
        this.benefitType = benefitType;
    }
}
