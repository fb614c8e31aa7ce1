package me.jessyan.armscomponent.commonres.services;

import android.content.Context;
import android.graphics.Bitmap;

import com.alibaba.android.arouter.facade.template.IProvider;

import me.jessyan.armscomponent.commonres.listener.OnLoginListener;

/**
 * This is an ARouter provider for WeChat login and sharing. Each wechat_type argument takes
 * TO_WECHAT (1, chat) or TO_WECHAT_MOMENTS (2, moments), matching the values in the method docs.
 */
public interface ShareUtil extends IProvider {


    /**
     * The value 1 selects a WeChat chat as the share target.
     */
    public static final int TO_WECHAT = 1;

    /**
     * The value 2 selects WeChat moments as the share target.
     */
    public static final int TO_WECHAT_MOMENTS = 2;
    /**
     * 微信登录
     */
    void winXinLogin(OnLoginListener onLoginListener);
    /**
     * 分享图片到微信平台
     * @param wechat_type 分享的平台 1：微信， 2：微信朋友圈
     */
    void shareToWXImg(Context context, String title, Bitmap bitmap, int wechat_type);

    /**
     * 分享网页链接到微信平台
     * @param wechat_type 分享的平台 1：微信， 2：微信朋友圈
     * @param icon_url 网图
     */
    void shareToWXWeb(Context context, String title,String content, String webUrl, String icon_url, int wechat_type);

    /**
     * 分享到微信
     * @param mp_src_id 原始id
     * @param tittle 标题
     * @param desc 描述
     * @param wechat_type 分享的平台 1：微信， 2：微信朋友圈
     * @param icon_url 网图
     */
    void shareMiniToWX(Context context,String mp_src_id, String mp_img_url, String tittle, String desc, int wechat_type, String icon_url);

    /**
     * 分享图片到微信平台
     * @param wechat_type 分享的平台 1：微信， 2：微信朋友圈
     */
    void shareToWXMImg(Context context, String title, Bitmap bitmap, int wechat_type);

    /**
     * 分享网页链接到微信平台
     * @param wechat_type 分享的平台 1：微信， 2：微信朋友圈
     * @param icon_url 网图
     */
    void shareToWXMWeb(Context context, String title, String content, String webUrl, String icon_url,int wechat_type);
    /**
     * 选择更多分享平台
     * @param wechat_type 分享的平台 1：微信， 2：微信朋友圈
     */
    void shareToWXPlatform(Context context, String title, int wechat_type, String content);
}
