/*
 * Shows a fixed application result chosen from the intent's "type" extra and closes when the
 * submit button is tapped; it builds no component and uses no presenter.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.gallavio.td_mine.R;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;

/**
 * The result of an application: type 1 submitted (in review), any other type succeeded.
 */
@Route(path = "/mine/ApplyResultActivity")
public class ApplyResultActivity extends MyBaseActivity {

    /**
     * Left empty because this screen needs no injected presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_apply_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("申请结果");
        // A missing extra gives 0, which shows the success text just as any value other than 1
        // does.
        int type = getIntent().getIntExtra("type", 0);
        TextView tvResult = findViewById(R.id.tv_result);
        tvResult.setText(type == 1 ? "提交成功，等待审核" : "申请成功");
        // The submit button only closes this screen; no result is sent back to the caller.
        findViewById(R.id.tv_submit).setOnClickListener(v -> finish());
    }
}
