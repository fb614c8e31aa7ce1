/*
 * Runs the withdraw screen. initData asks for the balance and the minimum amount, and their
 * answers fill the two labels and set minAmount. The submit click checks the typed amount before
 * passing it to the presenter's withdrawal, and on success the screen shows a toast and closes.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.di.component.DaggerWithdrawComponent;
import com.gallavio.td_mine.mvp.contract.WithdrawContract;
import com.gallavio.td_mine.mvp.presenter.WithdrawPresenter;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.entity.mine.BalanceEntity;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;

/**
 * 提现: an amount from the balance, not below the minimum amount.
 */
@Route(path = "/mine/WithdrawActivity")
public class WithdrawActivity extends MyBaseActivity<WithdrawPresenter> implements WithdrawContract.View {
    private TextView tvBalance;
    private TextView tvMin;
    private EditText etMoney;
    /**
     * Stays null until loadMinWithdrawAmountSuccess runs. While it is null or empty, the minimum
     * check is skipped, and the submit goes straight to the presenter.
     */
    private String minAmount;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWithdrawComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_withdraw;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("提现");
        tvBalance = findViewById(R.id.tv_balance);
        tvMin = findViewById(R.id.tv_min);
        etMoney = findViewById(R.id.et_money);
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            // The text is trimmed so that input made only of spaces counts as empty.
            String money = etMoney.getText().toString().trim();
            if (TextUtils.isEmpty(money)) {
                ToastUtil.showToast("请输入提现金额");
                return;
            }
            // The amounts are compared as doubles. For example, with minAmount "10", an input of
            // "9.5" gives 9.5 < 10, so the toast shows and no request is sent, while "10" passes.
            if (!TextUtils.isEmpty(minAmount) && MathUtil.stringToDouble(money) < MathUtil.stringToDouble(minAmount)) {
                ToastUtil.showToast("最低提现" + minAmount + "元");
                return;
            }
            // The trimmed text is sent, not the parsed number.
            mPresenter.withdrawal(money);
        });
        mPresenter.getBalance();
        mPresenter.getMinWithdrawAmount();
    }

    @Override
    public void loadBalanceSuccess(BalanceEntity entity) {
        if (entity == null) {
            return;
        }
        tvBalance.setText("可提现余额：" + MathUtil.keepMost2Decimal(String.valueOf(entity.getCountingBalance())));
    }

    @Override
    public void loadMinWithdrawAmountSuccess(String amount) {
        // The string is kept exactly as received, so the label and the later check use the same
        // value.
        minAmount = amount;
        tvMin.setText("最低提现" + amount + "元");
    }

    @Override
    public void withdrawalSuccess() {
        // finish follows the toast, so the screen closes only after a successful submission.
        ToastUtil.showToast("提现申请已提交");
        finish();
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
