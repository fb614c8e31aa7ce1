/*
 * Shows a QR code image picked by the routed "type" extra and lets the user save it to the gallery
 * or share it. initData injects the extras first and then either shows a fixed image (type 0 with
 * no stored token) or starts one of three requests. Each request runs on an IO thread and loads
 * the returned image URL into ivCode on the main thread. The download button saves whatever ivCode
 * currently draws, asking for storage permission when needed, and the share button hands that same
 * drawing to the ShareUtil service fetched in initData.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.PermissionUtil;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.R2;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.popup.PermissionHintPopup;
import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonres.services.ShareUtil;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.PermissionUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.core.ResponseErrorListenerImpl;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.GeekStatusEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@Route(path = "/mine/LookFirmWxActivity")
public class LookFirmWxActivity extends MyBaseActivity {

    /**
     * The request callbacks write this view and both buttons read it; unbinding sets it to null,
     * which is why two of the callbacks check it first.
     */
    @BindView(R2.id.iv_code)
    ImageView ivCode;

    /**
     * Looked up through ARouter at "/service/share" in initData and null before then; only the
     * share button uses it.
     */
    private ShareUtil service;


    /**
     * Values other than 0, 1 and 2 start no request and leave ivCode as the layout sets it; with
     * no "type" extra the field stays 0, so the first branch runs.
     */
    @Autowired(name = "type")
    int type; // 0-探店微信，1-客服微信，2-商户的二维码
    /**
     * Only getQrCode (type 2) reads this, as its request argument; it is null when the extra was
     * absent.
     */
    @Autowired(name = "basicId")
    String basicId;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_look_firm_wx;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before the type checks below; otherwise type would still be 0 and basicId null
        // whatever the caller sent.
        ARouter.getInstance().inject(this);
        service = (ShareUtil) ARouter.getInstance().build("/service/share").navigation();
        if (type == 0) {
            // An empty or missing stored "token" shows the bundled icon_wx_no_login image and
            // makes no request; any non-empty token calls getGeekStatus.
            if (TextUtils.isEmpty(DataHelper.getStringSF(this, "token"))) {
                ivCode.setImageResource(R.mipmap.icon_wx_no_login);
            } else {
                getGeekStatus();

            }
        } else if (type == 1) {
            getCustomerServiceQrCode();
        } else if (type == 2) {
            getQrCode();
        }

    }


    /**
     * Requests the type-0 image through ApiService.getGeekStatus and loads the getUrl() of the
     * returned data into ivCode.
     */
    private void getGeekStatus() {
        ApiService apiService = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(ApiService.class);
        Observable<TdResult<GeekStatusEntity, Object>> observable = apiService.getGeekStatus();
        // The subscribeOn nearest the source wins, so the request runs on Schedulers.io(); the
        // later subscribeOn(mainThread) only moves the empty doOnSubscribe. observeOn(mainThread)
        // lets the observer touch views. Errors pass through RetryWithDelay(3, 2) first, so
        // onError is reached only after it stops retrying.
        observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new Observer<TdResult<GeekStatusEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TdResult<GeekStatusEntity, Object> tdResult) {
                        // Only the string code "200" counts as success; any other code shows the
                        // server message as a toast and leaves ivCode unchanged.
                        if ("200".equals(tdResult.getCode())) {
                            ImageUtil.loadImage(ivCode, tdResult.getData().getUrl());
                        } else {
                            ToastUtil.showToast(tdResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error left after the retries shows the same fixed snackbar text; the
                        // Throwable itself is not shown.
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests the customer-service image and passes the current type, which on this path is
     * always 1 because initData calls this only when type == 1.
     */
    private void getCustomerServiceQrCode() {
        ApiService apiService = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(ApiService.class);
        Observable<TdResult<GeekStatusEntity, Object>> observable = apiService.getCustomerServiceQrCode(type);
        observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new Observer<TdResult<GeekStatusEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TdResult<GeekStatusEntity, Object> tdResult) {
                        if ("200".equals(tdResult.getCode())) {
                            // ivCode becomes null once the view binding's unbind runs; the result
                            // is then dropped instead of being loaded.
                            if (ivCode == null) return;
                            ImageUtil.loadImage(ivCode, tdResult.getData().getUrl());
                        } else {
                            ToastUtil.showToast(tdResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests the image for basicId; unlike the other two requests, success reads getQrCode()
     * from the data instead of getUrl().
     */
    private void getQrCode() {
        ApiService apiService = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(ApiService.class);
        Observable<TdResult<GeekStatusEntity, Object>> observable = apiService.getQrCode(basicId);
        observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new Observer<TdResult<GeekStatusEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TdResult<GeekStatusEntity, Object> tdResult) {
                        if ("200".equals(tdResult.getCode())) {
                            if (ivCode == null) return;
                            ImageUtil.loadImage(ivCode, tdResult.getData().getQrCode());
                        } else {
                            ToastUtil.showToast(tdResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Left empty because this screen takes no dependencies from the app component; each request
     * builds its own ApiService.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }


    @OnClick({R2.id.iv_download, R2.id.iv_share})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_download) {
            // With storage permission already granted, the image is saved at once. The bitmap is
            // drawn from ivCode, so it captures whatever is shown, including the fixed image, and
            // the file name is the millisecond clock value as a decimal string.
            if (PermissionUtils.checkPermissionsGroup(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})) {
                boolean b = YpUtils.saveBmp2Gallery(YpUtils.getViewBitmap(ivCode), System.currentTimeMillis() + "");
                boolean prepared = false;
                // Toasts need a Looper on the calling thread, so one is prepared only when this
                // thread has none.
                if (Looper.myLooper() == null) {
                    Looper.prepare();
                    prepared = true;
                }
                if (b) {
                    ToastUtil.showToast("保存成功");
                } else {
                    ToastUtil.showToast("保存失败");
                }
                // Looper.loop() blocks until the looper quits; it runs only when the looper was
                // prepared here, so a thread that already had one, such as the main thread, returns.
                if (prepared) {
                    Looper.loop();
                }
            } else {
                // Without permission, a hint popup stays on screen while PermissionUtil asks, and
                // each callback below dismisses it first.
                PermissionHintPopup mPermissionHintPopup = new PermissionHintPopup(this);
                mPermissionHintPopup.setData("探店需要申请文件存储权限"
                        , "探店需要申请文件存储权限，以便您可以正常使用相册功能。拒绝或取消授权不影响使用其他服务");
                mPermissionHintPopup.showPopupWindow();
                PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        //请求存储权限成功
                        mPermissionHintPopup.dismiss();
                        // Runs the same save-and-toast steps as the already-granted branch once
                        // the user grants the permission.
                        boolean b = YpUtils.saveBmp2Gallery(YpUtils.getViewBitmap(ivCode), System.currentTimeMillis() + "");
                        boolean prepared = false;
                        if (Looper.myLooper() == null) {
                            Looper.prepare();
                            prepared = true;
                        }
                        if (b) {
                            ToastUtil.showToast("保存成功");
                        } else {
                            ToastUtil.showToast("保存失败");
                        }
                        if (prepared) {
                            Looper.loop();
                        }
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        //请求存储权限失败
                        mPermissionHintPopup.dismiss();
                        // On a plain denial only a toast appears; pressing download again repeats
                        // the request.
                        ToastUtil.showToast("请打开权限");
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        //请求存储权限失败，并勾选了不再提示
                        mPermissionHintPopup.dismiss();
                        // Once the user has chosen not to be asked again, the system prompt no
                        // longer appears. This dialog's ensure button instead opens the app's
                        // details page in system settings, addressed as "package:" plus this app's
                        // package name, where the permission can be granted by hand.
                        ConfirmAlertDialog mConfirmAlertDialog = new ConfirmAlertDialog(LookFirmWxActivity.this);
                        mConfirmAlertDialog.setContent("使用该功能，需要开启存储权限\r\n请手动设置开启权限");
                        mConfirmAlertDialog.setCancel("取消");
                        mConfirmAlertDialog.setEnsure("设置");
                        mConfirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                            @Override
                            public void ensure() {
                                Uri packageURI = Uri.parse("package:" + getPackageName());
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                startActivity(intent);
                            }
                        });
                        mConfirmAlertDialog.show();
                    }
                }, new RxPermissions(this), RxErrorHandler.builder()
                        .with(this)
                        .responseErrorListener(new ResponseErrorListenerImpl())
                        .build());
            }

        } else if (id == R.id.iv_share) {
            // Enabling the drawing cache lets getDrawingCache return a bitmap of what ivCode
            // shows; the cache stays enabled after the share.
            ivCode.setDrawingCacheEnabled(true);
            Bitmap bmap = ivCode.getDrawingCache();
            // Passes that bitmap to ShareUtil.shareToWXImg with an empty string and 1 as the other
            // arguments.
            service.shareToWXImg(this, "", bmap, 1);
        }
    }
}
