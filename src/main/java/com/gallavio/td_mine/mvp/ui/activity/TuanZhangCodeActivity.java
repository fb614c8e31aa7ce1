/*
 * Shows the QR code screen for the user identified by basicId. initData injects basicId and
 * fetches that user's service info, then onNext fills in the name and QR image and chooses between
 * the code layout and the llEnterResult panel. The six buttons each render one of three views to a
 * bitmap. Share passes that bitmap to the ShareUtil service found by ARouter path. Save writes it
 * to the gallery, either at once when storage permission is held or after asking for it.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.R2;
import com.gallavio.td_mine.mvp.model.api.service.MineService;
import com.gallavio.td_mine.mvp.model.entity.ServiceUserInfoEntity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.dialog.popup.PermissionHintPopup;
import me.jessyan.armscomponent.commonres.services.ShareUtil;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.PermissionUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.core.ResponseErrorListenerImpl;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 团长二维码
 */
@Route(path = "/mine/TuanZhangCodeActivity")
public class TuanZhangCodeActivity extends MyBaseActivity {
    /**
     * Shown only when a 200 response carries a non-empty WeChat QR code URL; llEnterResult is
     * always given the opposite visibility.
     */
    @BindView(R2.id.ll_top_layout)
    View llTopLayout;
    /**
     * Receives the image loaded from the response's WeChat QR code URL.
     */
    @BindView(R2.id.iv_code)
    ImageView ivCode;
    @BindView(R2.id.iv_code_expert)
    ImageView ivCodeExpert;
    /**
     * cvCode, llCode and llCode2 are the three views captured as bitmaps for saving and sharing.
     */
    @BindView(R2.id.cv_code)
    View cvCode;
    @BindView(R2.id.ll_code)
    View llCode;
    @BindView(R2.id.ll_code2)
    View llCode2;
    /**
     * Shown instead of llTopLayout when the response code is not "200" or no QR URL came back.
     */
    @BindView(R2.id.ll_enter_result)
    View llEnterResult;
    @BindView(R2.id.iv_code2)
    ImageView ivCode2;
    @BindView(R2.id.tv_name)
    TextView tvName;
    /**
     * Filled from the intent extra of the same name by ARouter.inject in initData; it is null
     * before that call, and also if the extra was not passed.
     */
    @Autowired(name = "basicId")
    String basicId;
    /**
     * Created in initData before the request starts, because doOnSubscribe shows it and doFinally
     * dismisses it.
     */
    private ProgresDialog progresDialog;
    /**
     * Share service resolved in initData from the "/service/share" route; the three share branches
     * call it directly.
     */
    private ShareUtil service;

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.mine_activity_tuan_zhang_code;
    }

    /**
     * Left empty because nothing is injected through the app component; getServiceUserInfo fetches
     * its Retrofit service from the repository manager itself.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // Must come before getServiceUserInfo(basicId), since without the injection basicId would
        // still be null when the request is built.
        ARouter.getInstance().inject(this);
        progresDialog = new ProgresDialog(this);
        // Cast to ShareUtil; tv_share, tv_share2 and sb_share all use this one instance.
        service = (ShareUtil) ARouter.getInstance().build("/service/share").navigation();
        getServiceUserInfo(basicId);

    }

    /**
     * Requests service user info for the given id and updates the views on the main thread; an
     * error that outlasts the retries only shows a snackbar.
     */
    public void getServiceUserInfo(String basicLeaderId) {
        ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().
                obtainRetrofitService(MineService.class)
                .getServiceUserInfo(basicLeaderId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> progresDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progresDialog.dismiss())
                .subscribe(new Observer<TdResult<ServiceUserInfoEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TdResult<ServiceUserInfoEntity, Object> response) {
                        // The code is compared as the string "200"; any other value, including
                        // null, falls through to the llEnterResult panel.
                        if ("200".equals(response.getCode())) {
                            // The name is set whether or not a QR URL is present.
                            tvName.setText(response.getData().getName());
                            ImageUtil.loadImage(ivCode, response.getData().getWechatQrCode());
                            // Example: a 200 response whose wechatQrCode is empty still sets the
                            // name, but shows llEnterResult and hides llTopLayout.
                            if (!TextUtils.isEmpty(response.getData().getWechatQrCode())) {
                                llTopLayout.setVisibility(View.VISIBLE);
                                llEnterResult.setVisibility(View.GONE);
                            } else {
                                llEnterResult.setVisibility(View.VISIBLE);
                                llTopLayout.setVisibility(View.GONE);
                            }
                        } else {
                            llEnterResult.setVisibility(View.VISIBLE);
                            llTopLayout.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only a snackbar is shown; llTopLayout and llEnterResult keep whatever
                        // visibility they already had.
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    @OnClick({R2.id.sb_share, R2.id.sb_save, R2.id.tv_save, R2.id.tv_share, R2.id.tv_share2, R2.id.tv_save2})
    public void onViewClicked(View view) {
        // Each button pairs with one captured view: tv_save and tv_share use llCode, tv_save2 and
        // tv_share2 use llCode2, and sb_save and sb_share use cvCode.
        int id = view.getId();
        if (id == R.id.tv_save) {
            // Saving needs only WRITE_EXTERNAL_STORAGE, and this check decides between saving at
            // once and asking first.
            String[] pers = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            if (PermissionUtils.checkPermissionsGroup(this, pers)) {
                // Renders llCode as currently drawn and names the gallery file after the current
                // time in milliseconds, so each save gets a distinct name unless two happen in the
                // same millisecond. The result flag picks the success or failure toast.
                boolean saveBmp2Gallery = YpUtils.saveBmp2Gallery(YpUtils.getViewBitmap(llCode), System.currentTimeMillis() + "");
                if (Looper.myLooper() == null) {
                    Looper.prepare();
                }
                if (saveBmp2Gallery) {
                    ToastUtil.showToast("保存成功");
                } else {
                    ToastUtil.showToast("保存失败");
                }
                // Looper.loop blocks the thread it runs on until that looper quits, so it is
                // skipped on the main thread, whose looper is already running.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    Looper.loop();
                }
            } else {
                // Explanatory popup shown while the system permission request is pending; each of
                // the three callbacks below dismisses it first.
                PermissionHintPopup popupWindow = new PermissionHintPopup(this);
                popupWindow.setData("探店需要申请文件存储权限","探店需要申请文件存储权限，以便您可以正常使用相册功能。拒绝或取消授权不影响使用其他服务");
                popupWindow.showPopupWindow();
                // The outcome arrives in one of three callbacks. A grant saves the same view, a
                // plain denial shows a toast, and a denial with "never ask again" offers a dialog
                // that leads to the app's settings page.
                PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {

                    @Override
                    public void onRequestPermissionSuccess() {
                        popupWindow.dismiss();
                        // The same capture and save as the granted branch above, run once the user
                        // allows storage access.
                        boolean saveBmp2Gallery = YpUtils.saveBmp2Gallery(YpUtils.getViewBitmap(llCode), System.currentTimeMillis() + "");
                        if (Looper.myLooper() == null) {
                            Looper.prepare();
                        }
                        if (saveBmp2Gallery) {
                            ToastUtil.showToast("保存成功");
                        } else {
                            ToastUtil.showToast("保存失败");
                        }
                        if (Looper.myLooper() != Looper.getMainLooper()) {
                            Looper.loop();
                        }

                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        popupWindow.dismiss();
                        // After a plain denial the request can be made again on the next tap.
                        ToastUtil.showToast("请打开权限");
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        popupWindow.dismiss();
                        // Once "never ask again" is set the system no longer shows its prompt, so
                        // the only way left to grant access is the app details settings screen.
                        ConfirmAlertDialog confirmAlertDialog = new ConfirmAlertDialog(TuanZhangCodeActivity.this);
                        confirmAlertDialog.setContent("使用该功能，需要开启存储权限\r\n请手动设置开启权限");
                        confirmAlertDialog.setCancel("取消");
                        confirmAlertDialog.setEnsure("设置");
                        confirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                            @Override
                            public void ensure() {
                                // The "package:" URI points ACTION_APPLICATION_DETAILS_SETTINGS at
                                // this app's own details page.
                                Uri packageURI = Uri.parse("package:" + getPackageName());
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                startActivity(intent);
                            }
                        });
                        confirmAlertDialog.show();
                    }

                }, new RxPermissions(this), RxErrorHandler.builder().with(this).responseErrorListener(new ResponseErrorListenerImpl()).build());
            }
        } else if (id == R.id.tv_share) {
            // Shares whatever llCode shows at the moment of the tap; tv_share2 and sb_share follow
            // the same capture-then-share pattern with their own views.
            Bitmap bitmap = YpUtils.getViewBitmap(llCode);
            service.shareToWXImg(this,"", bitmap, 1);
        } else if (id == R.id.tv_share2) {
            Bitmap bitmap = YpUtils.getViewBitmap(llCode2);
            service.shareToWXImg(this,"", bitmap, 1);
        } else if (id == R.id.tv_save2) {
            // Same save flow as tv_save, including the permission popup and the three callbacks,
            // but capturing llCode2.
            String[] pers = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            if (PermissionUtils.checkPermissionsGroup(TuanZhangCodeActivity.this, pers)) {
                // llCode2 is rendered at the moment of the tap, so the saved image matches what is
                // currently displayed in it.
                boolean saveBmp2Gallery = YpUtils.saveBmp2Gallery(YpUtils.getViewBitmap(llCode2), System.currentTimeMillis() + "");
                if (Looper.myLooper() == null) {
                    Looper.prepare();
                }
                if (saveBmp2Gallery) {
                    ToastUtil.showToast("保存成功");
                } else {
                    ToastUtil.showToast("保存失败");
                }
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    Looper.loop();
                }
            } else {
                PermissionHintPopup popupWindow = new PermissionHintPopup(this);
                popupWindow.setData("探店需要申请文件存储权限","探店需要申请文件存储权限，以便您可以正常使用相册功能。拒绝或取消授权不影响使用其他服务");
                popupWindow.showPopupWindow();
                PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {

                    @Override
                    public void onRequestPermissionSuccess() {
                        popupWindow.dismiss();
                        // Save after the grant, capturing llCode2 as in the granted branch above.
                        boolean saveBmp2Gallery = YpUtils.saveBmp2Gallery(YpUtils.getViewBitmap(llCode2), System.currentTimeMillis() + "");
                        if (Looper.myLooper() == null) {
                            Looper.prepare();
                        }
                        if (saveBmp2Gallery) {
                            ToastUtil.showToast("保存成功");
                        } else {
                            ToastUtil.showToast("保存失败");
                        }
                        if (Looper.myLooper() != Looper.getMainLooper()) {
                            Looper.loop();
                        }
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        popupWindow.dismiss();
                        ToastUtil.showToast("请打开权限");
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        popupWindow.dismiss();
                        ConfirmAlertDialog confirmAlertDialog = new ConfirmAlertDialog(TuanZhangCodeActivity.this);
                        confirmAlertDialog.setContent("使用该功能，需要开启存储权限\r\n请手动设置开启权限");
                        confirmAlertDialog.setCancel("取消");
                        confirmAlertDialog.setEnsure("设置");
                        confirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                            @Override
                            public void ensure() {
                                Uri packageURI = Uri.parse("package:" + getPackageName());
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                startActivity(intent);
                            }
                        });
                        confirmAlertDialog.show();
                    }

                }, new RxPermissions(this), RxErrorHandler.builder().with(this).responseErrorListener(new ResponseErrorListenerImpl()).build());
            }
        } else if (id == R.id.sb_share) {
            // Captures cvCode instead of one of the two linear containers.
            Bitmap bitmap = YpUtils.getViewBitmap(cvCode);
            service.shareToWXImg( this, "", bitmap, 1);
        } else if (id == R.id.sb_save) {
            // Same save flow again, this time capturing cvCode both in the granted branch and
            // after a successful request.
            String[] pers = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            if (PermissionUtils.checkPermissionsGroup(this, pers)) {
                boolean saveBmp2Gallery = YpUtils.saveBmp2Gallery(YpUtils.getViewBitmap(cvCode), System.currentTimeMillis() + "");
                if (Looper.myLooper() == null) {
                    Looper.prepare();
                }
                if (saveBmp2Gallery) {
                    ToastUtil.showToast("保存成功");
                } else {
                    ToastUtil.showToast("保存失败");
                }
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    Looper.loop();
                }
            } else {
                PermissionHintPopup popupWindow = new PermissionHintPopup(this);
                popupWindow.setData("探店需要申请文件存储权限","探店需要申请文件存储权限，以便您可以正常使用相册功能。拒绝或取消授权不影响使用其他服务");
                popupWindow.showPopupWindow();
                PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {

                    @Override
                    public void onRequestPermissionSuccess() {
                        popupWindow.dismiss();
                        // Save after the grant, capturing cvCode as in the granted branch above.
                        boolean saveBmp2Gallery = YpUtils.saveBmp2Gallery(YpUtils.getViewBitmap(cvCode), System.currentTimeMillis() + "");
                        if (Looper.myLooper() == null) {
                            Looper.prepare();
                        }
                        if (saveBmp2Gallery) {
                            ToastUtil.showToast("保存成功");
                        } else {
                            ToastUtil.showToast("保存失败");
                        }
                        if (Looper.myLooper() != Looper.getMainLooper()) {
                            Looper.loop();
                        }

                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        popupWindow.dismiss();
                        ToastUtil.showToast("请打开权限");
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        popupWindow.dismiss();
                        ConfirmAlertDialog confirmAlertDialog = new ConfirmAlertDialog(TuanZhangCodeActivity.this);
                        confirmAlertDialog.setContent("使用该功能，需要开启存储权限\r\n请手动设置开启权限");
                        confirmAlertDialog.setCancel("取消");
                        confirmAlertDialog.setEnsure("设置");
                        confirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                            @Override
                            public void ensure() {
                                Uri packageURI = Uri.parse("package:" + getPackageName());
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                startActivity(intent);
                            }
                        });
                        confirmAlertDialog.show();
                    }

                }, new RxPermissions(this), RxErrorHandler.builder().with(this).responseErrorListener(new ResponseErrorListenerImpl()).build());
            }
        }
    }
}
