/*
 * Changes the user's phone number in two steps. The send button asks the presenter to send a code
 * to the new phone. The submit button checks that phone and code are non-empty and calls
 * changePhone. On ChangePhoneSuccess the new phone is saved as "user_phone", an
 * "update_info_success" EventBus event is posted and the screen finishes. Errors come back as
 * toasts through showMessage.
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
import com.gallavio.td_mine.di.component.DaggerChangePhoneComponent;
import com.gallavio.td_mine.mvp.contract.ChangePhoneContract;
import com.gallavio.td_mine.mvp.presenter.ChangePhonePresenter;
import android.os.Message;
import com.jess.arms.utils.DataHelper;
import org.simple.eventbus.EventBus;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;

/**
 * 更换手机号: a code is sent to the new phone, then the phone is changed.
 */
@Route(path = "/mine/ChangePhoneActivity")
public class ChangePhoneActivity extends MyBaseActivity<ChangePhonePresenter> implements ChangePhoneContract.View {
    private EditText etPhone;
    private EditText etCode;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // mPresenter is set by this injection; the click listeners from initData rely on it being
        // non-null when tapped.
        DaggerChangePhoneComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_change_phone;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("更换手机号");
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        // Send and submit both read the phone field at tap time, so the code may be requested for
        // one number and submitted with another if the user edits in between.
        findViewById(R.id.tv_send).setOnClickListener(v -> {
            String phone = etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showToast("请输入新手机号");
                return;
            }
            mPresenter.sendSms(phone);
        });
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            String phone = etPhone.getText().toString().trim();
            String code = etCode.getText().toString().trim();
            // Phone is checked before code, so with both empty only the phone prompt shows.
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showToast("请输入新手机号");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                ToastUtil.showToast("请输入验证码");
                return;
            }
            mPresenter.changePhone(phone, code);
        });
    }

    @Override
    public void sendSmsSuccess() {
        ToastUtil.showToast("验证码已发送");
    }

    /**
     * The new phone is kept as the user's phone and the screen closes.
     */
    @Override
    public void ChangePhoneSuccess() {
        // Reads the field again at success time rather than the value sent, so text edited while
        // the request ran is what gets stored.
        DataHelper.setStringSF(this, "user_phone", etPhone.getText().toString().trim());
        ToastUtil.showToast("更换成功");
        // Posted before finish so listeners on other screens can refresh the shown user info; the
        // Message itself is empty.
        EventBus.getDefault().post(Message.obtain(), "update_info_success");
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
