/*
 * Carries one order's data as a mutable bean: task, money, sign-in, works upload, publish, audit
 * and contact fields. Each field is private and reached only through a getter and setter that
 * return or store the value unchanged, with no checks, conversions or derived values. The records
 * field holds more instances of this same class, so one object can carry a whole page of rows
 * while each element carries a single order. No constructor is declared, so a new instance starts
 * with every reference null and every int at 0. No method depends on another or on call order.
 */
package com.gallavio.td_order.mvp.model.entity;

import java.math.BigDecimal;
import java.util.List;

public class ExpertOrderListEntity {

    /**
     * This is a primitive int, unlike the Integer ids below. It can never be null, so an object
     * whose id was never set reports 0 and cannot be told apart from one given id 0.
     */
    private int id;
    /**
     * The wrapper Integers stay null until set. Unboxing one then throws NullPointerException; for
     * example, int t = getTaskId() on a fresh object fails.
     */
    private Integer mainOrderId;
    private Integer taskId;
    private String taskName;
    /**
     * Times are kept as Strings exactly as received and this class never parses them. Any date
     * comparison or arithmetic needs parsing first, and a malformed value only surfaces at that
     * point.
     */
    private String publishEndTime;

    private Integer appUserId;
    private Integer businessCardDetailId;
    private Integer serviceUserId;
    private String orderNo;
    /**
     * This is a primitive, so it reads 0 when never set, with no null state to show "unknown".
     */
    private int workType;

    private Integer taskType;

    /**
     * Money is held as BigDecimal for exact decimal values. Compare amounts with compareTo, not
     * equals: equals also compares scale, so 5.0 and 5.00 are unequal under equals while compareTo
     * returns 0.
     */
    private BigDecimal sellAmount;
    private BigDecimal settleAmount;

    /**
     * This is an Integer here, while MerchantOrderDetailEntity keeps status as a primitive int.
     * Copying this value into that class must handle null first or unboxing throws.
     */
    private Integer status;

    private String createTime;
    private String cancelTime;
    private String cancelReason;
    private String signIn;
    private String signInPlace;
    /**
     * These sign-in coordinates are a pair separate from longitude and latitude further down.
     * Neither pair is range-checked, so any BigDecimal, including null, is accepted and returned
     * as is.
     */
    private BigDecimal signInLongitude;
    private BigDecimal signInLatitude;
    /**
     * Pictures are held in one String. Nothing here splits it into parts, so any list structure
     * lives in the text itself.
     */
    private String signInPics;
    private String signInTime;
    private Boolean worksUpload;
    private String worksUploadUrl;
    /**
     * This is null until set. Code that switches on it must unbox, and so must handle null first.
     */
    private Integer worksUploadUrlType;
    private String worksUploadTime;
    private String uploadAuditTime;
    /**
     * The audit statuses are Strings while status is an Integer. Test them with equals, because ==
     * compares references and can fail for equal text.
     */
    private String uploadAuditStatus;
    private String uploadAuditFailReason;
    private String uploadAuditRemark;
    /**
     * This is a String, unlike the Boolean worksUpload above, so checks on it must compare text
     * rather than truth values.
     */
    private String worksPublish;
    private String worksPublishUrl;
    private String worksPublishTime;
    private String worksPublishWriteTime;
    private String publishAuditTime;
    private String publishAuditStatus;
    private String publishAuditFailReason;
    private String geekComment;
    private String sellerComment;
    private String worksTitle;
    private String worksContent;
    private String worksTopic;
    private String location;
    private BigDecimal longitude;
    private BigDecimal latitude;

    //保证金状态
    private String depositStatus;

    //结算状态
    private Integer settleStatus;

    /**
     * Both are primitive ints that default to 0. The field name platfromType is used as is by its
     * getter and setter, so renaming it changes the accessor names too.
     */
    private int dimStatus;
    private int platfromType;
    private String serviceUserWechatUrl;
    private String serviceUserWechat;
    private String serviceUserMobile;
    /**
     * The list has the same element type as its owner, so a page object holds its rows here and
     * each row is itself an ExpertOrderListEntity. It is null until set.
     */
    private List<ExpertOrderListEntity> records;
    private String nickName;
    /**
     * This is a separate amount from sellAmount and settleAmount. No relation between the three is
     * computed or enforced in this class.
     */
    private BigDecimal amount;
    private String now;
    /**
     * The Boolean has three states: null when never set, true and false. Writing if
     * (getWorksUpload()) auto-unboxes and throws NullPointerException in the null case, while
     * Boolean.TRUE.equals(getWorksUpload()) treats null as false.
     */
    public Boolean getWorksUpload() {
        return worksUpload;
    }

