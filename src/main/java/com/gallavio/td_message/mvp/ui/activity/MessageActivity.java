/*
 * Routable screen at /message/MessageActivity whose only job is to host a MessageFragment inside
 * its R.id.fragment container.
 */
package com.gallavio.td_message.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.gallavio.td_message.R;
import com.gallavio.td_message.mvp.ui.fragment.MessageFragment;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;

@Route(path = "/message/MessageActivity")
public class MessageActivity extends MyBaseActivity {

    /**
     * Left empty, so nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.message_activity_message;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // commitAllowingStateLoss lets the fragment swap go through even after state has been
        // saved, accepting that this transaction may not be restored with it.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, MessageFragment.newInstance()).commitAllowingStateLoss();
    }

}
