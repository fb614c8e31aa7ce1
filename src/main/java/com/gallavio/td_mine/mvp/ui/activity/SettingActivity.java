/*
 * Settings screen that shows the cache size, offers confirmations for clearing the cache and
 * logging out, and routes row taps to web pages, the about screen, account removal, addresses, a
 * guide reset and message settings. Both dialogs and the progress dialog are built once in
 * initData; the confirmation dialogs are shown later from onViewClicked. Confirming log-out calls
 * the presenter. loginOutSuccess then blanks the stored login keys, opens the login entry, posts
 * an exit event and deletes the cached user records. Much of the screen's behaviour depends on
 * DataHelper preference keys such as token, identity_type and is_click_about.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.R2;
import com.gallavio.td_mine.di.component.DaggerSettingComponent;
import com.gallavio.td_mine.mvp.contract.SettingContract;
import com.gallavio.td_mine.mvp.presenter.SettingPresenter;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.PackageUtils;
import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.daogen.DaoManager;
import me.jessyan.armscomponent.commonsdk.dialog.OvalAlertDialog;
import me.jessyan.armscomponent.commonsdk.utils.FileUtils;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.EventBus;

/**
 * 设置
 */
@Route(path = "/mine/SettingActivity")
public class SettingActivity extends MyBaseActivity<SettingPresenter> implements SettingContract.View {

    @BindView(R2.id.tv_clear)
    TextView tvClear;
    /**
     * Shown only when identity_type is "3".
     */
    @BindView(R2.id.ll_drrz)
    View llDrrz;
    /**
     * Shown when a newer version code is stored and the about row has not yet been opened.
     */
    @BindView(R2.id.red_dot)
    View redDot;

    /**
     * Created in initData; showLoading and hideLoading use it, so they depend on initData having
     * run.
     */
    private ProgresDialog progresDialog;
    private OvalAlertDialog loginOutDialog;
    private OvalAlertDialog clearDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSettingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("设置");
        progresDialog = new ProgresDialog(this);
        loginOutDialog = new OvalAlertDialog(this);
        loginOutDialog.setTitle("退出登录");
        loginOutDialog.setContent("是否退出登录？");
        loginOutDialog.setCancel("否");
        loginOutDialog.setEnsure("是");
        loginOutDialog.setOnClickListener(new OvalAlertDialog.OnClickListener() {
            @Override
            public void confirm() {
                // Only the presenter is called here; local login state is cleared later, in
                // loginOutSuccess.
                mPresenter.loginOut();
            }

            @Override
            public void cancel() {

            }
        });

