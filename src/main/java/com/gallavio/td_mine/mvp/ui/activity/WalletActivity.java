/*
 * Drives the wallet screen. initData asks the presenter for the balance and the certified name,
 * and the presenter answers through the load...Success callbacks, which fill the text views.
 * Clicks either open other screens through Utils, ask the presenter for a certification page, or
 * run a WeChat login through the share service whose openId is then bound. A successful binding
 * and any "update_balance_success" event both reload the balance.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.di.component.DaggerWalletComponent;
import com.gallavio.td_mine.mvp.contract.WalletContract;
import com.gallavio.td_mine.mvp.presenter.WalletPresenter;
import android.os.Message;
import org.simple.eventbus.Subscriber;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.entity.mine.BalanceEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.GaoDengCertificationH5Entity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.listener.OnLoginListener;
import me.jessyan.armscomponent.commonres.services.ShareUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;

/**
 * 我的钱包: the balance and the certified name, with certification, withdraw, account binding (WeChat
 * through the share provider's login) and the flow of the account.
 */
@Route(path = "/mine/WalletActivity")
public class WalletActivity extends MyBaseActivity<WalletPresenter> implements WalletContract.View {
    private TextView tvBalance;
    private TextView tvName;
    private View tvCertification;
    /**
     * Resolved once in initData from the /service/share route and reused by every WeChat click.
     */
    private ShareUtil service;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // inject fills mPresenter, which every handler and callback in this class calls.
        DaggerWalletComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Only returns the layout resource id and inflates nothing itself.
        return R.layout.mine_activity_wallet;
    }

    /**
     * The message content is ignored, and any event with this tag just fetches the balance again.
     */
    @Subscriber(tag = "update_balance_success")
    public void updateBalance(Message message) {
        mPresenter.getBalance();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("我的钱包");
        tvBalance = findViewById(R.id.tv_balance);
        // These three entries only navigate, and nothing on this screen waits for a result from
        // them.
        findViewById(R.id.tv_withdraw).setOnClickListener(v -> Utils.sA2Withdraw(this));
        findViewById(R.id.tv_binding).setOnClickListener(v -> Utils.sA2BindingAccount(this));
        findViewById(R.id.tv_stream).setOnClickListener(v -> Utils.sA2StreamDetails(this));
        tvName = findViewById(R.id.tv_name);
        tvCertification = findViewById(R.id.tv_certification);
        // The click only starts a request, and the page address comes back in
        // loadGaoDengCertificationH5Success.
        tvCertification.setOnClickListener(v -> mPresenter.getGaoDengCertificationH5());
        service = (ShareUtil) ARouter.getInstance().build("/service/share").navigation();
        // The WeChat login supplies the openId that the account is bound to; a failed login does
        // nothing.
        findViewById(R.id.tv_wechat).setOnClickListener(v -> service.winXinLogin(new OnLoginListener() {
            @Override
            public void onSuccess(String openId) {
                mPresenter.bindingAccount(openId);
            }

            @Override
            public void onFailed() {
            }
        }));
        // The two requests are independent, and each answer lands in its own callback in whatever
        // order they arrive.
        mPresenter.getBalance();
        mPresenter.getGaoDengName();
    }

    @Override
    public void loadBalanceSuccess(BalanceEntity entity) {
        // A null entity leaves the previous balance text unchanged.
        if (entity == null) {
            return;
        }
        tvBalance.setText(MathUtil.keepMost2Decimal(String.valueOf(entity.getCountingBalance())));
    }

    @Override
    public void bindingAccountSuccess() {
        // After binding, the balance is reloaded rather than updated locally.
        mPresenter.getBalance();
    }

    @Override
    public void loadGaoDengNameSuccess(GaoDengCertificationH5Entity entity) {
        if (entity == null) {
            return;
        }
        tvName.setText(entity.getGaodengName());
        // Only an explicit TRUE shows the certification entry. Boolean.TRUE.equals treats null as
        // false without unboxing, so null or false hides it.
        tvCertification.setVisibility(Boolean.TRUE.equals(entity.getNeedCertification()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void loadGaoDengCertificationH5Success(GaoDengCertificationH5Entity entity) {
        // A null entity or an empty address opens nothing, so the click then has no visible
        // effect.
        if (entity != null && !TextUtils.isEmpty(entity.getCertificationH5())) {
            Utils.sA2WebViewActivity(this, "实名认证", entity.getCertificationH5());
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivityF() {
        return this;
    }
}
