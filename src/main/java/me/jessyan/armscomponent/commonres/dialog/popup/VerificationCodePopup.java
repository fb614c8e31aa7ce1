package me.jessyan.armscomponent.commonres.dialog.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import razerdp.basepopup.BasePopupWindow;

/**
 * Captcha check in a web page. The popup loads the page at construction; the page talks back
 * through the JavaScript object "jsBridge": jsBridge.showPopup() when the captcha is ready to be
 * shown, jsBridge.getData(json) with the result (ticket, randstr, code). Both arrive on the
 * bridge's thread; the caller shows and dismisses the popup.
 */
public class VerificationCodePopup extends BasePopupWindow {
    private WebView webView;
    private OnClickCallBack callBack;

    public interface OnClickCallBack {
        void onClickCallBack(String apiData);

        void showPopup();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public VerificationCodePopup(Context context, String url) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        setBackPressEnable(true);
        // The settings need webView, which only onCreateContentView assigns; that must have run by
        // the end of super(context).
        WebSettings settings = webView.getSettings();
        // The page reaches jsBridge through script, so JavaScript must stay on.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The page is drawn on a transparent background, so only its own content covers the popup.
        webView.setBackgroundColor(Color.TRANSPARENT);
        // A plain WebViewClient keeps page navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        // The page calls this object by the name "jsBridge"; both sides must use the same name.
        webView.addJavascriptInterface(new Bridge(), "jsBridge");
        // Loading starts before the popup is shown; the page asks for it to be shown through
        // showPopup().
        webView.loadUrl(url);
    }

    @Override
    public View onCreateContentView() {
        FrameLayout root = new FrameLayout(getContext());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView = new WebView(getContext());
        root.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    /**
     * Until a callback is set, calls from the page are dropped.
     */
    public void setOnClickCallBack(OnClickCallBack callBack) {
        this.callBack = callBack;
    }

    private final class Bridge {
        @JavascriptInterface
        public void getData(String data) {
            if (callBack != null) {
                callBack.onClickCallBack(data);
            }
        }

        @JavascriptInterface
        public void showPopup() {
            if (callBack != null) {
                callBack.showPopup();
            }
        }
    }
}
