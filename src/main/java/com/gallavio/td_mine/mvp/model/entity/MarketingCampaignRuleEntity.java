/*
 * Describes one reward rule of a marketing campaign, linked to its campaign through
 * marketingCampaignId. Every field, counts and amounts included, is a String with a plain getter
 * and setter, so numeric use needs parsing by the caller, and a field that was never set is null.
 */
package com.gallavio.td_mine.mvp.model.entity;

import java.io.Serializable;

/**
 * Implementing Serializable lets an instance go through standard Java object serialization; all
 * its fields are Strings, which are serializable too.
 */
public class MarketingCampaignRuleEntity implements Serializable {

    private String id;
    private String marketingCampaignId;
    /**
     * The required number, reward amount and counts are kept as text, so "10" and "10.0" are
     * different values here, and parsing fails on null or non-numeric input.
     */
    private String requireNumber;
    private String rewardAmount;
    private String rewardCondition;
    private String rewardContent;
    private String rewardCount;
    private String rewardNumber;
    private String rewardType;
    private String signUpCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMarketingCampaignId() {
        return marketingCampaignId;
    }

    public void setMarketingCampaignId(String marketingCampaignId) {
        this.marketingCampaignId = marketingCampaignId;
    }

    public String getRequireNumber() {
        return requireNumber;
    }

    public void setRequireNumber(String requireNumber) {
        this.requireNumber = requireNumber;
    }

    public String getRewardAmount() {
        return rewardAmount;
    }

    public void setRewardAmount(String rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public String getRewardCondition() {
        return rewardCondition;
    }

    public void setRewardCondition(String rewardCondition) {
        this.rewardCondition = rewardCondition;
    }

    public String getRewardContent() {
        return rewardContent;
    }

    public void setRewardContent(String rewardContent) {
        this.rewardContent = rewardContent;
    }

    public String getRewardType() {
        return rewardType;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    public String getRewardNumber() {
        return rewardNumber;
    }

    public void setRewardNumber(String rewardNumber) {
        this.rewardNumber = rewardNumber;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
    }

    public String getSignUpCount() {
        return signUpCount;
    }

    public void setSignUpCount(String signUpCount) {
        this.signUpCount = signUpCount;
    }
}
