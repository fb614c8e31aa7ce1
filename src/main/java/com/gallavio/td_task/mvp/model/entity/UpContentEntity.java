/*
 * Carries one submitted content record: the works URL and screenshots, the apply and card it
 * belongs to, level and benefit values with their display names, current and last levels side by
 * side, and status, score and reason fields. Every field is private and paired with a plain getter
 * and setter that stores and returns the value unchanged, with no validation or conversion. Almost
 * every value is a String, even amounts and times; overSubmit is the only boxed Boolean.
 */
package com.gallavio.td_task.mvp.model.entity;

/**
 * 投稿内容 实体
 */

public class UpContentEntity {

    /**
     * applyId : 0
     * commentScreenshot : commentScreenshot
     * worksUrl : worksUrl
     * cardId : cardId
     * screenshot : screenshot
     */

    private String applyId;
    /**
     * commentScreenshot and screenshot are separate fields with their own accessors; setting one
     * leaves the other unchanged.
     */
    private String commentScreenshot;
    private String worksUrl;
    private String cardId;

    /**
     * thridNickName : thridNickName
     * applyInvalidTime : applyInvalidTime
     * titokGroupLevel : 0
     * titokGroupLevelName : titokGroupLevelName
     * benefitLevel : 0
     * benefitLevelName : benefitLevelName
     * lastTitokGroupLevel : 0
     * lastTitokGroupLevelName : lastTitokGroupLevelName
     * benefitAmount : 200
     * overSubmit : true
     * stopSubmit : stopSubmit
     * overCanSubmit : overCanSubmit
     * benefitReleaseTime : 0
     */

    private String thridNickName;
    private String applyInvalidTime;
    /**
     * Each level has a matching Name field, and current and last values are kept apart; a change
     * between titokGroupLevel and lastTitokGroupLevel shows only by comparing the two Strings with
     * equals.
     */
    private String titokGroupLevel;
    private String titokGroupLevelName;
    private String benefitLevel;
    private String benefitLevelName;
    /**
     * Last-level fields are independent of the current ones; no accessor copies or derives one
     * from the other.
     */
    private String lastTitokGroupLevel;
    private String lastTitokGroupLevelName;
    /**
     * benefitAmount is text, as in the sample 200; Integer.parseInt("200") converts it, and null
     * or non-numeric text throws when parsed.
     */
    private String benefitAmount;
    /**
     * overSubmit is null until set, and unboxing it in a condition would then throw
     * NullPointerException, so a null check or Boolean.TRUE.equals is needed.
     */
    private Boolean overSubmit;

    /**
     * score is a String: Integer.parseInt("85") gives 85, while decimal text such as "8.5" throws
     * NumberFormatException.
     */
    private String score;//分数
    /**
     * benefitReleaseTime has the sample value 0, so a caller treating it as a time must parse it
     * and decide how 0 is handled.
     */
    private String benefitReleaseTime;//开赏时间
    /**
     * resultStatus and benefitStatus are separate Strings with separate setters, so updating one
     * status does not change the other.
     */
    private String resultStatus;//状态
    private String sellerBenefitId;//赏金分佣记录ID
    private String reason;
    private String playNum;
    private String starLevelName;//星级名称
    private String lastStarLevelName;//上次星级名称
    /**
     * stopSubmit and overCanSubmit are Strings while overSubmit is a Boolean, so the three cannot
     * be read the same way; a true or false test on these two needs a string comparison.
     */
    private String stopSubmit;
    private String overCanSubmit;
    private String benefitStatus;//状态
    private String screenshot;// 截图

    public String getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public String getSellerBenefitId() {
        return sellerBenefitId;
    }

    public void setSellerBenefitId(String sellerBenefitId) {
        this.sellerBenefitId = sellerBenefitId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getPlayNum() {
        return playNum;
    }

    public void setPlayNum(String playNum) {
        this.playNum = playNum;
    }

    public String getThridNickName() {
        return thridNickName;
    }

    public void setThridNickName(String thridNickName) {
        this.thridNickName = thridNickName;
    }

    public String getBenefitStatus() {
        return benefitStatus;
    }

    public void setBenefitStatus(String benefitStatus) {
        this.benefitStatus = benefitStatus;
    }

    public String getScreenshot() {
        return screenshot;
    }

    public void setScreenshot(String screenshot) {
        this.screenshot = screenshot;
    }

    public String getCommentScreenshot() {
        return commentScreenshot;
    }

    public void setCommentScreenshot(String commentScreenshot) {
        this.commentScreenshot = commentScreenshot;
    }

    public String getWorksUrl() {
        return worksUrl;
    }

    public void setWorksUrl(String worksUrl) {
        this.worksUrl = worksUrl;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getTitokGroupLevel() {
        return titokGroupLevel;
    }

    public void setTitokGroupLevel(String titokGroupLevel) {
        this.titokGroupLevel = titokGroupLevel;
    }

    public String getTitokGroupLevelName() {
        return titokGroupLevelName;
    }

    public void setTitokGroupLevelName(String titokGroupLevelName) {
        this.titokGroupLevelName = titokGroupLevelName;
    }

    public String getLastTitokGroupLevel() {
        return lastTitokGroupLevel;
    }

    public void setLastTitokGroupLevel(String lastTitokGroupLevel) {
        this.lastTitokGroupLevel = lastTitokGroupLevel;
    }

    public String getLastTitokGroupLevelName() {
        return lastTitokGroupLevelName;
    }

    public void setLastTitokGroupLevelName(String lastTitokGroupLevelName) {
        this.lastTitokGroupLevelName = lastTitokGroupLevelName;
    }

    public String getLastStarLevelName() {
        return lastStarLevelName;
    }

    public void setLastStarLevelName(String lastStarLevelName) {
        this.lastStarLevelName = lastStarLevelName;
    }

    public String getStarLevelName() {
        return starLevelName;
    }

    public void setStarLevelName(String starLevelName) {
        this.starLevelName = starLevelName;
    }

    public String getBenefitLevel() {
        return benefitLevel;
    }

    public void setBenefitLevel(String benefitLevel) {
        this.benefitLevel = benefitLevel;
    }

    public String getBenefitLevelName() {
        return benefitLevelName;
    }

    public void setBenefitLevelName(String benefitLevelName) {
        this.benefitLevelName = benefitLevelName;
    }

    public String getBenefitAmount() {
        return benefitAmount;
    }

    public void setBenefitAmount(String benefitAmount) {
        this.benefitAmount = benefitAmount;
    }

    public String getBenefitReleaseTime() {
        return benefitReleaseTime;
    }

    public void setBenefitReleaseTime(String benefitReleaseTime) {
        this.benefitReleaseTime = benefitReleaseTime;
    }

    public Boolean getOverSubmit() {
        return overSubmit;
    }

    public void setOverSubmit(Boolean overSubmit) {
        this.overSubmit = overSubmit;
    }

    public String getStopSubmit() {
        return stopSubmit;
    }

    public void setStopSubmit(String stopSubmit) {
        this.stopSubmit = stopSubmit;
    }

    public String getOverCanSubmit() {
        return overCanSubmit;
    }

    public void setOverCanSubmit(String overCanSubmit) {
        this.overCanSubmit = overCanSubmit;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getApplyInvalidTime() {
        return applyInvalidTime;
    }

    public void setApplyInvalidTime(String applyInvalidTime) {
        this.applyInvalidTime = applyInvalidTime;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
