/*
 * Shows the entry screen for phone login: the user types a mobile number, ticks the agreement box
 * and taps the button to pass a captcha before moving on to the login page. initData injects the
 * routed type extra, creates the progress dialog, styles the agreement links and attaches a
 * TextWatcher. The watcher's format pass groups the digits as 3-4-4 and, through editComplete,
 * enables the button and keeps a space-free copy of the number in phone. onViewClicked drives the
 * captcha popup, storing its ticket and random string on success before opening the login page.
 * The screen closes on the login-success event, on back, or when request 100 returns RESULT_OK.
 */
package com.gallavio.td_login.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.gallavio.td_login.R;
import com.gallavio.td_login.R2;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.dialog.popup.VerificationCodePopup;
import me.jessyan.armscomponent.commonres.utils.KeyboardUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.entity.VerificationCodeEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.Subscriber;

/**
 * Reached through ARouter at this path; the optional type extra is filled by ARouter.inject in
 * initData.
 */
@Route(path = "/login/LoginPrelusionActivity")
public class LoginPrelusionActivity extends MyBaseActivity {
    /**
     * Separator that format inserts between digit groups and that editComplete strips out again.
     */
    private static final char space = ' ';
    @BindView(R2.id.et_phone)
    EditText etPhone;
    @BindView(R2.id.btn)
    Button btn;
    @BindView(R2.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R2.id.ck_agree)
    CheckBox ckAgree;

    @Autowired(name = "type")
    String type;//如果type=setting则来自设置页面

    private StringBuilder sb;
    private StringBuilder phoneSb;
    /**
     * Set only by editComplete, and an empty string whenever the number is incomplete.
     */
    private String phone;//剔除空格后的手机号

    private ProgresDialog progresDialog2;//进度框


