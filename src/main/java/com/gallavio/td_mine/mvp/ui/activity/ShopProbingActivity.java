/*
 * Runs a store-visit campaign screen: it loads the campaign detail for the current user, fills the
 * title, balance, status, rule list, QR code and reward list, and offers sign-up, cancel, QR
 * download and login or wallet navigation. initData injects the route extras, builds both lists,
 * then starts the first load. apply and cancelApply each reload the detail on success, so the
 * buttons reflect the new state. detailEntity, set by the last successful load, is the state the
 * click handlers read. All three requests share one Rx chain shape: network on the io scheduler,
 * progress dialog shown and results handled on the main thread.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperButton;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.PermissionUtil;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.R2;
import com.gallavio.td_mine.mvp.ui.adapter.ShopProbingBottomListAdapter;
import com.gallavio.td_mine.mvp.ui.adapter.ShopProbingTopListAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.dialog.popup.PermissionHintPopup;
import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.PermissionUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonres.utils.file.DownloadPictureUtil;
import me.jessyan.armscomponent.commonres.view.MassageDialog;
import me.jessyan.armscomponent.commonsdk.core.ResponseErrorListenerImpl;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.IntelligentVideoRewardDetailEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Registered under this path so other modules can open it through ARouter, passing appUserId and
 * openId as extras.
 */
@Route(path = "/mine/ShopProbingActivity")
public class ShopProbingActivity extends MyBaseActivity {

    @BindView(R2.id.rl_code)
    View rlCode;

