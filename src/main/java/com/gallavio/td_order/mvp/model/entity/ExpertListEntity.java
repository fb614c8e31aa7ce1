/*
 * A mutable data holder for one creator/work-order record. It has no logic beyond private fields
 * and their get/set pairs. Each getter returns the stored field as is, and each setter overwrites
 * it with no check, conversion or copy. The fields mix order, task, sign-in, upload,
 * publish-audit, settlement and business-card data in one flat shape. The records list holds
 * instances of this same class, so one object can act as a page wrapper around items. The nested
 * bean pairs a comment string with a count.
 */
package com.gallavio.td_order.mvp.model.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * There is no explicit constructor, so the default no-arg one builds an empty instance. Reference
 * fields start as null, int fields as 0 and nothing is shared between instances, so callers must
 * set or null-check each value they read.
 */
public class ExpertListEntity {

    /**
     * Self-typed list: an outer instance can carry a page of items of the same class. An item's
     * own records stays null unless it is set.
     */
    private List<ExpertListEntity> records;   //数组
    private String titokGroupLevel;     //等级
    private String titokGroupLevelName; //等级名称

    private String authType;    //达人认证类型
    private String describ;     //达人个人介绍
    private String badges;      //达人标签

    /**
     * Card id and expected prices are Strings, not numbers. Any numeric use needs parsing, and
     * plain string order is wrong for prices: "100".compareTo("90") is negative, so "100" sorts
     * before "90".
     */
    private String cardId;
    private String expectPriceMin;
    private String expectPriceMax;
    private String uploadAuditRemark;
    private String categoryName;
    /**
     * As a primitive int, an unset gender reads as 0, which under the code table beside it means
     * female, not unknown.
     */
    private int gender;   //	性别（1：男 0：女）
    /**
     * Defaults to 0, which is neither listed scope (1 or 2), so a missing value falls outside both
     * cases.
     */
    private int businessScope;   //	达人商务工作范围（1：全国、2：指定地区）
    private String regions;
    /**
     * Boxed Integer: null means absent, and unboxing it into an int throws NullPointerException.
     */
    private Integer id;
    /**
     * Defaults to 0, matching neither listed type. Under the field comments, which id pair is
     * filled depends on this value: mainOrderId/geekApplyId for 1,
     * businessCardDetailId/serviceUserId for 2.
     */
    private int workType; //	工单类型（1:达人，2:抖音号）
    private Integer mainOrderId; //	主订单ID（工单类型为达人时，此处返回主订单ID）
    private String geekApplyId; //达人申请ID（工单类型为达人时，此处返回）
    private Integer taskId; //	任务ID
    private String taskName;  //任务名称
    private String publishEndTime; //发布到期时间
    private Integer appUserId; //抖音小程序用户ID
    private Integer businessCardDetailId;// 	职业名片ID（工单类型为抖音号时，此处返回职业名片ID）
    private Integer serviceUserId; //	商务服务用户ID（工单类型为抖音号时，此处返回商务服务用户ID）
    private String orderNo; //	工单编码
    /**
     * Boxed, so an unset task type is null rather than a code. The listed codes run 1 to 8, and
     * nothing here rejects other values.
     */
    private Integer taskType;    // 	任务类型：1创意 2口播 3表演 4剧情 5测评 6卖货 7探店  8拍摄课
    /**
     * Money is kept as BigDecimal for exact decimals. Compare amounts with compareTo, not equals:
     * new BigDecimal("2.0").equals(new BigDecimal("2.00")) is false because scale differs, while
     * compareTo returns 0.
     */
    private BigDecimal sellAmount; //	 售卖金额
    private BigDecimal settleAmount;//	 结算金额
    /**
     * Null (unset) must be kept apart from 0, which is a real state in the list beside it.
     * Unboxing a null status into an int throws NullPointerException.
     */
    private Integer status; // 	工单状态：0：待签到 1已签到 2已终止 3待报告 4待审核 5通过待结算 6待提现 7待打款 8已拒绝 9待上传 10待返点 11已完成
    /**
     * All time values in this class are plain Strings. No format is enforced or parsed here, so
     * ordering or arithmetic on them needs parsing by the caller.
     */
    private String createTime; //	完单时间（类型为1时，已完成会多返回该值）完单时间=结算审核通过后的下个时间
    private String cancelTime;
    private String cancelReason;
    // 	职业达人信息
    private String signIn; //: 达人ID
    private String signInPlace;// 签到地点
    /**
     * Sign-in coordinates are BigDecimal, so decimal digits are held as given rather than rounded
     * through double. They stay null when unset.
     */
    private BigDecimal signInLongitude;// 	签到经度
    private BigDecimal signInLatitude; // 	签到纬度
    private String signInPics; // 	签到图片
    private String signInTime; // 	签到时间

