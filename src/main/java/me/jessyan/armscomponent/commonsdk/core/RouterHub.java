/*
 * Defines the string keys that address the screens and services of each feature module, all as
 * constants of one interface so that any module can name another module's routes through it. Each
 * group first declares a module prefix such as "/app" or "/mine", and each path below it is that
 * prefix joined to a second segment, giving strings like "/mine/SettingActivity". Interface fields
 * are implicitly public, static and final, and each value here is built only from string literals
 * and other such constants, so each is a compile-time constant usable in annotation values and
 * switch labels. Nothing in this interface reads or checks the paths.
 */
package me.jessyan.armscomponent.commonsdk.core;

/**
 *
 * 各组件的路由路径
 * <p>
 */
public interface RouterHub {
    /*APP相关路由Path*/
    String APP = "/app";
    /**
     * Built by plain concatenation: "/app" + "/SplashActivity" gives "/app/SplashActivity". The
     * leading slash on the second part is what separates the two segments; without it the value
     * would be "/appSplashActivity".
     */
    String APP_SPLASHACTIVITY = APP + "/SplashActivity";
    String APP_GUIDE_ACTIVITY = APP + "/GuideActivity";
    String APP_MAINACTIVITY = APP + "/MainActivity";
    /**
     * Three web routes differ only in their second segment: "/app/WebActivity",
     * "/app/WebFActivity" and "/app/WebViewActivity". Each is a separate key, so a caller gets a
     * different screen by choosing a different constant.
     */
    String APP_WEB_ACTIVITY = APP + "/WebActivity";
    String APP_WEBF_ACTIVITY = APP + "/WebFActivity";
    String APP_WEB_VIEW_ACTIVITY = APP + "/WebViewActivity";

    /*expert模块路由PATH*/
    String EXPERT = "/expert";
    /**
     * The expert group uses "/expert" as its first segment. A fragment path such as
     * "/expert/ExpertFragment" has the same two-segment shape as the activity paths, so the string
     * alone does not tell which kind of component it names.
     */
    String EXPERT_EXPERT_FRAGMENT = EXPERT + "/ExpertFragment";
    String EXPERT_EXPERT_ACTIVITY = EXPERT + "/ExpertActivity";
    String EXPERT_STAR_ACTIVITY = EXPERT + "/StarActivity";//评價
    String EXPERT_INVITE_TASK_ACTIVITY = EXPERT + "/InviteTaskActivity";
    String EXPERT_EXPERT_CARD_DETAIL = EXPERT + "/ExpertCardDetailActivity";//名片説明

    /*login模块路由PATH*/
    String LOGIN = "/login";
    /**
     * Resolves to "/login/LoginActivity". LOGIN_LOGIN_PRELUSION shares the same prefix and differs
     * only in the segment after it.
     */
    String LOGIN_LOGIN = LOGIN + "/LoginActivity";
    String LOGIN_LOGIN_PRELUSION = LOGIN + "/LoginPrelusionActivity";

