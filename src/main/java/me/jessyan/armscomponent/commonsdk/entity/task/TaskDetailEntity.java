/*
 * Holds the full detail of one task as a plain mutable bean. Its fields are private and reached
 * through public getter and setter pairs, with no logic, validation, defaults or derived values
 * between them. Nested data comes as other entity types from the same package, as lists, and as
 * the library type RegionsBean; CommentListBean is the only type declared here. Several facts
 * appear twice in different forms: regions and regionList, age and ageList, gender and genderName,
 * amount and showAmount. No setter keeps these pairs in step, so whoever fills the object decides
 * whether they agree.
 */
package me.jessyan.armscomponent.commonsdk.entity.task;

import com.lljjcoder.bean.RegionsBean;

import java.io.Serializable;
import java.util.List;

/**
 * @描述 任务详情
 */

public class TaskDetailEntity {
  //商家管理 集客组件
  private List<SellerManagementVideoEntity> taskSellerVideoDemoList;
  // 集客组件
  private ToppingEntity toppings;
  /**
   * Object-typed fields such as this one stay null until their setter runs, and no accessor builds
   * a default instance, so code that reads nested values must check for null first.
   */
  private GeekRewardEntity geekReward;
  /**
   * The setter stores the given reference as is; the entity neither copies nor merges it, so later
   * changes to that object show through this one.
   */
  private WritingContentCombineEntity writingContentCombine;
  /**
   * This field has no allowed values listed in this class and is kept as text, so checks against
   * it need equals, because == compares object identity and not content.
   */
  private String useWritingDemo;
  /**
   * 文案奖励信息 [{"comment":"测试文案11","count":2},{"comment":"测试文案1","count":3},...]
   */
  private List<CommentListBean> commentList;

  /**
   * (团长商品)万合作中最高能够的收益
   */
  private String titokGroupMaterialTotalSellAmount;
  /**
   * (团长商品)该商品对应的素材列表
   */
  private List<MaterialListEntity> materialList;


  /**
   * 1.单位租金 2.月租金 3.底薪 4.补助 5.日工资 6.佣金 7.销售提成
   */
  private String exploreType;

  /**
   * No values are documented for identityType, and it is null when the field was never set.
   */
  private String identityType;

  public String getUseVideoDemo() {
    return useVideoDemo;
  }

  public void setUseVideoDemo(String useVideoDemo) {
    this.useVideoDemo = useVideoDemo;
  }

  /**
   * This field is declared below its accessors. Instance fields are in scope across the whole
   * class and receive their default before any method runs, so where the declaration sits changes
   * nothing.
   */
  private String useVideoDemo;


  /**
   * 接单邀请文案		title  content
   */
  private List<FansListBean> fansList;


  /**
   * 是否包尽停 1.包尽 0.不是
   */
  private String finish;

  /**
   * Returns the stored number as given. It is not computed from needGeekNum and applyGeekNum. When
   * never set it reads 0, which looks the same as a real count of zero.
   */
  public int getApplyLeftNum() {
    return applyLeftNum;
  }

  public void setApplyLeftNum(int applyLeftNum) {
    this.applyLeftNum = applyLeftNum;
  }

  /**
   * 是否支持多人申请 0不支持 1支持
   */
  private String fullApply;
  /**
   * 话术结构选择
   */
  private String taskMode;
  /**
   * 视频封面
   */
  private String cover;
  /**
   * 视频要求
   */
  private String videoRequirement;
  /**
   * 制作流程
   */
  private String taskProcess;
  /**
   * 流量主服务	流量主服务机构辅助创建店铺、任务
   */
  private String provideService;
  /**
   * 流量主商家的分佣比例
   */
  private String titokGroupInvitedCommissionRate;
  private String guidelinesQrCode;
  /**
   * 是否支持补发 0不 1支持
   */
  private String toppingStatus;
  /**
   * 补发金额 例如30.00，非支持补发可不设
   */
  private String toppingAmount;
  /**
   * 应发佣金 例如30.00
   */
  private String publishAmount;
  /**
   * 是否为返学费模式 0不是 1是
   */
  private String depositStatus;
  /**
   * 返还学费金额 例如10.00元，非返学费则不限制
   */
  private String depositAmount;
  /**
   * 福利详情		freeCount:赠送机会  freeAmount:免费赠送商品价格  basePay:每条阅读奖励金额 base30min:半小时阅读奖励金额
   */
  private BenefitDetailsEntity benefitDetails;