    @BindView(R2.id.iv_code)
    ImageView ivCode;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R2.id.tv_title)
    TextView tvTitle;

    @BindView(R2.id.tv_time)
    TextView tvTime;

    @BindView(R2.id.ll_layout)
    View llLayout;

    @BindView(R2.id.ll_withdraw)
    View llWithdraw;

    @BindView(R2.id.sb_left)
    SuperButton sbLeft;

    @BindView(R2.id.sb_right)
    SuperButton sbRight;

    @BindView(R2.id.recyclerView_bottom)
    RecyclerView mRecyclerView;

    @BindView(R2.id.tv_no)
    View tvNo;

    @BindView(R2.id.tv_money)
    TextView tvMoney;

    @BindView(R2.id.tv_status)
    TextView tvStatus;

    /**
     * Shown when a request subscribes and dismissed when it ends, so it is created in initData
     * before any request.
     */
    private ProgresDialog progresDialog;
    private ShopProbingTopListAdapter mAdapter;
    private ShopProbingBottomListAdapter mBottomAdapter;
    /**
     * Reused by apply and cancelApply; each clears it first so keys from the other request never
     * leak into the body.
     */
    private Map<String, String> requestParams = new HashMap<>();
    /**
     * Null until the first load with non-null data; each later successful load replaces it.
     */
    private IntelligentVideoRewardDetailEntity detailEntity;

    /**
     * Filled by ARouter.inject in initData, not by the framework at construction; null if the
     * extra was absent.
     */
    @Autowired(name = "appUserId")
    String appUserId;

    @Autowired(name = "openId")
    String openId;

    /**
     * Left empty: no dependency injection happens here, and all collaborators are built by hand in
     * initData.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_shop_probing;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before the detail request below, which reads appUserId and openId.
        ARouter.getInstance().inject(this);
        setTitle("探店推");
        progresDialog = new ProgresDialog(ShopProbingActivity.this);

        ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        mAdapter = new ShopProbingTopListAdapter(R.layout.mine_item_shop_probing_top_list);
        recyclerView.setAdapter(mAdapter);

        ArmsUtils.configRecyclerView(mRecyclerView, new LinearLayoutManager(this));
        mBottomAdapter = new ShopProbingBottomListAdapter(R.layout.mine_item_shop_probing_bottom_list);
        mRecyclerView.setAdapter(mBottomAdapter);

        getIntelligentVideoRewardDetail(appUserId, DataHelper.getStringSF(this, "user_phone"));
    }

    /**
     * Fetches the campaign detail and repaints the whole screen from it; it also serves as the
     * refresh after sign-up or cancel.
     */
    public void getIntelligentVideoRewardDetail(String appUserId, String phone) {
        ApiService mService = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(ApiService.class);
        // The "2" matches the "type" value that apply sends, so both calls refer to the same kind
        // of campaign.
        mService.getIntelligentVideoRewardDetail(appUserId, phone, "2", openId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> progresDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progresDialog.dismiss())
                .subscribe(new Observer<TdResult<IntelligentVideoRewardDetailEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TdResult<IntelligentVideoRewardDetailEntity, Object> value) {
                        if ("200".equals(value.getCode())) {
                            // A 200 response with no data leaves the screen unchanged, and
                            // detailEntity keeps its previous value.
                            if (value.getData() == null) {
                                return;
                            }
                            detailEntity = value.getData();
                            // The balance is shown as returned, with no number formatting; a null
                            // balance displays as the text null.
                            tvMoney.setText("¥" + value.getData().getCountingBalance());
                            // The date line is updated only when the date object is present;
                            // otherwise the earlier text stays.
                            if (value.getData().getGaoDengUsedDate() != null) {

                                tvTime.setText("从" + value.getData().getGaoDengUsedDate().getYear() + "年" + value.getData().getGaoDengUsedDate().getMonth() + "月" + value.getData().getGaoDengUsedDate().getDay() + "日起，红包取消直接到微信零钱包，将发放到我的/钱包。");
                            }

                            mAdapter.setNewData(value.getData().getCampaignRules());
                            tvTitle.setText(detailEntity.getStoreName());
                            // The QR image is loaded only for a non-empty value containing "http";
                            // anything else hides the QR area.
                            if (!TextUtils.isEmpty(detailEntity.getSendQrCode()) && detailEntity.getSendQrCode().contains("http")) {
                                ImageUtil.loadImage(ivCode, detailEntity.getSendQrCode());
                                rlCode.setVisibility(View.VISIBLE);
                            } else {
                                rlCode.setVisibility(View.GONE);
                            }
                            // Only the four codes -99, -1, 0 and 1 set a label; any other value
                            // leaves the previous status text in place.
                            if ("-99".equals(value.getData().getCampaignStatus())) {
                                tvStatus.setText("未开始");
                            } else if ("-1".equals(value.getData().getCampaignStatus())) {
                                tvStatus.setText("暂停");
                            } else if ("0".equals(value.getData().getCampaignStatus())) {
                                tvStatus.setText("进行中");
                            } else if ("1".equals(value.getData().getCampaignStatus())) {
                                tvStatus.setText("结束");
                            }

                            // getApply returns a Boolean that may be null, so it is checked first;
                            // null counts as not signed up.
                            if (detailEntity.getApply() != null && detailEntity.getApply()) {
                                sbLeft.setVisibility(View.VISIBLE);
                                // The label set here is what onViewClicked reads to choose between
                                // sign-up and download.
                                sbRight.setText("下载抖音码");
                            } else {
                                // This hides the QR area even when a valid QR URL was loaded
                                // above, so the code shows only after sign-up.
                                rlCode.setVisibility(View.GONE);
                                sbLeft.setVisibility(View.GONE);
                                sbRight.setText("立即报名");
                            }
                            // The bottom list holds at most one entry, the single reward object;
                            // an empty list plus the visible tvNo means no reward yet.
                            List rewardInfoDtoListList = new ArrayList<>();
                            if (value.getData().getRewardInfo() != null) {
                                rewardInfoDtoListList.add(value.getData().getRewardInfo());
                                tvNo.setVisibility(View.GONE);
                                // Once a reward exists, the cancel button is hidden, even if the
                                // user is signed up.
                                sbLeft.setVisibility(View.GONE);
                            } else {
                                tvNo.setVisibility(View.VISIBLE);
                            }
                            mBottomAdapter.setNewData(rewardInfoDtoListList);
                        } else {
                            // Any code other than "200" shows the server message and leaves the
                            // current screen unchanged.
                            ToastUtil.showToast(value.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached only after the retries fail; the screen keeps its last state.
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Signs the user up for the campaign id, sending openId and the saved phone number along with
     * it.
     */
    public void apply(String id) {
        ApiService mService = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(ApiService.class);
        requestParams.clear();
        requestParams.put("marketingCampaignId", id);
        requestParams.put("type", "2");
        requestParams.put("wechatOpenId", openId);
        requestParams.put("mobile", DataHelper.getStringSF(this, "user_phone"));
        mService.applyTDT(requestParams)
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
                    public void onNext(TdResult<Object, Object> value) {
                        if ("200".equals(value.getCode())) {
                            // The reload runs before the confirmation dialog, so the buttons
                            // switch to the signed-up layout while the dialog is open.
                            getIntelligentVideoRewardDetail(appUserId, DataHelper.getStringSF(ShopProbingActivity.this, "user_phone"));

                            MassageDialog.Build build = new MassageDialog.Build();
                            build.setMsgText("报名成功！请在 10 分钟内完成活动，超时系统自动取消报名资格");
                            build.setRightText("好的");
                            build.setBottomBackGround(getResources().getColor(R.color.public_white));
                            build.showLeft(View.GONE).build(ShopProbingActivity.this).show();
                        } else {
                            // Sign-up errors are shown in a dialog built from the server message,
                            // not in a toast.
                            YpUtils.checkValidationErrorsBean2Dialog(ShopProbingActivity.this, value.getMsg(), null);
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
     * Cancels a sign-up by its apply id; the server reports success as a Boolean in the data
     * field.
     */
    public void cancelApply(String id) {
        ApiService mService = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(ApiService.class);
        requestParams.clear();
        requestParams.put("id", id);
        mService.cancelApplyTDT(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> progresDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progresDialog.dismiss())
                .subscribe(new Observer<TdResult<Boolean, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TdResult<Boolean, Object> value) {
                        if ("200".equals(value.getCode())) {
                            // A 200 code with false or null data counts as a failed cancel and
                            // does not reload the screen.
                            if (value.getData() != null && value.getData()) {
                                ToastUtil.showToast("取消成功");
                                getIntelligentVideoRewardDetail(appUserId, DataHelper.getStringSF(ShopProbingActivity.this, "user_phone"));
                            } else {
                                ToastUtil.showToast("取消失败");
                            }
                        } else {
                            ToastUtil.showToast(value.getMsg());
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

    @OnClick({R2.id.sb_scan, R2.id.sb_left, R2.id.sb_right, R2.id.ll_layout, R2.id.ll_withdraw})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.sb_scan) {
            downLoadCode();
        } else if (viewId == R.id.sb_left) {
            // Sends the applyId from the most recent load, which is the sign-up the screen
            // currently shows.
            cancelApply(detailEntity.getApplyId());
        } else if (viewId == R.id.sb_right) {
            // The button text written by the last load picks the action: the sign-up label
            // triggers apply, any other label downloads the QR code.
            if ("立即报名".equals(sbRight.getText().toString().trim())) {
                apply(detailEntity.getMarketingCampaignId());
            } else {
                downLoadCode();
            }
        } else if (viewId == R.id.ll_layout) {
            // Acts only when no token is saved: it sends the user to login and otherwise does
            // nothing.
            if (TextUtils.isEmpty(DataHelper.getStringSF(this, "token"))) {
                Utils.sA2LoginPrelusion(this, "home");
            }
        } else if (viewId == R.id.ll_withdraw) {
            if (TextUtils.isEmpty(DataHelper.getStringSF(this, "token"))) {
                Utils.sA2LoginPrelusion(this, "home");
            } else {
                Utils.sA2Wallet(this);
            }
        }
    }

    /**
     * Saves the campaign QR image, asking for storage permission first if it is not yet granted.
     */
    private void downLoadCode() {
        if (detailEntity == null) {
            ToastUtil.showToast("数据异常");
            return;
        }
        // If permission is already held, the download starts at once and no popup is shown.
        if (PermissionUtils.checkPermissionsGroup(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            DownloadPictureUtil.downloadPicture(this, detailEntity.getSendQrCode());
        } else {
            // The hint popup stays up while the system request runs; each of the three callbacks
            // below dismisses it.
            PermissionHintPopup hintPopup = new PermissionHintPopup(this);
            hintPopup.setData("探店需要申请文件存储权限", "探店需要申请文件存储权限，以便您可以正常使用相册功能。拒绝或取消授权不影响使用其他服务");
            hintPopup.showPopupWindow();
            PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    hintPopup.dismiss();
                    // detailEntity is read again here, at grant time, so the download uses the
                    // latest loaded QR URL.
                    DownloadPictureUtil.downloadPicture(ShopProbingActivity.this, detailEntity.getSendQrCode());
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    hintPopup.dismiss();
                    ToastUtil.showToast("请打开权限");
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    hintPopup.dismiss();
                    ConfirmAlertDialog dialog = new ConfirmAlertDialog(ShopProbingActivity.this);
                    dialog.setContent("使用该功能，需要开启存储权限\r\n请手动设置开启权限");
                    dialog.setCancel("取消");
                    dialog.setEnsure("设置");
                    dialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                        @Override
                        public void ensure() {
                            // The package: URI points the app-details settings screen at this app.
                            Uri packageURI = Uri.parse("package:" + getPackageName());
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                            startActivity(intent);
                        }
                    });
                    dialog.show();
                }
            }, new RxPermissions(this), RxErrorHandler.builder().with(this).responseErrorListener(new ResponseErrorListenerImpl()).build());
        }
    }
}
