/*
 * About screen: shows the installed version name and the newest version name stored under
 * new_version_code_name, and marks the upgrade entry with a red dot when the installed code is
 * lower than the code stored under new_version_code. Its three click targets open app-store
 * rating, start the upgrade service, or open the filing lookup page in the in-app web view.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.R2;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.services.AppUpgradeService;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.utils.PackageUtils;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

/**
 * 关于我们
 */
@Route(path = "/mine/AboutActivity")
public class AboutActivity extends MyBaseActivity {
    @BindView(R2.id.tv_version)
    TextView tvVersion;
    @BindView(R2.id.tv_version_code)
    TextView tvVersionCode;
    @BindView(R2.id.red_dot)
    View redDot;
    private ProgresDialog progresDialog;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_about;
    }

    /**
     * Left empty because this screen injects no dependencies.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("关于我们");
        progresDialog = new ProgresDialog(this);
        tvVersion.setText(DeviceUtils.getVersionName(this));
        tvVersionCode.setText(DataHelper.getStringSF(this, "new_version_code_name"));
        // With an installed code of 5 and a stored code of 6 the dot shows; with 6 and 6 it stays
        // hidden. initData only ever shows the dot; it is hidden only by the upgrade click.
        if (PackageUtils.getVersionCode() < DataHelper.getIntergerSF(this, "new_version_code"))
            redDot.setVisibility(View.VISIBLE);
    }


    @OnClick({R2.id.ll_score, R2.id.ll_upload, R2.id.tv_filing})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_score) {
            DeviceUtils.goAppStoreScore(this);
        } else if (id == R.id.ll_upload) {
            // Hiding the dot changes nothing stored, so the next initData shows it again while the
            // stored code is still higher.
            redDot.setVisibility(View.GONE);
            Intent intent = new Intent(this, AppUpgradeService.class);
            // The start type is read by the service from this extra. From Android 8 (API 26) on, a
            // start from here must go through startForegroundService, which obliges the service to
            // call startForeground promptly.
            intent.putExtra("extra_service_start_type", 1);
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent);
            } else {
                startService(intent);
            }
        } else if (id == R.id.tv_filing) {
            Utils.sA2WebViewActivity(this, "备案查询", "https://beian.miit.gov.cn");
        }
    }
}