    /*mine模块路由PATH*/
    String MINE = "/mine";
    String MINE_MINE_FRAGMENT = MINE + "/MineFragment";
    /**
     * The missing space before + changes nothing; the value is "/mine/IdcNameCardActivity", the
     * same shape as its neighbours.
     */
    String MINE_IDC_NAME_CARD = MINE+ "/IdcNameCardActivity";
    String MINE_SETTING = MINE + "/SettingActivity";
    String MINE_COLLECT_LIST = MINE + "/CollectListActivity";
    String MINE_SERVICE_PROGRESS_LIST = MINE + "/ServiceProgressListActivity";
    String MINE_MERCHANT_APPLY_RESULT = MINE + "/MerchantApplyResultActivity";
    String MINE_UPDATED = MINE + "/UpdatedActivity";
    String MINE_ENTER_RESULT = MINE + "/EnterResultActivity";
    String MINE_APPLY_RESULT = MINE + "/ApplyResultActivity";
    String MINE_COUPON_LIST = MINE + "/CouponListActivity";
    String MINE_EVENT_RULE = MINE + "/EventRuleActivity";//活动规则
    String MINE_EVENT_MARKETING = MINE + "/EventMarketingActivity";//活动营销矩阵
    /**
     * The two account-removal steps are separate routes, "/mine/LogoutAccountOneActivity" and
     * "/mine/LogoutAccountTwoActivity". This interface expresses no order between them.
     */
    String MINE_LOGOUT_ACCOUNT_ONE = MINE + "/LogoutAccountOneActivity";//注销账号1
    String MINE_LOGOUT_ACCOUNT_TWO = MINE + "/LogoutAccountTwoActivity";//注销账号2
    String MINE_UP_NICK_NAME = MINE + "/UpNickNameActivity";//修改姓名
    String MINE_VERIFY_PHONE = MINE + "/VerifyPhoneActivity";
    String MINE_CHANGE_PHONE = MINE + "/ChangePhoneActivity";
    String MINE_ENTER_VIP = MINE + "/EnterVipActivity";//高级会员
    String MINE_LINK_LOOK = MINE + "/LinkLookActivity";//链客
    String MINE_ENTER_MERCHANT = MINE + "/EnterMerchantActivity";
    String MINE_LOOK_FIRM_WX = MINE + "/LookFirmWxActivity";
    String MINE_LOOK_BIG_IMAGE = MINE + "/LookBigImageActivity";
    String MINE_IMAGE_PREVIEW = MINE + "/ImagePreviewActivity";
    String MINE_STREAM_DETAILS = MINE + "/StreamDetailsActivity";//名片动态匹配
    String MINE_CREATE_BGM = MINE + "/CreateBGMActivity";
    String MINE_PACKAGE_DETAILS = MINE + "/PackageDetailsActivity";
    String MINE_INVITE = MINE + "/InviteActivity";
    String MINE_INVITE_FRIEND = MINE + "/InviteFriendActivity";
    String MINE_WITHDRAW = MINE + "/WithdrawActivity";
    String MINE_EXCHANGE = MINE + "/ExchangeActivity";
    String MINE_COMMISSION_MALL = MINE + "/CommissionMallActivity";
    String MINE_INVOICE_CENTER= MINE + "/InvoiceCenterActivity";
    String MINE_INVOICE_DETAIL= MINE + "/InvoiceDetailActivity";
    String MINE_EQUITIES = MINE + "/EquitiesActivity";
    String MINE_ABOUT = MINE + "/AboutActivity";//关于界面
    String MINE_WALLET = MINE + "/WalletActivity";
    String MINE_ENTER_EXPERT = MINE + "/EnterExpertActivity";
    String MINE_GROUP_COMMISSION = MINE + "/GroupCommissionActivity";
    String MINE_SHOP_PROBING = MINE + "/ShopProbingActivity";//商家店铺界面
    String MINE_STORE_MANAGE = MINE + "/StoreManageActivity";
    String MINE_SYSTEM_MESSAGES_SETTING = MINE + "/SystemMessagesSettingActivity";
    String MINE_IDENTITY_CARD = MINE + "/IdentityCardActivity";
    String MINE_BACKGROUND_MUSIC = MINE + "/BackgroundMusicActivity";
    String MINE_MERCHANT_NAME_CARD = MINE + "/MerchantNameCardActivity";
    String MINE_BINDING_ACCOUNT = MINE + "/BindingAccountActivity";//绑定提现账户
    String MINE_TUAN_ZHANG_CODE = MINE +  "/TuanZhangCodeActivity";
    String MINE_ADD_MERCHANT_NAME_CARD = MINE + "/AddMerchantNameCardActivity";
    String MINE_ADD_MERCHANT_NAME_CARD_TWO = MINE + "/AddMerchantNameCardTwoActivity";
    /**
     * The add-card routes end in "Card", "CardTwo" and "CardNew" before "Activity", so they are
     * three distinct strings. Renaming one segment changes only that one route.
     */
    String MINE_ADD_MERCHANT_NAME_CARD_NEW = MINE + "/AddMerchantNameCardNewActivity";//新增名片界面
    String MINE_EXPERT_NAME_CARD = MINE + "/ExpertNameCardActivity";//专家名片
    String MINE_TIMBRE_LIST = MINE + "/TimbreListActivity";
    String MINE_PUNCHING_CARD_RECORD = MINE + "/PunchingCardRecordActivity";
    String MINE_ADD_EXPERT_NAME_CARD = MINE + "/AddExpertNameCardActivity";//专家编辑名片
    String MINE_INTELLIGENT_VIDEO = MINE + "/IntelligentVideoActivity";
    String MINE_INTELLIGENT_TWO_VIDEO = MINE + "/IntelligentVideoTwoActivity";
    String MINE_ADD_INTELLIGENT_VIDEO = MINE + "/AddIntelligentVideoActivity";
    String MINE_TUAN_ZHANG = MINE + "/TuanZhangActivity";
    String MINE_COPYWRITING_STYLE = MINE + "/CopywritingStyleActivity";//文案风格
    String MINE_VIDEO_MANAGE = MINE + "/VideoManageActivity";//视频管理
    String MINE_COPYWRITING_TEMPLET = MINE + "/CopywritingTempletActivity";//文案模板
    String MINE_ADD_INVOICE_HEAD = MINE + "/AddInvoiceHeadActivity";//添加发票抬头
    String MINE_EDIT_INVOICE_HEAD = MINE + "/EditInvoiceHeadActivity";//修改发票抬头
    String MINE_EDIT_INVOICE_ADDRESS = MINE + "/EditInvoiceAddressActivity";
    String MINE_EDIT_USER_INFO = MINE + "/EditUserInfoActivity";
    String MINE_TEAM_DETAIL = MINE + "/TeamDetailActivity";//团队详情
    String MINE_TRACK_LIST = MINE + "/TrackListActivity";
    String MINE_CONFIG_VIDEO = MINE + "/ConfigVideoActivity";
    /**
     * Ends in "FragmentActivity" but sits under the same "/mine" prefix as the plain activity
     * paths. Its value, "/mine/ConfigVideoFragmentActivity", is distinct from MINE_CONFIG_VIDEO's
     * "/mine/ConfigVideoActivity".
     */
    String MINE_CONFIG_VIDEO_FRAGMENT = MINE + "/ConfigVideoFragmentActivity";
    String MINE_CONFIG_VIDEO_TITLE= MINE + "/ConfigVideoTitleActivity";
    String MINE_COMPOSE_VIDEO= MINE + "/ComposeVideoActivity";

