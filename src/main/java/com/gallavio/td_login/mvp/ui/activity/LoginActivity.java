/*
 * Phone-code login screen. initData strips the spaces from the routed phone number and requests a
 * code at once, and the login button sends the number, the code and the invite code to the
 * presenter. The presenter answers through the View callbacks: sendSmsSuccess starts the resend
 * countdown and loginSuccess asks for the user's basic info. getUserBasicSuccess then stores the
 * user id, announces the login on the event bus, opens the main screen and closes this one with
 * RESULT_OK. Both the code request and the login are first checked against Constants.PHONE_REGULAR
 * using mobile, never the spaced phone.
 */
package com.gallavio.td_login.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.gallavio.td_login.R;
import com.gallavio.td_login.di.component.DaggerLoginComponent;
import com.gallavio.td_login.mvp.contract.LoginContract;
import com.gallavio.td_login.mvp.model.entity.NewUserEntity;
import com.gallavio.td_login.mvp.presenter.LoginPresenter;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.services.ShareUtil;
import me.jessyan.armscomponent.commonres.utils.CountTimerUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.core.Constants;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;

import org.simple.eventbus.EventBus;

/**
 * 验证码登录: the phone number comes from LoginPrelusionActivity (after the captcha), the code is
 * requested at once; on login the token and the user id are stored and the app goes on to
 * MainActivity.
 */
@Route(path = "/login/LoginActivity")
public class LoginActivity extends MyBaseActivity<LoginPresenter> implements LoginContract.View {

    /**
     * Set by ARouter.getInstance().inject in initData from the "phone" extra; null if the extra is
     * absent.
     */
    @Autowired(name = "phone")
    String phone;//带空格的手机号 "138 1234 5678"

    private TextView tvPhone;
    private TextView tvSend;
    private EditText etCode;
    private EditText etInvite;
    private View llInvite;

    /**
     * Only this digits-only form goes to the presenter; tvPhone shows the spaced original.
     */
    private String mobile;//剔除空格后的手机号
    private ProgresDialog progresDialog;
    private CountTimerUtil mCountTimerUtil;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.login_activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before mobile is derived below; otherwise phone is still null and mobile
        // becomes empty.
        ARouter.getInstance().inject(this);
        progresDialog = new ProgresDialog(this);
        tvPhone = findViewById(R.id.tv_phone);
        tvSend = findViewById(R.id.tv_send);
        etCode = findViewById(R.id.et_code);
        etInvite = findViewById(R.id.et_invite);
        llInvite = findViewById(R.id.ll_invite);
        // "138 1234 5678" becomes "13812345678"; a missing extra gives "" so the matches call in
        // checkPhone never sees null.
        mobile = phone == null ? "" : phone.replaceAll(" ", "");
        tvPhone.setText(phone);
        // Drives tvSend; it starts only once the presenter reports the code was sent, not on the
        // click itself.
        mCountTimerUtil = new CountTimerUtil(this, 60000, 1000, tvSend, 1);
        tvSend.setOnClickListener(v -> sendSms());
        findViewById(R.id.btn_login).setOnClickListener(v -> login());
        //进入页面即发送验证码
        sendSms();
    }

    /**
     * On a failed match this shows a toast and returns false, and the caller then sends nothing.
     */
    private boolean checkPhone() {
        if (!mobile.matches(Constants.PHONE_REGULAR)) {
            ToastUtil.showToast("请输入正确的手机号");
            return false;
        }
        return true;
    }

    private void sendSms() {
        if (checkPhone()) {
            mPresenter.sendSms(mobile);
        }
    }

    private void login() {
        if (!checkPhone()) {
            return;
        }
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast("请输入验证码");
            return;
        }
        // The invite text is passed whether or not its row is visible, so it may be empty.
        mPresenter.login(mobile, code, etInvite.getText().toString().trim());
    }

    @Override
    public void showBindView(String invitedCode) {
        llInvite.setVisibility(View.VISIBLE);
        etInvite.setText(invitedCode);
    }

    /**
     * A null result, or anything but true from isNewUser, hides the invite row; showBindView can
     * show it again.
     */
    @Override
    public void loadIsNewUserSuccess(NewUserEntity data) {
        // 新用户可填写邀请码
        llInvite.setVisibility(data != null && Boolean.TRUE.equals(data.isNewUser()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void sendSmsSuccess() {
        // Null after onDestroy, so a late reply does not restart a countdown on a finished screen.
        if (mCountTimerUtil != null) {
            mCountTimerUtil.start();
        }
    }

    @Override
    public void loginSuccess() {
        // the presenter has stored the token; the user id comes with the user's info
        mPresenter.getUserBasic();
    }

    @Override
    public void loginError(String code, String errorMsg) {
        ToastUtil.showToast(errorMsg);
    }

    @Override
    public void getUserBasicSuccess(UserBasicEntity data) {
        // With null data no user id is stored, but the login still completes and the screen moves
        // on.
        if (data != null) {
            DataHelper.setStringSF(this, Constants.USERID, data.getId() + "");
        }
        // Subscribers of the "login/loginSuccess" tag hear of the login before the main screen is
        // opened.
        EventBus.getDefault().post(Message.obtain(), "login/loginSuccess");
        ARouter.getInstance().build("/app/MainActivity").navigation(this);
        // The result must be set before finish for the caller to receive RESULT_OK.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public ShareUtil getShareUtil() {
        return (ShareUtil) ARouter.getInstance().build("/service/share").navigation();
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
    public Activity getActivityF() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the countdown from updating tvSend after destruction; nulling makes
        // sendSmsSuccess skip it.
        if (mCountTimerUtil != null) {
            mCountTimerUtil.cancel();
            mCountTimerUtil = null;
        }
    }
}
