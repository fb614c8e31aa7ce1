/*
 * One class stands for both the members page, whose records list holds instances of this same
 * class, and each member row with invite id, avatar, names, mobile, counts, identity fields,
 * creation time and group status. It is a plain mutable holder: every field has one getter and one
 * setter, with no validation or formatting. Fields that a given shape does not use stay null.
 */
package com.gallavio.td_mine.mvp.model.entity;

import java.util.List;

/**
 * Team members page (records) and each member.
 */
public class TeamDetailListEntity {
    /**
     * Same-class list, so each member's fields are read through the same getters used on the page.
     */
    private List<TeamDetailListEntity> records;
    private String invitedId;
    private String avatarUrl;
    private String nickName;
    private String mobile;
    /**
     * The order count and amount are strings as received, so sums or comparisons need parsing that
     * copes with null and non-numeric text.
     */
    private String finishOrderNum;
    private String outerGroupUserAmount;
    private String wechatNickName;
    /**
     * identityType, memberIdentity and groupStatus are opaque strings here; this class defines and
     * checks no codes for them.
     */
    private String identityType;
    private String memberIdentity;
    /**
     * The creation time is kept as raw text with no date handling.
     */
    private String createTime;
    private String groupStatus;

    public List<TeamDetailListEntity> getRecords() {
        return records;
    }

    public void setRecords(List<TeamDetailListEntity> records) {
        this.records = records;
    }

    public String getInvitedId() {
        return invitedId;
    }

    public void setInvitedId(String invitedId) {
        this.invitedId = invitedId;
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

    public String getFinishOrderNum() {
        return finishOrderNum;
    }

    public void setFinishOrderNum(String finishOrderNum) {
        this.finishOrderNum = finishOrderNum;
    }

    public String getOuterGroupUserAmount() {
        return outerGroupUserAmount;
    }

    public void setOuterGroupUserAmount(String outerGroupUserAmount) {
        this.outerGroupUserAmount = outerGroupUserAmount;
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

    public String getMemberIdentity() {
        return memberIdentity;
    }

    public void setMemberIdentity(String memberIdentity) {
        this.memberIdentity = memberIdentity;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getGroupStatus() {
        return groupStatus;
    }

    public void setGroupStatus(String groupStatus) {
        this.groupStatus = groupStatus;
    }
}
