/*
 * Static helpers that open other screens: PictureSelector media pickers set up for images, video,
 * audio or mixed media, and ARouter jumps that pack arguments as extras under string keys. Each
 * method builds its request and starts it at once, returns nothing and keeps no state, so calls
 * are independent and can come in any order. Results reach the caller only for methods that pass a
 * request code, through the caller's onActivityResult. Route paths and extra keys are plain
 * literals that the compiler cannot check against the screens that read them. Object extras go
 * through withObject, which needs a serialization service that ARouter finds at call time.
 */
package me.jessyan.armscomponent.commonsdk.utils;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.mine.NameCardListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.SubmitMerchantCardBean;
import me.jessyan.armscomponent.commonsdk.entity.mine.TanDianTuiListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;
import me.jessyan.armscomponent.commonsdk.entity.store.AddressBean;
import me.jessyan.armscomponent.commonsdk.entity.store.StoreInfoEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.BellListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.BenefitDetailsEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.ConfirmTaskEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.FansListBean;
import me.jessyan.armscomponent.commonsdk.entity.task.SellerManagementDetailEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.SubmitPublishTaskBean;
import me.jessyan.armscomponent.commonsdk.imgaEngine.pictureSelector.GlideCacheEngine;
import me.jessyan.armscomponent.commonsdk.imgaEngine.pictureSelector.GlideEngine;

/**
 * Holds only static methods and no fields, so every call depends only on its arguments and on the
 * ARouter and PictureSelector singletons.
 */
public class Utils {