  /**
   * 应得佣金
   */
  private String commission;
  /**
   * 参与人数
   */
  private String geekViewTotal;

  /**
   * This is a boxed Boolean, so it has three states: null, true and false. A test like if
   * (getCollected()) unboxes the value and throws NullPointerException when it is null;
   * Boolean.TRUE.equals(getCollected()) treats null as false.
   */
  private Boolean collected;

  /**
   * 组件商家任务素材下载总数
   */
  private String materialDownloadTotal;
  /**
   * 全局消耗
   */
  private Boolean materialConsume;

  /**
   * Primitive ids read 0 when never set, so 0 cannot be told apart from a missing id.
   */
  private int id;
  /**
   * 	1自媒体发布任务，2店员招募，3主播招募，4团长招募
   */
  private int publishType;
  /**
   * 出单任务 1  充值任务 2  品牌合作 3
   */
  private int taskCreateType;
  /**
   * appUserId, serviceUserId and businessCardDetailId are primitive ints, so a missing value reads
   * as 0 rather than null.
   */
  private int appUserId;
  /**
   * 剩余申请人数
   */
  private int applyLeftNum;
  /**
   * 集客组件视频达人
   */
  private int serviceUserId;
  private int businessCardDetailId;
  /**
   * taskNum is text while id is an int, and the entity does not link the two in any way.
   */
  private String taskNum;
  private String taskName;
  /**
   * 1全网任务，2可见任务，6邀约任务
   */
  private int taskType;
  private String freeReplacement;
  private String storeName;
  /**
   * 行政区划码, 格式参考440300
   */
  private String region;
  private String address;
  /**
   * Unset coordinates read as 0.0 and 0.0. That is a valid point on the map, so a missing location
   * cannot be told apart from a real one at that spot.
   */
  private double longitude;
  private double latitude;
  /**
   * 0 android 1 h5 2 ios 3 微信小程序 4支付宝小程序 5全部
   */
  private Integer platformType;
  /**
   * 1.兼职 2全职 0全部
   */
  private Integer workType;
  /**
   * 任务佣金
   */
  private String amount;
  /**
   * 任务佣金（前端显示）
   */
  private String showAmount;
  /**
   * //任务状态 0待发布 1待审核 2审核不通过 3礼包任务  -1抢单中 -2选人中 -3拍摄 -4剪辑 -5获取链接 -6结算中 -7已结束 -8文案奖励礼包
   */
  private int status;
  /**
   * Time and day fields are raw strings. Nothing here parses them or checks their order, so for
   * example an applyEndDay later than submitEndDay is accepted as given.
   */
  private String createTime;
  /**
   * 报名截止日期
   */
  private String applyEndDay;
  /**
   * 提交开始日期
   */
  private String submitBeginDay;
  /**
   * 提交结束日期
   */
  private String submitEndDay;
  /**
   * 发布开始日期
   */
  private String publishBeginDay;
  /**
   * 发布结束日期
   */
  private String publishEndDay;
  /**
   * 需求人数
   */
  private int needGeekNum;
  /**
   * 赠送人数
   */
  private int extraAddNum;
  /**
   * 用户消耗数量
   */
  private int extraUseNum;
  /**
   * 抢单人数
   */
  private int applyGeekNum;
  /**
   * 性别		0不限，1男，2女
   */
  private Integer gender;
  /**
   * 年龄		如：20~21，1为不限
   */
  private String age;
  /**
   * 参与创作关键词，多个关键词以”|”分割
   */
  private String keyWord;
  /**
   * 图片数最小值
   */
  private int picNumMin;
  /**
   * 图片数最大值
   */
  private int picNumMax;
  /**
   * 图片要求	图片要求，最多1000个字
   */
  private String picDemand;
  /**
   * 图文字数最小值
   */
  private int picWordNumMin;
  /**
   * 视频长度类型	0：10s 内；11:  11~20 秒；21:21~30 秒；31:31~60 秒 ；61:60 秒以上
   */
  private String videoLengthType;
  /**
   * 视频选题	视频选题建议，最多1000个字
   */
  private String videoTopic;
  /**
   * 视频实拍	视频实拍内容展示指南，最多1000个字
   */
  private String videoRealShow;
  /**
   * 视频片头片尾	视频片头片尾引导话术，最多1000 字
   */
  private String videoTrailer;
  /**
   * 结尾视频	结尾跟拍视频地址
   */
  private String videoTrailerUrl;
  /**
   * 视频亮点	宣讲卖点，最多500个字
   */
  private String hignlight;
  /**
   * 商家优势	商家服务优势介绍，最多1000个字
   */
  private String sellerStrength;
  /**
   * 产品详情	产品详细信息描述，最多2000个字
   */
  private String details;
  /**
   * 其他要求	其他要求描述，最多1000个字
   */
  private String others;
  /**
   * 详细图	产品细节图，数量上限不限
   */
  private String detailsPic;
  /**
   * 品牌服务费	品牌服务费
   */
  private String serviceAmount;
  /**
   * 接待开始时间	
   */
  private String receptionBeginDay;
  /**
   * 接待结束时间	
   */
  private String receptionEndDay;
  /**
   * These time-of-day strings are separate from receptionBeginDay and receptionEndDay; each pair
   * is set independently.
   */
  private String receptionBeginTime;
  private String receptonEndTime;
  /**
   * 联系电话
   */
  private String mobile;
  /**
   * 招募人员服务选择0帝课时必填	
   */
  private String wechat;
  /**
   * 招募人员服务选择0帝课时的微信二维码	
   */
  private String wechatUrl;
  /**
   * 负责人微信二维码	
   */
  private String groupQrCodeUrl;
  /**
   * 分享至朋友圈	大于等于多少可以提现
   */
  private int shareMoments;
  /**
   * 分享好友聊天	大于等于多少可以提现
   */
  private int shareFriends;
  /**
   * 文件下载总数	
   */
  private int downloadTotal;
  /**
   * 查看次数	
   */
  private int viewTotal;
  /**
   * 审核人	
   */
  private String auditUserId;
  /**
   * 审核时间，（需要 format 下）
   */
  private String auditTime;
  /**
   * 审核说明，（需要 format 下）
   */
  private String auditRemark;
  /**
   * A primitive boolean that reads false when never set. Its accessor uses the is prefix, which
   * JavaBeans allows only for primitive boolean.
   */
  private boolean match;
  /**
   * Text kept beside the Integer gender. setGender does not update it, so the two can disagree.
   */
  private String genderName;
  /**
   * [{"code":439817,"parentCode":118115},{"code":438093,"parentCode":432941}]	可接单城市
   */
  private String regions;
  /**
   * 当前时间（需要 format 下）
   */
  private String now;
  /**
   * 商家头像
   */
  private String  appUserAvatarUrl;
  /**
   * 昵称
   */
  private String appUserName;
  /**
   * 商家认证状态1通过
   */
  private int appUserCardStarus;

