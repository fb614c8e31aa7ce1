/*
 * Result screen with no presenter or routed fields: it shows its layout with an empty title and
 * closes when its single button is tapped.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.R2;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;

/**
 * 入驻结果通知
 */
@Route(path = "/mine/EnterResultActivity")
public class EnterResultActivity extends MyBaseActivity {


    /**
     * Left empty because this screen uses the raw MyBaseActivity with no presenter, so there is
     * nothing to inject.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_enter_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        // An empty title leaves the toolbar without text.
        setTitle("");
    }

    @OnClick({R2.id.tv_btn})
    public void onViewClicked(View view) {
        // The id check keeps other views sharing this handler from closing the screen.
        if (view.getId() == R.id.tv_btn) {
            finish();
        }
    }
}
