/*
 * Screen that shows expert content: initView returns the layout resource, and initData puts an
 * ExpertFragment created with argument 1 into the container whose id is fragment.
 */
package com.gallavio.td_expert.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.gallavio.td_expert.R;
import com.gallavio.td_expert.mvp.ui.fragment.ExpertFragment;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;

/**
 * Lets ARouter open this activity by its string path rather than by a class reference; callers
 * must use exactly this path.
 */
@Route(path = "/expert/ExpertActivity")
public class ExpertActivity extends MyBaseActivity  {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.expert_activity_expert;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // replace removes any fragment already in that container, so repeated initData calls leave
        // only one ExpertFragment. commitAllowingStateLoss lets the commit go through even after
        // state has been saved, but then the change may be lost when the activity is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, ExpertFragment.newInstance(1))
                .commitAllowingStateLoss();
    }

}
