/*
 * initData asks the presenter for the current setting, and getSystemMessagesSettingSuccess ticks
 * each box whose value is 1. Each click on either box sends the states of both boxes back at once
 * through save, and setSystemMessagesSettingSuccess confirms with a toast.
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
import com.gallavio.td_mine.di.component.DaggerSystemMessagesSettingComponent;
import com.gallavio.td_mine.mvp.contract.SystemMessagesSettingContract;
import com.gallavio.td_mine.mvp.presenter.SystemMessagesSettingPresenter;
import android.widget.CheckBox;
import me.jessyan.armscomponent.commonsdk.entity.mine.SystemMessagesSettingEntity;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;

/**
 * 系统消息设置: the two visit notices, each switched on (1) or off (0).
 */
@Route(path = "/mine/SystemMessagesSettingActivity")
public class SystemMessagesSettingActivity extends MyBaseActivity<SystemMessagesSettingPresenter> implements SystemMessagesSettingContract.View {
    private CheckBox cbReal;
    private CheckBox cbVirtual;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSystemMessagesSettingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_system_messages_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("消息设置");
        cbReal = findViewById(R.id.cb_real);
        cbVirtual = findViewById(R.id.cb_virtual);
        // These are click listeners rather than change listeners, so the setChecked calls made
        // when the setting loads send nothing back.
        cbReal.setOnClickListener(v -> save());
        cbVirtual.setOnClickListener(v -> save());
        // The boxes stay as the layout set them until this reply arrives.
        mPresenter.getSystemMessagesSetting();
    }

    private void save() {
        // Both values go every time: with only the first box ticked, the call is (1, 0).
        mPresenter.setSystemMessagesSetting(cbReal.isChecked() ? 1 : 0, cbVirtual.isChecked() ? 1 : 0);
    }

    @Override
    public void getSystemMessagesSettingSuccess(SystemMessagesSettingEntity entity) {
        // A null reply leaves both boxes as they are.
        if (entity == null) {
            return;
        }
        // Calling equals on Integer.valueOf(1) treats null like 0, so a missing value unticks the
        // box instead of failing on unboxing.
        cbReal.setChecked(Integer.valueOf(1).equals(entity.getRealVisit()));
        cbVirtual.setChecked(Integer.valueOf(1).equals(entity.getVirtualVisit()));
    }

    @Override
    public void setSystemMessagesSettingSuccess() {
        ToastUtil.showToast("设置成功");
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivityF() {
        return this;
    }
}
