/*
 * First step of account cancellation: a screen with a notice link, an agreement checkbox and a
 * Next button. Both clicks first need a stored login token; without one the user is sent to the
 * login entry and nothing else happens. The notice opens in a web view. Next moves to the second
 * step only when ckAgree is checked, and otherwise a toast asks the user to read and agree to the
 * notice.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.R2;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

/**
 * 注销账户流程1
 */
@Route(path = "/mine/LogoutAccountOneActivity")
public class LogoutAccountOneActivity extends MyBaseActivity {

    @BindView(R2.id.ck_agree)
    CheckBox ckAgree;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_logout_account_one;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("申请注销账户");
    }

    /**
     * Left empty because this screen injects nothing and uses no presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @OnClick({R2.id.tv_web,R2.id.tv_next})
    public void onViewClicked(View view) {
        if (TextUtils.isEmpty(DataHelper.getStringSF(this, "token"))) {
            //没有登录
            Utils.sA2LoginPrelusion(this,"setting");
            return;
        }
        int id = view.getId();
        if (id==R.id.tv_web) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) return;
            Utils.sA2WebViewActivity(this,"探店注销须知", "https://h5.example/logout-notice");

        }else if (id==R.id.tv_next) {
            if (VoidRepeatClickUtil.isFastDoubleClick()) return;
            // The checkbox is read at click time, so checking it after an earlier refusal lets the
            // next click through.
            if (ckAgree.isChecked()) {
                Utils.sA2LogoutAccountTwo(this);
            }else {
                ToastUtil.showToast("请阅读并同意《探店注销须知》");
            }
        }
    }
}
