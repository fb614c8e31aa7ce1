/*
 * Shows the "content" extra as HTML in a WebView and has no presenter or injection.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.gallavio.td_task.R;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;

/**
 * 案例网页2: shows the case content (html) handed over in the route's "content".
 */
@Route(path = "/task/CaseDetailWebTwoActivity")
public class CaseDetailWebTwoActivity extends MyBaseActivity {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.task_activity_case_detail_web_two;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("案例详情");
        String content = getIntent().getStringExtra("content");
        WebView webView = findViewById(R.id.web_view);
        // With a null base URL, relative links and resources in content are not resolved against
        // any site. A missing extra falls back to an empty page instead of passing null.
        webView.loadDataWithBaseURL(null, content == null ? "" : content, "text/html", "utf-8", null);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
