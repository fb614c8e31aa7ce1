/*
 * Models a nested record: a top-level object with a list of rule entries, a reward-info object
 * that holds its own list of reward entries, and a date split into year, month and day strings.
 * Setters fill each level and getters read it back; no method computes, validates or copies
 * anything. Counts in the rule entries are BigDecimal while most other numbers are strings, so
 * callers handle the two kinds differently.
 */
package me.jessyan.armscomponent.commonsdk.entity.mine;

import java.math.BigDecimal;
import java.util.List;

/**
 * Every reference field starts null, so each getter can return null before its setter runs.
 */
public class IntelligentVideoRewardDetailEntity {
    /**
     * Held by reference: getCampaignRules returns this same list, so adding or removing through it
     * changes the entity, and setCampaignRules stores the caller's list without copying.
     */
    private List<CampaignRulesEntity> campaignRules;

    /**
     * These strings keep whatever text was set, including numeric-looking values such as
     * countingBalance; parse them before any arithmetic.
     */
    private String countingBalance;
    private String marketingCampaignId;
    private String type;
    /**
     * Boolean wrapper with three states, true, false or null when never set; its accessors are
     * getApply and setApply, not named after the field.
     */
    private Boolean isApply;
    private String applyId;
    private String shutdownMsg;
    private RewardInfoEntity rewardInfo;

    private String campaignStatus;
    private String storeName;
    private String sendQrCode;
    private String shutdownStatus;

    private String tips;

    public List<CampaignRulesEntity> getCampaignRules() {
        return campaignRules;
    }

    public void setCampaignRules(List<CampaignRulesEntity> campaignRules) {
        this.campaignRules = campaignRules;
    }


    public static class CampaignRulesEntity {
        /**
         * These reward fields are text, so an amount here cannot be added to a BigDecimal count
         * below without parsing it first.
         */
        private String rewardAmount;
        private String rewardContent;
        private String rewardCondition;
        private String rewardType;

        /**
         * BigDecimal keeps exact decimals; compare these with compareTo, since equals also checks
         * scale and treats 5 and 5.0 as different.
         */
        private BigDecimal requireNumber;
        private BigDecimal rewardNumber;
        private BigDecimal rewardCount;
        private BigDecimal signUpCount;


        public BigDecimal getRequireNumber() {
            return requireNumber;
        }

        public void setRequireNumber(BigDecimal requireNumber) {
            this.requireNumber = requireNumber;
        }

        public BigDecimal getRewardNumber() {
            return rewardNumber;
        }

        public void setRewardNumber(BigDecimal rewardNumber) {
            this.rewardNumber = rewardNumber;
        }

        public BigDecimal getRewardCount() {
            return rewardCount;
        }

        public void setRewardCount(BigDecimal rewardCount) {
            this.rewardCount = rewardCount;
        }

        public BigDecimal getSignUpCount() {
            return signUpCount;
        }

        public void setSignUpCount(BigDecimal signUpCount) {
            this.signUpCount = signUpCount;
        }

        public String getRewardContent() {
            return rewardContent;
        }

        public void setRewardContent(String rewardContent) {
            this.rewardContent = rewardContent;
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

        public String getRewardType() {
            return rewardType;
        }

        public void setRewardType(String rewardType) {
            this.rewardType = rewardType;
        }
    }



    /**
     * Declared among the nested classes but an ordinary instance field of the outer class, reached
     * through getGaoDengUsedDate and setGaoDengUsedDate.
     */
    private GaoDengUsedDate gaoDengUsedDate;


    /**
     * Holds a date as three separate strings; nothing checks that they form a real date, so a day
     * of 31 with a month of 2 is stored as given.
     */
    public static class GaoDengUsedDate {

        private String month;
        private String year;
        private String day;

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }
    }

    /**
     * Returns the stored object itself, so a caller changing its year, month or day alters this
     * entity too.
     */
    public GaoDengUsedDate getGaoDengUsedDate() {
        return gaoDengUsedDate;
    }