    /*order模块路由PATH*/
    String ORDER = "/order";
    /**
     * This is "/order/AllOrderActivity", while STORE_ALL_ORDER is "/store/AllOrderActivity". The
     * differing first segment keeps the two keys apart, so moving a constant to another prefix
     * makes a different route rather than a duplicate.
     */
    String ORDER_ALL_ORDER = ORDER + "/AllOrderActivity";
    String ORDER_CONTRACT_LIST = ORDER + "/ContractListActivity";
    String ORDER_INVENTORY_LIST = ORDER + "/InventoryListActivity";
    String ORDER_MERCHANT_ORDER_DETAIL = ORDER + "/MerchantOrderDetailActivity";
    String ORDER_MERCHANT_ORDER_GROUP_DETAIL = ORDER + "/MerchantOrderGroupDetailActivity";
    String ORDER_EXPERT_ORDER_DETAIL = ORDER + "/ExpertOrderDetailActivity";
    String ORDER_ORDER_CONFIRM = ORDER + "/OrderConfirmActivity";
    String ORDER_PUBLISH_AUDIT = ORDER + "/PublishAuditActivity";
    String ORDER_WORKS_AUDIT = ORDER + "/WorksAuditActivity";
    String ORDER_SIGN_IN = ORDER + "/SignInActivity";
    String ORDER_EVALUATE = ORDER + "/EvaluateActivity";
    String ORDER_UPLOAD_WORKS = ORDER + "/UploadWorksActivity";
    String ORDER_OFFICIAL_INTERVENTION = ORDER + "/OfficialInterventionActivity";
    String ORDER_ADD_APPLY = ORDER + "/AddApplyActivity";
    String ORDER_SHOP = ORDER + "/ShopActivity";
    String ORDER_BUY_TOP = ORDER + "/BuyTopActivity";

