/*
 * Shares to WeChat and runs WeChat login through the OpenSDK. wxReady creates and registers the
 * API on first use and is checked before every send. The share methods build a WXMediaMessage and
 * hand it to send with a scene chosen by scene(). A login stores its listener in a static field,
 * and WXEntryActivity later delivers WeChat's answer to it through loginAnswered.
 */
package com.gallavio.tandiantask.services;

import android.content.Context;
import android.graphics.Bitmap;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

import me.jessyan.armscomponent.commonres.listener.OnLoginListener;
import me.jessyan.armscomponent.commonres.services.ShareUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;

/**
 * Sharing to WeChat and WeChat login through the WeChat OpenSDK. Where WeChat is not installed the
 * SDK says so and nothing is sent: the user is told, and a login reports onFailed().
 */
@Route(path = "/service/share")
public class ShareUtilImpl implements ShareUtil {

    // APP_ID 替换为您的微信 AppID (same as WXPayEntryActivity)
    private static final String APP_ID = "YOUR_WX_APP_ID";
    // 小程序原始id
    private static final String MINI_PROGRAM_ID = "YOUR_MINI_PROGRAM_ID";
    /**
     * Side length in pixels of the square thumbnail made by thumb().
     */
    private static final int THUMB_SIZE = 150;

    /**
     * Set in init and used only when wxReady first creates the API.
     */
    private Context context;
    /**
     * Null until the first share or login; send and sendReq rely on wxReady having set it.
     */
    private IWXAPI api;
    /** The login waiting for WeChat's answer, which WXEntryActivity hands over. */
    private static OnLoginListener loginListener;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    /**
     * false (and the user told so) when WeChat is not installed. The app registers with WeChat on
     * the first share or login.
     */
    private boolean wxReady() {
        // The API is created and registered once, and later calls reuse it.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context, APP_ID, true);
            api.registerApp(APP_ID);
        }
        // Checked on every call, not only at creation, so WeChat being removed later is still
        // caught.
        if (!api.isWXAppInstalled()) {
            ToastUtil.showToast("您还未安装微信客户端");
            return false;
        }
        return true;
    }

    private static int scene(int wechat_type) {
        // TO_WECHAT_MOMENTS goes to the Moments timeline; any other value goes to a chat. For
        // example, passing the chat constant or 0 yields WXSceneSession.
        return wechat_type == TO_WECHAT_MOMENTS ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
    }

    private void send(String kind, WXMediaMessage msg, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Tags the request with its kind and send time, such as "img" followed by the current
        // milliseconds.
        req.transaction = kind + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        // Every caller checks wxReady first, so api is non-null here.
        api.sendReq(req);
    }

    private static byte[] thumb(Bitmap bitmap) {
        // Scales to 150 by 150 whatever the aspect ratio, so non-square images are stretched.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 80 keeps the thumbnail bytes small.
        thumb.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }

    @Override
    public void winXinLogin(OnLoginListener onLoginListener) {
        if (!wxReady()) {
            // When WeChat is unavailable, the failure is reported right away, before any request
            // is sent.
            onLoginListener.onFailed();
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "td_login";
        // Stored just before sending. A second login before the answer replaces the first
        // listener, which then never hears back.
        loginListener = onLoginListener;
        api.sendReq(req);
    }

    /** WeChat's answer to the waiting login: its code on success, else onFailed(). */
    public static void loginAnswered(SendAuth.Resp resp) {
        // The listener is taken and cleared first, so each answer reaches it at most once. A late
        // or repeated answer finds null and is dropped.
        OnLoginListener listener = loginListener;
        loginListener = null;
        if (listener == null) {
            return;
        }
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // On ERR_OK the listener receives WeChat's authorisation code; any other error code,
            // such as a cancel, ends in onFailed.
            listener.onSuccess(resp.code);
        } else {
            listener.onFailed();
        }
    }

    @Override
    public void shareToWXImg(Context context, String title, Bitmap bitmap, int wechat_type) {
        // A null bitmap returns before wxReady, so there is no toast and no API registration.
        if (bitmap == null || !wxReady()) {
            return;
        }
        // The full bitmap is the shared image, and the scaled copy serves as its preview.
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        msg.title = title;
        msg.thumbData = thumb(bitmap);
        send("img", msg, scene(wechat_type));
    }

    @Override
    public void shareToWXWeb(Context context, String title, String content, String webUrl, String icon_url, int wechat_type) {
        if (!wxReady()) {
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = content;
        // Goes to chat or Moments according to wechat_type.
        send("webpage", msg, scene(wechat_type));
    }

    /**
     * Callers pass (title, description, image url, web page url, type, mini program page path).
     */
    @Override
    public void shareMiniToWX(Context context, String title, String desc, String imageUrl, String webpageUrl, int wechat_type, String path) {
        if (!wxReady()) {
            return;
        }
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = webpageUrl;
        // Opens the released version of the mini program.
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        miniProgram.userName = MINI_PROGRAM_ID;
        miniProgram.path = path;
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = title;
        msg.description = desc;
        // mini program cards go to a chat only
        send("miniProgram", msg, SendMessageToWX.Req.WXSceneSession);
    }

    @Override
    public void shareToWXMImg(Context context, String title, Bitmap bitmap, int wechat_type) {
        // Behaves exactly like shareToWXImg.
        shareToWXImg(context, title, bitmap, wechat_type);
    }

    @Override
    public void shareToWXMWeb(Context context, String title, String content, String webUrl, String icon_url, int wechat_type) {
        // Behaves exactly like shareToWXWeb.
        shareToWXWeb(context, title, content, webUrl, icon_url, wechat_type);
    }

    @Override
    public void shareToWXPlatform(Context context, String title, int wechat_type, String content) {
        if (!wxReady()) {
            return;
        }
        WXTextObject text = new WXTextObject(content);
        WXMediaMessage msg = new WXMediaMessage(text);
        msg.title = title;
        // The text serves both as the message body and as its description.
        msg.description = content;
        send("text", msg, scene(wechat_type));
    }
}
