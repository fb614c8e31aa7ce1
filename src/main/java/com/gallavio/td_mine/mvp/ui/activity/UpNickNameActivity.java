/*
 * Reads key and title from the intent and shows the title in a single field. On submit it trims
 * the text, rejects empty input with a toast, posts the text under a tag chosen by key and closes;
 * no presenter or network call is involved.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.gallavio.td_mine.R;
import org.simple.eventbus.EventBus;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;

/**
 * Edits the nickname (key 1) or the WeChat ID (key 2); the text goes back to the opener as an event.
 */
@Route(path = "/mine/UpNickNameActivity")
public class UpNickNameActivity extends MyBaseActivity {
    private EditText etName;
    private int key;

    /**
     * Left empty: no component is built, so nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_up_nick_name;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing key counts as 1, and any value other than 2 is treated as the nickname.
        key = getIntent().getIntExtra("key", 1);
        setTitle(key == 2 ? "微信号" : "昵称");
        etName = findViewById(R.id.et_name);
        etName.setText(getIntent().getStringExtra("title"));
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            String name = etName.getText().toString().trim();
            // Text of spaces alone trims to empty, so "  " is rejected and the screen stays open.
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showToast(key == 2 ? "请输入微信号" : "请输入昵称");
                return;
            }
            EventBus.getDefault().post(name, key == 2 ? "update_wx_success" : "update_nickname_success");
            finish();
        });
    }
}
