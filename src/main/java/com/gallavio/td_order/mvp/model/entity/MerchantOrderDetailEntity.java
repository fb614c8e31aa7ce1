/*
 * Holds one order's detail as a mutable bean: private fields with getters and setters that store
 * and return values as given. It also carries a nested StatusStatisBean with per-state counts and
 * a fansList of FansListBean rows. Most numbers are primitive ints, so absent values read as 0
 * rather than null. The amount field is a BigDecimal while cancelAmount is a String. Nothing is
 * validated or derived and no call order is needed.
 */
package com.gallavio.td_order.mvp.model.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.task.FansListBean;

public class MerchantOrderDetailEntity {

    /**
     * This is free text stored as received. No method reads or interprets it.
     */
    private String cancelBreakRule;

    /**
     * The ids are primitive ints, so unset ids read 0. This differs from ExpertOrderListEntity,
     * where most ids are nullable Integers.
     */
    private int id;
    private int taskId;
    private String taskName;
    private int appUserId;
    private String orderNo;
    /**
     * These counters accept any int, including negatives, and no relation such as applyGeekNum <=
     * applyGeekMaxNum is enforced. A caller working out free slots, for example max 5 minus
     * applied 3 giving 2, must guard against negative results itself.
     */
    private int applyGeekNum;
    private int applyGeekMaxNum;
    private int extraAddNum;
    private int extraUseNum;
    private int needGeekNum;
    /**
     * This is held as a String, not a BigDecimal like amount. Converting it with new
     * BigDecimal(text) throws NumberFormatException on non-numeric text and NullPointerException
     * on null.
     */
    private String cancelAmount;
    private String publishEndTime;
    private String remark;
    private String cancelReason;
    private String cancelTime;
    private String createTime;
    private int serviceUserId;
    /**
     * This is null until set, so read its counts only after a null check.
     */
    private StatusStatisBean statusStatis;
    private String now;
    private int status;
    /**
     * This is a primitive boolean, false by default, and its getter uses the is prefix of the bean
     * convention.
     */
    private boolean finishedSubComment;
    private int taskType;
    private String serviceUserWechat;
    private String serviceUserWechatUrl;
    /**
     * The list is stored and returned by reference, so changes made through the getter alter this
     * object. It is null until set.
     */
    private List<FansListBean> fansList;
    private String serviceUserMobile;
    private String depositStatus; // 保证金状态
    private String toppingStatus;
    /**
     * This is exact decimal money. Compare values with compareTo, because equals treats 1.0 and
     * 1.00 as different.
     */
    private BigDecimal amount;


    public String getToppingStatus() {
        return toppingStatus;
    }

    public void setToppingStatus(String toppingStatus) {
        this.toppingStatus = toppingStatus;
    }

    public String getDepositStatus() {
        return depositStatus;
    }

    public void setDepositStatus(String depositStatus) {
        this.depositStatus = depositStatus;
    }

    public String getServiceUserMobile() {
        return serviceUserMobile;
    }

    public void setServiceUserMobile(String serviceUserMobile) {
        this.serviceUserMobile = serviceUserMobile;
    }

    public String getServiceUserWechat() {
        return serviceUserWechat;
    }

    public void setServiceUserWechat(String serviceUserWechat) {
        this.serviceUserWechat = serviceUserWechat;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getApplyGeekNum() {
        return applyGeekNum;
    }

    public void setApplyGeekNum(int applyGeekNum) {
        this.applyGeekNum = applyGeekNum;
    }

    public int getApplyGeekMaxNum() {
        return applyGeekMaxNum;
    }

    public void setApplyGeekMaxNum(int applyGeekMaxNum) {
        this.applyGeekMaxNum = applyGeekMaxNum;
    }

    public int getExtraAddNum() {
        return extraAddNum;
    }

    public void setExtraAddNum(int extraAddNum) {
        this.extraAddNum = extraAddNum;
    }

    public int getExtraUseNum() {
        return extraUseNum;
    }

    public void setExtraUseNum(int extraUseNum) {
        this.extraUseNum = extraUseNum;
    }

    public int getNeedGeekNum() {
        return needGeekNum;
    }

    public void setNeedGeekNum(int needGeekNum) {
        this.needGeekNum = needGeekNum;
    }

    public String getCancelAmount() {
        return cancelAmount;
    }

    public void setCancelAmount(String cancelAmount) {
        this.cancelAmount = cancelAmount;
    }

    public String getServiceUserWechatUrl() {
        return serviceUserWechatUrl;
    }

    public void setServiceUserWechatUrl(String serviceUserWechatUrl) {
        this.serviceUserWechatUrl = serviceUserWechatUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCancelBreakRule() {
        return cancelBreakRule;
    }

    public void setCancelBreakRule(String cancelBreakRule) {
        this.cancelBreakRule = cancelBreakRule;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public String getPublishEndTime() {
        return publishEndTime;
    }

    public void setPublishEndTime(String publishEndTime) {
        this.publishEndTime = publishEndTime;
    }

    public int getServiceUserId() {
        return serviceUserId;
    }

    public void setServiceUserId(int serviceUserId) {
        this.serviceUserId = serviceUserId;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getNow() {
        return now;
    }

    public void setNow(String now) {
        this.now = now;
    }

    public boolean isFinishedSubComment() {
        return finishedSubComment;
    }

    public void setFinishedSubComment(boolean finishedSubComment) {
        this.finishedSubComment = finishedSubComment;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    public int getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(int appUserId) {
        this.appUserId = appUserId;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public StatusStatisBean getStatusStatis() {
        return statusStatis;
    }

    public void setStatusStatis(StatusStatisBean statusStatis) {
        this.statusStatis = statusStatis;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<FansListBean> getFansList() {
        return fansList;
    }

    public void setFansList(List<FansListBean> fansList) {
        this.fansList = fansList;
    }

    /**
     * The nested bean implements Serializable, so it can pass through Java serialization on its
     * own. The outer class does not implement the interface.
     */
    public static class StatusStatisBean implements Serializable {

        /**
         * All counts are ints defaulting to 0. No link between applyNum and the un-prefixed counts
         * is checked, so their sum may exceed applyNum.
         */
        private int applyNum;
        private int unCommentNum;
        private int unPublishAuditNum;
        private int unSignInNum;
        private int unUploadAuditNum;

        public int getUnSignInNum() {
            return unSignInNum;
        }

        public void setUnSignInNum(int unSignInNum) {
            this.unSignInNum = unSignInNum;
        }

        public int getUnPublishAuditNum() {
            return unPublishAuditNum;
        }

        public void setUnPublishAuditNum(int unPublishAuditNum) {
            this.unPublishAuditNum = unPublishAuditNum;
        }

        public int getApplyNum() {
            return applyNum;
        }

        public void setApplyNum(int applyNum) {
            this.applyNum = applyNum;
        }

        public int getUnCommentNum() {
            return unCommentNum;
        }

        public void setUnCommentNum(int unCommentNum) {
            this.unCommentNum = unCommentNum;
        }

        public int getUnUploadAuditNum() {
            return unUploadAuditNum;
        }

        public void setUnUploadAuditNum(int unUploadAuditNum) {
            this.unUploadAuditNum = unUploadAuditNum;
        }
    }


}