        clearDialog = new OvalAlertDialog(this);
        clearDialog.setTitle("清除缓存");
        clearDialog.setContent("清除缓存会导致下载的内容删除，是否清除缓存？");
        clearDialog.setCancel("取消");
        clearDialog.setEnsure("确定");
        clearDialog.setOnClickListener(new OvalAlertDialog.OnClickListener() {
            @Override
            public void confirm() {
                // Clears the cache, then reads the size again so the label shows the size after
                // deletion.
                FileUtils.cleanCashFile(getActivityF());
                tvClear.setText(FileUtils.getCashSize(getActivityF()));
                SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "清除成功");
            }

            @Override
            public void cancel() {

            }
        });

        tvClear.setText(FileUtils.getCashSize(getActivityF()));

        // For example, with installed version code 10, a stored new_version_code of 12 and
        // is_click_about empty, the dot is shown. Opening the about row sets the flag to "1" and
        // hides the dot.
        if (PackageUtils.getVersionCode() < DataHelper.getIntergerSF(getActivityF(), "new_version_code")
                && !"1".equals(DataHelper.getStringSF(getActivityF(), "is_click_about"))) {
            redDot.setVisibility(View.VISIBLE);
        }

        if ("3".equals(DataHelper.getStringSF(getActivityF(), "identity_type"))) {
            llDrrz.setVisibility(View.VISIBLE);
        } else {
            llDrrz.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showLoading() {
        progresDialog.show();
    }

    @Override
    public void hideLoading() {
        progresDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void loginOutSuccess() {
        // Blanking token means onViewClicked will send later taps to login. save_identity_type is
        // kept, so the guide reset can still choose a guide type.
        DataHelper.setStringSF(this, "userId", "");
        DataHelper.setStringSF(this, "token", "");
        DataHelper.setStringSF(this, "identity_type", "");
        DataHelper.setStringSF(this, "member_identity", "");
        DataHelper.setStringSF(this, "show_identity_type", "");
        Utils.sA2LoginPrelusion(this, "setting");
        // Subscribers registered on the "login/exitLoginSuccess" tag receive this empty Message.
        EventBus.getDefault().post(Message.obtain(), "login/exitLoginSuccess");
        // Deletes every cached user row so that stale profile data is not shown after logging out.
        DaoManager.getInstance().getSession().getUserBasicEntityDao().deleteAll();
        finish();
    }

    @OnClick({R2.id.ll_fkybz, R2.id.ll_yhxy, R2.id.ll_yszc, R2.id.ll_drrz, R2.id.ll_gytd, R2.id.ll_clear, R2.id.ll_exit, R2.id.ll_zxzh, R2.id.ll_dzgl, R2.id.ll_xszy, R2.id.ll_xtxx})
    public void onViewClicked(View view) {
        // Every row requires a non-empty token, including the clear-cache and log-out rows.
        // Without one, the user is sent to the login entry and nothing else runs.
        if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
            Utils.sA2LoginPrelusion(getActivityF(), "setting");
            return;
        }
        if (view.getId() == R.id.ll_fkybz) {
            // Ignores a rapid second tap so that one click opens one page; rows that only show a
            // dialog skip this check.
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            Utils.sA2WebViewActivity(this, "反馈与帮助", "https://h5.app.example/feedBack");
        } else if (view.getId() == R.id.ll_yhxy) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            Utils.sA2WebViewActivity(this, "用户协议", "https://h5.app.example/userAgreement");
        } else if (view.getId() == R.id.ll_yszc) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            Utils.sA2WebViewActivity(this, "隐私政策", "https://h5.app.example/privacy");
        } else if (view.getId() == R.id.ll_drrz) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            Utils.sA2WebViewActivity(this, "达人入驻须知", "https://h5.app.example/instructions");
        } else if (view.getId() == R.id.ll_zxzh) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            Utils.sA2LogoutAccountOne(this);
        } else if (view.getId() == R.id.ll_gytd) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            // Stores the flag that keeps the red dot hidden on later visits.
            DataHelper.setStringSF(getActivityF(), "is_click_about", "1");
            redDot.setVisibility(View.GONE);
            Utils.sA2About(getActivityF());
        } else if (view.getId() == R.id.ll_clear) {
            // Null checks matter only if a click arrives before initData has built the dialogs.
            if (clearDialog != null) {
                clearDialog.show();
            }
        } else if (view.getId() == R.id.ll_exit) {
            if (loginOutDialog != null) {
                loginOutDialog.show();
            }
        } else if (view.getId() == R.id.ll_dzgl) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            Utils.sA2AddressList(this, false, null);
        } else if (view.getId() == R.id.ll_xszy) {
            // Maps identity to a guide type. identity_type 1, 2 or 4 gives "2", and 3 gives "3".
            // For 0, save_identity_type 1 gives "4" and 3 gives "5". Any other value leaves type
            // empty.
            String identityType = DataHelper.getStringSF(getActivityF(), "identity_type");
            String save_identity_type = DataHelper.getStringSF(getActivityF(), "save_identity_type");
            String type = "";
            if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {
                if ("1".equals(identityType) || "2".equals(identityType) || "4".equals(identityType)) {
                    type = "2";
                } else if ("3".equals(identityType)) {
                    type = "3";
                } else if ("0".equals(identityType)) {
                    if ("1".equals(save_identity_type)) {
                        type = "4";
                    } else if ("3".equals(save_identity_type)) {
                        type = "5";
                    }
                }
            } else {
                if ("1".equals(save_identity_type)) {
                    type = "4";
                } else if ("3".equals(save_identity_type)) {
                    type = "5";
                }
            }

            // Types "2" and "4" reset the merchant guide; "3" and "5" reset the expert guide. For
            // example, identity_type "0" with save_identity_type "3" gives "5" and posts
            // guide_expert_one. An empty type resets nothing.
            if ("2".equals(type) || "4".equals(type)) {
                //商家引导、重置引导状态
                DataHelper.setStringSF(getActivityF(), "merchant_guide", "");
                DataHelper.setStringSF(getActivityF(), "merchant_guide_over", "0");
                EventBus.getDefault().post(Message.obtain(), "guide_merchant_one");
            } else if ("3".equals(type) || "5".equals(type)) {
                //专家引导、重置引导状态
                DataHelper.setStringSF(getActivityF(), "expert_guide", "");
                DataHelper.setStringSF(getActivityF(), "expert_guide_over", "0");
                EventBus.getDefault().post(Message.obtain(), "guide_expert_one");
            }
            // Settings closes whether or not a guide was reset.
            finish();
        } else if (view.getId() == R.id.ll_xtxx) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            Utils.sA2SystemMessagesSetting(this);
        }
    }

    @Override
    public Activity getActivityF() {
        return SettingActivity.this;
    }
}