    public void setWorksUpload(Boolean worksUpload) {
        this.worksUpload = worksUpload;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public Integer getSettleStatus() {
        return settleStatus;
    }

    public void setSettleStatus(Integer settleStatus) {
        this.settleStatus = settleStatus;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing through it changes this
     * object. Guard against null before iterating.
     */
    public List<ExpertOrderListEntity> getRecords() {
        return records;
    }

    /**
     * Keeps the caller's list reference. Later changes the caller makes to that list show through
     * getRecords.
     */
    public void setRecords(List<ExpertOrderListEntity> records) {
        this.records = records;
    }

    public String getDepositStatus() {
        return depositStatus;
    }

    public void setDepositStatus(String depositStatus) {
        this.depositStatus = depositStatus;
    }

    public String getUploadAuditRemark() {
        return uploadAuditRemark;
    }

    public void setUploadAuditRemark(String uploadAuditRemark) {
        this.uploadAuditRemark = uploadAuditRemark;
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

    public String getServiceUserWechatUrl() {
        return serviceUserWechatUrl;
    }

    public void setServiceUserWechatUrl(String serviceUserWechatUrl) {
        this.serviceUserWechatUrl = serviceUserWechatUrl;
    }

    public int getPlatfromType() {
        return platfromType;
    }

    public void setPlatfromType(int platfromType) {
        this.platfromType = platfromType;
    }

    public int getDimStatus() {
        return dimStatus;
    }

    public void setDimStatus(int dimStatus) {
        this.dimStatus = dimStatus;
    }

    public int getWorkType() {
        return workType;
    }

    public void setWorkType(int workType) {
        this.workType = workType;
    }

    public Integer getMainOrderId() {
        return mainOrderId;
    }

    public void setMainOrderId(Integer mainOrderId) {
        this.mainOrderId = mainOrderId;
    }

    public Integer getTaskId() {
        return taskId;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getPublishEndTime() {
        return publishEndTime;
    }

    public void setPublishEndTime(String publishEndTime) {
        this.publishEndTime = publishEndTime;
    }

    public Integer getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(Integer appUserId) {
        this.appUserId = appUserId;
    }

    public Integer getBusinessCardDetailId() {
        return businessCardDetailId;
    }

    public void setBusinessCardDetailId(Integer businessCardDetailId) {
        this.businessCardDetailId = businessCardDetailId;
    }

    public Integer getServiceUserId() {
        return serviceUserId;
    }

    public void setServiceUserId(Integer serviceUserId) {
        this.serviceUserId = serviceUserId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Integer getTaskType() {
        return taskType;
    }

    public void setTaskType(Integer taskType) {
        this.taskType = taskType;
    }

    public BigDecimal getSellAmount() {
        return sellAmount;
    }

    public void setSellAmount(BigDecimal sellAmount) {
        this.sellAmount = sellAmount;
    }

    public BigDecimal getSettleAmount() {
        return settleAmount;
    }

    public void setSettleAmount(BigDecimal settleAmount) {
        this.settleAmount = settleAmount;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getSignIn() {
        return signIn;
    }

    public void setSignIn(String signIn) {
        this.signIn = signIn;
    }

    public String getSignInPlace() {
        return signInPlace;
    }

    public void setSignInPlace(String signInPlace) {
        this.signInPlace = signInPlace;
    }

    public BigDecimal getSignInLongitude() {
        return signInLongitude;
    }

    public void setSignInLongitude(BigDecimal signInLongitude) {
        this.signInLongitude = signInLongitude;
    }

    public BigDecimal getSignInLatitude() {
        return signInLatitude;
    }

    public void setSignInLatitude(BigDecimal signInLatitude) {
        this.signInLatitude = signInLatitude;
    }

    public String getSignInPics() {
        return signInPics;
    }

    public void setSignInPics(String signInPics) {
        this.signInPics = signInPics;
    }

    public String getSignInTime() {
        return signInTime;
    }

    public void setSignInTime(String signInTime) {
        this.signInTime = signInTime;
    }


    public String getWorksUploadUrl() {
        return worksUploadUrl;
    }

    public void setWorksUploadUrl(String worksUploadUrl) {
        this.worksUploadUrl = worksUploadUrl;
    }

    public Integer getWorksUploadUrlType() {
        return worksUploadUrlType;
    }

    public void setWorksUploadUrlType(Integer worksUploadUrlType) {
        this.worksUploadUrlType = worksUploadUrlType;
    }

    public String getWorksTitle() {
        return worksTitle;
    }

    public void setWorksTitle(String worksTitle) {
        this.worksTitle = worksTitle;
    }

    public String getWorksContent() {
        return worksContent;
    }

    public void setWorksContent(String worksContent) {
        this.worksContent = worksContent;
    }

    public String getWorksTopic() {
        return worksTopic;
    }

    public void setWorksTopic(String worksTopic) {
        this.worksTopic = worksTopic;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public BigDecimal getLongitude() {
        return longitude;
    }

    public void setLongitude(BigDecimal longitude) {
        this.longitude = longitude;
    }

    public BigDecimal getLatitude() {
        return latitude;
    }

    public void setLatitude(BigDecimal latitude) {
        this.latitude = latitude;
    }

    public String getWorksUploadTime() {
        return worksUploadTime;
    }

    public void setWorksUploadTime(String worksUploadTime) {
        this.worksUploadTime = worksUploadTime;
    }

    public String getUploadAuditTime() {
        return uploadAuditTime;
    }

    public void setUploadAuditTime(String uploadAuditTime) {
        this.uploadAuditTime = uploadAuditTime;
    }

    public String getUploadAuditStatus() {
        return uploadAuditStatus;
    }

    public void setUploadAuditStatus(String uploadAuditStatus) {
        this.uploadAuditStatus = uploadAuditStatus;
    }

    public String getUploadAuditFailReason() {
        return uploadAuditFailReason;
    }

    public void setUploadAuditFailReason(String uploadAuditFailReason) {
        this.uploadAuditFailReason = uploadAuditFailReason;
    }

    public String getWorksPublish() {
        return worksPublish;
    }

    public void setWorksPublish(String worksPublish) {
        this.worksPublish = worksPublish;
    }

    public String getWorksPublishTime() {
        return worksPublishTime;
    }

    public void setWorksPublishTime(String worksPublishTime) {
        this.worksPublishTime = worksPublishTime;
    }

    public String getWorksPublishUrl() {
        return worksPublishUrl;
    }

    public void setWorksPublishUrl(String worksPublishUrl) {
        this.worksPublishUrl = worksPublishUrl;
    }

    public String getWorksPublishWriteTime() {
        return worksPublishWriteTime;
    }

    public void setWorksPublishWriteTime(String worksPublishWriteTime) {
        this.worksPublishWriteTime = worksPublishWriteTime;
    }

    public String getPublishAuditStatus() {
        return publishAuditStatus;
    }

    public void setPublishAuditStatus(String publishAuditStatus) {
        this.publishAuditStatus = publishAuditStatus;
    }

    public String getPublishAuditTime() {
        return publishAuditTime;
    }

    public void setPublishAuditTime(String publishAuditTime) {
        this.publishAuditTime = publishAuditTime;
    }

    public String getPublishAuditFailReason() {
        return publishAuditFailReason;
    }

    public void setPublishAuditFailReason(String publishAuditFailReason) {
        this.publishAuditFailReason = publishAuditFailReason;
    }

    public String getGeekComment() {
        return geekComment;
    }

    public void setGeekComment(String geekComment) {
        this.geekComment = geekComment;
    }

    public String getSellerComment() {
        return sellerComment;
    }

    public void setSellerComment(String sellerComment) {
        this.sellerComment = sellerComment;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Hands back the text exactly as set. Nothing here fills it with the current time.
     */
    public String getNow() {
        return now;
    }

    public void setNow(String now) {
        this.now = now;
    }

    /**
     * Returns 0 when setId was never called, since the field is a primitive.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
