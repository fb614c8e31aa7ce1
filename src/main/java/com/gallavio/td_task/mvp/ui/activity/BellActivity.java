/*
 * Hosts a single BellFragment in the fl_content container and has no presenter or injection.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.gallavio.td_task.R;
import com.gallavio.td_task.mvp.ui.fragment.BellFragment;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;

/**
 * 订阅: hosts the bell (subscription) fragment on its own screen.
 */
@Route(path = "/task/BellActivity")
public class BellActivity extends MyBaseActivity {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.task_activity_bell;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("订阅");
        // Adds the fragment only on a first creation: after a recreation the fragment manager
        // restores it, and adding it again would stack a second BellFragment. commitNow attaches
        // the fragment before initData returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, new BellFragment()).commitNow();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
