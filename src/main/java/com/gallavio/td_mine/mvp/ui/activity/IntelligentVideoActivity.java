/*
 * Shows a titled screen whose only action is a button that hands this activity to
 * Utils.sA2IntelligentTwoVideo. It holds no presenter or injected state, so setupActivityComponent
 * is empty.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.gallavio.td_mine.R;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;

/**
 * 智能视频: the entry to 探店推. (IntelligentVideoFragment is not hosted: it never gets its presenter or adapter.)
 */
@Route(path = "/mine/IntelligentVideoActivity")
public class IntelligentVideoActivity extends MyBaseActivity {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_intelligent_video;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("智能视频");
        // The click only forwards this activity to the shared helper; any routing and extras live
        // in Utils, not here.
        findViewById(R.id.tv_tan_dian_tui).setOnClickListener(v -> Utils.sA2IntelligentTwoVideo(this));
    }
}