    /*task模块路由PATH*/
    String TASK = "/task";
    /**
     * The task group holds the most constants. Its three home fragments resolve to
     * "/task/HomeFragment", "/task/HomeMerchantFragment" and "/task/HomeNewFragment".
     */
    String TASK_HOME_FRAGMENT = TASK + "/HomeFragment";
    String TASK_HOME_MERCHANT_FRAGMENT = TASK + "/HomeMerchantFragment";
    String TASK_HOME_NEW_FRAGMENT = TASK + "/HomeNewFragment";//新的首页
    String TASK_ESOTERICA_ACTIVITY = TASK + "/EsotericaActivity";//秘籍
    String TASK_ESOTERICA_MERCHANT_ACTIVITY = TASK + "/EsotericaMerchantActivity";//秘籍
    String TASK_EXPERT_SQUARE_ACTIVITY = TASK + "/ExpertSquareActivity";
    String TASK_BE_SUBST_ACTIVITY = TASK + "/BeSubstActivity";
    String TASK_CASE_LIST = TASK + "/CaseListActivity";
    String TASK_APPLY_ACTIVITY = TASK + "/ApplyActivity";
    String TASK_APPLY_LIST_ACTIVITY = TASK + "/ApplyListActivity";
    String TASK_UP_CONTENT_ACTIVITY = TASK + "/UpContentActivity";
    String TASK_HOME_SORT_LIST_ACTIVITY = TASK + "/HomeSortListActivity";//首页类型入口
    String TASK_SHOP_SORT_LIST_ACTIVITY = TASK + "/ShopSortListActivity";//商家
    String TASK_INTERLOCK_ACTIVITY = TASK + "/InterlockActivity";
    String TASK_BELL_FRAGMENT = TASK + "/BellFragment";
    String TASK_BELL_ACTIVITY = TASK + "/BellActivity";
    String TASK_VIDEO_PLAYER_ACTIVITY = TASK + "/VideoPlayerActivity";
    /**
     * Here the value does not follow from the constant name alone. TASK_CENTER_FRAGMENT resolves
     * to "/task/TaskCenterFragment" and TASK_LIST_ACTIVITY to "/task/TaskListActivity", each
     * repeating "Task" inside the second segment, so match routes by their values.
     */
    String TASK_CENTER_FRAGMENT = TASK + "/TaskCenterFragment";
    String TASK_LIST_ACTIVITY = TASK + "/TaskListActivity";
    String TASK_CUSTOM_EDITOR_ACTIVITY = TASK + "/CustomEditorActivity";
    String TASK_HIGH_GOLD_ACTIVITY = TASK + "/HighGoldActivity";//高点
    /**
     * The publish screen and its detail companion differ only by "Detail" before "Activity":
     * "/task/PublishTaskGroupBuyingActivity" versus "/task/PublishTaskGroupBuyingDetailActivity".
     */
    String TASK_PUBLISH_TASK_GROUP_BUYING_ACTIVITY = TASK + "/PublishTaskGroupBuyingActivity";//团购/企点/其他类型派单
    String TASK_PUBLISH_TASK_GROUP_BUYING_DETAIL_ACTIVITY = TASK + "/PublishTaskGroupBuyingDetailActivity";
    String TASK_PUBLISH_TASK_DETAIL_ACTIVITY = TASK + "/PublishTaskDetailActivity";
    String TASK_SELECT_ADDRESS_ACTIVITY = TASK + "/SelectAddressActivity";
    String TASK_CUSTOM_SERVICE = TASK + "/CustomServiceActivity";//客服
    String TASK_ALIYUN_PLAYER_ACTIVITY = TASK + "/AliyunPlayerActivity";
    String TASK_STORE_DETAIL_ACTIVITY = TASK + "/StoreDetailActivity";
    String TASK_ENTER_INTRO_ACTIVITY = TASK + "/EnterIntroActivity";
    /**
     * City picking and city switching have two separate keys: "/task/CityPickerActivity" here and
     * "/task/SwitchCityActivity" further down.
     */
    String TASK_CITY_PICKER = TASK + "/CityPickerActivity";
    //merchant
    String TASK_GROUP_LIST_ACTIVITY = TASK + "/GroupListActivity";
    String TASK_MAJOR_SUIT_LIST_ACTIVITY = TASK + "/MajorSuitListActivity";
    String TASK_GOODS_LIST_ACTIVITY = TASK + "/GoodsListActivity";
    String TASK_OPEN_DAY_ACTIVITY = TASK + "/OpenDayActivity";//开业吧
    String TASK_OPEN_DAY_DETAIL_ACTIVITY = TASK + "/OpenDayDetailActivity";//开业吧
    String TASK_SWITCH_CITY = TASK + "/SwitchCityActivity";
    String TASK_INTERLOCK_HEADQUARTERS_ACTIVITY = TASK + "/InterlockHeadquartersActivity";
    String TASK_UP_RESULT_ACTIVITY = TASK + "/UpResultActivity";
    String TASK_SEARCH = TASK + "/SearchActivity";//搜索页面
    String TASK_SEARCH_SERVICE_LIST_ACTIVITY = TASK + "/SearchServiceListActivity";
    String TASK_SORT_LIST_ACTIVITY = TASK + "/SortListActivity";//类型入口
    String TASK_SQUARE_ACTIVITY = TASK + "/TaskSquareActivity";//找任务入口
    String TASK_BIG_CUSTOMER_ACTIVITY = TASK + "/BigCustomerActivity";//大客户入口
    /**
     * "/task/RankListFragment" and the ranking screen's "/task/RankingListActivity" are different
     * strings, so the fragment and the activity are reached by different keys.
     */
    String TASK_RANK_LIST_FRAGMENT = TASK + "/RankListFragment";//排行榜列表
    String TASK_MERCHANT_SQUARE_ACTIVITY = TASK + "/MerchantSquareActivity";//商家中心
    String TASK_MEMBER_SQUARE_ACTIVITY = TASK + "/MemberSquareActivity";//会员广场
    String TASK_MERCHANT_VIP_LIST_ACTIVITY = TASK + "/MerchantVipListActivity";
    /**
     * The two publishing steps are "/task/PublishTaskOneActivity" and
     * "/task/PublishTaskTwoActivity". They share a prefix but nothing here links one to the other.
     */
    String TASK_PUBLISH_TASK_ONE_ACTIVITY = TASK + "/PublishTaskOneActivity";//动态发布一
    String TASK_PUBLISH_TASK_TWO_ACTIVITY = TASK + "/PublishTaskTwoActivity";//动态发布二
    String TASK_APPLIED_LIST_ACTIVITY = TASK + "/AppliedListActivity";//已申请订单
    String TASK_SCAN_ACTIVITY = TASK + "/ScanActivity";//扫一扫
    String TASK_SUBMIT_TASK_RESULT_ACTIVITY = TASK + "/SubmitTaskResultActivity";//提交任务结果页面
    String TASK_GROUP_BUYING_DETAIL_ACTIVITY = TASK + "/GroupBuyingDetailActivity";//团购详情页面
    String TASK_IDC_DETAIL_ACTIVITY = TASK + "/IdcDetailActivity";//idc详情页面
    String TASK_IDC_SQUARE_ACTIVITY = TASK + "/IdcSquareActivity";//idc中心
    String TASK_CASE_DETAIL = TASK + "/CaseDetailActivity";//案例详情
    String TASK_CASE_DETAIL_WEB = TASK + "/CaseDetailWebActivity";//案例网页1
    String TASK_CASE_DETAIL_WEB_TWO = TASK + "/CaseDetailWebTwoActivity";//案例网页2
    String TASK_RANKING_LIST_ACTIVITY = TASK + "/RankingListActivity";//排行榜
    String TASK_SELECT_IDENTITY_ACTIVITY = TASK + "/SelectIdentityActivity";//身份选择页面
    String TASK_INTRO_ACTIVITY = TASK + "/IntroActivity";//导航页面
    String TASK_DETAIL_ACTIVITY = TASK + "/TaskDetailActivity";//任务详情
    String TASK_HOME_SEND_TASK_ACTIVITY = TASK + "/HomeSendTaskActivity";//首页派单页面
    String TASK_REPORT = TASK + "/ReportActivity";//举报页面
    String TASK_POI_LIST_ACTIVITY = TASK + "/PoiListActivity";//地图列表
    String TASK_ADD_IDC_NAME_CARD_ACTIVITY = TASK + "/AddIdcNameCardActivity";//idc名片添加
    String TASK_DOWNLOAD_MATERIAL_ACTIVITY = TASK + "/DownloadMaterialActivity";//下载图片页面
    String TASK_PARTAKE_RECORD_LIST_ACTIVITY = TASK + "/PartakeRecordListActivity";//参与记录列表

