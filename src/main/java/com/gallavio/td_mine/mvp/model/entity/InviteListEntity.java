/*
 * Data holder for invited users in two roles: as the page it lists users through records, and as a
 * user it carries profile, identity, payment and time fields, all as strings. Each user also owns
 * a cardList of InviteChildListEntity entries, and each entry pairs a name with a status string.
 * No field has a default, so every reference is null until set, and no code here checks or links
 * any two fields.
 */
package com.gallavio.td_mine.mvp.model.entity;

import java.util.List;

/**
 * Invited users page (records) and each invited user with its name cards.
 */
public class InviteListEntity {
    /**
     * Holds the users when this object is the page; since the list uses the same type, a user's
     * own records is null unless set.
     */
    private List<InviteListEntity> records;
    private String userId;
    private String avatarUrl;
    private String nickName;
    private String mobile;
    private String wechatNickName;
    /**
     * identityType and showIdentityType are set on their own, and no code here keeps them in step.
     */
    private String identityType;
    private String showIdentityType;
    /**
     * Kept as text, so parse it before sorting or comparing times.
     */
    private String createTime;
    private String memberIdentity;
    /**
     * A string code, compared as text, that stays null until set.
     */
    private String payType;
    /**
     * Null until set rather than empty, so loops over a user's cards must check for null first.
     */
    private List<InviteChildListEntity> cardList;

    public List<InviteListEntity> getRecords() {
        return records;
    }

    public void setRecords(List<InviteListEntity> records) {
        this.records = records;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getWechatNickName() {
        return wechatNickName;
    }

    public void setWechatNickName(String wechatNickName) {
        this.wechatNickName = wechatNickName;
    }

    public String getIdentityType() {
        return identityType;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public String getShowIdentityType() {
        return showIdentityType;
    }

    public void setShowIdentityType(String showIdentityType) {
        this.showIdentityType = showIdentityType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getMemberIdentity() {
        return memberIdentity;
    }

    public void setMemberIdentity(String memberIdentity) {
        this.memberIdentity = memberIdentity;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public List<InviteChildListEntity> getCardList() {
        return cardList;
    }

    public void setCardList(List<InviteChildListEntity> cardList) {
        this.cardList = cardList;
    }

    /**
     * One name card of an invited user.
     */
    public static class InviteChildListEntity {
        private String name;
        /**
         * A string status, so compare it by value with equals and not with ==.
         */
        private String status;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
