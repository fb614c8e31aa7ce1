/*
 * Flat record of one submitted result: card id and name, status, a fail reason, a screenshot and a
 * works url, all Strings with plain accessors.
 */
package com.gallavio.td_task.mvp.model.entity;

import java.io.Serializable;

/**
 * a submitted task result
 */
public class UpResultEntity implements Serializable {
    private String cardId;
    private String cardName;
    /**
     * Nothing here ties failReason to status; callers decide when to read it.
     */
    private String failReason;
    /**
     * Kept exactly as given; nothing checks that it or worksUrl is a valid url.
     */
    private String screenshot;
    /**
     * The status values are neither listed nor checked here.
     */
    private String status;
    private String worksUrl;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public String getScreenshot() {
        return screenshot;
    }

    public void setScreenshot(String screenshot) {
        this.screenshot = screenshot;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getWorksUrl() {
        return worksUrl;
    }

    public void setWorksUrl(String worksUrl) {
        this.worksUrl = worksUrl;
    }
}
