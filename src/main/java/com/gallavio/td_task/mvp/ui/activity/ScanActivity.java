/*
 * Runs a QR scanner screen that binds the user to an agent. A code from the camera, or from an
 * image picked in the gallery, arrives in onScanQRCodeSuccess. For codes with the expected H5
 * prefix, that method pulls out an agentUserId and calls isConfirm. If the server accepts, a
 * confirm dialog lets the user call confirm; after a successful bind, tapping the success dialog
 * runs getUserBasic, which stores identity values in shared preferences, posts a login-success
 * event and finishes. Failure paths call onStart again, which re-registers the delegate, restarts
 * the camera and resumes spotting.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.PermissionUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.gallavio.td_task.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.dialog.popup.PermissionHintPopup;
import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.core.ResponseErrorListenerImpl;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;
import me.jessyan.armscomponent.commonsdk.imgaEngine.pictureSelector.GlideEngine;
import me.jessyan.armscomponent.commonsdk.utils.StringUtil;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

@Route(path = "/task/ScanActivity")
public class ScanActivity extends MyBaseActivity implements QRCodeView.Delegate {
    @BindView(R.id.zxing)
    ZXingView zxing;

    /**
     * A single dialog shared by the wrong-code and empty-result cases; it is created in initData
     * and reconfigured before each show, so its ensure listener is replaced every time.
     */
    private ConfirmAlertDialog mConfirmAlertDialog;
    /**
     * Holds the last flashlight state chosen with the light button; onPause switches the light off
     * but leaves this flag as it was.
     */
    private boolean isLight;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.task_activity_scan;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mConfirmAlertDialog = new ConfirmAlertDialog(this);
    }


    /**
     * Runs as the last step after a successful bind. It loads the user's basic profile, saves its
     * identity values, broadcasts login success and closes the screen.
     */
    private void getUserBasic() {
        ProgresDialog progresDialog = new ProgresDialog(this);
        IRepositoryManager repositoryManager = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager();
        ApiService service = repositoryManager.obtainRetrofitService(ApiService.class);
        // The first subscribeOn moves the request to the io scheduler, and the second puts
        // subscription, and so the doOnSubscribe that shows the progress dialog, on the main
        // thread; observeOn and doFinally then handle results and dismiss the dialog there.
        service
                .getUserBasic()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> progresDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progresDialog.dismiss())
                .subscribe(new Observer<TdResult<UserBasicEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TdResult<UserBasicEntity, Object> getUserBasicBeanTdResult) {
                        // Only code "200" is handled; any other code, or null data, leaves the
                        // screen open without a message.
                        if ("200".equals(getUserBasicBeanTdResult.getCode())) {
                            UserBasicEntity data = getUserBasicBeanTdResult.getData();
                            if (data == null) {
                                return;
                            }
                            // Both keys first get the raw value, and then identity_type alone is
                            // remapped: "2" gives identity_type "3" with show_identity_type "2",
                            // "31" gives identity_type "1", and an unlisted value such as "7"
                            // stays "7" in both keys.
                            DataHelper.setStringSF(ScanActivity.this, "identity_type", data.getShowIdentityType());
                            DataHelper.setStringSF(ScanActivity.this, "show_identity_type", data.getShowIdentityType());
                            if ("1".equals(data.getShowIdentityType()) || "2".equals(data.getShowIdentityType()) || "6".equals(data.getShowIdentityType())) {
                                DataHelper.setStringSF(ScanActivity.this, "identity_type", "3");
                            } else if ("3".equals(data.getShowIdentityType()) || "4".equals(data.getShowIdentityType()) || "5".equals(data.getShowIdentityType())
                                    || "31".equals(data.getShowIdentityType()) || "32".equals(data.getShowIdentityType())
                                    || "33".equals(data.getShowIdentityType())) {
                                DataHelper.setStringSF(ScanActivity.this, "identity_type", "1");
                            }
                            // The event is posted with the login/loginSuccess tag before finish,
                            // so subscribers registered for that tag are notified while this
                            // activity is still alive.
                            EventBus.getDefault().post(Message.obtain(), "login/loginSuccess");
                            finish();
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
     * Sends the bind request for the scanned agent. On "200" a success dialog is shown, and only
     * its click starts getUserBasic; on any other code or on error, scanning resumes and the
     * message is shown.
     */
    private void confirm(String agentUserId) {
        ProgresDialog progresDialog = new ProgresDialog(this);
        // The request body is a single-entry map keyed agentUserId, passed as-is to
        // ApiService.confirm.
        Map map = new HashMap<>();
        map.put("agentUserId", agentUserId);
        ArmsUtils.obtainAppComponentFromContext(this).repositoryManager()
                .obtainRetrofitService(ApiService.class)
                .confirm(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> progresDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progresDialog.dismiss())
                .subscribe(new Observer<TdResult<Object, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TdResult<Object, Object> objectObjectTdResult) {
                        if ("200".equals(objectObjectTdResult.getCode())) {
                            YpUtils.checkValidationErrorsBean2Dialog(ScanActivity.this, "绑定成功", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    getUserBasic();
                                }
                            });
                        } else {
                            // Calling onStart directly restarts the camera and spotting, so the
                            // user can scan again without leaving the screen.
                            ScanActivity.this.onStart();
                            ToastUtil.showToast(objectObjectTdResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ScanActivity.this.onStart();
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Asks the server whether this agent can be bound. On "200", the returned data is shown as the
     * name in a confirm dialog: ensure binds, and cancel resumes scanning. On other codes, scanning
     * restarts and a toast is shown.
     */
    private void isConfirm(String agentUserId) {
        ProgresDialog progresDialog = new ProgresDialog(this);
        ArmsUtils.obtainAppComponentFromContext(this).repositoryManager()
                .obtainRetrofitService(ApiService.class)
                .isConfirm(agentUserId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> progresDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progresDialog.dismiss())
                .subscribe(new Observer<TdResult<String, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TdResult<String, Object> stringObjectTdResult) {
                        if ("200".equals(stringObjectTdResult.getCode())) {
                            ConfirmAlertDialog dialog = new ConfirmAlertDialog(ScanActivity.this);
                            dialog.setContent("确定绑定分站：" + stringObjectTdResult.getData() + "？");
                            dialog.setCancel("取消");
                            dialog.setEnsure("确定");
                            dialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                                @Override
                                public void ensure() {
                                    // agentUserId is captured from isConfirm's argument, so the
                                    // bind request uses the same id that was checked.
                                    confirm(agentUserId);
                                }
                            });
                            dialog.setOnClickCancelListener(new ConfirmAlertDialog.OnClickCancelListener() {
                                @Override
                                public void cancel() {
                                    // Cancelling only resumes scanning; no bind request is made.
                                    ScanActivity.this.onStart();
                                }
                            });
                            dialog.show();
                        } else {
                            ScanActivity.this.onStart();
                            ToastUtil.showToast(stringObjectTdResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ScanActivity.this.onStart();
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    protected void onStart() {
        super.onStart();
        if (zxing != null) {
            zxing.setDelegate(this);
            zxing.startCamera();
            zxing.startSpotAndShowRect();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The light is turned off only if the user switched it on, so pausing with the light off
        // makes no flashlight call.
        if (isLight) {
            if (zxing != null) {
                zxing.closeFlashlight();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (zxing != null) {
            zxing.stopCamera();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (zxing != null) {
            zxing.onDestroy();
        }
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Log.i("ScanActivity", "扫描结果为:" + StringUtil.getContent(result));
        boolean hasContent = !TextUtils.isEmpty(result);
        if (hasContent) {


            // Only codes containing the expected H5 address prefix are treated as agent codes; any
            // other text goes to the error dialog.
            if (result.contains("https://h5.app.example/")) {
                // The split uses the literal "?agentUserId=" marker. For
                // "<prefix>page?agentUserId=42" the pieces are "<prefix>page" and "42", so
                // isConfirm gets "42"; without the marker there is one piece, and no request is
                // made and no dialog is shown.
                String[] split = result.split("\\?agentUserId=");
                if (split.length > 1) {
                    isConfirm(split[1]);
                }

            } else {
                // Ensure resumes scanning through onStart; cancel has no listener on this dialog,
                // so it only closes it.
                if (mConfirmAlertDialog != null) {
                    mConfirmAlertDialog.setContent("二维码错误，不能识别");
                    mConfirmAlertDialog.setCancel("取消");
                    mConfirmAlertDialog.setEnsure("继续识别");
                    mConfirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                        @Override
                        public void ensure() {
                            ScanActivity.this.onStart();
                        }
                    });
                    mConfirmAlertDialog.show();
                }

            }
        } else {
            // An empty or null result gets the same resume-or-cancel dialog with a different
            // message.
            if (mConfirmAlertDialog != null) {
                mConfirmAlertDialog.setContent("无效内容");
                mConfirmAlertDialog.setCancel("取消");
                mConfirmAlertDialog.setEnsure("继续识别");
                mConfirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                    @Override
                    public void ensure() {
                        ScanActivity.this.onStart();
                    }
                });
                mConfirmAlertDialog.show();
            }

        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // A camera open error is only logged; the screen stays open with no scanning.
        Log.e("ScanActivity", "打开相机出错");
    }


    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @OnClick({R.id.iv_back, R.id.tv_xc, R.id.ll_light})
    public void onViewClicked(View view) {
        // Handles the three controls wired in the binding class: back finishes, tv_xc picks an
        // image from the gallery, and ll_light toggles the flashlight.
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_xc) {
            // The hint popup is shown before the storage permission request and dismissed in each
            // of the three permission callbacks, whether or not access is granted.
            PermissionHintPopup permissionHintPopup = new PermissionHintPopup(ScanActivity.this);
            permissionHintPopup.setData("探店需要申请文件存储权限", "探店需要申请文件存储权限，以便您可以正常使用相册功能。拒绝或取消授权不影响使用其他服务");
            permissionHintPopup.showPopupWindow();
            PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    permissionHintPopup.dismiss();


                    // The picker allows exactly one compressed image, with no in-picker camera and
                    // no crop, and returns it under request code 188, which onActivityResult
                    // checks.
                    PictureSelector
                            .create(ScanActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .maxSelectNum(1)
                            .minSelectNum(1)
                            .imageSpanCount(3)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .previewImage(true)
                            .previewVideo(false)
                            .enablePreviewAudio(false)
                            .isCamera(false)
                            .isZoomAnim(true)
                            .enableCrop(false)
                            .compress(true)
                            .synOrAsy(true)
                            .glideOverride(160, 160)
                            .hideBottomControls(true)
                            .isGif(true)
                            .previewEggs(true)
                            .minimumCompressSize(100)
                            .forResult(188);
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    permissionHintPopup.dismiss();
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    permissionHintPopup.dismiss();
                }
            }, new RxPermissions(this), RxErrorHandler
                    .builder()
                    .with(this)
                    .responseErrorListener(new ResponseErrorListenerImpl())
                    .build());
        } else if (id == R.id.ll_light) {
            // The flag flips first, and the light then follows the new value, so each tap
            // alternates between open and close.
            isLight = !isLight;
            if (isLight) {
                zxing.openFlashlight();
            } else {
                zxing.closeFlashlight();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick with request code 188 is handled; a cancelled pick or any other
        // request is ignored.
        if (requestCode == 188 && resultCode == RESULT_OK) {
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            if (localMedia != null && localMedia.size() > 0) {
                // Decodes the first picked path; the decoded text is then delivered to
                // onScanQRCodeSuccess, like a camera scan.
                zxing.decodeQRCode(localMedia.get(0).getPath());

            }
        }
    }
}
