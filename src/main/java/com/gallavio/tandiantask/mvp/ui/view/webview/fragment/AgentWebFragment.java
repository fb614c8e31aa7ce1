package com.gallavio.tandiantask.mvp.ui.view.webview.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A web page in a fragment (WebFActivity): the page of the url it was made for, with JavaScript
 * and DOM storage on; links open in the same view.
 */
public class AgentWebFragment extends Fragment {

    private static final String URL_KEY = "url_key";

    /**
     * The url travels in the arguments, so it survives the fragment manager recreating the
     * fragment.
     */
    public static AgentWebFragment getInstance(String url) {
        AgentWebFragment fragment = new AgentWebFragment();
        Bundle bundle = new Bundle();
        bundle.putString(URL_KEY, url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new WebView each time the view is made, so the page loads again.
        WebView webView = new WebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // Without arguments or a url, an empty string is loaded rather than null.
        webView.loadUrl(getArguments() == null ? "" : getArguments().getString(URL_KEY, ""));
        return webView;
    }
}