  /**
   * 是否申请
   */
  private boolean applied;
  /**
   * 服务项目
   */
  private String serviceProduct;

  /**
   * 接待备注
   */
  private String receptionRemark;
  /**
   * 接待人
   */
  private String receptionist;

  /**
   * 自定义试用商品ID
   */
  private Integer itemId;
  /**
   * 自定义试用商品名称
   */
  private String itemName;

  /**
   * 免费复品时间
   */
  private String freeFirstTime;

  /**
   * Returns the stored list itself, not a copy. A caller that adds to or removes from it changes
   * this entity. The age text is a separate field and is not rebuilt from this list.
   */
  public List<String> getAgeList() {
    return ageList;
  }

  /**
   * Stores the caller's list reference, so later edits the caller makes to that list show up here.
   */
  public void setAgeList(List<String> ageList) {
    this.ageList = ageList;
  }

  private List<String> ageList;

  /**
   * Returns null until setRegionList is called. It is never parsed from the regions text.
   */
  public List<RegionsBean> getRegionList() {
    return regionList;
  }

  /**
   * Replacing this list leaves the regions string untouched, so the two forms only agree if the
   * caller sets both.
   */
  public void setRegionList(List<RegionsBean> regionList) {
    this.regionList = regionList;
  }

  private List<RegionsBean> regionList;

