/*
 * Second step of account cancellation. On start it asks the presenter for the account's status and
 * shows one of two icons for each of five checks (orders, balance, reports, tasks, mall orders);
 * Next is enabled only when every count is zero. Next runs after the login-token check and a
 * repeat-click guard, and asks the presenter to cancel the account. On success the stored session
 * values are blanked, a logout event is posted, and the button of a dialog closes this screen and
 * opens the main screen.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.gallavio.td_mine.di.component.DaggerLogoutAccountTwoComponent;
import com.gallavio.td_mine.mvp.contract.LogoutAccountTwoContract;
import com.gallavio.td_mine.mvp.model.entity.AccountStatusEntity;
import com.gallavio.td_mine.mvp.presenter.LogoutAccountTwoPresenter;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.EventBus;

/**
 * 注销账户流程2
 */
@Route(path = "/mine/LogoutAccountTwoActivity")
public class LogoutAccountTwoActivity extends MyBaseActivity<LogoutAccountTwoPresenter> implements LogoutAccountTwoContract.View {

    @BindView(R2.id.tv_next)
    TextView tvNext;
    @BindView(R2.id.iv_status)
    ImageView ivStatus;
    @BindView(R2.id.iv_status2)
    ImageView ivStatus2;
    @BindView(R2.id.iv_status3)
    ImageView ivStatus3;
    @BindView(R2.id.iv_status4)
    ImageView ivStatus4;
    @BindView(R2.id.iv_status_shop)
    ImageView ivStatusShop;

    /**
     * Created in initData; showLoading and hideLoading use it, so they must not run before
     * initData.
     */
    private ProgresDialog progresDialog;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with the app component and this view, then injects
        // mPresenter, which initData and onViewClicked rely on.
        DaggerLogoutAccountTwoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_logout_account_two;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("申请注销账户");
        // The dialog is built before the status request so that a loading callback from the
        // presenter finds it set.
        progresDialog = new ProgresDialog(this);
        mPresenter.getAccountStatus();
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
    public Activity getActivityF() {
        return this;
    }

    @Override
    public void getAccountStatusSuccess(AccountStatusEntity accountStatusEntity) {
        // A status blocks cancellation when it is above 0: its icon becomes icon_account_delete,
        // and otherwise it is public_ck_bg_select.
        if (accountStatusEntity.getOrdersStatus() > 0) {
            tvNext.setEnabled(false);
            ivStatus.setImageResource(R.mipmap.icon_account_delete);
        }else {
            tvNext.setEnabled(true);
            ivStatus.setImageResource(R.drawable.public_ck_bg_select);
        }
        if (accountStatusEntity.getBalanceStatus() > 0) {
            tvNext.setEnabled(false);
            ivStatus2.setImageResource(R.mipmap.icon_account_delete);
        }else {
            tvNext.setEnabled(true);
            ivStatus2.setImageResource(R.drawable.public_ck_bg_select);
        }
        if (accountStatusEntity.getReportStatus() > 0) {
            tvNext.setEnabled(false);
            ivStatus3.setImageResource(R.mipmap.icon_account_delete);
        }else {
            tvNext.setEnabled(true);
            ivStatus3.setImageResource(R.drawable.public_ck_bg_select);
        }
        if (accountStatusEntity.getTaskStatus() > 0) {
            tvNext.setEnabled(false);
            ivStatus4.setImageResource(R.mipmap.icon_account_delete);
        }else {
            tvNext.setEnabled(true);
            ivStatus4.setImageResource(R.drawable.public_ck_bg_select);
        }
        if (accountStatusEntity.getMallOrdersStatus() > 0) {
            tvNext.setEnabled(false);
            ivStatusShop.setImageResource(R.mipmap.icon_account_delete);
        }else {
            tvNext.setEnabled(true);
            ivStatusShop.setImageResource(R.drawable.public_ck_bg_select);
        }
        // Whatever the per-status branches set, this combined test fixes tvNext's final state. For
        // example, orders 2 with all else 0 leaves it disabled, even though the mall-orders branch
        // had just enabled it.
        if (accountStatusEntity.getMallOrdersStatus() == 0 &&
                accountStatusEntity.getOrdersStatus() == 0 &&
                accountStatusEntity.getBalanceStatus() == 0 &&
                accountStatusEntity.getReportStatus() == 0 &&
                accountStatusEntity.getTaskStatus() == 0) {
            tvNext.setEnabled(true);
        }else {
            tvNext.setEnabled(false);
        }
    }

    @Override
    public void logoutAccountSuccess() {
        // The stored session values are set to empty strings rather than removed; the token check
        // in onViewClicked treats an empty token as logged out.
        DataHelper.setStringSF(this, "userId", "");
        DataHelper.setStringSF(this, "token", "");
        DataHelper.setStringSF(this, "identity_type", "");
        DataHelper.setStringSF(this, "member_identity", "");
        // Posts an empty Message with the tag login/exitLoginSuccess so that subscribers to that
        // tag can react to the logout.
        EventBus.getDefault().post(Message.obtain(), "login/exitLoginSuccess");
        YpUtils.checkValidationErrorsBean2Dialog(getActivityF(), "该账号已注销成功！", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs only when the dialog's button is clicked: this screen closes and the main
                // screen is opened by route.
                finish();
                Utils.navigation(getActivityF(), "/app/MainActivity");
            }
        });

    }

    @OnClick({R2.id.tv_web, R2.id.tv_next})
    public void onViewClicked(View view) {
        // Without a stored token the user is sent to the login entry and the click is dropped.
        if (TextUtils.isEmpty(DataHelper.getStringSF(this, "token"))) {
            //没有登录
            Utils.sA2LoginPrelusion(this, "setting");
            return;
        }
        int id = view.getId();
        // tv_web is also bound to this method but has no branch here, so its clicks end after the
        // token check.
        if (id == R.id.tv_next) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) return;
            mPresenter.logoutAccount();
        }
    }
}