    //登陆成功事件
    @Subscriber(tag = "login/loginSuccess")
    public void loginSuccess(Message msg) {
        finish();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.login_activity_login_prelusion;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injection comes first so type is set before anything reads it; the watcher and keyboard
        // are set up afterwards on the bound views.
        ARouter.getInstance().inject(this);
        progresDialog2 = new ProgresDialog(this);
        initView();
        KeyboardUtil.showInputKeyboard(this, etPhone);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    private void initView() {
        // Indices 0-4 and 7-11 cover the two four-character agreement titles, while the spaces and
        // the connector at 4-6 stay plain text.
        SpannableStringBuilder style = new SpannableStringBuilder("用户协议 和 隐私协议");
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Utils.sA2WebViewActivity(getActivityF(),"用户协议","https://h5.company.example/userAgreement");
            }

            // Left empty so the span does not apply its default link colour and underline; the
            // colour comes from the ForegroundColorSpan set below.
            @Override
            public void updateDrawState(TextPaint ds) {
            }
        }, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Utils.sA2WebViewActivity(getActivityF(),"隐私政策","https://h5.company.example/privacy");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
            }
        }, 7, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.public_color_4A98FF)), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.public_color_4A98FF)), 7, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgreement.setText(style);
        // Without LinkMovementMethod the TextView would not pass touches on to the ClickableSpans.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // The watcher is kept in a field so format can detach and reattach the same instance.
        myTextWatch = new MyTextWatch();
        etPhone.addTextChangedListener(myTextWatch);
    }


    private MyTextWatch myTextWatch;

    private class MyTextWatch implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            format(s);
        }
    }

    /**
     * Normalises the field to 3-4-4 grouping. Example: typing the eleventh digit of 13812345678
     * strips the spaces to leave 11 chars, inserts spaces at 3 and 8 to give "138 1234 5678",
     * closes the keyboard and calls editComplete(true), which stores 13812345678. With "13812"
     * only the first space is added, giving "138 12", and the button stays disabled.
     */
    private void format(Editable s) {
        // Under four characters there is nothing to group, so the text is left as is and the
        // button is disabled.
        if (s.length() < 4) {
            editComplete(false, null);
            return;
        }
        // The watcher is detached because the deletes and inserts below would otherwise fire
        // afterTextChanged again and recurse into format; it is reattached at the end.
        etPhone.removeTextChangedListener(myTextWatch);
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == space) {
                s.delete(i, i + 1);
            }
        }
        final int length1 = s.length();
        if (length1 > 7) {
            s.insert(3, String.valueOf(space));
            // If the caret sits at 4, directly after the new space, it is moved back to 3.
            if (etPhone.getSelectionStart() == 4) {
                etPhone.setSelection(3);
            }
            s.insert(8, String.valueOf(space));
            if (etPhone.getSelectionStart() == 9) {
                etPhone.setSelection(8);
            }
            // length1 was taken before the spaces were inserted, so 11 here means eleven digits.
            if (length1 == 11) {
                KeyboardUtil.closeInputKeyboard(getActivityF(), etPhone);
                editComplete(true, etPhone.getText().toString().trim());
            } else {
                editComplete(false, null);
            }
        } else if (length1 > 3) {
            s.insert(3, String.valueOf(space));
            if (etPhone.getSelectionStart() == 4) {
                etPhone.setSelection(3);
            }
            editComplete(false, null);
        } else {
            editComplete(false, null);
        }
        etPhone.addTextChangedListener(myTextWatch);
    }

    @OnClick({R2.id.iv_back, R2.id.btn})
    public void onViewClicked(View view) {
        KeyboardUtil.closeInputKeyboard2(LoginPrelusionActivity.this, etPhone);
        if(view.getId() == R.id.btn){
            if(!ckAgree.isChecked()){
                ToastUtil.showToast("请勾选我已阅读并同意用户协议和隐私协议");
            }else {
                //******************************************处理点页面跳转前的验证
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (progresDialog2 != null) {
                            progresDialog2.show();
                        }
                    }
                });
                // A new popup is built on each click; its callback decides both when it is shown
                // and what happens with its result.
                VerificationCodePopup popup = new VerificationCodePopup(getActivityF(), "https://h5.company.example/captcha");
                popup.setOnClickCallBack(new VerificationCodePopup.OnClickCallBack() {
                    @Override
                    public void onClickCallBack(String data) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                popup.dismiss();
                            }
                        });
                        // data is JSON parsed into VerificationCodeEntity; if parsing yields null,
                        // no branch runs and the progress dialog is left as it is.
                        Gson gson = new Gson();
                        VerificationCodeEntity bean = gson.fromJson(data, VerificationCodeEntity.class);
                        if (bean != null) {
                            // On code 200 the ticket and random string are saved under
                            // captcha_ticket and captcha_rand_str, then the login page is opened
                            // with the field text, which still holds the grouping spaces.
                            if ("200".equals(bean.getTandianCode())) {
                                DataHelper.setStringSF(getActivityF(), "captcha_ticket", bean.getTicket());
                                DataHelper.setStringSF(getActivityF(), "captcha_rand_str", bean.getRandstr());
                                //此时跳转进入登录页面
                                Utils.sA2Login(getActivityF(), etPhone.getText().toString().trim());
                            } else if ("40009".equals(bean.getTandianCode())) {//此时弹出toast提示
                                ToastUtil.showToast(bean.getMsg());
                                if (progresDialog2 != null) {
                                    progresDialog2.dismiss();
                                }
                            } else {
                                if (progresDialog2 != null) {
                                    progresDialog2.dismiss();
                                }
                            }
                        }
                    }

                    @Override
                    public void showPopup() {
                        // The progress dialog stays up for one second before it is dismissed and
                        // the popup is shown.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (progresDialog2 != null) {
                                    progresDialog2.dismiss();
                                }
                                popup.showPopupWindow();
                            }
                        }, 1000);
                    }
                });
            }
        }
        // Checked separately from the button branch: the back icon only finishes the screen.
        if(view.getId() == R.id.iv_back){
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK is handled; this screen then reports 111 to its own
        // caller and closes.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(111);
                finish();
            }
        }
    }

    /**
     * Called by format on every text change. Complete false disables the button and clears phone
     * to an empty string; true enables it and strips the spaces, so "138 1234 5678" becomes
     * 13812345678.
     */
    public void editComplete(boolean Complete, String phone) {
        btn.setEnabled(Complete);
        if (Complete) {
            phone = phone.replaceAll(" ", "");
        }
        this.phone = Complete ? phone : "";
    }

    @Override
    public void onBackPressed() {
        if(!TextUtils.isEmpty(type) && "setting".equals(type)){
            finish();
        }else {
            finish();
        }
    }

    /**
     * Gives the anonymous listener classes a reference to the activity, since this inside them
     * would mean the listener itself.
     */
    public Activity getActivityF(){
        return this;
    }
}