    /**
     * Boxed Boolean has three states. Null is neither true nor false, and a bare if
     * (getWorksUpload()) throws NullPointerException when it is null.
     */
    private Boolean worksUpload;// 	抖音号作品
    private String worksUploadUrl; // 	作品上传链接
    /**
     * Boxed code (1 or 2 per its comment). Null when no upload link type is set.
     */
    private Integer worksUploadUrlType; // 	作品上传链接类型：1picture，2video


    private String worksTitle; // 	作品标题：
    private String worksContent; // 	作品内容内容
    private String worksTopic; // 	作品话题：
    private String location; // 	作品地点：
    private BigDecimal longitude;//	经度
    private BigDecimal latitude;//	纬度
    private String worksUploadTime;//	作品上传时间
    private String uploadAuditTime;//上传审核时间
    /**
     * The audit and publish status codes here are Strings, although they hold numbers such as -1,
     * 0 and 1. Compare them as text ("-1".equals(value)), not as ints.
     */
    private String uploadAuditStatus;// 	作品上传审核状态 作品上传审核状态： -1上传作品审核已拒绝 0上传作品审核待审核 1上传作品审核已通过
    private String uploadAuditFailReason;//	作品上传拒绝原因
    private String worksPublish;//	作品发布状态：-1 获取作品发布链接失败 0 待获取作品发布链接 1 已获取作品发布链接 2 已移除作品发布链接 3 视频作品处理中
    private String worksPublishTime;// 背景获取作品发布链接时间
    private String worksPublishUrl;// 	获取作品发布链接
    private String worksPublishWriteTime;// 背景作品发布链接录入时间
    private String publishAuditStatus;// 	作品发布审核状态 作品发布审核状态： -1作品发布审支持核已拒绝 0作品发布审核待审核 1 作品发布审核已通过
    private String publishAuditTime;// 	作品发布审核时间
    private String publishAuditFailReason;// 	作品发布拒绝原因
    private String geekComment;
    private String sellerComment;
    /**
     * No code table is given for settleStatus. It is boxed, so it is null until set.
     */
    private Integer settleStatus;
    /**
     * Primitive counts read as 0 when unset, so zero fans and a missing value look the same.
     */
    private int fansNum;//微信粉丝数
    private int likesNum;//微信点赞数
    /**
     * Defaults to 0, like the other primitive codes here.
     */
    private int cardStatus;//编辑状态
    /**
     * Another numeric code held as a String; "-1", "0" and "1" must be matched as text.
     */
    private String synchronizationStatus;//同步状态-1:同步失败 0：未同步 1：已同步
    /**
     * Defaults to 0, which is neither listed source (1 or 2).
     */
    private int platformType;//用户端 来源（1 抖音 2企微）
    private String homePage;
    private String cardNickName;
    private String cardAvatarUrl;
    private String cardMobile;
    private String cardWeChat;
    /**
     * Offer prices are Strings as well. Per the note, absent or 0 means negotiable, so a caller
     * must treat both null and "0" that way before parsing a number.
     */
    private String offerPriceMin;// 报价-最低（元）不传或者0则为面议
    private String offerPriceMax;// 报价-最高（元）不传或者0则为面议


    /**
     * A list of comment/count pairs. Null until set; nothing here ensures an empty list instead.
     */
    private List<CommentCountListBean> commentList; //标签列表

