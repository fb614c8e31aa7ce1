/*
 * Holds the data for publishing a task: store and contact details, schedule days, creator
 * requirements, content rules, reward and payment amounts, and lists of fan, region and material
 * requirements. Every field has a setter and a getter that pass the value through with no
 * conversion, validation or copying. Lists and the nested ToppingEntity are therefore held by
 * reference. Whether a value was set shows only through its type: primitive fields always carry a
 * value, 0 or 0.0 by default, while Integer, Boolean and reference fields stay null until set.
 * Dates, times and most amounts are plain strings whose formats are not checked here.
 */
package me.jessyan.armscomponent.commonsdk.entity.task;

import com.lljjcoder.bean.RegionsBean;

import java.util.List;

/**
 * 发布任务请求实体
 */
public class SubmitPublishTaskBean {

    private String id;

    private String address;

    private String age;

    /**
     * Day fields from applyEndDay through submitEndDay are free strings. The bean neither parses
     * them nor checks that a begin day falls before its end day, so any ordering between them
     * depends on the values the caller sets.
     */
    private String applyEndDay;

    private String sellerStrength;

    private String details;

    private String detailsPic;

    private String freeReplacement;

    /**
     * Integer rather than int, so an unset gender stays null instead of becoming 0. The same holds
     * for platformType, serviceAmount, videoLengthType, workType and itemId.
     */
    private Integer gender;

    private String hignlight;

    private String keyWord;

    /**
     * Coordinates default to 0.0 when never set, so a missing location is held as the point 0,0
     * rather than as an absent value. SellerManagementDetailEntity holds the same data as strings,
     * so copying from it needs Double.parseDouble, which throws on null or blank text.
     */
    private double latitude;

    private double longitude;

    private String mobile;

    private String others;

    private String picDemand;

    /**
     * Picture count bounds are two independent ints, both 0 by default. The bean does not compare
     * them, so a pair such as min 5, max 3 is stored exactly as given.
     */
    private int picNumMax;

    private int picNumMin;

    /**
     * Reads 0 when unset, which cannot be told apart from an explicit 0.
     */
    private int picWordNumMin;

    private Integer platformType;

    private String publishBeginDay;

    private String publishEndDay;

    private String receptionBeginDay;

    private String receptionBeginTime;

    private String receptionEndDay;

    private String receptonEndTime;

    /**
     * region is a single string kept separately from geekRegionList, which holds structured
     * RegionsBean entries from the imported com.lljjcoder package. Setting one does not update the
     * other.
     */
    private String region;

    /**
     * serviceAmount is a nullable Integer, while amount, commission, toppingAmount, publishAmount
     * and depositAmount are strings. Arithmetic across them needs parsing first; for example,
     * "12.5" must go through new BigDecimal or Double.parseDouble before it can be added to an
     * Integer.
     */
    private Integer serviceAmount;

    private String storeName;

    private String submitBeginDay;

    private String submitEndDay;

    /**
     * taskCreateType is an int, so the codes written on its getter as 01 and 02 are held as 1 and
     * 2. Leading zeros are lost, and an unset value reads 0.
     */
    private int taskCreateType;

    private String taskName;

    /**
     * taskType and taskMode are ints as well, so they read 0 rather than null when never set.
     */
    private int taskType;

    private Integer videoLengthType;

    private String videoTopic;

    private String videoTrailerUrl;

    private String wechat;

    private String wechatUrl;

    private String groupQrCodeUrl;

    private Integer workType;

    private String serviceProduct;

    private String receptionRemark;

    private String receptionist;

    private Integer itemId;

    private String itemName;

    private String amount;

    //探店类型
    private String exploreType;

    //抖音预约交接需商家提供服务
    private Boolean provideService;

    //抖音预约交接是否需要走剧
    private Boolean videoRealShow;

    //小红书站外笔记是否需要走剧
    private Boolean videoTrailer;

    /**
     * The fan and region requirement lists are stored as passed, by reference. A null list and an
     * empty list stay distinct: null means never set, empty means set with no entries.
     */
    private List<FansRequireBean> geekFansList;

    private List<RegionsBean> geekRegionList;

    private int taskMode;

    /**
     * The setter keeps the caller's reference, so later changes to the list passed to
     * setMaterialList show up in this bean.
     */
    private List<MaterialListEntity> materialList;

    private String cover;

    private String commission;

    private String needGeekNum;

    /**
     * toppings holds the nested ToppingEntity, while toppingStatus and toppingAmount sit beside it
     * as strings. The bean does not keep them consistent with one another.
     */
    private ToppingEntity toppings;