  public String getUseWritingDemo() {
    return useWritingDemo;
  }

  public void setUseWritingDemo(String useWritingDemo) {
    this.useWritingDemo = useWritingDemo;
  }

  public String getIdentityType() {
    return identityType;
  }

  public void setIdentityType(String identityType) {
    this.identityType = identityType;
  }

  /**
   * The documented codes are numeric but stored as text, so compare with
   * "1".equals(getExploreType()) and not against the number 1.
   */
  public String getExploreType() {
    return exploreType;
  }

  public void setExploreType(String exploreType) {
    this.exploreType = exploreType;
  }

  public String getFinish() {
    return finish;
  }

  public void setFinish(String finish) {
    this.finish = finish;
  }

  public String getFullApply() {
    return fullApply;
  }

  public void setFullApply(String fullApply) {
    this.fullApply = fullApply;
  }

  public String getTaskMode() {
    return taskMode;
  }

  public void setTaskMode(String taskMode) {
    this.taskMode = taskMode;
  }

  public String getCover() {
    return cover;
  }

  public void setCover(String cover) {
    this.cover = cover;
  }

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


  public String getTitokGroupInvitedCommissionRate() {
    return titokGroupInvitedCommissionRate;
  }

  public void setTitokGroupInvitedCommissionRate(String titokGroupInvitedCommissionRate) {
    this.titokGroupInvitedCommissionRate = titokGroupInvitedCommissionRate;
  }

  public String getGuidelinesQrCode() {
    return guidelinesQrCode;
  }

  public void setGuidelinesQrCode(String guidelinesQrCode) {
    this.guidelinesQrCode = guidelinesQrCode;
  }

  /**
   * The toppings object is independent of the toppingStatus and toppingAmount strings; none of the
   * three is derived from the others.
   */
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

  /**
   * When support is "0" this amount may never have been set, so it can be null; guard before
   * parsing it into a number.
   */
  public String getToppingAmount() {
    return toppingAmount;
  }

  public void setToppingAmount(String toppingAmount) {
    this.toppingAmount = toppingAmount;
  }

  /**
   * Amounts are text such as "30.00". The entity does no arithmetic, so sums or comparisons need
   * the value parsed first, and null or empty text has to be handled before parsing.
   */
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

  public BenefitDetailsEntity getBenefitDetails() {
    return benefitDetails;
  }

  public void setBenefitDetails(BenefitDetailsEntity benefitDetails) {
    this.benefitDetails = benefitDetails;
  }


  /**
   * commission, amount, showAmount and publishAmount are four separate strings, and no rule here
   * ties one to another.
   */
  public String getCommission() {
    return commission;
  }

  public void setCommission(String commission) {
    this.commission = commission;
  }

  /**
   * This count is text, while viewTotal is an int; they are stored and read separately.
   */
  public String getGeekViewTotal() {
    return geekViewTotal;
  }

  public void setGeekViewTotal(String geekViewTotal) {
    this.geekViewTotal = geekViewTotal;
  }

