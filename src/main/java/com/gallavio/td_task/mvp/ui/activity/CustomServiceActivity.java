/*
 * Shows a fixed customer-service page. initData titles the screen and loads a short inline HTML
 * string into the WebView, so the page needs no network request.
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
 * 客服: the customer-service page.
 */
@Route(path = "/task/CustomServiceActivity")
public class CustomServiceActivity extends MyBaseActivity {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.task_activity_custom_service;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("客服");
        WebView webView = findViewById(R.id.web_view);
        // With a null base URL and a null history URL, the string is shown as a page with no
        // origin. The MIME type and encoding tell the WebView how to read it.
        webView.loadDataWithBaseURL(null, "客服", "text/html", "utf-8", null);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