    private String toppingStatus;

    private String toppingAmount;

    /**
     * publishAmount and the deposit fields are text, and values like "0" and "0.00" are different
     * strings. They must be compared numerically after parsing, not with equals.
     */
    private String publishAmount;

    private String depositStatus;

    private String depositAmount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * 01 普通任务 02 批量任务
     * @return
     */
    public int getTaskCreateType() {
        return taskCreateType;
    }

    public void setTaskCreateType(int taskCreateType) {
        this.taskCreateType = taskCreateType;
    }

    public String getExploreType() {
        return exploreType;
    }

    public void setExploreType(String exploreType) {
        this.exploreType = exploreType;
    }

    /**
     * 抖音预约交接 是否需要商家提供服务
     * @return
     */
    public Boolean getProvideService() {
        // Returns the boxed Boolean, which is null when unset. Using it directly in an if unboxes
        // it and throws NullPointerException, so check for null or compare with Boolean.TRUE; the
        // same applies to getVideoRealShow and getVideoTrailer.
        return provideService;
    }

    public void setProvideService(Boolean provideService) {
        this.provideService = provideService;
    }

    public Boolean getVideoRealShow() {
        return videoRealShow;
    }

    public void setVideoRealShow(Boolean videoRealShow) {
        this.videoRealShow = videoRealShow;
    }

    /**
     * 小红书站外笔记 是否需要走剧
     * @return
     */
    public Boolean getVideoTrailer() {
        return videoTrailer;
    }