  /**
   * May return null (see the collected field); unboxing it directly into a boolean throws
   * NullPointerException.
   */
  public Boolean getCollected() {
    return collected;
  }

  public void setCollected(Boolean collected) {
    this.collected = collected;
  }

  /**
   * Text count, separate from the int downloadTotal.
   */
  public String getMaterialDownloadTotal() {
    return materialDownloadTotal;
  }

  public void setMaterialDownloadTotal(String materialDownloadTotal) {
    this.materialDownloadTotal = materialDownloadTotal;
  }

  /**
   * Boxed Boolean that returns null when never set, with the same unboxing hazard as getCollected.
   */
  public Boolean getMaterialConsume() {
    return materialConsume;
  }

  public void setMaterialConsume(Boolean materialConsume) {
    this.materialConsume = materialConsume;
  }

  public String getTitokGroupMaterialTotalSellAmount() {
    return titokGroupMaterialTotalSellAmount;
  }

  public void setTitokGroupMaterialTotalSellAmount(String titokGroupMaterialTotalSellAmount) {
    this.titokGroupMaterialTotalSellAmount = titokGroupMaterialTotalSellAmount;
  }

  /**
   * Returns the stored list reference, or null if none was set.
   */
  public List<MaterialListEntity> getMaterialList() {
    return materialList;
  }

  public void setMaterialList(List<MaterialListEntity> materialList) {
    this.materialList = materialList;
  }

  public String getChainBrandId() {
    return chainBrandId;
  }

  public void setChainBrandId(String chainBrandId) {
    this.chainBrandId = chainBrandId;
  }

  public String getChainBrandLogo() {
    return chainBrandLogo;
  }

  public void setChainBrandLogo(String chainBrandLogo) {
    this.chainBrandLogo = chainBrandLogo;
  }

  /**
   * Declared after their accessors; these two brand fields carry no documented format.
   */
  private String chainBrandId;
  private String  chainBrandLogo;

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  /**
   * An unset value reads 0, which falls outside the documented codes 1 to 4, so a switch over
   * those codes reaches its default branch.
   */
  public int getPublishType() {
    return publishType;
  }

  public void setPublishType(int publishType) {
    this.publishType = publishType;
  }

  /**
   * Reads 0 when unset, which is none of the documented codes 1, 2 or 3.
   */
  public int getTaskCreateType() {
    return taskCreateType;
  }

  public void setTaskCreateType(int taskCreateType) {
    this.taskCreateType = taskCreateType;
  }

  /**
   * Accepts null, and it does not touch genderName.
   */
  public void setGender(Integer gender) {
    this.gender = gender;
  }

  public int getAppUserId() {
    return appUserId;
  }

  public void setAppUserId(int appUserId) {
    this.appUserId = appUserId;
  }

  public String getProvideService() {
    return provideService;
  }

  public void setProvideService(String provideService) {
    this.provideService = provideService;
  }

  public int getBusinessCardDetailId() {
    return businessCardDetailId;
  }

  public void setBusinessCardDetailId(int businessCardDetailId) {
    this.businessCardDetailId = businessCardDetailId;
  }

  public int getServiceUserId() {
    return serviceUserId;
  }

  public void setServiceUserId(int serviceUserId) {
    this.serviceUserId = serviceUserId;
  }

  public String getTaskNum() {
    return taskNum;
  }

  public void setTaskNum(String taskNum) {
    this.taskNum = taskNum;
  }

  public String getTaskName() {
    return taskName;
  }

  public void setTaskName(String taskName) {
    this.taskName = taskName;
  }

  /**
   * Reads 0 when unset, which is not one of the documented codes 1, 2 and 6.
   */
  public int getTaskType() {
    return taskType;
  }

  public void setTaskType(int taskType) {
    this.taskType = taskType;
  }

  public String getFreeReplacement() {
    return freeReplacement;
  }

  public void setFreeReplacement(String freeReplacement) {
    this.freeReplacement = freeReplacement;
  }

