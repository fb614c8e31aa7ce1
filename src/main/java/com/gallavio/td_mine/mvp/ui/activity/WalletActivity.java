package com.gallavio.td_mine.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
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
import me.jessyan.armscomponent.commonres.utils.ToastUtil;

/**
 * 我的钱包: the balance, with withdraw, account binding and the flow of the account.
 */
@Route(path = "/mine/WalletActivity")
public class WalletActivity extends MyBaseActivity<WalletPresenter> implements WalletContract.View {
    private TextView tvBalance;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWalletComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_wallet;
    }

    @Subscriber(tag = "update_balance_success")
    public void updateBalance(Message message) {
        mPresenter.getBalance();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("我的钱包");
        tvBalance = findViewById(R.id.tv_balance);
        findViewById(R.id.tv_withdraw).setOnClickListener(v -> Utils.sA2Withdraw(this));
        findViewById(R.id.tv_binding).setOnClickListener(v -> Utils.sA2BindingAccount(this));
        findViewById(R.id.tv_stream).setOnClickListener(v -> Utils.sA2StreamDetails(this));
        mPresenter.getBalance();
    }

    @Override
    public void loadBalanceSuccess(BalanceEntity entity) {
        if (entity == null) {
            return;
        }
        tvBalance.setText(MathUtil.keepMost2Decimal(String.valueOf(entity.getCountingBalance())));
    }

    @Override
    public void bindingAccountSuccess() {
        mPresenter.getBalance();
    }

    @Override
    public void loadGaoDengNameSuccess(GaoDengCertificationH5Entity entity) {
    }

    @Override
    public void loadGaoDengCertificationH5Success(GaoDengCertificationH5Entity entity) {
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