    /**
     * Returns the stored list itself, not a copy. Adding or removing items through the result
     * changes this object's records.
     */
    public List<ExpertListEntity> getRecords() {
        return records;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show up
     * here. Null is accepted.
     */
    public void setRecords(List<ExpertListEntity> records) {
        this.records = records;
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

    public String getAuthType() {
        return authType;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public String getDescrib() {
        return describ;
    }

    public void setDescrib(String describ) {
        this.describ = describ;
    }

    public String getBadges() {
        return badges;
    }

    public void setBadges(String badges) {
        this.badges = badges;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getExpectPriceMin() {
        return expectPriceMin;
    }

    public void setExpectPriceMin(String expectPriceMin) {
        this.expectPriceMin = expectPriceMin;
    }

    public String getExpectPriceMax() {
        return expectPriceMax;
    }

    public void setExpectPriceMax(String expectPriceMax) {
        this.expectPriceMax = expectPriceMax;
    }

    public String getUploadAuditRemark() {
        return uploadAuditRemark;
    }

    public void setUploadAuditRemark(String uploadAuditRemark) {
        this.uploadAuditRemark = uploadAuditRemark;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Returns 0 both when the gender was set to 0 and when it was never set, since int has no
     * empty state.
     */
    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getBusinessScope() {
        return businessScope;
    }

    public void setBusinessScope(int businessScope) {
        this.businessScope = businessScope;
    }

    public String getRegions() {
        return regions;
    }

    public void setRegions(String regions) {
        this.regions = regions;
    }

    /**
     * May return null. Assigning the result to an int unboxes it and fails on null.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * 0 here can mean never set, as no work type uses 0.
     */
    public int getWorkType() {
        return workType;
    }

    /**
     * Any int is stored, including values outside the listed 1 and 2.
     */
    public void setWorkType(int workType) {
        this.workType = workType;
    }

    public Integer getMainOrderId() {
        return mainOrderId;
    }

    public void setMainOrderId(Integer mainOrderId) {
        this.mainOrderId = mainOrderId;
    }

    public String getGeekApplyId() {
        return geekApplyId;
    }

    public void setGeekApplyId(String geekApplyId) {
        this.geekApplyId = geekApplyId;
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

    /**
     * May return null. Combine amounts with BigDecimal methods such as add, since the + operator
     * does not apply.
     */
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

    /**
     * Null and 0 differ. A switch on the unboxed value throws NullPointerException when it is
     * null.
     */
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

    /**
     * May return null as well as true or false. Boolean.TRUE.equals(getWorksUpload()) treats null
     * as false without throwing.
     */
    public Boolean getWorksUpload() {
        return worksUpload;
    }

    public void setWorksUpload(Boolean worksUpload) {
        this.worksUpload = worksUpload;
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

    /**
     * Text value: compare with equals against "-1", "0" or "1", never with ==.
     */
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

    /**
     * Returns the publish state as text. Like the audit fields, it must be compared by content.
     */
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

    /**
     * Boxed: null until set, with no codes defined in this class.
     */
    public Integer getSettleStatus() {
        return settleStatus;
    }

    public void setSettleStatus(Integer settleStatus) {
        this.settleStatus = settleStatus;
    }

    /**
     * 0 when unset. No range check is made, so negative values pass through as stored.
     */
    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public int getLikesNum() {
        return likesNum;
    }

    public void setLikesNum(int likesNum) {
        this.likesNum = likesNum;
    }

    public int getCardStatus() {
        return cardStatus;
    }

    public void setCardStatus(int cardStatus) {
        this.cardStatus = cardStatus;
    }

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public String getHomePage() {
        return homePage;
    }

    public void setHomePage(String homePage) {
        this.homePage = homePage;
    }

    public String getCardNickName() {
        return cardNickName;
    }

    public void setCardNickName(String cardNickName) {
        this.cardNickName = cardNickName;
    }

    public String getCardAvatarUrl() {
        return cardAvatarUrl;
    }

    public void setCardAvatarUrl(String cardAvatarUrl) {
        this.cardAvatarUrl = cardAvatarUrl;
    }

    public String getCardMobile() {
        return cardMobile;
    }

    public void setCardMobile(String cardMobile) {
        this.cardMobile = cardMobile;
    }

    public String getCardWeChat() {
        return cardWeChat;
    }

    public void setCardWeChat(String cardWeChat) {
        this.cardWeChat = cardWeChat;
    }

    /**
     * Raw text; null, "" or "0" may all reach the caller, who must handle each before parsing.
     */
    public String getOfferPriceMin() {
        return offerPriceMin;
    }

    public void setOfferPriceMin(String offerPriceMin) {
        this.offerPriceMin = offerPriceMin;
    }

    public String getOfferPriceMax() {
        return offerPriceMax;
    }

    public void setOfferPriceMax(String offerPriceMax) {
        this.offerPriceMax = offerPriceMax;
    }

    /**
     * The getter and setter sit apart from the field but read and write it directly, like the
     * others.
     */
    public String getSynchronizationStatus() {
        return synchronizationStatus;
    }

    public void setSynchronizationStatus(String synchronizationStatus) {
        this.synchronizationStatus = synchronizationStatus;
    }

    /**
     * Returns the stored list reference, so callers edit this object's comment list in place.
     */
    public List<ExpertListEntity.CommentCountListBean> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<ExpertListEntity.CommentCountListBean> commentList) {
        this.commentList = commentList;
    }

    /**
     * Only this nested bean implements Serializable. ExpertListEntity does not, so writing an
     * outer instance with ObjectOutputStream throws NotSerializableException even when its
     * commentList items could be written.
     */
    public static class CommentCountListBean implements Serializable {

        private String comment;
        /**
         * Primitive count reads as 0 when unset.
         */
        private int count;

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public int getCount() {
            return count;
        }

        /**
         * Stores any int, negative ones included, without a check.
         */
        public void setCount(int count) {
            this.count = count;
        }
    }
}
