/*
 * Carries the detail data for one seller's task page, adding task, location, member, material and
 * application fields to what StoreManageInfoEntity already holds. There is no logic in it: getters
 * return fields unchanged, and nothing is computed, checked or copied. Lists and nested entities
 * are therefore shared by reference with whoever set or read them; these include the goods list,
 * video demos, benefit details and writing requirements. Values arrive through setters or, for
 * fields that have only getters, by reflective field assignment. Flags are a mix of real booleans
 * and text values, and counts a mix of int and nullable Integer.
 */
package me.jessyan.armscomponent.commonsdk.entity.task;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.mine.StoreManageInfoEntity;

/**
 * 商家管理信息实体
 */
public class SellerManagementDetailEntity extends StoreManageInfoEntity {

    // Read by td_task's StoreDetailActivity and SellerDetailMaterialListAdapter.
    private String mainPush;
    /**
     * From here to checkInStatus the fields have getters but no setters, and no code in this class
     * assigns them. They stay null or 0 unless written by reflection, so building this entity by
     * hand cannot fill them in.
     */
    private String sellerStrength;
    private String topic;
    private String publishRequire;
    private String notes;
    private String detailImgUrls;
    /**
     * Commission bounds are text, so they must be parsed before comparing. Compared as strings,
     * "9" sorts after "10", which would invert a range such as min "9", max "10".
     */
    private String commissionMax;
    private String commissionMin;
    private String showAddress;
    private int viewTotal;
    private String checkInStatus;
    private String storeName;

    private String address;

    /**
     * Coordinates are kept as text here, whereas SubmitPublishTaskBean stores them as double.
     * Moving a location between the two needs parsing or formatting, and Double.parseDouble throws
     * on a null, blank or malformed string.
     */
    private String latitude;

    private String longitude;

    /**
     * distance2 is a display string whose unit is held separately in distance2Unit, so the two
     * must be shown together. The numeric distance below is a separate value that reads 0.0 when
     * never set.
     */
    private String distance2;

    private String distance2Unit;

    private double distance;

    private String memberTimeEnd;

    /**
     * Like useWritingDemo, stopApply, fullApply and useVideoDemo, this yes/no value is stored as a
     * String. Callers compare text rather than test a boolean, and must handle null when the value
     * is absent.
     */
    private String arrival;

    private String titokGroup;

    private String guidelinesQrCode;

    /**
     * Primitive flags such as collected, materialConsume and applied read false when never set, so
     * an absent value cannot be told apart from an explicit false.
     */
    private boolean collected;

    private boolean materialConsume;

    /**
     * int counters like this one read 0 when unset, so a missing count looks the same as a real
     * zero.
     */
    private int takePartInNum;

    private int geekViewTotal;

    private int materialDownloadTotal;

    private int materialDownloadNum;

    /**
     * auditApplyStaus and goodsTypeCount are Integer and can be null. Assigning a null one to an
     * int, or using it in arithmetic, unboxes it and throws NullPointerException.
     */
    private Integer auditApplyStaus;

    private String workApplyStatus;

    /**
     * Stored and returned by reference: adding to the list obtained from getGoodsList changes this
     * entity's list. A null list stays null rather than becoming empty.
     */
    private List<GoodsListEntity> goodsList;

    private String saleCountTotal;

    private BenefitDetailsEntity benefitDetails;

    private boolean applied;

    private int publishType;

    private String labels;

    private String poiName;

    private Integer goodsTypeCount;

    private String memberName;

    private String geekRegion;

    private String stopApply;

    private String multiAccountGuidePic;

    private String fullApply;

    private String useVideoDemo;

    private String useWritingDemo;

    private List<SellerManagementVideoEntity> taskSellerVideoDemoList;

    private WritingContentCombineEntity writingContentCombine;

    /**
     * 图文写作要求对象
     * @return
     */
    public WritingContentCombineEntity getWritingContentCombine() {
        return writingContentCombine;
    }

    public void setWritingContentCombine(WritingContentCombineEntity writingContentCombine) {
        this.writingContentCombine = writingContentCombine;
    }

    /**
     * 是否应用图文写作要求
     * @return
     */
    public String getUseWritingDemo() {
        return useWritingDemo;
    }

    public void setUseWritingDemo(String useWritingDemo) {
        this.useWritingDemo = useWritingDemo;
    }

    /**
     * 商家姓名
     * @return
     */
    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    /**
     * 合作达人地区限制
     * @return
     */
    public String getGeekRegion() {
        return geekRegion;
    }

    public void setGeekRegion(String geekRegion) {
    }

    /**
     * 是否停止申请任务
     * @return
     */
    public String getStopApply() {
        return stopApply;
    }

    public void setStopApply(String stopApply) {
        this.stopApply = stopApply;
    }

    /**
     * 多账号引导图
     * @return
     */
    public String getMultiAccountGuidePic() {
        return multiAccountGuidePic;
    }

    public void setMultiAccountGuidePic(String multiAccountGuidePic) {
        this.multiAccountGuidePic = multiAccountGuidePic;
    }

    /**
     * 报名人数是否已满
     * @return
     */
    public String getFullApply() {
        return fullApply;
    }

    public void setFullApply(String fullApply) {
        this.fullApply = fullApply;
    }

    /**
     * 是否应用视频参考
     * @return
     */
    public String getUseVideoDemo() {
        return useVideoDemo;
    }

