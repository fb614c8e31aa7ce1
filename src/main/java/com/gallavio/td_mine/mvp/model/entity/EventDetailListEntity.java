/*
 * Carries one content entry's stats, account names, ids, dates and publish status, plus its
 * rewards. The records field lists more instances of this class, so one object can also wrap a
 * list of entries. Counts, times and ids are all Strings, and rewards use the inner RewardBean
 * type. Values pass through getter and setter pairs with no parsing or checks.
 */
package com.gallavio.td_mine.mvp.model.entity;

import java.util.List;

public class EventDetailListEntity {
    /**
     * 普通口播:1/工单视频:2/sop（普通跟工单）/自动回复
     */
    private String type;
    /**
     * 播放量
     */
    private String playCount;
    /**
     * 点赞数
     */
    private String diggCount;
    /**
     * 更新时间
     */
    private String updateTime;
    /**
     * 微信名称
     */
    private String wechatNickName;
    /**
     * 抖n账号名称
     */
    private String titokNickName;
    /**
     * 授权ID
     */
    private String authId;
    /**
     * 评论量
     */
    private String commentCount;
    /**
     * 转发量
     */
    private String forwardCount;
    /**
     * 播放链接
     */
    private String playUrl;
    /**
     * 创发时间
     */
    private String createTime;
    /**
     * Id is a String and is compared only by callers. This class defines no equals or hashCode, so
     * two entries with the same id are still different objects.
     */
    private String id;
    /**
     * 发布状态
     */
    private String publishStatus;
    /**
     * RewardBean also has a shareLogId, but this class does not compare or link the two, so any
     * matching is up to callers.
     */
    private String shareLogId;
    /**
     * createDate and updateDate sit beside createTime and updateTime, and all four are plain
     * Strings, never parsed or checked for format.
     */
    private String createDate;
    private String updateDate;
    /**
     * Each child entry has its own records field, null unless set.
     */
    private List<EventDetailListEntity> records;

    private List<RewardBean> rewards;


    public List<EventDetailListEntity> getRecords() {
        return records;
    }

    public void setRecords(List<EventDetailListEntity> records) {
        this.records = records;
    }


    /**
     * Type is a free String: the field comment names codes 1 and 2, but no value is checked here.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Counts are Strings, so sorting or summing needs parsing first: as text "9" sorts after "10".
     */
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

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getWechatNickName() {
        return wechatNickName;
    }

    public void setWechatNickName(String wechatNickName) {
        this.wechatNickName = wechatNickName;
    }

    public String getTitokNickName() {
        return titokNickName;
    }

    public void setTitokNickName(String titokNickName) {
        this.titokNickName = titokNickName;
    }

    public String getAuthId() {
        return authId;
    }

    public void setAuthId(String authId) {
        this.authId = authId;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getShareLogId() {
        return shareLogId;
    }

    public void setShareLogId(String shareLogId) {
        this.shareLogId = shareLogId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public List<RewardBean> getRewards() {
        return rewards;
    }

    public void setRewards(List<RewardBean> rewards) {
        this.rewards = rewards;
    }

    /**
     * A non-static inner class, so each RewardBean is tied to an enclosing EventDetailListEntity
     * and is built as outer.new RewardBean().
     */
    public class RewardBean {

        private String reward;
        private String shareLogId;
        private String status;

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

        /**
         * Status is a free String, and its values are not defined or checked in this class.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