    public void setVideoTrailer(Boolean videoTrailer) {
        this.videoTrailer = videoTrailer;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getApplyEndDay() {
        return applyEndDay;
    }

    public void setApplyEndDay(String applyEndDay) {
        this.applyEndDay = applyEndDay;
    }

    public String getSellerStrength() {
        return sellerStrength;
    }

    public void setSellerStrength(String sellerStrength) {
        this.sellerStrength = sellerStrength;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getDetailsPic() {
        return detailsPic;
    }

    public void setDetailsPic(String detailsPic) {
        this.detailsPic = detailsPic;
    }

    public String getFreeReplacement() {
        return freeReplacement;
    }

    public void setFreeReplacement(String freeReplacement) {
        this.freeReplacement = freeReplacement;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getHignlight() {
        return hignlight;
    }

    public void setHignlight(String hignlight) {
        this.hignlight = hignlight;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOthers() {
        return others;
    }

    public void setOthers(String others) {
        this.others = others;
    }

    public String getPicDemand() {
        return picDemand;
    }

    public void setPicDemand(String picDemand) {
        this.picDemand = picDemand;
    }

    public int getPicNumMax() {
        return picNumMax;
    }

    public void setPicNumMax(int picNumMax) {
        this.picNumMax = picNumMax;
    }

    public int getPicNumMin() {
        return picNumMin;
    }

    public void setPicNumMin(int picNumMin) {
        this.picNumMin = picNumMin;
    }

    public int getPicWordNumMin() {
        return picWordNumMin;
    }

    public void setPicWordNumMin(int picWordNumMin) {
        this.picWordNumMin = picWordNumMin;
    }

    public Integer getPlatformType() {
        return platformType;
    }

    public void setPlatformType(Integer platformType) {
        this.platformType = platformType;
    }

    public String getPublishBeginDay() {
        return publishBeginDay;
    }

    public void setPublishBeginDay(String publishBeginDay) {
        this.publishBeginDay = publishBeginDay;
    }

    public String getPublishEndDay() {
        return publishEndDay;
    }

    public void setPublishEndDay(String publishEndDay) {
        this.publishEndDay = publishEndDay;
    }

    public String getReceptionBeginDay() {
        return receptionBeginDay;
    }

    public void setReceptionBeginDay(String receptionBeginDay) {
        this.receptionBeginDay = receptionBeginDay;
    }

    public String getReceptionBeginTime() {
        return receptionBeginTime;
    }

    public void setReceptionBeginTime(String receptionBeginTime) {
        this.receptionBeginTime = receptionBeginTime;
    }

    public String getReceptionEndDay() {
        return receptionEndDay;
    }

    public void setReceptionEndDay(String receptionEndDay) {
        this.receptionEndDay = receptionEndDay;
    }

    public String getReceptonEndTime() {
        return receptonEndTime;
    }

    public void setReceptonEndTime(String receptonEndTime) {
        this.receptonEndTime = receptonEndTime;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public Integer getServiceAmount() {
        return serviceAmount;
    }

    public void setServiceAmount(Integer serviceAmount) {
        this.serviceAmount = serviceAmount;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getSubmitBeginDay() {
        return submitBeginDay;
    }

    public void setSubmitBeginDay(String submitBeginDay) {
        this.submitBeginDay = submitBeginDay;
    }

    public String getSubmitEndDay() {
        return submitEndDay;
    }

    public void setSubmitEndDay(String submitEndDay) {
        this.submitEndDay = submitEndDay;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public Integer getVideoLengthType() {
        return videoLengthType;
    }

    public void setVideoLengthType(Integer videoLengthType) {
        this.videoLengthType = videoLengthType;
    }

    public String getVideoTopic() {
        return videoTopic;
    }

    public void setVideoTopic(String videoTopic) {
        this.videoTopic = videoTopic;
    }

    public String getVideoTrailerUrl() {
        return videoTrailerUrl;
    }

    public void setVideoTrailerUrl(String videoTrailerUrl) {
        this.videoTrailerUrl = videoTrailerUrl;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getWechatUrl() {
        return wechatUrl;
    }

    public void setWechatUrl(String wechatUrl) {
        this.wechatUrl = wechatUrl;
    }

    public String getGroupQrCodeUrl() {
        return groupQrCodeUrl;
    }

    public void setGroupQrCodeUrl(String groupQrCodeUrl) {
        this.groupQrCodeUrl = groupQrCodeUrl;
    }

    public Integer getWorkType() {
        return workType;
    }

    public void setWorkType(Integer workType) {
        this.workType = workType;
    }

    public String getServiceProduct() {
        return serviceProduct;
    }

    public void setServiceProduct(String serviceProduct) {
        this.serviceProduct = serviceProduct;
    }

    public String getReceptionRemark() {
        return receptionRemark;
    }

    public void setReceptionRemark(String receptionRemark) {
        this.receptionRemark = receptionRemark;
    }

    public String getReceptionist() {
        return receptionist;
    }

    public void setReceptionist(String receptionist) {
        this.receptionist = receptionist;
    }

    public Integer getItemId() {
        return itemId;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public List<FansRequireBean> getGeekFansList() {
        return geekFansList;
    }

    public void setGeekFansList(List<FansRequireBean> geekFansList) {
        this.geekFansList = geekFansList;
    }

    /**
     * Returns the stored list itself, so editing it changes this bean.
     */
    public List<RegionsBean> getGeekRegionList() {
        return geekRegionList;
    }

    public void setGeekRegionList(List<RegionsBean> geekRegionList) {
        this.geekRegionList = geekRegionList;
    }

    public List<MaterialListEntity> getMaterialList() {
        return materialList;
    }

    public void setMaterialList(List<MaterialListEntity> materialList) {
        this.materialList = materialList;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getNeedGeekNum() {
        return needGeekNum;
    }

    public void setNeedGeekNum(String needGeekNum) {
        this.needGeekNum = needGeekNum;
    }

    public ToppingEntity getToppings() {
        return toppings;
    }

    public void setToppings(ToppingEntity toppings) {
        this.toppings = toppings;
    }

    public String getToppingStatus() {
        return toppingStatus;
    }

    public void setToppingStatus(String toppingStatus) {
        this.toppingStatus = toppingStatus;
    }

    public String getToppingAmount() {
        return toppingAmount;
    }

    public void setToppingAmount(String toppingAmount) {
        this.toppingAmount = toppingAmount;
    }

    public String getPublishAmount() {
        return publishAmount;
    }

    public void setPublishAmount(String publishAmount) {
        this.publishAmount = publishAmount;
    }

    public String getDepositStatus() {
        return depositStatus;
    }

    public void setDepositStatus(String depositStatus) {
        this.depositStatus = depositStatus;
    }

    public String getDepositAmount() {
        return depositAmount;
    }

    public void setDepositAmount(String depositAmount) {
        this.depositAmount = depositAmount;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getTaskMode() {
        return taskMode;
    }

    public void setTaskMode(int taskMode) {
        this.taskMode = taskMode;
    }

    /**
     * These two fields are declared after the methods. In Java, field position does not affect
     * access, and they behave like the fields declared above.
     */
    private String videoRequirement;
    private String taskProcess;

    public String getVideoRequirement() {
        return videoRequirement;
    }

    public void setVideoRequirement(String videoRequirement) {
        this.videoRequirement = videoRequirement;
    }

    public String getTaskProcess() {
        return taskProcess;
    }

    public void setTaskProcess(String taskProcess) {
        this.taskProcess = taskProcess;
    }
}
