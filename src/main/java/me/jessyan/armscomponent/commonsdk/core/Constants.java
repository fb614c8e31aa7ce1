/*
 * Gathers shared string constants in one interface so callers can name a value instead of retyping
 * its literal. Most values are the snake_case spelling of the constant name, and banner comments
 * sort them into user, phone check, location, home page, identity review and material groups.
 * PHONE_REGULAR is the one regular expression here: it needs exactly 11 digits, a leading 1, then
 * a digit from 3 to 9. So "13800000000" matches, while "12800000000" (second digit 2) and any
 * 10-digit string do not.
 */
package me.jessyan.armscomponent.commonsdk.core;

/**
 * Interface fields are implicitly public, static and final, and these String literals are
 * compile-time constants, so the Java compiler copies each value into every class that reads it;
 * after a value changes, each dependent module must be rebuilt or it keeps the old string.
 */
public interface Constants {

    // 用户id
    public static final String USERID = "userId";
    // 用户token
    public static final String TOKEN = "token";
    //用户手机登陆号码
    public static final String USER_PHONE = "user_phone";
    //友盟token
    public static final String UM_DEVICE_TOKEN = "um_device_token";

    public static final String MANAGER_MOBILE = "manager_mobile";

    /**
     * NEW_VERSION_CODE differs from VERSION_CODE only by the "new_" prefix; they are two distinct
     * strings and never stand for the same entry.
     */
    public static final String VERSION_CODE = "version_code";
    public static final String NEW_VERSION_CODE = "new_version_code";


    /**
     * CER_FILE_NAME, CER_FILE_EXPIRE_TIME and CER_FILE_REPLACE_TIME share the "cer_file_" prefix
     * but are independent strings; nothing in this interface links an expiry or replace time to a
     * particular file name.
     */
    public static final String CER_FILE_NAME = "cer_file_name";//证书
    public static final String CER_FILE_EXPIRE_TIME = "cer_file_expire_time";
    public static final String CER_FILE_REPLACE_TIME = "cer_file_replace_time";

    public static final String TASK_READ_NUM = "task_read_num";
    public static final String ORDER_READ_NUM = "order_read_num";
    public static final String TOTAL_NUM = "total_num";
    public static final String MESSAGE_READ_NUM = "message_read_num";
    public static final String WORK_ORDER_READ_NUM = "work_order_read_num";


    public static final String STORE_NAME = "store_name";
    public static final String UN_SIGN_CONTRACT_NUM = "un_sign_contract_num";//待签约商家电子合同数

    // 会员状态：0：普通会员；1：普通会员过期；2.超级专家会员; 3.强行进入选择待支付，不能关闭
    public static final String MEMBER_TYPE = "member_type";


    public static final String TAN_DIAN_TUI_ID = "tan_dian_tui_id";


    /************************************验证手机号*******************************************************/
    // 手机号正则
    public static final String PHONE_REGULAR = "^1[3-9]\\d{9}$";

    // 验证码ticket
    public static final String CAPTCHA_TICKET = "captcha_ticket";
    // 验证码randStr
    public static final String CAPTCHA_RAND_STR = "captcha_rand_str";

    public static final String IS_VIDEO_DIALOG = "is_video_dialog";

    //是否退出了登录
    public static final String IS_LOGIN_OUT = "is_login_out";

    /***************************************获取地址*************************************************************/
    //当前经纬度
    public static final String CURRENT_LONGITUDE = "current_longitude";
    public static final String CURRENT_LATITUDE = "current_latitude";
    //当前所在城市
    public static final String CURRENT_CITY = "current_city";
    public static final String CURRENT_CITY_ADDRESS = "current_city_address";
    //选择的城市
    public static final String SELECT_CITY = "select_city";
    /****************************************主页使用图标*****************************************/
    public static final String IS_FIRST = "is_first";
    public static final String IS_AGREE_PRIVACY = "is_agree_privacy";
    /****************************************公用使用图标*****************************************/


    //选择的ID
    public static final String SELECT_ID = "select_id";
    //营销计划ID
    public static final String MARKETING_CAMPAIGN_ID = "marketing_campaign_id";

    //新版本号
    public static final String NEW_VERSION_CODE_NAME = "new_version_code_name";


    /************************************实名认证、审核意见*******************************************************/
    public static final String MEMBER_IDENTITY = "member_identity";
    //身份类型
    public static final String IDENTITY_TYPE = "identity_type";
    public static final String SHOW_IDENTITY_TYPE = "show_identity_type";//创建角色展示 0:选择身份,1:展示使用
    public static final String SAVE_IDENTITY_TYPE = "save_identity_type";//缓存身份选择的类型
    public static final String MERCHANT_GUIDE = "merchant_guide";//商家引导是否显示
    public static final String EXPERT_GUIDE = "expert_guide";//专家引导是否显示
    public static final String MERCHANT_GUIDE_OVER = "merchant_guide_over";//商家引导是否结束
    public static final String EXPERT_GUIDE_OVER = "expert_guide_over";//专家引导是否结束
    /************************************首页使用到的标*******************************************************/
    public static final String IS_SHOW_DIALOG = "is_show_dialog";
    public static final String IS_CLICK_ABOUT = "is_click_about";//用于控制每天进入是否弹窗

    /************************************素材管理使用的标示*******************************************************/
    public static final String MATERIAL_LIVE_1 = "material_live_1";
    /**
     * The live, image and video material groups each have exactly four numbered constants, 1 to 4,
     * with the number written into the value; a fifth slot for any group needs a new constant
     * here.
     */
    public static final String MATERIAL_LIVE_2 = "material_live_2";
    public static final String MATERIAL_LIVE_3 = "material_live_3";
    public static final String MATERIAL_LIVE_4 = "material_live_4";
    public static final String MATERIAL_IMAGE_1 = "material_image_1";
    public static final String MATERIAL_IMAGE_2 = "material_image_2";
    public static final String MATERIAL_IMAGE_3 = "material_image_3";
    public static final String MATERIAL_IMAGE_4 = "material_image_4";
    public static final String MATERIAL_VIDEO_1 = "material_video_1";
    public static final String MATERIAL_VIDEO_2 = "material_video_2";
    public static final String MATERIAL_VIDEO_3 = "material_video_3";
    public static final String MATERIAL_VIDEO_4 = "material_video_4";
}
