/*
 * A screen with one action. initData sets the title and makes a single view call
 * Utils.sA2InterlockHeadquarters with this activity. No presenter or injected fields are used.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.gallavio.td_task.R;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

/**
 * 连锁: the chain entry; its button opens the chain headquarters list.
 */
@Route(path = "/task/InterlockActivity")
public class InterlockActivity extends MyBaseActivity {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.task_activity_interlock;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("连锁");
        // Passes this activity as the context that starts the next screen.
        findViewById(R.id.tv_interlock).setOnClickListener(v -> Utils.sA2InterlockHeadquarters(this));
    }

    /**
     * Nothing is injected, so the component hook is empty.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