    /*message模块路由PATH*/
    String MESSAGE = "/message";
    /**
     * The message group has one fragment and one activity under "/message". They differ only in
     * their last word, so both keys can exist side by side.
     */
    String MESSAGE_MESSAGE_FRAGMENT = MESSAGE + "/MessageFragment";
    String MESSAGE_MESSAGE_ACTIVITY = MESSAGE + "/MessageActivity";//铃铛页面

    /*store模块路由PATH*/
    String STORE = "/store";
    /**
     * The store group repeats the pattern with "/store"; for example, this one resolves to
     * "/store/MyStoreActivity".
     */
    String STORE_MY_STORE = STORE + "/MyStoreActivity";
    String STORE_STORE_INFO = STORE + "/StoreInfoActivity";//商家店铺信息
    String STORE_PRODUCT_DETAIL = STORE + "/ProductDetailActivity";//商家产品详情app特价
    String STORE_PRODUCT_DETAIL_LITE = STORE + "/ProductDetailLiteActivity";//商家产品详情小程序特价
    /**
     * Despite a name without a component kind, STORE_ORDER resolves to "/store/OrderFragment".
     * STORE_MY_ORDER and STORE_ORDER_DETAIL, by contrast, name activity paths.
     */
    String STORE_ORDER = STORE + "/OrderFragment";
    String STORE_MY_ORDER = STORE + "/MyOrderActivity";
    String STORE_ALL_ORDER = STORE + "/AllOrderActivity";
    String STORE_ADDRESS_LIST = STORE + "/AddressListActivity";
    String STORE_ORDER_DETAIL = STORE + "/OrderDetailActivity";
    String STORE_CART = STORE + "/CartActivity";
    String STORE_CONFIRM_ORDER = STORE + "/ConfirmOrderActivity";
    /**
     * The missing spaces around = and + do not affect the value, which is
     * "/store/BigBannerActivity".
     */
    String STORE_BIG_BANNER=STORE + "/BigBannerActivity";
    String STORE_EDIT_OR_ADD_ADDRESS = STORE + "/EditOrAddAddressActivity";
    String STORE_EDIT_ORDER_ADDRESS = STORE + "/EditOrderAddressActivity";
    String STORE_PAPERS_INFO = STORE + "/PapersInfoActivity";//特价购证照信息
    String STORE_SUBMIT_EVALUATE = STORE + "/SubmitEvaluateActivity";
    String STORE_LOGISTICS_MESSAGE = STORE + "/LogisticsMessageActivity";
    String STORE_SHOP_COLLECT_LIST = STORE + "/ShopCollectListActivity";
    String STORE_SHOP_LIST = STORE + "/StoreShopListActivity";//商家

    /*service模路由PATH*/
    String SERVICE = "/service";

    //知乎组件服务模块的路由PATH
    String ZHIHU = "/zhihu";
    /**
     * Service paths take three segments: "/zhihu" + "/service/ZhihuInfoService" gives
     * "/zhihu/service/ZhihuInfoService". The task-prefixed service constant below follows the same
     * shape as "/task/service/GankInfoService". The last constant resolves to
     * "/task/GankHomeActivity" even though its name says HOMEACTIVITY.
     */
    String ZHIHU_SERVICE_ZHIHUINFOSERVICE = ZHIHU + "/service/ZhihuInfoService";


    //干货服务模块的路由路由PATH
    String TASK_SERVICE_GANKINFOSERVICE = TASK + "/service/GankInfoService";

    //首页模块的路由路由PATH
    String TASK_HOMEACTIVITY = TASK + "/GankHomeActivity";


}
