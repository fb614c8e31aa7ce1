/*
 * Collects a withdraw account, holder name, phone and SMS code, then hands them to the presenter.
 * The send button requests a code for the phone in the field. The submit button checks the fields
 * and calls bindingVerify. The presenter answers through sendSmsSuccess, bindingVerifySuccess or
 * showMessage. On success a "update_balance_success" EventBus event is posted before the screen
 * closes.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.di.component.DaggerBindingAccountComponent;
import com.gallavio.td_mine.mvp.contract.BindingAccountContract;
import com.gallavio.td_mine.mvp.presenter.BindingAccountPresenter;
import android.os.Message;
import com.jess.arms.utils.DataHelper;
import org.simple.eventbus.EventBus;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;

/**
 * 绑定账户: the withdraw account, checked with a code sent to the phone.
 */
@Route(path = "/mine/BindingAccountActivity")
public class BindingAccountActivity extends MyBaseActivity<BindingAccountPresenter> implements BindingAccountContract.View {
    private EditText etAccount;
    private EditText etName;
    private EditText etPhone;
    private EditText etCode;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The click listeners set up in initData use mPresenter, so this Dagger injection must run
        // before the first tap.
        DaggerBindingAccountComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_binding_account;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("绑定账户");
        etAccount = findViewById(R.id.et_account);
        etName = findViewById(R.id.et_name);
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        // Prefills the phone from the stored "user_phone" value; the field stays editable, and
        // whatever it holds at tap time is used.
        etPhone.setText(DataHelper.getStringSF(this, "user_phone"));
        findViewById(R.id.tv_send).setOnClickListener(v -> {
            String phone = etPhone.getText().toString().trim();
            // Only emptiness is checked after trimming, so a phone of spaces counts as empty,
            // while any non-empty text reaches the presenter unchanged.
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showToast("请输入手机号");
                return;
            }
            mPresenter.sendSms(phone);
        });
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            String account = etAccount.getText().toString().trim();
            String name = etName.getText().toString().trim();
            String phone = etPhone.getText().toString().trim();
            String code = etCode.getText().toString().trim();
            // Checks run in the order account, name, code, and the first empty one shows its toast
            // and stops. For example, with account and code both empty, only the account prompt
            // appears.
            if (TextUtils.isEmpty(account)) {
                ToastUtil.showToast("请输入账号");
                return;
            }
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showToast("请输入姓名");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                ToastUtil.showToast("请输入验证码");
                return;
            }
            mPresenter.bindingVerify(account, name, phone, code);
        });
    }

    @Override
    public void sendSmsSuccess() {
        ToastUtil.showToast("验证码已发送");
    }

    @Override
    public void bindingVerifySuccess() {
        ToastUtil.showToast("绑定成功");
        // The Message carries no data; subscribers only react to the tag, which must match theirs
        // exactly.
        EventBus.getDefault().post(Message.obtain(), "update_balance_success");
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