    /**
     * Throwing in the body, not only making the constructor private, also blocks instances made
     * through reflection with setAccessible, since the throw runs whatever way the constructor is
     * reached.
     */
    private Utils() {
        //无参构造函数
        //必须私有化构造函数，防止被实例化
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * 跳转到选择图片页面
     *
     * @param activity
     * @param resultCode
     * @param maxSelectNum 图片的最大选择数量
     * @param isEnableCrop 是否裁剪
     */
    public static void chooseLocalImage(Activity activity, int resultCode, int maxSelectNum, boolean isEnableCrop, List<LocalMedia> list) {
        // Lists only images in multiple-choice mode, with minSelectNum(1) and the caller's
        // maxSelectNum as the bounds: with maxSelectNum 9 the user can confirm from 1 to 9 images.
        // The given list goes to selectionData, so items chosen earlier show as already selected.
        // The number in resultCode is the value forResult uses as the request code, so
        // onActivityResult must compare against that same number. Compression always runs, and
        // asynchronously, since synOrAsy is false. Cropping runs only when isEnableCrop is true,
        // and the crop output quality is 90.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())    // 外部传入图片加载引擎，必传项
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .isUseCustomCamera(false)// 是否使用自定义相机
                .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                .maxSelectNum(maxSelectNum)                    // 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量
                .maxVideoSelectNum(1)
                .imageSpanCount(4)                              // 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)           // 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .isPreviewImage(true)                            // 是否可预览图片 true or false
                .isPreviewVideo(true)
                .isCamera(false)                                // 是否显示拍照按钮 true or false
                .isZoomAnim(true)                               // 图片列表点击 缩放效果
                .setCameraImageFormat(".jpeg").setCameraVideoFormat(".mp4").setCameraAudioFormat(".amr")       // 拍照保存图片格式后缀
                .isEnableCrop(isEnableCrop)// 是否裁剪 true or false
                .isCompress(true)// 是否压缩 true or false
                .synOrAsy(false)//同步true或异步false 压缩
                .selectionData(list)// 传入已选图片
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(resultCode);        //结果回调onActivityResult code
    }

    /**
     * Lists only videos and allows a single item, which comes back to onActivityResult under
     * requestCode. Compression is not set here, so it keeps the library's default.
     */
    public static void takeVideo(Activity activity, int requestCode) {
        // isCamera(false) hides the capture tile, so the user can only pick a video that is
        // already on the device.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())
                .imageEngine(GlideEngine.createGlideEngine())    // 外部传入图片加载引擎，必传项
                .maxSelectNum(1)
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .showCropFrame(false)
                .withAspectRatio(1, 1)
                .circleDimmedLayer(false)
                .isCamera(false)
                .forResult(requestCode);
    }

    /**
     * 跳转到选择图片和视频页面
     *
     * @param activity
     * @param requestCode
     * @param maxSelectNum
     */
    public static void takeAll(Activity activity, int requestCode, int maxSelectNum) {
        // Lists images, videos and audio together through ofAll, and isWithVideoImage lets images
        // and videos share one selection. The mode follows the count: maxSelectNum 1 gives SINGLE,
        // where one tap picks one item, while 3 gives MULTIPLE with up to three items, and
        // maxVideoSelectNum lets all three be videos. Files over 100 MB are left out of the list,
        // and videoMaxSecond(20) holds videos to 20 seconds. The pick comes back under
        // requestCode.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofAll())
                .imageEngine(GlideEngine.createGlideEngine())    // 外部传入图片加载引擎，必传项
                .isWithVideoImage(true)// 图片和视频是否可以同选,只针对selectionMode为多选 true or false
                .queryMaxFileSize(100)// 只查多少M以内的图片、视频、音频  单位M
                .videoMaxSecond(20)
                .selectionMode(maxSelectNum > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .maxSelectNum(maxSelectNum)
                .maxVideoSelectNum(maxSelectNum)
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .showCropFrame(false)
                .withAspectRatio(1, 1)
                .circleDimmedLayer(false)
                .isCamera(false)
                .forResult(requestCode);
    }

    /**
     * Same settings as the overload above, except that the media filter comes from the caller, for
     * example PictureMimeType.ofImage() or ofVideo(), instead of being fixed to ofAll. The two
     * bodies are written out separately, so a change to one must be copied to the other by hand.
     */
    public static void takeAll(Activity activity, int mimeType, int requestCode, int maxSelectNum) {
        // With a caller filter such as ofImage, the video count and length limits have nothing to
        // act on, but the SINGLE or MULTIPLE choice still follows maxSelectNum as above.
        PictureSelector.create(activity)
                .openGallery(mimeType)
                .imageEngine(GlideEngine.createGlideEngine())    // 外部传入图片加载引擎，必传项
                .isWithVideoImage(true)// 图片和视频是否可以同选,只针对selectionMode为多选 true or false
                .queryMaxFileSize(100)// 只查多少M以内的图片、视频、音频  单位M
                .videoMaxSecond(20)
                .selectionMode(maxSelectNum > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .maxSelectNum(maxSelectNum)
                .maxVideoSelectNum(maxSelectNum)
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .showCropFrame(false)
                .withAspectRatio(1, 1)
                .circleDimmedLayer(false)
                .isCamera(false)
                .forResult(requestCode);
    }

    /**
     * Opens the camera, not the gallery, so the result is one new photo. It is then cropped and
     * compressed before it comes back under requestCode. freeStyleCropEnabled(true) lets the user
     * drag the crop box to any shape, unlike takeImage, which holds the box at 3:4.
     */
    public static void takePhoto(Activity activity, int requestCode) {
        // isWeChatStyle only changes how the picker looks; the capture, crop and compression steps
        // below are the same either way.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())    // 外部传入图片加载引擎，必传项
                .isWeChatStyle(true)
                .isEnableCrop(true)
                .isCompress(true)// 是否压缩 true or false
                .synOrAsy(false)//同步true或异步false 压缩
                .freeStyleCropEnabled(true)
                .isCropDragSmoothToCenter(true)// 开启裁剪后是否平滑移至中心点
                .forResult(requestCode);
    }

    /**
     * Picks one image from the gallery and forces a crop at a fixed 3:4 width-to-height ratio,
     * since free-style crop is off. The largest box a 3000 by 3000 photo allows is 2250 by 3000
     * pixels. The cropped image is compressed asynchronously and returned under requestCode.
     */
    public static void takeImage(Activity activity, int requestCode) {
        // Unlike chooseLocalImage, no selection count or preselected list is set here, so those
        // keep the picker's defaults.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())    // 外部传入图片加载引擎，必传项
                .isWeChatStyle(true)
                .isEnableCrop(true)
                .isCompress(true)// 是否压缩 true or false
                .synOrAsy(false)//同步true或异步false 压缩
                .freeStyleCropEnabled(false)
                .withAspectRatio(3, 4)
                .isCropDragSmoothToCenter(true)// 开启裁剪后是否平滑移至中心点
                .forResult(requestCode);
    }

    /**
     * 跳转到选择音频页面
     *
     * @param activity
     * @param requestCode
     * @param maxSelectNum
     */
    public static void takeAudio(Activity activity, int requestCode, int maxSelectNum) {
        // Lists only audio files and leaves out any over 10 MB, a tenth of takeAll's limit. SINGLE
        // or MULTIPLE follows maxSelectNum as in takeAll: 1 gives SINGLE, 2 or more gives
        // MULTIPLE. The crop and aspect settings are the same as takeAll's, and the choice comes
        // back under requestCode.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofAudio())
                .imageEngine(GlideEngine.createGlideEngine())    // 外部传入图片加载引擎，必传项
                .isWithVideoImage(true)// 图片和视频是否可以同选,只针对selectionMode为多选 true or false
                .queryMaxFileSize(10)// 只查多少M以内的图片、视频、音频  单位M
                .videoMaxSecond(10)
                .selectionMode(maxSelectNum > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .maxSelectNum(maxSelectNum)
                .maxVideoSelectNum(maxSelectNum)
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .showCropFrame(false)
                .withAspectRatio(1, 1)
                .circleDimmedLayer(false)
                .isCamera(false)
                .forResult(requestCode);
    }


    /**
     * 根据路由路径跳转
     */
    public static void navigation(String url) {
        // Starts the route for the given path without a caller context, so ARouter uses the
        // context it was set up with and adds the new-task flag. A path with no registered route
        // does not throw here; ARouter's own lost-route handling deals with it.
        ARouter.getInstance().build(url).navigation();
    }

    /**
     * 根据路由路径跳转
     */
    public static void navigation(Context context, String url) {
        // With an Activity as context, the target opens in that activity's task. Any other Context
        // makes ARouter add the new-task flag, as the overload above does.
        ARouter.getInstance().build(url).navigation(context);
    }
    /*==============================================我是分割线================================================*/
    /**
     * 跳转网页
     */
    public static void sA2WebViewActivity(Context context, String title, String webUrl) {
        // title and webUrl go as string extras under those exact keys. Both are passed as given,
        // null included, so the web screen must handle a missing URL itself.
        ARouter.getInstance()
                .build("/app/WebViewActivity")
                .withString("title", title)
                .withString("webUrl", webUrl)
                .navigation(context);
    }

    /**
     * 跳转网页
     */
    public static void sA2WebViewActivity(Context context, String title, String webUrl, BellListEntity data) {
        // Same route and keys as the three-argument overload, plus a BellListEntity under "data".
        // withObject turns the object into a string through ARouter's registered
        // SerializationService, so this call needs that service to exist.
        ARouter.getInstance()
                .build("/app/WebViewActivity")
                .withString("title", title)
                .withString("webUrl", webUrl)
                .withObject("data", data)
                .navigation(context);
    }

    /**
     * 跳转网页
     */
    public static void sA2WebActivity(Context context, String title, String webUrl, BellListEntity data) {
        // Sends the same three extras as the four-argument sA2WebViewActivity but targets the
        // route /app/WebActivity, so the two reach different screens.
        ARouter.getInstance()
                .build("/app/WebActivity")
                .withString("title", title)
                .withString("webUrl", webUrl)
                .withObject("data", data)
                .navigation(context);
    }

    /**
     * 跳转登录页
     */
    public static void sA2Login(Activity activity, String phone) {
        // Starts login for a result with the fixed request code 100, so the calling activity must
        // check for 100 in onActivityResult. Other helpers here (sA2CreateBGM, sA2EventMarketing,
        // sA2AddApply) also use 100, so a caller that launches more than one of them cannot tell
        // the results apart by code alone.
        ARouter.getInstance()
                .build("/login/LoginActivity")
                .withString("phone", phone)
                .navigation(activity, 100);
    }

    /**
     * 跳转登录引导页
     */
    public static void sA2LoginPrelusion(Context context, String type) {
        // A plain start with the type string as the only extra; the caller gets no result.
        ARouter.getInstance()
                .build("/login/LoginPrelusionActivity")
                .withString("type", type)
                .navigation(context);
    }


    /**
     * 编辑用户信息
     */
    public static void sA2EditUserInfo(Context context, UserBasicEntity data) {
        // The user data goes under the key "UserBasicEntity" through withObject, so this call also
        // needs ARouter's SerializationService.
        ARouter.getInstance()
                .build("/mine/EditUserInfoActivity")
                .withObject("UserBasicEntity", data)
                .navigation(context);
    }

    /***
     * 修改昵称
     */
    public static void sA2UpNickName(Context context, int genre, String name) {
        // genre is sent as an int under "key" and name under "title"; the target reads by these
        // keys, not by the parameter names here.
        ARouter.getInstance()
                .build("/mine/UpNickNameActivity")
                .withInt("key", genre)
                .withString("title", name)
                .navigation(context);
    }

    /**
     * 实名认证
     */
    public static void sA2IdentityCard(Context context) {
        // No extras: the target screen gets everything it shows from its own sources.
        ARouter.getInstance()
                .build("/mine/IdentityCardActivity")
                .navigation(context);
    }

    /**
     * 验证手机号
     */
    public static void sA2VerifyPhone(Activity context) {
        // Although it takes an Activity, no request code is passed, so this is a plain start and
        // no result comes back; the same goes for sA2ChangePhone and sA2InvoiceCenter below.
        ARouter.getInstance()
                .build("/mine/VerifyPhoneActivity")
                .navigation(context);
    }

    /**
     * 修改手机号
     */
    public static void sA2ChangePhone(Activity context) {
        // Plain start with no extras and no request code.
        ARouter.getInstance()
                .build("/mine/ChangePhoneActivity")
                .navigation(context);
    }

    /**
     * 发票中心
     */
    public static void sA2InvoiceCenter(Activity context) {
        // Plain start with no extras and no request code.
        ARouter.getInstance()
                .build("/mine/InvoiceCenterActivity")
                .navigation(context);
    }

    /**
     * 发票详情
     */
    public static void sA2InvoiceDetail(Context context, String id) {
        // The invoice id is passed under "id" as given; null is passed through unchanged.
        ARouter.getInstance()
                .build("/mine/InvoiceDetailActivity")
                .withString("id", id)
                .navigation(context);
    }

    /**
     * 图片预览
     */
    public static void sA2ImagePreview(Context context, String url) {
        // The image address goes under "url"; compare sA2LookBigImage, which also sends a type
        // int.
        ARouter.getInstance()
                .build("/mine/ImagePreviewActivity")
                .withString("url", url)
                .navigation(context);
    }

    /**
     * 团长分享
     */
    public static void sA2TuanZhangCode(Context context, String basicId) {
        // basicId is sent under the same key name, and sA2LookFirmWx and sA2EnterVip use it too.
        ARouter.getInstance()
                .build("/mine/TuanZhangCodeActivity")
                .withString("basicId", basicId)
                .navigation(context);
    }

    /**
     * 查看大图
     */
    public static void sA2LookBigImage(Context context, String url, int type) {
        // url and the int type travel together; type is only carried here, and the target decides
        // what it means.
        ARouter.getInstance()
                .build("/mine/LookBigImageActivity")
                .withString("url", url)
                .withInt("type", type)
                .navigation(context);
    }

    /**
     * 查看公司微信
     */
    public static void sA2LookFirmWx(Context context, int type, String basicId) {
        // type as an int and basicId as a string are the two extras the target reads.
        ARouter.getInstance()
                .build("/mine/LookFirmWxActivity")
                .withInt("type", type)
                .withString("basicId", basicId)
                .navigation(context);
    }

    /**
     * 参与记录
     */
    public static void sA2PartakeRecord(Context context, String userId, String sellerBenefitId, String mBusinessCardDetailId) {
        // The argument named userId is sent under the key taskId, beside sellerBenefitId and
        // mBusinessCardDetailId under their own names, so the target finds it by taskId.
        ARouter.getInstance()
                .build("/task/PartakeRecordListActivity")
                .withString("taskId", userId)
                .withString("sellerBenefitId", sellerBenefitId)
                .withString("mBusinessCardDetailId", mBusinessCardDetailId)
                .navigation(context);
    }

    /**
     * 上传内容
     */
    public static void sA2UpContent(Context context, String userId, int taskType, int from, String mBusinessCardDetailId) {
        // userId goes under "taskId", from under "inlet", and taskType and mBusinessCardDetailId
        // under their own names; a new caller must fill these four in the same order as the
        // parameters.
        ARouter.getInstance()
                .build("/task/UpContentActivity")
                .withString("taskId", userId)
                .withInt("taskType", taskType)
                .withInt("inlet", from)
                .withString("mBusinessCardDetailId", mBusinessCardDetailId)
                .navigation(context);
    }

    /**
     * 上传结果
     */
    public static void sA2UpResult(Context context, String losentityId, SellerManagementDetailEntity entity) {
        // losentityId travels under "sellerManagementId" and the detail entity through withObject
        // under "mSellerManagementDetailEntity", which needs the serialization service.
        ARouter.getInstance()
                .build("/task/UpResultActivity")
                .withString("sellerManagementId", losentityId)
                .withObject("mSellerManagementDetailEntity", entity)
                .navigation(context);
    }

    /*视频播放器页面*/
    public static void sA2VideoPlayer(Context context, String path, long currentPosition, BellListEntity bean) {
        // currentPosition is sent as a long under "seek", so the player can start from the point
        // the caller had reached; bean goes under "data" through withObject.
        ARouter.getInstance()
                .build("/task/VideoPlayerActivity")
                .withString("path", path)
                .withLong("seek", currentPosition)
                .withObject("data", bean)
                .navigation(context);
    }

    // 阿里云播放器
    public static void sA2AliyunPlayer(Context context, String path, long currentPosition, BellListEntity bean) {
        // Same three extras and keys as sA2VideoPlayer but a different route, so a caller can
        // change player by changing only the method it calls.
        ARouter.getInstance()
                .build("/task/AliyunPlayerActivity")
                .withString("path", path)
                .withLong("seek", currentPosition)
                .withObject("data", bean)
                .navigation(context);
    }


    /**
     * 申请结果
     */
    public static void sA2ApplyResult(Context context, int type) {
        // Only the int type is sent; sA2MerchantApplyResult below sends the same key to a
        // different route.
        ARouter.getInstance()
                .build("/mine/ApplyResultActivity")
                .withInt("type", type)
                .navigation(context);
    }

    /**
     * 入驻结果
     */
    public static void sA2EnterResult(Context context) {
        // Plain start with no extras.
        ARouter.getInstance()
                .build("/mine/EnterResultActivity")
                .navigation(context);
    }

    /**
     * 申请结果
     */
    public static void sA2MerchantApplyResult(Context context, int type) {
        // Sends type under "type", as sA2ApplyResult does, but to the merchant result route.
        ARouter.getInstance()
                .build("/mine/MerchantApplyResultActivity")
                .withInt("type", type)
                .navigation(context);
    }

    /**
     * 添加发票抬头
     */
    public static void sA2AddInvoiceHead(Activity context, int type, int isOrderType, String orderId) {
        // Takes an Activity but no request code, so no result comes back. type goes under "key",
        // isOrderType under "isType", and orderId under its own name.
        ARouter.getInstance()
                .build("/mine/AddInvoiceHeadActivity")
                .withInt("key", type)
                .withInt("isType", isOrderType)
                .withString("orderId", orderId)
                .navigation(context);
    }

    /**
     * 编辑发票抬头
     */
    public static void sA2EditInvoiceHead(Context context, int type, String id) {
        // type under "key" and id under "id", the same "key" name that sA2AddInvoiceHead uses for
        // its type.
        ARouter.getInstance()
                .build("/mine/EditInvoiceHeadActivity")
                .withInt("key", type)
                .withString("id", id)
                .navigation(context);
    }

    /**
     * 编辑发票地址
     */
    public static void sA2EditInvoiceAddress(Context context, String id) {
        // Only the id string is passed to the address editor.
        ARouter.getInstance()
                .build("/mine/EditInvoiceAddressActivity")
                .withString("id", id)
                .navigation(context);
    }

    /**
     * 个人/企业名片
     */
    public static void sA2AddMerchantNameCard(Context context, int identityType, String id) {
        // identityType and id are sent as given; an edit screen and an add screen can both come
        // from here, depending on what id the caller supplies.
        ARouter.getInstance()
                .build("/mine/AddMerchantNameCardNewActivity")
                .withInt("identityType", identityType)
                .withString("id", id)
                .navigation(context);
    }

    /**
     * 个人/企业名片
     */
    public static void sA2AddMerchantNameCardTwo(Context context, SubmitMerchantCardBean bean, NameCardListEntity entity) {
        // Both bean and entity go through withObject under "bean" and "mNameCardListEntity", so
        // both need the serialization service, and a null argument is handed to it as is.
        ARouter.getInstance()
                .build("/mine/AddMerchantNameCardTwoActivity")
                .withObject("bean", bean)
                .withObject("mNameCardListEntity", entity)
                .navigation(context);
    }

    /**
     * 达人/专家名片
     */
    public static void sA2AddExpertNameCard(Context context, int type, int platformType) {
        // The int parameter type is sent under the key "id", with platformType under its own name.
        ARouter.getInstance()
                .build("/mine/AddExpertNameCardActivity")
                .withInt("id", type)
                .withInt("platformType", platformType)
                .navigation(context);
    }

    /**
     * 达人/专家名片详情
     */
    public static void sA2ExpertNameCard(Context context, int id, String type) {
        // The int id goes under "type" and the string type under "taskId"; the keys follow what
        // the target reads, not the parameter names.
        ARouter.getInstance()
                .build("/mine/ExpertNameCardActivity")
                .withInt("type", id)
                .withString("taskId", type)
                .navigation(context);
    }

    /**
     * 商家名片
     */
    public static void sA2MerchantNameCard(Context context) {
        // Plain start with no extras.
        ARouter.getInstance()
                .build("/mine/MerchantNameCardActivity")
                .navigation(context);
    }

    /**
     * 链加查看
     */
    public static void sA2LinkLook(Context context) {
        // Plain start with no extras.
        ARouter.getInstance()
                .build("/mine/LinkLookActivity")
                .navigation(context);
    }

    /**
     * 关于我们
     */
    public static void sA2About(Context context) {
        // Plain start with no extras.
        ARouter.getInstance()
                .build("/mine/AboutActivity")
                .navigation(context);
    }

    /**
     * 邀请好友
     */
    public static void sA2Invite(Context context) {
        // Route /mine/InviteActivity; sA2InviteFriend below opens a separate route with the same
        // description.
        ARouter.getInstance()
                .build("/mine/InviteActivity")
                .navigation(context);
    }

    /**
     * 邀请好友
     */
    public static void sA2InviteFriend(Context context) {
        // Route /mine/InviteFriendActivity, kept apart from sA2Invite above.
        ARouter.getInstance()
                .build("/mine/InviteFriendActivity")
                .navigation(context);
    }

    /**
     * 设置
     */
    public static void sA2Setting(Context context) {
        // Plain start with no extras.
        ARouter.getInstance()
                .build("/mine/SettingActivity")
                .navigation(context);
    }

    /**
     * 注销账号1
     */
    public static void sA2LogoutAccountOne(Activity context) {
        // Step one of two; takes an Activity but starts without a request code, so it returns
        // nothing to the caller.
        ARouter.getInstance()
                .build("/mine/LogoutAccountOneActivity")
                .navigation(context);
    }

    /**
     * 注销账号2
     */
    public static void sA2LogoutAccountTwo(Activity context) {
        // Step two, also started without a request code.
        ARouter.getInstance()
                .build("/mine/LogoutAccountTwoActivity")
                .navigation(context);
    }

    /**
     * 足迹
     */
    public static void sA2TrackList(Context context) {
        // Plain start with no extras.
        ARouter.getInstance()
                .build("/mine/TrackListActivity")
                .navigation(context);
    }

    /**
     * 收藏
     */
    public static void sA2CollectList(Context context) {
        // Plain start with no extras.
        ARouter.getInstance()
                .build("/mine/CollectListActivity")
                .navigation(context);
    }

    /**
     * 服务进度列表
     */
    public static void sA2ServiceProgressList(Context context, String mallOrderId) {
        // The order id goes under "mallOrderId", the same key used by sA2InventoryList,
        // sA2AddApply and sA2ContractList.
        ARouter.getInstance()
                .build("/mine/ServiceProgressListActivity")
                .withString("mallOrderId", mallOrderId)
                .navigation(context);
    }

    /**
     * 我的钱包
     */
    public static void sA2Wallet(Context context) {
        // Plain start with no extras.
        ARouter.getInstance()
                .build("/mine/WalletActivity")
                .navigation(context);
    }

    /**
     * 提现
     */
    public static void sA2Withdraw(Context context) {
        // Plain start with no extras.
        ARouter.getInstance()
                .build("/mine/WithdrawActivity")
                .navigation(context);
    }

    /**
     * 优惠卷
     */
    public static void sA2CouponList(Context context) {
        // Plain start with no extras.
        ARouter.getInstance()
                .build("/mine/CouponListActivity")
                .navigation(context);
    }

    /**
     * 兑换
     */
    public static void sA2Exchange(Context context) {
        // Plain start with no extras.
        ARouter.getInstance()
                .build("/mine/ExchangeActivity")
                .navigation(context);
    }

    /**
     * 权益说明
     */
    public static void sA2Equities(Context context, String type, String title) {
        // type and title are both strings under their own names.
        ARouter.getInstance()
                .build("/mine/EquitiesActivity")
                .withString("type", type)
                .withString("title", title)
                .navigation(context);
    }

    /**
     * 案例列表
     */
    public static void sA2CaseList(Context context, String sellerIndustryMgtId, String sellerIndustryName) {
        // Sends the industry id and its display name together, so the list screen can show the
        // name without looking it up.
        ARouter.getInstance()
                .build("/task/CaseListActivity")
                .withString("sellerIndustryMgtId", sellerIndustryMgtId)
                .withString("sellerIndustryName", sellerIndustryName)
                .navigation(context);
    }

    /**
     * 详情
     */
    public static void sA2CaseDetail(Context context, int type) {
        // The int argument named type is sent under "id".
        ARouter.getInstance()
                .build("/task/CaseDetailActivity")
                .withInt("id", type)
                .navigation(context);
    }

    /**
     * 详情
     */
    public static void sA2CaseDetailWeb(Context context, int type) {
        // Same "id" int extra as sA2CaseDetail, to the web view of the case.
        ARouter.getInstance()
                .build("/task/CaseDetailWebActivity")
                .withInt("id", type)
                .navigation(context);
    }

    /**
     * 详情
     */
    public static void sA2CaseDetailWebTwo(Context context, String type) {
        // The string argument named type is sent under "content", so the target gets the content
        // itself rather than an id.
        ARouter.getInstance()
                .build("/task/CaseDetailWebTwoActivity")
                .withString("content", type)
                .navigation(context);
    }

    /**
     * 大客户
     */
    public static void sA2BigCustomer(Context context) {
        ARouter.getInstance()
                .build("/task/BigCustomerActivity")
                .navigation(context);
    }

    /**
     * 任务广场详情已报名的达人
     */
    public static void sA2AppliedList(Context context, int type, int type2, String taskId, BenefitDetailsEntity model) {
        // type goes under "uploadTalent", type2 under "type", taskId as is, and the model through
        // withObject under "mBenefitDetailsEntity".
        ARouter.getInstance()
                .build("/task/AppliedListActivity")
                .withInt("uploadTalent", type)
                .withInt("type", type2)
                .withString("taskId", taskId)
                .withObject("mBenefitDetailsEntity", model)
                .navigation(context);
    }

    /**
     * 搜索服务列表
     */
    public static void sA2SearchServiceList(Context context) {
        // Plain start with no extras.
        ARouter.getInstance()
                .build("/task/SearchServiceListActivity")
                .navigation(context);
    }

    /**
     * 任务列表
     */
    public static void sA2TaskList(Context context, String hairType, int index) {
        // hairType is sent under "userId" and index under "type".
        ARouter.getInstance()
                .build("/task/TaskListActivity")
                .withString("userId", hairType)
                .withInt("type", index)
                .navigation(context);
    }

    /**
     * 企业列表
     */
    public static void sA2MerchantVipList(Context context, String condition) {
        // condition is sent under "showType", the key sA2ShopSortList and sA2GoodsList also use.
        ARouter.getInstance()
                .build("/task/MerchantVipListActivity")
                .withString("showType", condition)
                .navigation(context);
    }

    /**
     * 排行
     */
    public static void sA2ShopSortList(Context context, String type) {
        // type is sent under "showType".
        ARouter.getInstance()
                .build("/task/ShopSortListActivity")
                .withString("showType", type)
                .navigation(context);
    }

    /**
     * 首页发任务
     */
    public static void sA2HomeSendTask(Context context, int type) {
        // Only the int type is passed.
        ARouter.getInstance()
                .build("/task/HomeSendTaskActivity")
                .withInt("type", type)
                .navigation(context);
    }

    /**
     * 列表
     */
    public static void sA2GoodsList(Context context, String showType, String categoryId, String categoryName) {
        // Sends showType, categoryId and categoryName as three separate strings; none is checked
        // for null.
        ARouter.getInstance()
                .build("/task/GoodsListActivity")
                .withString("showType", showType)
                .withString("categoryId", categoryId)
                .withString("categoryName", categoryName)
                .navigation(context);
    }

    /**
     * 排行榜
     */
    public static void sA2RankingList(Context context) {
        // Plain start with no extras.
        ARouter.getInstance()
                .build("/task/RankingListActivity")
                .navigation(context);
    }

    /**
     * 任务广场
     */
    public static void sA2TaskSquare(Context context) {
        // Plain start with no extras.
        ARouter.getInstance()
                .build("/task/TaskSquareActivity")
                .navigation(context);
    }

    /**
     * 任务详情
     */
    public static void sA2TaskDetail(Context context, String id) {
        // The task id goes under "id".
        ARouter.getInstance()
                .build("/task/TaskDetailActivity")
                .withString("id", id)
                .navigation(context);
    }

    /**
     * 店铺详情
     */
    public static void sA2StoreDetail(Context context, String id) {
        // The store id goes under "id".
        ARouter.getInstance()
                .build("/task/StoreDetailActivity")
                .withString("id", id)
                .navigation(context);
    }

    /**
     * 已发布任务详情
     */
    public static void sA2PublishTaskDetail(Context context, String id) {
        // The published task id goes under "id".
        ARouter.getInstance()
                .build("/task/PublishTaskDetailActivity")
                .withString("id", id)
                .navigation(context);
    }

    /**
     * 选择地址
     */
    public static void sA2SelectAddress(Activity context) {
        // Started for a result with the fixed request code 886, so the caller must check for 886
        // in onActivityResult to receive the chosen address.
        ARouter.getInstance()
                .build("/task/SelectAddressActivity")
                .navigation(context, 886);
    }

    /**
     * 发布任务第一步
     */
    public static void sA2TaskPublishOne(Context context, String id, int taskTypeId, int type) {
        // taskTypeId is sent under "type" and type under "taskType", so the target reads them
        // crosswise to the parameter names; keep that mapping when adding callers.
        ARouter.getInstance()
                .build("/task/PublishTaskOneActivity")
                .withString("id", id)
                .withInt("type", taskTypeId)
                .withInt("taskType", type)
                .navigation(context);
    }

    /**
     * 发布任务第二步
     */
    public static void sA2TaskPublishTwo(Context context, SubmitPublishTaskBean taskBean, List<FansListBean> taskList, int type) {
        // Both the bean and the whole fans list go through withObject, each turned into one string
        // by the serialization service; type goes under "type".
        ARouter.getInstance()
                .build("/task/PublishTaskTwoActivity")
                .withObject("bean", taskBean)
                .withObject("list", taskList)
                .withInt("type", type)
                .navigation(context);
    }

    /**
     * 团购发任务
     */
    public static void sA2PublishTaskGroupBuying(Context context, String id) {
        // The id goes under "id".
        ARouter.getInstance()
                .build("/task/PublishTaskGroupBuyingActivity")
                .withString("id", id)
                .navigation(context);
    }

    /**
     * 团购发任务详情
     */
    public static void sA2PublishTaskGroupBuyingDetail(Context context, String id, int taskStatus) {
        // The id goes under "id" and taskStatus as an int under its own name.
        ARouter.getInstance()
                .build("/task/PublishTaskGroupBuyingDetailActivity")
                .withString("id", id)
                .withInt("taskStatus", taskStatus)
                .navigation(context);
    }

    /**
     * 团购任务详情
     */
    public static void sA2GroupBuyingDetail(Context context, String id) {
        // The id goes under "id".
        ARouter.getInstance()
                .build("/task/GroupBuyingDetailActivity")
                .withString("id", id)
                .navigation(context);
    }

    /**
     * 提交任务结果
     */
    public static void sA2SubmitTaskResult(Context context, int type) {
        // The int type is the only extra.
        ARouter.getInstance()
                .build("/task/SubmitTaskResultActivity")
                .withInt("type", type)
                .navigation(context);
    }

    /**
     * 搜索
     */
    public static void sA2Search(Context context, int from) {
        // from is sent as an int under "sortType".
        ARouter.getInstance()
                .build("/task/SearchActivity")
                .withInt("sortType", from)
                .navigation(context);
    }

    /**
     * 扫一扫
     */
    public static void sA2Scan(Context context) {
        // Plain start with no extras.
        ARouter.getInstance()
                .build("/task/ScanActivity")
                .navigation(context);
    }

    /**
     * 切换城市
     */
    public static void sA2SwitchCity(Context context) {
        // Plain start with no extras.
        ARouter.getInstance()
                .build("/task/SwitchCityActivity")
                .navigation(context);
    }

    /**
     * 城市选择
     */
    public static void sA2CityPicker(Context context) {
        // Plain start with no extras; it starts the picker without a request code, so the caller
        // gets no result from it.
        ARouter.getInstance()
                .build("/task/CityPickerActivity")
                .navigation(context);
    }

    /**
     * 客服
     */
    public static void sA2CustomService(Context context) {
        // Plain start with no extras.
        ARouter.getInstance()
                .build("/task/CustomServiceActivity")
                .navigation(context);
    }

    /**
     * 举报
     */
    public static void sA2Report(Context context, String taskId, String reportId, int from) {
        // taskId goes under "userId", reportId under "taskId", and from under "type".
        ARouter.getInstance()
                .build("/task/ReportActivity")
                .withString("userId", taskId)
                .withString("taskId", reportId)
                .withInt("type", from)
                .navigation(context);
    }

    /**
     * 官方介入
     */
    public static void sA2Official(Context context, String taskId, String type, int from) {
        // taskId is sent under "orderId", type under "executionStatus", and from under "type".
        ARouter.getInstance()
                .build("/order/OfficialInterventionActivity")
                .withString("orderId", taskId)
                .withString("executionStatus", type)
                .withInt("type", from)
                .navigation(context);
    }

    /*订单确认*/
    public static void sA2OrderConfirm(Context context, ConfirmTaskEntity mConfirmTaskEntity, int inLet) {
        // The confirm entity goes through withObject under "bean", and inLet under "type".
        ARouter.getInstance()
                .build("/order/OrderConfirmActivity")
                .withObject("bean", mConfirmTaskEntity)
                .withInt("type", inLet)
                .navigation(context);
    }

    /*商家订单页面*/
    public static void sA2AllOrder(Context context, int type) {
        // The int type is sent under "key".
        ARouter.getInstance()
                .build("/order/AllOrderActivity")
                .withInt("key", type)
                .navigation(context);
    }

    /*商家订单页面详情*/
    public static void sA2MerchantOrderDetail(Context context, String id) {
        // The order id goes under "id".
        ARouter.getInstance()
                .build("/order/MerchantOrderDetailActivity")
                .withString("id", id)
                .navigation(context);
    }

    /*商家订单页面详情*/
    public static void sA2MerchantOrderGroupDetail(Context context, String id) {
        // Same "id" extra as sA2MerchantOrderDetail, but the route for group orders.
        ARouter.getInstance()
                .build("/order/MerchantOrderGroupDetailActivity")
                .withString("id", id)
                .navigation(context);
    }

    /*达人订单详情*/
    public static void sA2ExpertOrderDetail(Context context, String id) {
        // The order id goes under "id".
        ARouter.getInstance()
                .build("/order/ExpertOrderDetailActivity")
                .withString("id", id)
                .navigation(context);
    }

    /*签到页面*/
    public static void sA2SignIn(Context context, String id) {
        // The id is sent under "orderId".
        ARouter.getInstance()
                .build("/order/SignInActivity")
                .withString("orderId", id)
                .navigation(context);
    }

    /*店铺页面*/
    public static void sA2Shop(Context context, int index) {
        // index is sent under "selectTab".
        ARouter.getInstance()
                .build("/order/ShopActivity")
                .withInt("selectTab", index)
                .navigation(context);
    }

    /*上传作品页面*/
    public static void sA2UploadWorks(Context context, String id) {
        // The id is sent under "orderId".
        ARouter.getInstance()
                .build("/order/UploadWorksActivity")
                .withString("orderId", id)
                .navigation(context);
    }

    /*作品审核页面*/
    public static void sA2WorksAudit(Context context, String id, int type) {
        // id under "orderId" and type as an int under "type".
        ARouter.getInstance()
                .build("/order/WorksAuditActivity")
                .withString("orderId", id)
                .withInt("type", type)
                .navigation(context);
    }

    /*拟发布页面*/
    public static void sA2PublishAudit(Context context, String orderId, String nickName, String publishLink, String publishTime, String publishAuditStatus, String publishAuditFailReason, int type) {
        // Seven extras: six strings under their own names and type as an int. Null strings are
        // passed through unchanged, so the audit screen must allow any of them to be absent.
        ARouter.getInstance()
                .build("/order/PublishAuditActivity")
                .withString("orderId", orderId)
                .withString("nickName", nickName)
                .withString("publishLink", publishLink)
                .withString("publishTime", publishTime)
                .withString("publishAuditStatus", publishAuditStatus)
                .withString("publishAuditFailReason", publishAuditFailReason)
                .withInt("type", type)
                .navigation(context);
    }

    /*评价*/
    public static void sA2OrderEvaluate(Context context, String id) {
        // The id is sent under "orderId".
        ARouter.getInstance()
                .build("/order/EvaluateActivity")
                .withString("orderId", id)
                .navigation(context);
    }

    /*达人名片*/
    public static void sA2ExpertCardDetail(Context context, String id) {
        // The id is sent under "cardId".
        ARouter.getInstance()
                .build("/expert/ExpertCardDetailActivity")
                .withString("cardId", id)
                .navigation(context);
    }

    /*达人首页*/
    public static void sA2Expert(Context context) {
        // Plain start with no extras.
        ARouter.getInstance()
                .build("/expert/ExpertActivity")
                .navigation(context);
    }

    /*达人星位*/
    public static void sA2Star(Context context, int status) {
        // status is sent as an int under "authType".
        ARouter.getInstance()
                .build("/expert/StarActivity")
                .withInt("authType", status)
                .navigation(context);
    }

    /*根据星位邀请任务*/
    public static void sA2InviteTask(Context context, String status) {
        // The string named status is sent under "cardId".
        ARouter.getInstance()
                .build("/expert/InviteTaskActivity")
                .withString("cardId", status)
                .navigation(context);
    }

    /*购买星位*/
    public static void sA2BuyTop(Context context, String taskId) {
        // The task id goes under "taskId".
        ARouter.getInstance()
                .build("/order/BuyTopActivity")
                .withString("taskId", taskId)
                .navigation(context);
    }

    /*入驻达人*/
    public static void sA2EnterExpert(Context context, int status) {
        // status is sent as an int under "in".
        ARouter.getInstance()
                .build("/mine/EnterExpertActivity")
                .withInt("in", status)
                .navigation(context);
    }


    /*入驻个人商家*/
    public static void sA2EnterMerchant(Context context, int type, int status) {
        // type under "type" and status under "in"; sA2EnterExpert also uses "in".
        ARouter.getInstance()
                .build("/mine/EnterMerchantActivity")
                .withInt("type", type)
                .withInt("in", status)
                .navigation(context);
    }

    /*入驻vip*/
    public static void sA2EnterVip(Context context, int type, int status, String taskId) {
        // type goes under "in", status under "selectItem", and taskId under "basicId".
        ARouter.getInstance()
                .build("/mine/EnterVipActivity")
                .withInt("in", type)
                .withInt("selectItem", status)
                .withString("basicId", taskId)
                .navigation(context);
    }

    /*消息列表*/
    public static void sA2Message(Context context) {
        // Plain start with no extras.
        ARouter.getInstance()
                .build("/message/MessageActivity")
                .navigation(context);
    }

    /*订阅*/
    public static void sA2Bell(Context context) {
        // Plain start with no extras.
        ARouter.getInstance()
                .build("/task/BellActivity")
                .navigation(context);
    }

    /**
     * 商品详情
     */
    public static void sA2ProductDetail(Context context, String id, int type) {
        // id and type go under their own names; sA2ProductDetailLite sends the same pair to
        // another route.
        ARouter.getInstance()
                .build("/store/ProductDetailActivity")
                .withString("id", id)
                .withInt("type", type)
                .navigation(context);
    }

    /**
     * 商品详情2
     */
    public static void sA2ProductDetailLite(Context context, String id, int type) {
        // Same extras as sA2ProductDetail, to the lighter detail route.
        ARouter.getInstance()
                .build("/store/ProductDetailLiteActivity")
                .withString("id", id)
                .withInt("type", type)
                .navigation(context);
    }


    /**
     * 店铺信息
     */
    public static void sA2StoreInfo(Context context, StoreInfoEntity entity) {
        // The store entity goes through withObject under "storeInfoEntity".
        ARouter.getInstance()
                .build("/store/StoreInfoActivity")
                .withObject("storeInfoEntity", entity)
                .navigation(context);
    }

    /**
     * 证件信息
     */
    public static void sA2PapersInfo(Context context, StoreInfoEntity entity) {
        // Sends the same "storeInfoEntity" object as sA2StoreInfo, to the papers screen.
        ARouter.getInstance()
                .build("/store/PapersInfoActivity")
                .withObject("storeInfoEntity", entity)
                .navigation(context);
    }

    /**
     * 获取店铺商品列表
     */
    public static void sA2StoreShopList(Context context, String id) {
        // The store id goes under "id".
        ARouter.getInstance()
                .build("/store/StoreShopListActivity")
                .withString("id", id)
                .navigation(context);
    }

    /**
     * 获取购物车列表
     */
    public static void sA2StoreCartList(Context context) {
        // Plain start with no extras.
        ARouter.getInstance()
                .build("/store/CartActivity")
                .navigation(context);
    }

    /**
     * 收货地址
     */
    public static void sA2AddressList(Activity context, boolean isAutoFinish, AddressBean addressBean) {
        // isAutoFinish goes as a boolean and addressBean through withObject. Although it takes an
        // Activity, no request code is passed, so no result returns to the caller.
        ARouter.getInstance()
                .build("/store/AddressListActivity")
                .withBoolean("isAutoFinish", isAutoFinish)
                .withObject("addressBean", addressBean)
                .navigation(context);
    }

    /**
     * 系统消息设置
     */
    public static void sA2SystemMessagesSetting(Activity context) {
        // Plain start with no extras.
        ARouter.getInstance()
                .build("/mine/SystemMessagesSettingActivity")
                .navigation(context);
    }

    /**
     * 新增和修改数据
     */
    public static void sA2EditOrAddAddress(Context context, AddressBean addressBean) {
        // addressBean goes through withObject, and the same route is used to add and to edit.
        ARouter.getInstance()
                .build("/store/EditOrAddAddressActivity")
                .withObject("addressBean", addressBean)
                .navigation(context);
    }

    /**
     * 修改订单收货地址
     */
    public static void sA2EditOrderAddress(Context context, String id, String buyerMobile, String buyerName, String buyerAddress) {
        // Four strings, the order id and the buyer's contact details, each under its own name.
        ARouter.getInstance()
                .build("/store/EditOrderAddressActivity")
                .withString("id", id)
                .withString("buyerMobile", buyerMobile)
                .withString("buyerName", buyerName)
                .withString("buyerAddress", buyerAddress)
                .navigation(context);
    }

    /**
     * 订单详情
     */
    public static void sA2OrderDetail(Context context, String id, boolean isPay) {
        // id under "id" and isPay as a boolean.
        ARouter.getInstance()
                .build("/store/OrderDetailActivity")
                .withString("id", id)
                .withBoolean("isPay", isPay)
                .navigation(context);
    }

    /**
     * 物流信息
     */
    public static void sA2LogisticsMessage(Context context, String id) {
        // The id goes under "id".
        ARouter.getInstance()
                .build("/store/LogisticsMessageActivity")
                .withString("id", id)
                .navigation(context);
    }

    /**
     * 订单列表
     */
    public static void sA2MyOrder(Context context, String type) {
        // The string named type is sent under "id".
        ARouter.getInstance()
                .build("/store/MyOrderActivity")
                .withString("id", type)
                .navigation(context);
    }

    /**
     * 收藏店铺商品列表
     */
    public static void sA2ShopCollectList(Context context, String id) {
        // The id goes under "id".
        ARouter.getInstance()
                .build("/store/ShopCollectListActivity")
                .withString("id", id)
                .navigation(context);
    }

    /**
     * 提交评价
     */
    public static void sA2SubmitEvaluate(Context context, String id, String attributeId) {
        // The id is sent under "orderId" and attributeId under its own name.
        ARouter.getInstance()
                .build("/store/SubmitEvaluateActivity")
                .withString("orderId", id)
                .withString("attributeId", attributeId)
                .navigation(context);
    }

    /**
     * 我的小店
     */
    public static void sA2MyStore(Context context) {
        // Plain start with no extras.
        ARouter.getInstance()
                .build("/store/MyStoreActivity")
                .navigation(context);
    }

    /**
     * 确认下单
     * id
     */
    public static void sA2ConfirmOrder(Context context, boolean isCart, String id, String num, String payByTimes) {
        // id is sent under "ids", so one string can name several items; isCart tells the target
        // where they came from, and num and payByTimes go as strings.
        ARouter.getInstance()
                .build("/store/ConfirmOrderActivity")
                .withBoolean("isCart", isCart)
                .withString("ids", id)
                .withString("num", num)
                .withString("payByTimes", payByTimes)
                .navigation(context);
    }


    // ========================== 我的小店管理 =================================
    /*店铺管理*/
    public static void sA2StoreManage(Context context) {
        // Plain start with no extras.
        ARouter.getInstance()
                .build("/mine/StoreManageActivity")
                .navigation(context);
    }

    /**
     * 自定义编辑
     */
    public static void sA2CustomEditor(Activity context, String content, int request) {
        // content is sent under "html" and the caller's request code is used as is, so the caller
        // decides which number its onActivityResult checks.
        ARouter.getInstance()
                .build("/task/CustomEditorActivity")
                .withString("html", content)
                .navigation(context, request);
    }

    /**
     * 打卡记录
     */
    public static void sA2PunchingCardRecord(Context context) {
        // Plain start with no extras.
        ARouter.getInstance()
                .build("/mine/PunchingCardRecordActivity")
                .navigation(context);
    }

    /**
     * 佣金商城
     */
    public static void sA2CommissionMall(Context context) {
        // Plain start with no extras.
        ARouter.getInstance()
                .build("/mine/CommissionMallActivity")
                .navigation(context);
    }

    /**
     * 合同列表
     */
    public static void sA2ContractList(Context context, String id, int type) {
        // id goes under "mallOrderId" and type as an int.
        ARouter.getInstance()
                .build("/order/ContractListActivity")
                .withString("mallOrderId", id)
                .withInt("type", type)
                .navigation(context);
    }

    /**
     * 绑定账户
     */
    public static void sA2BindingAccount(Activity context) {
        // Plain start with no extras and no request code.
        ARouter.getInstance()
                .build("/mine/BindingAccountActivity")
                .navigation(context);
    }

    /**
     * 智能视频
     */
    public static void sA2IntelligentVideo(Activity context) {
        // Plain start with no extras and no request code.
        ARouter.getInstance()
                .build("/mine/IntelligentVideoActivity")
                .navigation(context);
    }

    /**
     * Same as sA2IntelligentVideo but for the route /mine/IntelligentVideoTwoActivity; no extras
     * and no request code.
     */
    public static void sA2IntelligentTwoVideo(Activity context) {
        ARouter.getInstance()
                .build("/mine/IntelligentVideoTwoActivity")
                .navigation(context);
    }

    /**
     * 团队抽成
     */
    public static void sA2GroupCommission(Context context, String id) {
        // The id is sent under "userId".
        ARouter.getInstance()
                .build("/mine/GroupCommissionActivity")
                .withString("userId", id)
                .navigation(context);
    }


    /**
     * 选择草稿
     * base
     */
    public static void sA2ConfigVideo(Activity mActivity, String id, String id1) {
        // id goes under "userId" and id1 under "tanDianTuiId", and the screen is started for a
        // result with the fixed request code 88, which the caller's onActivityResult must check.
        ARouter.getInstance()
                .build("/mine/ConfigVideoActivity")
                .withString("userId", id)
                .withString("tanDianTuiId", id1)
                .navigation(mActivity, 88);
    }

    /**
     * 视频管理
     * base
     */
    public static void sA2VideoManage(Context context, String id) {
        // The id is sent under "tanDianTuiId".
        ARouter.getInstance()
                .build("/mine/VideoManageActivity")
                .withString("tanDianTuiId", id)
                .navigation(context);
    }

    /**
     * 训练室
     * base
     */
    public static void sA2ComposeVideo(Context context, String id) {
        // The id is sent under "tanDianTuiId".
        ARouter.getInstance()
                .build("/mine/ComposeVideoActivity")
                .withString("tanDianTuiId", id)
                .navigation(context);
    }

    /**
     * 创建bgm
     * base
     */
    public static void sA2CreateBGM(Activity context) {
        // Started for a result with request code 100, the same code sA2Login, sA2EventMarketing
        // and sA2AddApply use.
        ARouter.getInstance()
                .build("/mine/CreateBGMActivity")
                .navigation(context, 100);
    }

    /**
     * 创建事件营销
     * base
     */
    public static void sA2EventMarketing(Activity context, String id) {
        // id goes under "tanDianTuiId", and the screen starts for a result with request code 100.
        ARouter.getInstance()
                .build("/mine/EventMarketingActivity")
                .withString("tanDianTuiId", id)
                .navigation(context, 100);
    }

    /**
     * 创建公付金转账
     * base
     */
    public static void sA2Updated(Activity context, String type, String tanDianTuiId) {
        // type is sent under "marketingCampaignId", and tanDianTuiId under its own name.
        ARouter.getInstance()
                .build("/mine/UpdatedActivity")
                .withString("marketingCampaignId", type)
                .withString("tanDianTuiId", tanDianTuiId)
                .navigation(context);
    }

    /**
     * 创建智能增粉
     * base
     */
    public static void sA2AddIntelligentVideo(Context context, TanDianTuiListEntity model) {
        // The model goes through withObject under "mTanDianTuiListEntity".
        ARouter.getInstance()
                .build("/mine/AddIntelligentVideoActivity")
                .withObject("mTanDianTuiListEntity", model)
                .navigation(context);
    }

    /**
     * 店铺探针
     * base
     */
    public static void sA2ShopProbing(Activity context, String basicId, String id) {
        // basicId is sent under "appUserId" and id under "openId".
        ARouter.getInstance()
                .build("/mine/ShopProbingActivity")
                .withString("appUserId", basicId)
                .withString("openId", id)
                .navigation(context);
    }

    /**
     * 报名列表
     * base
     */
    public static void sA2ApplyList(Context context, String taskId) {
        // The task id goes under "taskId".
        ARouter.getInstance()
                .build("/task/ApplyListActivity")
                .withString("taskId", taskId)
                .navigation(context);
    }

    /**
     * 会员广场
     * base
     */
    public static void sA2MemberSquare(Context context, int from) {
        // from is sent as an int under "type".
        ARouter.getInstance()
                .build("/task/MemberSquareActivity")
                .withInt("type", from)
                .navigation(context);
    }

    /**
     * 连锁总店
     * base
     */
    public static void sA2InterlockHeadquarters(Context context) {
        // Plain start with no extras.
        ARouter.getInstance()
                .build("/task/InterlockHeadquartersActivity")
                .navigation(context);
    }

    /**
     * 达人广场
     * base
     */
    public static void sA2ExpertSquare(Context context) {
        // Plain start with no extras.
        ARouter.getInstance()
                .build("/task/ExpertSquareActivity")
                .navigation(context);
    }

    /**
     * 商家广场
     * base
     */
    public static void sA2MerchantSquare(Context context) {
        // Plain start with no extras.
        ARouter.getInstance()
                .build("/task/MerchantSquareActivity")
                .navigation(context);
    }

    /**
     * 摄影师广场
     * base
     */
    public static void sA2IdcSquare(Context context) {
        // Plain start with no extras.
        ARouter.getInstance()
                .build("/task/IdcSquareActivity")
                .navigation(context);
    }

    /**
     * 摄影师详情
     * base
     */
    public static void sA2IdcDetail(Context context, String id) {
        // The id goes under "id".
        ARouter.getInstance()
                .build("/task/IdcDetailActivity")
                .withString("id", id)
                .navigation(context);
    }

    /**
     * 玄学厂商
     * base
     */
    public static void sA2EsotericaMerchant(Context context) {
        // Plain start with no extras.
        ARouter.getInstance()
                .build("/task/EsotericaMerchantActivity")
                .navigation(context);
    }

    /**
     * 玄学
     * base
     */
    public static void sA2Esoterica(Context context, int type) {
        // Only the int type is passed.
        ARouter.getInstance()
                .build("/task/EsotericaActivity")
                .withInt("type", type)
                .navigation(context);
    }

    /*团长*/
    public static void sA2TuanZhang(Context mContext, int type) {
        // Only the int type is passed.
        ARouter.getInstance()
                .build("/mine/TuanZhangActivity")
                .withInt("type", type)
                .navigation(mContext);
    }

    /*团队详情*/
    public static void sA2TeamDetail(Context context, String earnings, String teamEffective, String geekGroupEffective, String geekGroupMax, String geekMentor) {
        // Five strings each get a new key: earnings becomes "money", teamEffective "people",
        // geekGroupEffective "shareGroupMemberNum", geekGroupMax "shareGroupMemberNumMax",
        // geekMentor "geekMentorEffective". The values pass through as strings with no parsing.
        ARouter.getInstance()
                .build("/mine/TeamDetailActivity")
                .withString("money", earnings)
                .withString("people", teamEffective)
                .withString("shareGroupMemberNum", geekGroupEffective)
                .withString("shareGroupMemberNumMax", geekGroupMax)
                .withString("geekMentorEffective", geekMentor)
                .navigation(context);
    }

    /*认证简介*/
    public static void sA2Intro(Context context, int type) {
        // Only the int type is passed.
        ARouter.getInstance()
                .build("/task/IntroActivity")
                .withInt("type", type)
                .navigation(context);
    }

    /*去认证*/
    public static void sA2Apply(Context context, int type, String id) {
        // type as an int and id as a string.
        ARouter.getInstance()
                .build("/task/ApplyActivity")
                .withInt("type", type)
                .withString("id", id)
                .navigation(context);
    }

    /*活动日*/
    public static void sA2OpenDay(Context mContext, int type) {
        // Only the int type is passed.
        ARouter.getInstance()
                .build("/task/OpenDayActivity")
                .withInt("type", type)
                .navigation(mContext);
    }


    /*活动日详情*/
    public static void sA2OpenDayDetail(Context mContext, String id) {
        // The id goes under "id".
        ARouter.getInstance()
                .build("/task/OpenDayDetailActivity")
                .withString("id", id)
                .navigation(mContext);
    }

    /**
     * 添加摄影师名片
     */
    public static void sA2AddIdcNameCard(Context context, int type, int platformType) {
        // The int type goes under "id" and platformType under its own name, the same as
        // sA2AddExpertNameCard but on the task route.
        ARouter.getInstance()
                .build("/task/AddIdcNameCardActivity")
                .withInt("id", type)
                .withInt("platformType", platformType)
                .navigation(context);
    }

    /**
     * 摄影师名片详情
     */
    public static void sA2IdcNameCard(Context context, int id, String type) {
        // The int id goes under "type" and the string type under "taskId", the same as
        // sA2ExpertNameCard.
        ARouter.getInstance()
                .build("/mine/IdcNameCardActivity")
                .withInt("type", id)
                .withString("taskId", type)
                .navigation(context);
    }

    /**
     * 排行列表
     * base
     */
    public static void sA2SortList(Context context, String type, String id) {
        // type is sent under "title" and id under "merchantCategoryId".
        ARouter.getInstance()
                .build("/task/SortListActivity")
                .withString("title", type)
                .withString("merchantCategoryId", id)
                .navigation(context);
    }

    /**
     * 排行列表
     * base
     */
    public static void sA2HomeSortList(Context context, String type, int index) {
        // type is sent under "taskName" and index under "sortType".
        ARouter.getInstance()
                .build("/task/HomeSortListActivity")
                .withString("taskName", type)
                .withInt("sortType", index)
                .navigation(context);
    }

    /**
     * 专业套装
     * base
     */
    public static void sA2MajorSuitList(Context context, String type, int index) {
        // type is sent under "title" and index under "sortType".
        ARouter.getInstance()
                .build("/task/MajorSuitListActivity")
                .withString("title", type)
                .withInt("sortType", index)
                .navigation(context);
    }

    /**
     * 缺替
     */
    public static void sA2BeSubst(Context context) {
        // Plain start with no extras.
        ARouter.getInstance()
                .build("/task/BeSubstActivity")
                .navigation(context);
    }

    /**
     * 连锁入驻或续费
     */
    public static void sA2Interlock(Context context, int from) {
        // from is sent as an int under "type", so the target can tell a first join from a renewal.
        ARouter.getInstance()
                .build("/task/InterlockActivity")
                .withInt("type", from)
                .navigation(context);
    }

    /**
     * 下载素材
     */
    public static void sA2DownloadMaterial(Context context, String taskId, int from) {
        // taskId under its own name and from under "type".
        ARouter.getInstance()
                .build("/task/DownloadMaterialActivity")
                .withString("taskId", taskId)
                .withInt("type", from)
                .navigation(context);
    }

    /**
     * 交付物列表
     */
    public static void sA2InventoryList(Context context, String id) {
        // The id is sent under "mallOrderId".
        ARouter.getInstance()
                .build("/order/InventoryListActivity")
                .withString("mallOrderId", id)
                .navigation(context);
    }

    /**
     * 申请单
     */
    public static void sA2AddApply(Activity context, String id) {
        // id goes under "mallOrderId", and the screen starts for a result with request code 100.
        ARouter.getInstance()
                .build("/order/AddApplyActivity")
                .withString("mallOrderId", id)
                .navigation(context, 100);
    }


    /*套餐明细*/
    public static void sA2PackageDetails(Context context) {
        // Plain start with no extras.
        ARouter.getInstance()
                .build("/mine/PackageDetailsActivity")
                .navigation(context);
    }

    /*订单流水*/
    public static void sA2StreamDetails(Context context) {
        // Plain start with no extras.
        ARouter.getInstance()
                .build("/mine/StreamDetailsActivity")
                .navigation(context);
    }

    /**
     * 高额金
     */
    public static void sA2HighGold(Context context) {
        // Plain start with no extras.
        ARouter.getInstance()
                .build("/task/HighGoldActivity")
                .navigation(context);
    }

    /**
     * 闲置榜单
     */
    public static void sA2PoiList(Context context, String keyWord) {
        // keyWord is sent under "id".
        ARouter.getInstance()
                .build("/task/PoiListActivity")
                .withString("id", keyWord)
                .navigation(context);
    }

    /**
     * 站队榜单
     */
    public static void sA2GroupList(Context context, String keyWord) {
        // keyWord is sent under "id", as in sA2PoiList.
        ARouter.getInstance()
                .build("/task/GroupListActivity")
                .withString("id", keyWord)
                .navigation(context);
    }

    /**
     * 图文带货
     */
    public static void sA2EnterIntroActivity(Context context, String type, String taskId) {
        // type is sent under "title" and taskId under "url".
        ARouter.getInstance()
                .build("/task/EnterIntroActivity")
                .withString("title", type)
                .withString("url", taskId)
                .navigation(context);
    }

}
