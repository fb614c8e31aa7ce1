/*
 * First-run guide screen: a tap on the start button stores the seen flag, routes to MainActivity
 * and closes the guide.
 */
package com.gallavio.tandiantask.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.gallavio.tandiantask.R;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;

/**
 * 引导页: shown by SplashActivity on the first run. Going on marks the guide as seen ("is_first",
 * which SplashActivity reads) and opens MainActivity.
 */
@Route(path = "/app/GuideActivity")
public class GuideActivity extends MyBaseActivity {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_guide;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.tv_start).setOnClickListener(v -> {
            // The flag is saved before the jump, under the same key and value that SplashActivity
            // checks.
            DataHelper.setStringSF(this, "is_first", "1");
            ARouter.getInstance().build("/app/MainActivity").navigation(this);
            // Finishing takes the guide off the back stack, so pressing back in MainActivity does
            // not return here.
            finish();
        });
    }
}