    public void setUseVideoDemo(String useVideoDemo) {
        this.useVideoDemo = useVideoDemo;
    }

    /**
     * 视频参考
     * @return
     */
    public List<SellerManagementVideoEntity> getTaskSellerVideoDemoList() {
        // Returns the stored list itself, which may be null, so iterating callers need a null
        // check first.
        return taskSellerVideoDemoList;
    }

    public void setTaskSellerVideoDemoList(List<SellerManagementVideoEntity> taskSellerVideoDemoList) {
        this.taskSellerVideoDemoList = taskSellerVideoDemoList;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getDistance2() {
        return distance2;
    }

    public void setDistance2(String distance2) {
        this.distance2 = distance2;
    }

    public String getDistance2Unit() {
        return distance2Unit;
    }

    public void setDistance2Unit(String distance2Unit) {
        this.distance2Unit = distance2Unit;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    /**
     * 会员到期时间
     * @return
     */
    public String getMemberTimeEnd() {
        return memberTimeEnd;
    }

    public void setMemberTimeEnd(String memberTimeEnd) {
        this.memberTimeEnd = memberTimeEnd;
    }

    /**
     * 是否签到
     * @return
     */
    public String getArrival() {
        return arrival;
    }

    public void setArrival(String arrival) {
        this.arrival = arrival;
    }

    /**
     * 团队id
     * @return
     */
    public String getTitokGroup() {
        return titokGroup;
    }

    public void setTitokGroup(String titokGroup) {
        this.titokGroup = titokGroup;
    }

    /**
     * 入群二维码
     * @return
     */
    public String getGuidelinesQrCode() {
        return guidelinesQrCode;
    }

    public void setGuidelinesQrCode(String guidelinesQrCode) {
        this.guidelinesQrCode = guidelinesQrCode;
    }

    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    public boolean isMaterialConsume() {
        return materialConsume;
    }

    public void setMaterialConsume(boolean materialConsume) {
        this.materialConsume = materialConsume;
    }

    /**
     * 已报名人数
     * @return
     */
    public int getTakePartInNum() {
        return takePartInNum;
    }

    public void setTakePartInNum(int takePartInNum) {
        this.takePartInNum = takePartInNum;
    }

    /**
     * 合作达人数量
     * @return
     */
    public int getGeekViewTotal() {
        return geekViewTotal;
    }

    public void setGeekViewTotal(int geekViewTotal) {
        this.geekViewTotal = geekViewTotal;
    }

    /**
     * 总下载次数
     * @return
     */
    public int getMaterialDownloadTotal() {
        return materialDownloadTotal;
    }

    public void setMaterialDownloadTotal(int materialDownloadTotal) {
        this.materialDownloadTotal = materialDownloadTotal;
    }

    public int getMaterialDownloadNum() {
        return materialDownloadNum;
    }

    public void setMaterialDownloadNum(int materialDownloadNum) {
        this.materialDownloadNum = materialDownloadNum;
    }

    public Integer getAuditApplyStaus() {
        return auditApplyStaus;
    }

    public void setAuditApplyStaus(Integer auditApplyStaus) {
        this.auditApplyStaus = auditApplyStaus;
    }

    /**
     * 任务状态
     * @return
     */
    public String getWorkApplyStatus() {
        return workApplyStatus;
    }

    public void setWorkApplyStatus(String workApplyStatus) {
        this.workApplyStatus = workApplyStatus;
    }

    /**
     * 商品列表
     * @return
     */
    public List<GoodsListEntity> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListEntity> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * 总销量
     * @return
     */
    public String getSaleCountTotal() {
        return saleCountTotal;
    }

    public void setSaleCountTotal(String saleCountTotal) {
        this.saleCountTotal = saleCountTotal;
    }

    /**
     * 福利
     * @return
     */
    public BenefitDetailsEntity getBenefitDetails() {
        return benefitDetails;
    }

    public void setBenefitDetails(BenefitDetailsEntity benefitDetails) {
        this.benefitDetails = benefitDetails;
    }

    public boolean isApplied() {
        return applied;
    }

    public void setApplied(boolean applied) {
        this.applied = applied;
    }


    public int getPublishType() {
        return publishType;
    }

    public void setPublishType(int publishType) {
        this.publishType = publishType;
    }

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    /**
     * 探店推荐地址
     * @return
     */
    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    /**
     * 商品种类数量
     * @return
     */
    public Integer getGoodsTypeCount() {
        return goodsTypeCount;
    }

    public void setGoodsTypeCount(Integer goodsTypeCount) {
        this.goodsTypeCount = goodsTypeCount;
    }

    /**
     * The getters from here to the end serve the fields with no setter, returning whatever
     * reflection placed there, or null and 0 otherwise.
     */
    public String getMainPush() {
        return mainPush;
    }

    public String getSellerStrength() {
        return sellerStrength;
    }

    public String getTopic() {
        return topic;
    }

    public String getPublishRequire() {
        return publishRequire;
    }

    public String getNotes() {
        return notes;
    }

    public String getDetailImgUrls() {
        return detailImgUrls;
    }

    public String getCommissionMax() {
        return commissionMax;
    }

    public String getCommissionMin() {
        return commissionMin;
    }

    public String getShowAddress() {
        return showAddress;
    }

    /**
     * Reads 0 when the view total was never filled in.
     */
    public int getViewTotal() {
        return viewTotal;
    }

    public String getCheckInStatus() {
        return checkInStatus;
    }
}
