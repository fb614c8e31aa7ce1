/*
 * Shows one enlarged code image whose source depends on the routed type argument, and lets the
 * user save or share a snapshot of the framed area. initData reads the injected url and type, then
 * either loads the image at once or fetches an image URL from the server and loads it on the main
 * thread. Both buttons capture rlCode, so the saved or shared image holds the whole framed layout,
 * not only the loaded picture. The binding class fills the view fields and sets them back to null
 * on unbind, which is why the async callbacks check ivCode before loading.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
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
import com.jess.arms.utils.PermissionUtil;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.R2;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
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

@Route(path = "/mine/LookBigImageActivity")
public class LookBigImageActivity extends MyBaseActivity {
    @BindView(R2.id.iv_code)
    ImageView ivCode;
    @BindView(R2.id.iv_code2)
    ImageView ivCode2;
    /**
     * Filled only by the ARouter inject call in initData; before that call it is null.
     */
    @Autowired(name = "url")
    String url;
    /**
     * Selects the display mode: 1 puts url over a background icon, 2 and 3 fetch the image URL
     * from the server, and any other value shows url alone. It stays 0 if the route passes no
     * type, which takes the last branch.
     */
    @Autowired(name = "type")
    int type;
    /**
     * Container captured as a bitmap by both save and share, so everything drawn inside it ends up
     * in the image.
     */
    @BindView(R2.id.rl_code)
    View rlCode;
    /**
     * Looked up by route path in initData and used only by the share button.
     */
    private ShareUtil service;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource that must contain every view id the binding class looks up.
        return R.layout.mine_activity_look_big_image;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before type and url are read below, otherwise they keep their default values.
        ARouter.getInstance().inject(this);
        // The navigation result is cast directly, so the route must resolve to a ShareUtil
        // implementation.
        service = (ShareUtil) ARouter.getInstance().build("/service/share").navigation();
        if (type == 1) {
            // Type 1 example: the remote image goes into ivCode2 while ivCode shows the fixed
            // background icon.
            ImageUtil.loadImage(ivCode2, url);
            ivCode.setImageResource(R.mipmap.icon_code_bg);
            ivCode2.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            // The URL arrives asynchronously, so ivCode stays empty until the request succeeds.
            getGeekStatus();
            ivCode2.setVisibility(View.GONE);
        } else if (type == 3) {
            // Same flow as type 2 but a different endpoint, called with the argument 1.
            getCustomerServiceQrCode();
            ivCode2.setVisibility(View.GONE);
        } else {
            ImageUtil.loadImage(ivCode, url);
            ivCode2.setVisibility(View.GONE);
        }

    }

    /**
     * Runs the request on an IO thread, retries it up to three times two seconds apart through
     * RetryWithDelay, and delivers the result on the main thread.
     */
    private void getGeekStatus() {
        ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(ApiService.class).getGeekStatus()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).subscribe(new Observer<TdResult<GeekStatusEntity, Object>>() {
            @Override
            public void onError(Throwable e) {
                // Reached only after the retries run out; it shows a snackbar and leaves the image
                // empty.
                ArmsUtils.snackbarText("网络异常");
            }

            @Override
            public void onNext(TdResult<GeekStatusEntity, Object> result) {
                // The code is compared as a string, so only an exact "200" counts as success; any
                // other code shows the server's message.
                if ("200".equals(result.getCode())) {
                    // The subscription is never disposed, so the response can arrive after unbind
                    // has cleared ivCode; returning here avoids loading into a null view.
                    if (ivCode == null) {
                        return;
                    }
                    ImageUtil.loadImage(ivCode, result.getData().getUrl());
                } else {
                    ToastUtil.showToast(result.getMsg());
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

        });
    }

    /**
     * Same pipeline and result handling as getGeekStatus; only the endpoint differs.
     */
    private void getCustomerServiceQrCode() {
        ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(ApiService.class).getCustomerServiceQrCode(1)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).subscribe(new Observer<TdResult<GeekStatusEntity, Object>>() {
            @Override
            public void onError(Throwable e) {
                ArmsUtils.snackbarText("网络异常");
            }

            @Override
            public void onNext(TdResult<GeekStatusEntity, Object> result) {
                if ("200".equals(result.getCode())) {
                    if (ivCode == null) {
                        return;
                    }
                    ImageUtil.loadImage(ivCode, result.getData().getUrl());
                } else {
                    ToastUtil.showToast(result.getMsg());
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * One handler for both buttons, dispatched by the clicked view's id.
     */
    @OnClick({R2.id.iv_download, R2.id.iv_share})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.iv_download) {
            // Only the write-storage permission is checked; if it is already granted, the image is
            // saved at once without prompting.
            boolean check = PermissionUtils.checkPermissionsGroup(this, new String[]{ //权限是否已经 ()全部通过
                    Manifest.permission.WRITE_EXTERNAL_STORAGE});
            if (check) { //允许
                // The snapshot's name is the current time in milliseconds, so saves made in
                // different milliseconds get different names.
                boolean b = YpUtils.saveBmp2Gallery(YpUtils.getViewBitmap(rlCode), System.currentTimeMillis() + "");
                // Showing a Toast needs a Looper on the calling thread; if there is none, one is
                // prepared here and run after the toast.
                Looper l = Looper.myLooper();
                if (l == null) {
                    Looper.prepare();
                }
                if (b) {
                    ToastUtil.showToast("保存成功");
                } else {
                    ToastUtil.showToast("保存失败");
                }
                if (l == null) {
                    Looper.loop();
                }
            } else {
                // The hint popup stays up while the permission request runs, and each of the three
                // callbacks dismisses it.
                PermissionHintPopup permissionHintPopup = new PermissionHintPopup(this);
                permissionHintPopup.setData("探店需要申请文件存储权限", "探店需要申请文件存储权限，以便您可以正常使用相册功能。拒绝或取消授权不影响使用其他服务");
                permissionHintPopup.showPopupWindow();

                // Asks for storage permission through RxPermissions, with an RxErrorHandler built
                // for this activity to handle errors.
                PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        permissionHintPopup.dismiss();
                        // Same save-and-toast sequence as the branch where permission was already
                        // granted.
                        boolean b = YpUtils.saveBmp2Gallery(YpUtils.getViewBitmap(rlCode), System.currentTimeMillis() + "");
                        Looper l = Looper.myLooper();
                        if (l == null) {
                            Looper.prepare();
                        }
                        if (b) {
                            ToastUtil.showToast("保存成功");
                        } else {
                            ToastUtil.showToast("保存失败");
                        }
                        if (l == null) {
                            Looper.loop();
                        }
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        permissionHintPopup.dismiss();
                        ToastUtil.showToast("请打开权限");
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        // Once the user has chosen never to be asked again, only system settings
                        // can grant the permission, so the dialog's confirm button opens this
                        // app's details page.
                        permissionHintPopup.dismiss();
                        ConfirmAlertDialog confirmAlertDialog = new ConfirmAlertDialog(LookBigImageActivity.this);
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
                }, new RxPermissions(this), RxErrorHandler
                        .builder()
                        .with(this)
                        .responseErrorListener(new ResponseErrorListenerImpl())
                        .build());
            }
        } else if (i == R.id.iv_share) {
            // Shares the same rlCode snapshot that the download saves, passing an empty string and
            // 1 to the share service.
            Bitmap bitmap = YpUtils.getViewBitmap(rlCode);
            service.shareToWXImg(this, "", bitmap, 1);
        }
    }

}
