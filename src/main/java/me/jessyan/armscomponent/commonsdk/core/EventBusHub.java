/*
 * Defines string tags, one per kind of event or refresh request, so the code that raises a
 * notification and the code that handles it can agree on the same literal by name. The trailing
 * comments say what each tag announces: login, address changes, payment results, task sign-ups,
 * guide steps, material edits and so on. APP and LOGIN hold short prefixes, and many tags begin
 * with "app" or "login/", but those tags are written out as plain literals rather than built from
 * the two fields. Tags are compared as exact strings, so the spelling and case of each value
 * matter.
 */
package me.jessyan.armscomponent.commonsdk.core;

public interface EventBusHub {

    /**
     * APP is "app". Values such as APP_CLICK_MESSAGE ("appclick_message"), APP_START_LOCATION
     * ("appapp_start_location") and CLOSE_FLOATING_BUTTON ("appclose_floating_button") begin with
     * it but spell it inline, so editing APP alone changes none of them.
     */
    public static final String APP = "app";
    /**
     * LOGIN ends in a slash, and LOGIN_LOGIN_SUCCESS and LOGIN_OUT_LOGIN both begin with the
     * literal text "login/", so startsWith(LOGIN) is true for both.
     */
    public static final String LOGIN = "login/";

    public static final String LOGIN_LOGIN_SUCCESS = "login/loginSuccess";//登录成功
    public static final String LOGIN_OUT_LOGIN = "login/exitLoginSuccess";//退出登录成功

    public static final String SHOW_TOAST = "show_toast";

    public static final String STORE_ADDRESS_SELECT_EVENT = "address_select_event";//选择地址
    public static final String STORE_ADDRESS_DELETE_EVENT = "address_delete_event";//删除地址
    public static final String STORE_ADDRESS_ADD_SUCCESS = "address_add_success";//新增地址成功
    public static final String STORE_ADDRESS_UPDATE_SUCCESS = "address_update_success";//更新地址成功
    public static final String STORE_ADDRESS_EDIT_SUCCESS = "address_edit_success";//编辑地址成功
    public static final String STORE_ADDRESS_DELETE_SUCCESS = "address_delete_success";//删除地址成功
    public static final String STORE_REFRESH_CART_LIST = "store_refresh_cart_list";//刷新购物车
    public static final String STORE_REFRESH_ORDER_LIST = "store_refresh_order_list";//刷新订单列表

    public static final String PAY_WX_PAY_SUCCESS = "pay_wx_pay_success";//微信支付成功
    /**
     * The failed and cancelled tags are uppercase while the success tag above is lowercase; String
     * comparison is case-sensitive, so "pay_wx_pay_failed" does not equal PAY_WX_PAY_FAILED.
     */
    public static final String PAY_WX_PAY_FAILED = "PAY_WX_PAY_FAILED";//微信支付失败
    public static final String PAY_WX_PAY_CANCEL = "PAY_WX_PAY_CANCEL";//微信支付取消

    public static final String APP_CLICK_MESSAGE = "appclick_message";//点击消息
    public static final String APP_CLICK_TASK = "appclick_task";//点击任务
    public static final String APP_CLICK_EXPERT = "appclick_expert";//点击专家
    public static final String APP_CLICK_HIGH_GOLD = "appclick_high_gold";//黑金版

    public static final String APP_START_LOCATION = "appapp_start_location";//开始定位

    public static final String REFRESH_NAME_CARD = "refresh_name_card";//刷新名片列表
    public static final String REFRESH_ORDER = "refresh_order";//刷新订单
    public static final String REFRESH_TASK_DETAIL = "refresh_task_detail";//刷新任务详情
    public static final String REFRESH_TASK_DETAIL2 = "refresh_task_detail2";//刷新任务详情（这里是更新已读未读）
    public static final String REFRESH_TASK_IS_READ = "refresh_task_is_read";//刷新未读标志

    /**
     * The six task-apply tags come in pairs for YJ, ST and LM; the ...2 member of each pair is a
     * different string from the first, so the two are never matched as one tag.
     */
    public static final String APP_REFRESH_YJ_TASK_APPLY = "appREFRESH_YJ_TASK_APPLY";//刷新已报名数
    public static final String APP_REFRESH_YJ_TASK_APPLY2 = "appREFRESH_YJ_TASK_APPLY2";//刷新普通版已报名数
    public static final String APP_REFRESH_ST_TASK_APPLY = "appREFRESH_ST_TASK_APPLY";//刷新已报名数
    public static final String APP_REFRESH_ST_TASK_APPLY2 = "appREFRESH_ST_TASK_APPLY2";//刷新普通版已报名数
    public static final String APP_REFRESH_LM_TASK_APPLY = "appREFRESH_LM_TASK_APPLY";//刷新已报名数
    public static final String APP_REFRESH_LM_TASK_APPLY2 = "appREFRESH_LM_TASK_APPLY2";//刷新普通版已报名数

    /**
     * Holds "select_id", the same string as Constants.SELECT_ID. A class that implements both
     * interfaces must write EventBusHub.SELECT_ID or Constants.SELECT_ID, because the bare name is
     * ambiguous there and does not compile.
     */
    public static final String SELECT_ID = "select_id";

    public static final String APP_UNREAD_TOTAL_REFRESH = "appunread_total_refresh";//刷新未读条数
    public static final String APP_UNREAD_TOTAL_REFRESH2 = "appunread_total_refresh2";//刷新未读条数