  public String getStoreName() {
    return storeName;
  }

  public void setStoreName(String storeName) {
    this.storeName = storeName;
  }

  /**
   * Holds one code in the six-digit form given on the field. The regions text and regionList hold
   * the multi-city forms and are set apart from this field.
   */
  public String getRegion() {
    return region;
  }

  public void setRegion(String region) {
    this.region = region;
  }

  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public double getLongitude() {
    return longitude;
  }

  public void setLongitude(double longitude) {
    this.longitude = longitude;
  }

  public double getLatitude() {
    return latitude;
  }

  public void setLatitude(double latitude) {
    this.latitude = latitude;
  }

  /**
   * Returns a boxed Integer that may be null. switch (getPlatformType()) unboxes it and throws
   * NullPointerException on null, so check for null before switching.
   */
  public Integer getPlatformType() {
    return platformType;
  }

  public void setPlatformType(Integer platformType) {
    this.platformType = platformType;
  }

  /**
   * A null result is different from 0: the field notes give 0 as a real code, while null means the
   * value was never set.
   */
  public Integer getWorkType() {
    return workType;
  }

  public void setWorkType(Integer workType) {
    this.workType = workType;
  }

  public String getAmount() {
    return amount;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  /**
   * Not derived from amount; each of the two strings holds whatever was set.
   */
  public String getShowAmount() {
    return showAmount;
  }

  public void setShowAmount(String showAmount) {
    this.showAmount = showAmount;
  }

  /**
   * An unset status reads 0, the same number as the documented first state. Negative values are
   * real codes, so range checks must allow them: a test such as status >= 0 would reject every
   * state from -1 to -8.
   */
  public int getStatus() {
    return status;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public String getCreateTime() {
    return createTime;
  }

  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  public String getApplyEndDay() {
    return applyEndDay;
  }

  public void setApplyEndDay(String applyEndDay) {
    this.applyEndDay = applyEndDay;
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

  /**
   * needGeekNum, extraAddNum, extraUseNum, applyGeekNum and applyLeftNum are each stored on their
   * own. No setter checks that they add up or stay non-negative.
   */
  public int getNeedGeekNum() {
    return needGeekNum;
  }

  public void setNeedGeekNum(int needGeekNum) {
    this.needGeekNum = needGeekNum;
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

  public int getApplyGeekNum() {
    return applyGeekNum;
  }

  public void setApplyGeekNum(int applyGeekNum) {
    this.applyGeekNum = applyGeekNum;
  }

  public Integer getGender() {
    return gender;
  }

  /**
   * Range text such as "20~21". The ageList field is a separate list and is not filled from this
   * string.
   */
  public String getAge() {
    return age;
  }

  public void setAge(String age) {
    this.age = age;
  }

  /**
   * Splitting on the pipe separator needs it escaped, because String.split takes a regular
   * expression: "a|b".split("|") gives a, |, b, while "a|b".split("\\|") gives a and b.
   */
  public String getKeyWord() {
    return keyWord;
  }

  public void setKeyWord(String keyWord) {
    this.keyWord = keyWord;
  }

  /**
   * No setter checks that picNumMin stays at or below picNumMax; both read 0 when unset.
   */
  public int getPicNumMin() {
    return picNumMin;
  }

  public void setPicNumMin(int picNumMin) {
    this.picNumMin = picNumMin;
  }

  public int getPicNumMax() {
    return picNumMax;
  }

  public void setPicNumMax(int picNumMax) {
    this.picNumMax = picNumMax;
  }

  public String getPicDemand() {
    return picDemand;
  }

  public void setPicDemand(String picDemand) {
    this.picDemand = picDemand;
  }

  public int getPicWordNumMin() {
    return picWordNumMin;
  }

  public void setPicWordNumMin(int picWordNumMin) {
    this.picWordNumMin = picWordNumMin;
  }

  /**
   * The codes are text. Apart from "0", each code is the first second of its band, so "21" covers
   * 21 to 30 seconds; compare them with equals.
   */
  public String getVideoLengthType() {
    return videoLengthType;
  }

  public void setVideoLengthType(String videoLengthType) {
    this.videoLengthType = videoLengthType;
  }

  public String getVideoTopic() {
    return videoTopic;
  }

  public void setVideoTopic(String videoTopic) {
    this.videoTopic = videoTopic;
  }

  public String getVideoRealShow() {
    return videoRealShow;
  }

  public void setVideoRealShow(String videoRealShow) {
    this.videoRealShow = videoRealShow;
  }

  public String getVideoTrailer() {
    return videoTrailer;
  }

  public void setVideoTrailer(String videoTrailer) {
    this.videoTrailer = videoTrailer;
  }

  public String getVideoTrailerUrl() {
    return videoTrailerUrl;
  }

  public void setVideoTrailerUrl(String videoTrailerUrl) {
    this.videoTrailerUrl = videoTrailerUrl;
  }

  public String getHignlight() {
    return hignlight;
  }

  public void setHignlight(String hignlight) {
    this.hignlight = hignlight;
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

  public String getOthers() {
    return others;
  }

  public void setOthers(String others) {
    this.others = others;
  }

  /**
   * All detail pictures sit in one String. This class defines no separator, so splitting it is up
   * to the caller.
   */
  public String getDetailsPic() {
    return detailsPic;
  }

  public void setDetailsPic(String detailsPic) {
    this.detailsPic = detailsPic;
  }

  public String getServiceAmount() {
    return serviceAmount;
  }

  public void setServiceAmount(String serviceAmount) {
    this.serviceAmount = serviceAmount;
  }

  public String getReceptionBeginDay() {
    return receptionBeginDay;
  }

  public void setReceptionBeginDay(String receptionBeginDay) {
    this.receptionBeginDay = receptionBeginDay;
  }

  public String getReceptionEndDay() {
    return receptionEndDay;
  }

  public void setReceptionEndDay(String receptionEndDay) {
    this.receptionEndDay = receptionEndDay;
  }

  public String getReceptionBeginTime() {
    return receptionBeginTime;
  }

  public void setReceptionBeginTime(String receptionBeginTime) {
    this.receptionBeginTime = receptionBeginTime;
  }

  /**
   * The accessor name matches its field exactly. Under JavaBeans the property name comes from the
   * accessor name, so renaming either one changes the property.
   */
  public String getReceptonEndTime() {
    return receptonEndTime;
  }

  public void setReceptonEndTime(String receptonEndTime) {
    this.receptonEndTime = receptonEndTime;
  }



  public String getMobile() {
    return mobile;
  }

  public void setMobile(String mobile) {
    this.mobile = mobile;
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

  /**
   * A threshold compared with greater-than-or-equal. An unset value reads 0, and any count passes
   * 0 >= 0, so a missing threshold acts like no limit.
   */
  public int getShareMoments() {
    return shareMoments;
  }

  public void setShareMoments(int shareMoments) {
    this.shareMoments = shareMoments;
  }

  public int getShareFriends() {
    return shareFriends;
  }

  public void setShareFriends(int shareFriends) {
    this.shareFriends = shareFriends;
  }

  public int getDownloadTotal() {
    return downloadTotal;
  }

  public void setDownloadTotal(int downloadTotal) {
    this.downloadTotal = downloadTotal;
  }

  public int getViewTotal() {
    return viewTotal;
  }

  public void setViewTotal(int viewTotal) {
    this.viewTotal = viewTotal;
  }

  public String getAuditUserId() {
    return auditUserId;
  }

  public void setAuditUserId(String auditUserId) {
    this.auditUserId = auditUserId;
  }

  /**
   * Audit time and remark are returned raw, exactly as stored; nothing here formats them.
   */
  public String getAuditTime() {
    return auditTime;
  }

  public void setAuditTime(String auditTime) {
    this.auditTime = auditTime;
  }

  public String getAuditRemark() {
    return auditRemark;
  }

  public void setAuditRemark(String auditRemark) {
    this.auditRemark = auditRemark;
  }

  /**
   * Uses the is prefix because match is a primitive boolean; it reads false when never set.
   */
  public boolean isMatch() {
    return match;
  }

  public void setMatch(boolean match) {
    this.match = match;
  }

  public String getGenderName() {
    return genderName;
  }

  public void setGenderName(String genderName) {
    this.genderName = genderName;
  }

  /**
   * Returns the raw region text as stored. Setting it does not fill regionList, and parsing it is
   * left to the caller.
   */
  public String getRegions() {
    return regions;
  }

  public void setRegions(String regions) {
    this.regions = regions;
  }

  public String getNow() {
    return now;
  }

  public void setNow(String now) {
    this.now = now;
  }

  public String getAppUserName() {
    return appUserName;
  }

  public void setAppUserName(String appUserName) {
    this.appUserName = appUserName;
  }

  public String getAppUserAvatarUrl() {
    return appUserAvatarUrl;
  }

  public void setAppUserAvatarUrl(String appUserAvatarUrl) {
    this.appUserAvatarUrl = appUserAvatarUrl;
  }

  /**
   * Reads 0 when unset, which is not the documented passed value 1.
   */
  public int getAppUserCardStarus() {
    return appUserCardStarus;
  }

  public void setAppUserCardStarus(int appUserCardStarus) {
    this.appUserCardStarus = appUserCardStarus;
  }

  /**
   * Reads false when never set, so an absent value looks the same as "not applied".
   */
  public boolean isApplied() {
    return applied;
  }

  public void setApplied(boolean applied) {
    this.applied = applied;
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

  /**
   * Boxed Integer that may be null; unboxing it into an int throws NullPointerException.
   */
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

  public String getFreeFirstTime() {
    return freeFirstTime;
  }

  public void setFreeFirstTime(String freeFirstTime) {
    this.freeFirstTime = freeFirstTime;
  }

  /**
   * Returns the stored list reference, which is null until setFansList is called.
   */
  public List<FansListBean> getFansList() {
    return fansList;
  }

  public void setFansList(List<FansListBean> fansList) {
    this.fansList = fansList;
  }

  public List<CommentListBean> getCommentList() {
    return commentList;
  }

  public void setCommentList(List<CommentListBean> commentList) {
    this.commentList = commentList;
  }

  /**
   * A static nested class, so its instances hold no reference to an enclosing TaskDetailEntity. It
   * implements Serializable without declaring serialVersionUID, so the runtime computes that ID
   * from the class structure, and adding or changing fields changes the ID.
   */
  public static class CommentListBean implements Serializable {
    private String comment;
    /**
     * Reads 0 when the count was never set.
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

    public void setCount(int count) {
      this.count = count;
    }
  }

  /**
   * Returns the stored list reference; editing it changes this entity.
   */
  public List<SellerManagementVideoEntity> getTaskSellerVideoDemoList() {
    return taskSellerVideoDemoList;
  }

  public void setTaskSellerVideoDemoList(
      List<SellerManagementVideoEntity> taskSellerVideoDemoList) {
    this.taskSellerVideoDemoList = taskSellerVideoDemoList;
  }

  /**
   * Returns null when no reward object was set.
   */
  public GeekRewardEntity getGeekReward() {
    return geekReward;
  }

  public void setGeekReward(GeekRewardEntity geekReward) {
    this.geekReward = geekReward;
  }

  /**
   * Returns the stored reference or null; no merge happens with other writing fields such as
   * useWritingDemo.
   */
  public WritingContentCombineEntity getWritingContentCombine() {
    return writingContentCombine;
  }

  public void setWritingContentCombine(WritingContentCombineEntity writingContentCombine) {
    this.writingContentCombine = writingContentCombine;
  }
}
