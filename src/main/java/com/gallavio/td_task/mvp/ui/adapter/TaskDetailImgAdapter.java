/*
 * Renders each item, a comma-separated list of image URLs, as a small HTML page in the row's
 * WebView. convert configures the WebView for each bind and loads the page that initWebView
 * builds. Any exception, including a null item, is caught and printed, and that row is left
 * without new content.
 */
package com.gallavio.td_task.mvp.ui.adapter;

import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_task.R;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;

public class TaskDetailImgAdapter extends BaseQuickAdapter<String, TdBaseViewHolder> {
    public TaskDetailImgAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, String item) {
        WebView webView = helper.getView(R.id.webView);
        try {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setSupportZoom(false);
            webView.getSettings().setBuiltInZoomControls(false);
            webView.getSettings().setUseWideViewPort(true);
            //设置网页自适应
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setBlockNetworkImage(false);
            // LOAD_NO_CACHE makes the WebView fetch the images again rather than use its cache.
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }
            });
            // setMixedContentMode exists only from API 21 onwards, so the call is guarded by
            // version.
            if (Build.VERSION.SDK_INT >= 21) {
                WebSettings webSetting = webView.getSettings();
                webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            // The page is passed as a string, so no base URL is used and the image sources must be
            // absolute URLs.
            webView.loadData(initWebView(item), "text/html;charset=UTF-8", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化富文本
     */
    public String initWebView(String info) throws Exception {
        // Splitting on commas makes one img tag per entry: "a.jpg,b.jpg" gives two tags. An empty
        // string still gives one entry and so one img tag with an empty src.
        String[] strings = info.split(",");
        StringBuffer sb = new StringBuffer();
        sb.append("<html><head><meta http-equiv='content-type' content='text/html; charset=utf-8'>");
        sb.append("<meta charset='utf-8'  content='1'><style>img{width:100%;max-width: 100%; height: auto}</style></head><body style='color: black'><p></p>");
        for (int i = 0; i < strings.length; i++) {
            // 转义以免图片地址跳出属性
            sb.append("<img src='" + strings[i].replace("&", "&amp;").replace("'", "&#39;").replace("<", "&lt;") + "'>");
        }
        sb.append("</body></html>");
        return sb.toString();
    }
}
