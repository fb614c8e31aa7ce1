/*
 * Lets a logged-in user confirm their stored phone number with an SMS code. initData reads
 * user_phone from shared preferences, shows it masked, and at once asks the presenter to send a
 * code. sendSmsSuccess then starts a 60-second resend countdown on the send button, while
 * verifyPhoneSuccess opens the change-phone screen and closes this one. onDestroy cancels the
 * countdown.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.R2;
import com.gallavio.td_mine.di.component.DaggerVerifyPhoneComponent;
import com.gallavio.td_mine.mvp.contract.VerifyPhoneContract;
import com.gallavio.td_mine.mvp.presenter.VerifyPhonePresenter;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.CountTimerUtil;
import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonsdk.utils.StringUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

/**
 * 已登录状态手机号验证
 */
@Route(path = "/mine/VerifyPhoneActivity")
public class VerifyPhoneActivity extends MyBaseActivity<VerifyPhonePresenter> implements VerifyPhoneContract.View {

    @BindView(R2.id.tv_phone)
    TextView tvPhone;
    @BindView(R2.id.et_code)
    EditText etCode;
    @BindView(R2.id.tv_send)
    TextView tvSend;

    private ProgresDialog progresDialog;
    private CountTimerUtil mCountTimerUtil;
    private String phone;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVerifyPhoneComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_verifyphone; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("手机验证");
        progresDialog = new ProgresDialog(this);
        // Counts down 60000 ms in 1000 ms ticks, shown on tvSend.
        mCountTimerUtil = new CountTimerUtil(VerifyPhoneActivity.this, 60000, 1000, tvSend, 2);
        phone = DataHelper.getStringSF(getActivityF(), "user_phone");
        // Masks only numbers longer than 7 characters. A shorter or missing number leaves the text
        // unset, but sendSms still receives it as read.
        if (!TextUtils.isEmpty(phone) && phone.length() > 7) {
            tvPhone.setText(StringUtil.hidePhoneNo(phone));
        }

        //发送验证码
        mPresenter.sendSms(phone);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public void showMessage(@NonNull String message) {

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
    public void killMyself() {
        finish();
    }

    @OnClick({
            R2.id.tv_send,//
            R2.id.tv_next//
    })
    public void onViewClicked(View view) {

        // Both buttons first require a stored token. Without one the user goes to login and no
        // request is made.
        if (TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))) {//没登录先去登录
            Utils.sA2LoginPrelusion(getActivityF(), "setting");
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_send) {//发送验证码
            mPresenter.sendSms(phone);
        } else if (id == R.id.tv_next) {//下一步
            String code = etCode.getText().toString().trim();
            // An empty or whitespace-only code is rejected with a snackbar before any verification
            // call.
            if (TextUtils.isEmpty(code)) {
                SnackbarUtils.showSnackBar(getActivityF().getWindow().getDecorView(), "请输入验证码");
                return;
            }
            mPresenter.verifyPhone(phone, code);
        }
    }

    @Override
    public void sendSmsSuccess() {
        // The countdown starts only after the presenter reports the SMS was sent. The null check
        // covers a callback arriving after onDestroy released the timer.
        if (mCountTimerUtil != null) {
            mCountTimerUtil.start();
        }
    }

    @Override
    public void verifyPhoneSuccess() {
        Utils.sA2ChangePhone(getActivityF());
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //释放发送验证码计时器
        if (mCountTimerUtil != null) {
            mCountTimerUtil.cancel();
            mCountTimerUtil = null;
        }
    }
}
