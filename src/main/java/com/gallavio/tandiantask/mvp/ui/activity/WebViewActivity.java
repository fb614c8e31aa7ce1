/*
 * Shows a page in a WebView, titled from the title extra. The fields are filled by ARouter
 * injection in initData before the page loads. Both back paths step back through the page history
 * until there is none left, and only then leave the screen.
 */
package com.gallavio.tandiantask.mvp.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.gallavio.tandiantask.R;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonsdk.entity.task.BellListEntity;

/**
 * 网页展示: shows webUrl under the title (Utils.sA2WebViewActivity); links open in the same page,
 * back goes back in the page's history first.
 */
@Route(path = "/app/WebViewActivity")
public class WebViewActivity extends MyBaseActivity {

    /**
     * Fields are package-private so the injector in the same package can assign them directly.
     */
    @Autowired(name = "title")
    String title;

    @Autowired(name = "webUrl")
    String webUrl;

    /**
     * Filled from JSON by the injector; it stays null when no serialization service exists.
     */
    @Autowired(name = "data")
    BellListEntity data;

    private WebView webview;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_webview;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before title and webUrl are read below; otherwise both would still be null.
        ARouter.getInstance().inject(this);
        setTitle(title);
        webview = findViewById(R.id.webview);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webview.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link clicks loading inside this view instead of opening
        // another app.
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(webUrl);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true marks the back key as handled here. With no page history, the key falls
        // through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
            webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // The same history-first rule applies to back requests that reach onBackPressed directly.
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
