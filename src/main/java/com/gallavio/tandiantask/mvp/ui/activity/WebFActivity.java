/*
 * Shows a routed page inside AgentWebFragment. After ARouter injection, webUrl, or a fixed
 * fallback address when it is null, goes to a new fragment that replaces the R.id.fragment
 * container.
 */
package com.gallavio.tandiantask.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.gallavio.tandiantask.R;
import com.gallavio.tandiantask.mvp.ui.view.webview.fragment.AgentWebFragment;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonsdk.entity.task.BellListEntity;

@Route(path = "/app/WebFActivity")
public class WebFActivity extends MyBaseActivity {

    @Autowired(name = "title")
    String title;

    @Autowired(name = "webUrl")
    String webUrl;

    @Autowired(name = "data")
    BellListEntity data;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injection must come before the null check below.
        ARouter.getInstance().inject(this);

        if (webUrl == null) {
            webUrl = "https://m.youku.com/alipay_video/id_XNTExMjg3Njg1Mg==.html?spm=a2hww.12630578.drawer1.dzj1_1";
        }
        // commitAllowingStateLoss lets the replace run even after state is saved, but the
        // transaction can be lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, AgentWebFragment.getInstance(webUrl)).commitAllowingStateLoss();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_webf;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

}
