/*
 * Holds a user's marketing account snapshot: balance and unwithdrawn amount as Strings, latest
 * video stats, the user id, an opened status and a list of billing rules, each through plain
 * accessors.
 */
package com.gallavio.td_mine.mvp.model.entity;

import java.util.List;

public class EventMarketingEntity {

    private String id;
    //计费余额	countingBalance	number	计费余额
    private String countingBalance;
    //未提现收益	unWithdrawAmount	number	未提现收益；
    private String unWithdrawAmount;
    //最新视频数据统计	videoStatis	object	最新视频数据统计
    private VideoStatisEntity videoStatis;
    //应用用户Id	appUserId	string	当前用户Id；
    private String appUserId;
    //状态 0已开通 1未开通	status	string	状态 0已开通 1未开通；
    private String status;

    //营销规则计费相关
    private List<MarketingCampaignRuleEntity> marketingCampaignRule;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Balance is a String, so arithmetic on it needs parsing first, and a null or blank value
     * would fail to parse.
     */
    public String getCountingBalance() {
        return countingBalance;
    }

    public void setCountingBalance(String countingBalance) {
        this.countingBalance = countingBalance;
    }

    public String getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public String getUnWithdrawAmount() {
        return unWithdrawAmount;
    }

    public void setUnWithdrawAmount(String unWithdrawAmount) {
        this.unWithdrawAmount = unWithdrawAmount;
    }

    /**
     * Status is a String, so test it with equals on "0" or "1" rather than parsing it. A null
     * means the value was not supplied.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns null when no rule list was set, so an empty list and a missing one stay distinct.
     */
    public List<MarketingCampaignRuleEntity> getMarketingCampaignRule() {
        return marketingCampaignRule;
    }

    public void setMarketingCampaignRule(List<MarketingCampaignRuleEntity> marketingCampaignRule) {
        this.marketingCampaignRule = marketingCampaignRule;
    }


    public VideoStatisEntity getVideoStatis() {
        return videoStatis;
    }

    public void setVideoStatis(VideoStatisEntity videoStatis) {
        this.videoStatis = videoStatis;
    }
}