    public void setGaoDengUsedDate(GaoDengUsedDate gaoDengUsedDate) {
        this.gaoDengUsedDate = gaoDengUsedDate;
    }



    public String getCountingBalance() {
        return countingBalance;
    }

    public void setCountingBalance(String countingBalance) {
        this.countingBalance = countingBalance;
    }

    public String getMarketingCampaignId() {
        return marketingCampaignId;
    }

    public void setMarketingCampaignId(String marketingCampaignId) {
        this.marketingCampaignId = marketingCampaignId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the wrapper directly; using it in an if without a null check unboxes it and throws
     * NullPointerException when unset.
     */
    public Boolean getApply() {
        return isApply;
    }

    public void setApply(Boolean apply) {
        isApply = apply;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }


    public String getShutdownMsg() {
        return shutdownMsg;
    }

    public void setShutdownMsg(String shutdownMsg) {
        this.shutdownMsg = shutdownMsg;
    }


    /**
     * One entry of RewardInfoEntity.rewards; status, reward and shareLogId are plain text set by
     * the caller.
     */
    public static class RewardEntity {
        private String status;
        private String reward;
        private String shareLogId;

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        public String getShareLogId() {
            return shareLogId;
        }

        public void setShareLogId(String shareLogId) {
            this.shareLogId = shareLogId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * Groups counters, status text, a URL and timestamps, plus a list of RewardEntity entries; the
     * counts are strings, so sorting them as text puts 10 before 9.
     */
    public static class RewardInfoEntity {
        private String playCount;
        private String diggCount;
        private String wechatNickName;
        private String forwardCount;
        private String publishStatus;
        /**
         * Primitive boolean, so it is false until setCheck(true) runs and can never be null,
         * unlike isApply in the outer class.
         */
        private boolean isCheck;
        private String commentCount;
        private String playUrl;
        private String createTime;
        private String updateTime;
        /**
         * Stored and returned by reference and may be null, so check it before iterating.
         */
        private List<RewardEntity> rewards;


        public String getPlayCount() {
            return playCount;
        }

        public void setPlayCount(String playCount) {
            this.playCount = playCount;
        }

        public String getDiggCount() {
            return diggCount;
        }

        public void setDiggCount(String diggCount) {
            this.diggCount = diggCount;
        }

        public String getWechatNickName() {
            return wechatNickName;
        }

        public void setWechatNickName(String wechatNickName) {
            this.wechatNickName = wechatNickName;
        }

        public String getForwardCount() {
            return forwardCount;
        }

        public void setForwardCount(String forwardCount) {
            this.forwardCount = forwardCount;
        }

        public String getPublishStatus() {
            return publishStatus;
        }

        public void setPublishStatus(String publishStatus) {
            this.publishStatus = publishStatus;
        }


        public String getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
        }

        public String getPlayUrl() {
            return playUrl;
        }

        public void setPlayUrl(String playUrl) {
            this.playUrl = playUrl;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public List<RewardEntity> getRewards() {
            return rewards;
        }

        public void setRewards(List<RewardEntity> rewards) {
            this.rewards = rewards;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }
    }

    /**
     * Returns the nested object by reference; changes to it, or to its rewards list, show up
     * through this entity.
     */
    public RewardInfoEntity getRewardInfo() {
        return rewardInfo;
    }

    public void setRewardInfo(RewardInfoEntity rewardInfo) {
        this.rewardInfo = rewardInfo;
    }


    public String getCampaignStatus() {
        return campaignStatus;
    }

    public void setCampaignStatus(String campaignStatus) {
        this.campaignStatus = campaignStatus;
    }


    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }


    public String getSendQrCode() {
        return sendQrCode;
    }

    public void setSendQrCode(String sendQrCode) {
        this.sendQrCode = sendQrCode;
    }

    /**
     * This and campaignStatus are free text here; any meaning given to particular values lives
     * with the caller.
     */
    public String getShutdownStatus() {
        return shutdownStatus;
    }

    public void setShutdownStatus(String shutdownStatus) {
        this.shutdownStatus = shutdownStatus;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