    public static final String REFRESH_INVOICE_HEAD = "refresh_invoice_head";
    public static final String REFRESH_INVOICE_INFO = "refresh_invoice_info";

    public static final String EDIT_MATERIAL_FRAGMENT_DATA = "edit_material_fragment_data";//编辑素材
    public static final String DELETE_MATERIAL_FRAGMENT_DATA = "delete_material_fragment_data";//删除素材
    public static final String REFRESH_MATERIAL_FRAGMENT_DATA = "refresh_material_fragment_data";//刷新素材

    public static final String APPLY_TASK_SUCCESS = "apply_task_success";//报名任务成功
    public static final String CANCEL_TASK_SUCCESS = "cancel_task_success";//取消任务成功
    public static final String PUBLISH_TASK_SUCCESS = "publish_task_success";//发布任务成功

    public static final String TASK_SELECT_CITY = "task_select_city";//任务选择城市

    /**
     * The expert guide runs ONE through FIVE plus OVER, six tags in all, and the merchant guide
     * below mirrors them one for one with the same step words.
     */
    public static final String GUIDE_EXPERT_ONE = "guide_expert_one";//专家引导第一步
    public static final String GUIDE_EXPERT_TWO = "guide_expert_two";//专家引导第二步
    public static final String GUIDE_EXPERT_THREE = "guide_expert_three";//专家引导第三步
    public static final String GUIDE_EXPERT_FOUR = "guide_expert_four";//专家引导第四步
    public static final String GUIDE_EXPERT_FIVE = "guide_expert_five";//专家引导第五步
    public static final String GUIDE_EXPERT_OVER = "guide_expert_over";//专家引导结束

    public static final String GUIDE_MERCHANT_ONE = "guide_merchant_one";//商家引导第一步
    public static final String GUIDE_MERCHANT_TWO = "guide_merchant_two";//商家引导第二步
    public static final String GUIDE_MERCHANT_THREE = "guide_merchant_three";//商家引导第三步
    public static final String GUIDE_MERCHANT_FOUR = "guide_merchant_four";//商家引导第四步
    public static final String GUIDE_MERCHANT_FIVE = "guide_merchant_five";//商家引导第五步
    public static final String GUIDE_MERCHANT_OVER = "guide_merchant_over";//商家引导结束

    public static final String REFRESH_HOME_MEMBER_TIME_END = "refresh_home_member_time_end";//会员时间到

    /**
     * The three name-card submission tags differ only in the role word (idc, merchant, expert),
     * and each is a separate literal.
     */
    public static final String SUBMIT_IDC_NAME_CARD_SUCCESS = "submit_idc_name_card_success";
    public static final String SUBMIT_MERCHANT_NAME_CARD_SUCCESS = "submit_merchant_name_card_success";
    public static final String SUBMIT_EXPERT_NAME_CARD_SUCCESS = "submit_expert_name_card_success";

    public static final String DISMISS_POPUP = "dismiss_popup";
    public static final String MINE_ADDRESS_SELECT_EVENT = "mine_address_select_event";

    public static final String SAVE_TIMBRE_LIST = "save_timbre_list";//缓存配音列表

    public static final String SAVE_CONFIG_VIDEO_FRAGMENT = "save_config_video_fragment";//设置视频片段
    public static final String SAVE_CONFIG_VIDEO_TITLE = "save_config_video_title";//设置关键词标题
    public static final String SAVE_BACKGROUND_MUSIC = "save_background_music";//设置背景音乐
    public static final String SAVE_COPYWRITING_TEMPLET = "save_copywriting_templet";//缓存文案模板

    public static final String ENTER_SUCCESS = "enter_success";
    public static final String CLOSE_FLOATING_BUTTON = "appclose_floating_button";//关闭悬浮窗
    public static final String UPDATE_INFO_SUCCESS = "update_info_success";//完善或修改完成,刷新我的界面
    public static final String UPDATE_NICKNAME_SUCCESS = "update_nickname_success";//修改昵称后更新数据
    public static final String REFRESH_SELECT_ITEMS_DATA = "refresh_select_items_data";//刷新选择器数据
    /**
     * REFRESH_SELECT_ITEMS_DATA2 is a separate string from REFRESH_SELECT_ITEMS_DATA even though
     * both carry the same trailing comment, so code that expects one tag does not match the other.
     */
    public static final String REFRESH_SELECT_ITEMS_DATA2 = "refresh_select_items_data2";//刷新选择器数据
    public static final String REFRESH_UNLOCK_VIDEO_DATA = "refresh_unlock_video_data";//刷新解锁视频数据
    public static final String SELECT_EXPERT_NAME_CARD = "select_expert_name_card";//选择专家审核通知
    public static final String REFRESH_INTELLIGENT_VIDEO_TWO = "refresh_intelligent_video_two";//刷新智能视频第二步
    public static final String UPDATE_WX_SUCCESS = "update_wx_success";//修改微信号后刷新界面
    public static final String REFRESH_EXPERT = "refresh_expert";//刷新专家列表
    public static final String UPDATE_BALANCE_SUCCESS = "update_balance_success";//通过账户明细刷新余额
    public static final String UPDATE_MEMBER_INFO_SUCCESS = "update_member_info_success";//刷新会员信息
}
