/*
 * Edits three profile fields (sex, area and year of birth) and sends each non-empty one to the
 * presenter as its own update. Dagger injection in setupActivityComponent supplies mPresenter,
 * which the submit click depends on. initData binds the three inputs before any click can read
 * them. Messages from the presenter come back through showMessage as toasts, and killMyself closes
 * the screen.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.di.component.DaggerIdentityCardComponent;
import com.gallavio.td_mine.mvp.contract.IdentityCardContract;
import com.gallavio.td_mine.mvp.presenter.IdentityCardPresenter;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;

/**
 * 个人信息: sex, area and year of birth, each saved on its own.
 */
@Route(path = "/mine/IdentityCardActivity")
public class IdentityCardActivity extends MyBaseActivity<IdentityCardPresenter> implements IdentityCardContract.View {
    private EditText etSex;
    private EditText etArea;
    private EditText etYear;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide AppComponent and this view, then injects this
        // activity; without this step mPresenter stays null and the first submit with any filled
        // field would throw.
        DaggerIdentityCardComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_identity_card;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("个人信息");
        etSex = findViewById(R.id.et_sex);
        etArea = findViewById(R.id.et_area);
        etYear = findViewById(R.id.et_year);
        // Values are trimmed, so input made only of spaces counts as empty.
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            String sex = etSex.getText().toString().trim();
            String area = etArea.getText().toString().trim();
            String year = etYear.getText().toString().trim();
            // The toast appears only when all three are empty; if any one is filled, the empty
            // ones are simply skipped.
            if (TextUtils.isEmpty(sex) && TextUtils.isEmpty(area) && TextUtils.isEmpty(year)) {
                ToastUtil.showToast("请填写信息");
                return;
            }
            // Each filled field goes out as a separate call with its own numeric code (3 with sex,
            // 4 with area, 6 with year), so filling sex and year sends two requests and none for
            // area.
            if (!TextUtils.isEmpty(sex)) mPresenter.updateUserBasic(3, sex);
            if (!TextUtils.isEmpty(area)) mPresenter.updateUserBasic(4, area);
            if (!TextUtils.isEmpty(year)) mPresenter.updateUserBasic(6, year);
        });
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
