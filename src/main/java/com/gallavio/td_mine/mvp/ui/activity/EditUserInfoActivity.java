/*
 * Shows and edits the signed-in user's profile. initData runs ARouter injection first, so entity
 * is filled before setData copies its avatar, nickname, WeChat, identity, phone and registration
 * time into the views. Row taps check for a stored login token, then open the photo-source popup
 * or route to other screens. Nickname and WeChat changes arrive as tagged EventBus events, which
 * update the label and send the value through the presenter. A picked or captured photo comes back
 * through onActivityResult, which calls getOssConfigInfo to fetch upload settings, upload the
 * file, and save the uploaded location through the presenter. Field codes are 1 for nickname, 2
 * for avatar and 3 for WeChat.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.PermissionUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.R2;
import com.gallavio.td_mine.di.component.DaggerEditUserInfoComponent;
import com.gallavio.td_mine.mvp.contract.EditUserInfoContract;
import com.gallavio.td_mine.mvp.presenter.EditUserInfoPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.dialog.popup.AddNameCardPopup;
import me.jessyan.armscomponent.commonres.dialog.popup.BottomShootPopup;
import me.jessyan.armscomponent.commonres.dialog.popup.PermissionHintPopup;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.PermissionUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.core.ResponseErrorListenerImpl;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;
import me.jessyan.armscomponent.commonsdk.entity.oss.OssConfigInfoEntity;
import me.jessyan.armscomponent.commonsdk.http.CommonSDKService;
import me.jessyan.armscomponent.commonsdk.ossUpload.OssServiceUtils;
import me.jessyan.armscomponent.commonsdk.ossUpload.ProgressCallback;
import me.jessyan.armscomponent.commonsdk.upload.UploadImageContract;
import me.jessyan.armscomponent.commonsdk.upload.UploadImageModel;
import me.jessyan.armscomponent.commonsdk.upload.UploadImagePresenter;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.Subscriber;

@Route(path = "/mine/EditUserInfoActivity")
public class EditUserInfoActivity extends MyBaseActivity<EditUserInfoPresenter> implements EditUserInfoContract.View, UploadImageContract.View {
    @BindView(R2.id.iv_icon)
    ImageView ivIcon;
    @BindView(R2.id.tv_nc)
    TextView tvNc;
    @BindView(R2.id.tv_wxNumber)
    TextView tvWXNumber;
    @BindView(R2.id.tv_identity)
    TextView tvIdentity;
    @BindView(R2.id.tv_phone)
    TextView tvPhone;
    @BindView(R2.id.tv_register_time)
    TextView tvRegisterTime;
    /**
     * setData hides this row for identity types "3" and "0" and shows it otherwise.
     */
    @BindView(R2.id.ll_invoice)
    View llInvoice;
    /**
     * Set by the generated ARouter injector from the "UserBasicEntity" extra and may stay null.
     * setData, the identity row handler and the OSS failure callback check it for null before
     * reading it.
     */
    @Autowired(name = "UserBasicEntity")
    UserBasicEntity entity;
    /**
     * Built once in initView() and shown from the avatar tap. Its two callbacks lead to the camera
     * and to the gallery.
     */
    private BottomShootPopup bottomShootPopup2;
    private int type;
    private String name, address;
    private ProgresDialog progresDialog;

    /**
     * The event payload is the new nickname. It is shown at once and saved with field code 1.
     */
    @Subscriber(tag = "update_nickname_success")
    public void updateNickName(String event) {
        tvNc.setText(event);
        mPresenter.updateUserBasic(1, event);
    }

    /**
     * Same flow as the nickname event, but the value is saved with field code 3.
     */
    @Subscriber(tag = "update_wx_success")
    public void updateWXNumber(String event) {
        tvWXNumber.setText(event);
        mPresenter.updateUserBasic(3, event);
    }

    /**
     * Builds the Dagger component with the app component and this view, then injects this
     * activity. That injection sets mPresenter, which the event handlers and upload callbacks use.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEditUserInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Created in initData with a model on the app's repository manager and this activity as its
     * view. Its results therefore come back through uploadSuccess and uploadError.
     */
    private UploadImagePresenter uploadImagePresenter;

    /**
     * Returns only the layout id for the base activity to inflate. The no-argument initView()
     * below is a separate method.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_edit_user_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before setData, which reads entity.
        ARouter.getInstance().inject(this);
        setTitle("编辑资料");

        // Created here so showLoading and hideLoading have a dialog before any upload starts.
        progresDialog = new ProgresDialog(this);
        //上传头像
        IRepositoryManager repositoryManager = ArmsUtils.obtainAppComponentFromContext(getActivityF().getApplicationContext()).repositoryManager();
        uploadImagePresenter = new UploadImagePresenter(new UploadImageModel(repositoryManager), this);

        initView();
        setData();
    }

    /**
     * The invoice row depends on the stored "identity_type" preference, not on entity, so it is
     * set even when entity is null. For example, "0" or "3" hides the row, while "1" or a missing
     * value shows it, because "3".equals(null) is false.
     */
    private void setData() {
        if (entity != null) {
            ImageUtil.loadLogoImage(ivIcon, entity.getAvatarUrl(), true);
            tvNc.setText(entity.getNickName());
            tvWXNumber.setText(entity.getWechat());
            tvIdentity.setText(entity.getIdentityTypeName());
            tvPhone.setText(entity.getMobile());
            tvRegisterTime.setText(entity.getEarliestRegisterTime());
        }
        String identityType = DataHelper.getStringSF(getActivityF(), "identity_type");
        if ("3".equals(identityType) || "0".equals(identityType)) {
            llInvoice.setVisibility(View.GONE);
        } else {
            llInvoice.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Each popup option follows the same pattern. If the permission is already granted, it acts
     * directly. Otherwise it shows a hint popup, requests the permission, and dismisses the hint
     * on success, refusal, or never-ask-again.
     */
    private void initView() {
        bottomShootPopup2 = new BottomShootPopup(getActivityF(), "拍一张", "从相册选择");
        bottomShootPopup2.setOnClickCallBack(new BottomShootPopup.OnClickCallBack() {
            @Override
            public void onTv1CallBack(View v) {
                //是否有摄像头权限
                if (PermissionUtils.checkPermissionsGroup(getActivityF(), new String[]{Manifest.permission.CAMERA})) {
                    // Request code 66 is matched by the camera branch of onActivityResult.
                    Utils.takePhoto(getActivityF(), 66);
                } else {
                    PermissionHintPopup permissionHintPopup = new PermissionHintPopup(getActivityF());
                    permissionHintPopup.setData("探店需要申请摄像头和文件存储权限", "探店需要申请摄像头和文件存储权限，以便您能正常使用拍摄照片或者视频以及预览功能。拒绝或取消授权不影响使用其他服务");
                    permissionHintPopup.showPopupWindow();
                    // A plain refusal and a never-ask-again refusal show different toasts. Only
                    // success goes on to take the photo.
                    PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                        @Override
                        public void onRequestPermissionSuccess() {
                            permissionHintPopup.dismiss();
                            Utils.takePhoto(getActivityF(), 66);
                        }

                        @Override
                        public void onRequestPermissionFailure(List<String> permissions) {
                            permissionHintPopup.dismiss();
                            ToastUtil.showToast("请打开权限");
                        }

                        @Override
                        public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                            permissionHintPopup.dismiss();
                            ToastUtil.showToast("请到设置里面打开权限");
                        }
                    }, getRxPermissions(), RxErrorHandler
                            .builder()
                            .with(getActivityF())
                            .responseErrorListener(new ResponseErrorListenerImpl()).build(), Manifest.permission.CAMERA);
                }
            }

            @Override
            public void onTv2CallBack(View v) {//相册
                //是否有文件存储权限
                if (PermissionUtils.checkPermissionsGroup(getActivityF(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                    //从相册选择图片
                    Utils.chooseLocalImage(getActivityF(), 88, 1, true, null);
                } else {
                    PermissionHintPopup permissionHintPopup = new PermissionHintPopup(getActivityF());
                    permissionHintPopup.setData("探店需要申请文件存储权限", "探店需要申请文件存储权限，以便您可以正常使用相册功能。拒绝或取消授权不影响使用其他服务");
                    permissionHintPopup.showPopupWindow();
                    PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                        @Override
                        public void onRequestPermissionSuccess() {
                            permissionHintPopup.dismiss();
                            //从相册选择图片
                            Utils.chooseLocalImage(getActivityF(), 88, 1, true, null);
                        }

                        @Override
                        public void onRequestPermissionFailure(List<String> permissions) {
                            permissionHintPopup.dismiss();
                            ToastUtil.showToast("请打开权限");
                        }

                        @Override
                        public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                            permissionHintPopup.dismiss();
                            ToastUtil.showToast("请到设置里面打开权限");
                        }
                    }, getRxPermissions(), RxErrorHandler
                            .builder()
                            .with(getActivityF())
                            .responseErrorListener(new ResponseErrorListenerImpl()).build());
                }
            }
        });
    }

    @Override
    public void showLoading() {
        // Also called from doOnSubscribe in getOssConfigInfo, so the dialog opens as soon as the
        // config request is subscribed.
        progresDialog.show();
    }

    @Override
    public void hideLoading() {
        progresDialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored. Both request codes are handled the same way: the
        // compressed path of the first selected item is uploaded, and an empty selection does
        // nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 88) {  //从相册
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                if (result.size() > 0) {
                    getOssConfigInfo(1, result.get(0).getCompressPath());
                }
            } else if (requestCode == 66) {//拍照
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                if (result.size() > 0) {
                    getOssConfigInfo(1, result.get(0).getCompressPath());
                }
            }
        }
    }

    /**
     * Fetches the OSS upload settings with type 1, then uploads the file at path with a resumable
     * upload. The loading dialog is shown when the request is subscribed. It is hidden on upload
     * success or failure, on a non-"200" response, and on a network error.
     */
    public void getOssConfigInfo(int type, String path) {

        // type is passed through with a fixed second argument of 1. Every caller in this activity
        // passes type 1.
        ArmsUtils.obtainAppComponentFromContext(MyBaseApplication.getAppContext()).repositoryManager()
                .obtainRetrofitService(CommonSDKService.class)
                .getOssConfigInfo(type, 1)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> showLoading())//请求网络结果前，显示进度框
                .subscribeOn(AndroidSchedulers.mainThread())//指定主线程
                .observeOn(AndroidSchedulers.mainThread())//回到主线程
                .doFinally(() -> {
                })
                .subscribe(new Observer<TdResult<OssConfigInfoEntity, Object>>() {
                    @Override
                    public void onError(Throwable t) {
                        // Reached after the retries are used up. The dialog closes and a snackbar
                        // reports a network problem.
                        hideLoading();
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(TdResult<OssConfigInfoEntity, Object> response) {
                        // Any code other than "200" only closes the dialog and shows no message.
                        if ("200".equals(response.getCode())) {
                            String fileUrl = response.getData().getFileUrl();
                            File file = new File(path);
                            // The upload name becomes the current millisecond count plus the
                            // original extension. For example, "IMG_01.jpg" becomes
                            // "<millis>.jpg". A name with no dot, or whose only dot is the first
                            // character such as ".jpg", keeps its original name because
                            // lastIndexOf must be above 0.
                            String name = file.getName();

                            if (name.lastIndexOf(".") > 0) {  //有后缀
                                String suffix;
                                try {
                                    suffix = name.substring(name.lastIndexOf("."));  //.png
                                    name = System.currentTimeMillis() + suffix;
                                } catch (Exception e) {
                                }
                            }
                            // The OSS client is configured from this response's STS URL, endpoint
                            // and bucket before every upload.
                            OssServiceUtils instance = OssServiceUtils.getInstance();
                            instance.initOSS(response.getData().getStsUrl(),
                                    response.getData().getOssPoint(),
                                    response.getData().getBucketName());

                            // The object key is the server prefix plus the new name. For example,
                            // prefix "avatar/" and "<millis>.jpg" give "avatar/<millis>.jpg". The
                            // local file is read from the original path.
                            instance.asyncResumableUpload(fileUrl + name, path, new ProgressCallback() {
                                @Override
                                public void onSuccess(Object request, Object result) {
                                    try {
                                        ResumableUploadResult object = (ResumableUploadResult) result;
                                        // The uploaded location is saved with field code 2 from
                                        // the callback thread. Only the view and dialog work below
                                        // is posted to the main thread.
                                        mPresenter.updateUserBasic(2, object.getLocation());
                                        // Upload callbacks may arrive off the main thread, so the
                                        // toast, image load and dialog dismissal are posted to it.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ToastUtil.showToast("上传成功");
                                                ImageUtil.loadLogoImage(ivIcon, object.getLocation(), true);
                                                hideLoading();
                                            }
                                        });
                                    } catch (Exception exception) {

                                    }

                                }

                                @Override
                                public void onFailure(Object request, ClientException clientException, ServiceException serviceException) {
                                    // On failure the dialog is closed and the avatar view is reset
                                    // to entity's URL, undoing any image shown earlier.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            hideLoading();
                                            ToastUtil.showToast("上传失败");
                                            // 恢复原头像
                                            if (entity != null) {
                                                ImageUtil.loadLogoImage(ivIcon, entity.getAvatarUrl(), true);
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void onProgress(Object request, long currentSize, long totalSize) {

                                }
                            });
                        } else {
                            hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void uploadSuccess(String url, String str, String result, int requestCode) {
        ToastUtil.showToast("上传成功");
        ImageUtil.loadLogoImage(ivIcon, url, true);
        mPresenter.updateUserBasic(2, url);
    }

    @Override
    public void uploadError(int requestCode) {
        ToastUtil.showToast("上传失败");
        //恢复原头像
        ImageUtil.loadLogoImage(ivIcon, entity.getAvatarUrl(), true);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return new RxPermissions((FragmentActivity) getActivity());
    }

    @Override
    public Activity getActivityF() {
        return this;
    }

    /**
     * Messages from the presenter are ignored.
     */
    @Override
    public void showMessage(@NonNull String message) {
    }

    @OnClick({R2.id.iv_icon, R2.id.ll_nc, R2.id.ll_identity, R2.id.ll_identity_card, R2.id.ll_phone, R2.id.ll_wx_number, R2.id.ll_invoice})
    public void onViewClicked(View view) {
        // The login check comes first and covers every bound view. Without a stored token, the app
        // routes to the login screen with "setting" and handles no row.
        if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {//未登录
            Utils.sA2LoginPrelusion(getActivityF(), "setting");
            return;
        }
        // The avatar tap has no fast-double-click guard, while every other row does.
        if (view.getId() == R.id.iv_icon) {
            if (bottomShootPopup2 != null) {
                bottomShootPopup2.showPopupWindow();
            }
        } else if (view.getId() == R.id.ll_nc) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            // Passes mode 1 with the trimmed current nickname. The WeChat row calls the same
            // method with mode 2.
            Utils.sA2UpNickName(this, 1, tvNc.getText().toString().trim());
        } else if (view.getId() == R.id.ll_identity) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            // The identity row does nothing until entity is available.
            if (entity == null) {
                return;
            }
            //非达人或商户：添加名片
            if ("0".equals(entity.getIdentityType())) {
                AddNameCardPopup addNameCardPopup = new AddNameCardPopup(getActivity());
                addNameCardPopup.showPopupWindow();
            } else if ("3".equals(entity.getIdentityType())) {//达人->电子名片
                Utils.sA2ExpertNameCard(this, 0, "");
            } else {
                //商户名片
                Utils.sA2MerchantNameCard(this);
            }
        } else if (view.getId() == R.id.ll_identity_card) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            Utils.sA2IdentityCard(this);
        } else if (view.getId() == R.id.ll_phone) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            Utils.sA2VerifyPhone(this);
        } else if (view.getId() == R.id.ll_wx_number) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }

            Utils.sA2UpNickName(this, 2, tvWXNumber.getText().toString().trim());
        } else if (view.getId() == R.id.ll_invoice) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            Utils.sA2InvoiceCenter(this);
        }
    }
}
