/*
 * Shows a routed web page in a WebView and lets the user pay to unlock the article behind it.
 * initData injects title, webUrl and data from the Intent. It then sets up the WebView with a
 * JavaScript bridge, file-chooser handling and fullscreen-video handling, and loads webUrl. The
 * unlock bar follows data.getUnlocked(). Tapping the bar opens PayPopup, whose choice drives
 * videoUnLock. A successful WeChat or Alipay payment leads to getArticleDetail, which reloads the
 * page and refreshes data and the bar. Event-bus subscribers and the isToPay flag tie the
 * asynchronous WeChat result back to this screen.
 */
package com.gallavio.tandiantask.mvp.ui.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.gallavio.tandiantask.R;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.dialog.popup.PayPopup;
import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonres.services.ShowSharePopupUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.WeChat;
import me.jessyan.armscomponent.commonsdk.entity.task.BellListEntity;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.PayUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.Subscriber;

/**
 * @Description 网页展示
 */
@Route(path = "/app/WebActivity")
public class WebActivity extends MyBaseActivity {

    /**
     * Injected from the string extra of the same name and passed to setTitle.
     */
    @Autowired(name = "title")
    String title;

    /**
     * Page address, loaded at start and again on every getArticleDetail call.
     */
    @Autowired(name = "webUrl")
    String webUrl;

    /**
     * Article behind the page. It is parsed from a serialized extra at start and replaced by each
     * successful getArticleDetail response. While it is null, sharing, unlock requests and
     * refreshData do nothing.
     */
    @Autowired(name = "data")
    BellListEntity data;

    @BindView(R.id.webview)
    WebView webview;
    /**
     * Container that llWeb is put back into when the custom view is hidden.
     */
    @BindView(R.id.fl_parent)
    FrameLayout flParent;
    /**
     * Holds the web content; detached from its parent while a custom view is shown.
     */
    @BindView(R.id.ll_web)
    View llWeb;
    @BindView(R.id.iv_share)
    View ivShare;
    /**
     * Hosts the custom view the page asks to show, and is gone otherwise.
     */
    @BindView(R.id.fl_video_view)
    FrameLayout videoView;
    /**
     * Unlock bar, shown only while data says the article is locked.
     */
    @BindView(R.id.fl_unlock)
    View flUnlock;
    @BindView(R.id.sb_money)
    TextView sbMoney;

    /**
     * Reused request body, cleared before each unlock request so keys from an earlier call never
     * carry over.
     */
    Map<String, Object> requestParams = new HashMap<>();
    private ProgresDialog progresDialog;

    /**
     * Obtained by route path in initData, not constructed here.
     */
    private ShowSharePopupUtil mShowSharePopupUtil; //分享

    /**
     * Event-bus hook that re-fetches the current article; it does nothing until data is known.
     */
    @Subscriber(tag = "refresh_unlock_video_data")
    public void refreshData(Message msg) {
        if (data == null) return;
        getArticleDetail(data.getId());
    }

    /**
     * Runs on a WeChat payment success event, but only if this screen started the payment. The
     * flag is cleared first, so a repeated event triggers no second refresh. The dialog shows
     * during the 2000 ms delay and is dismissed when getArticleDetail's request finishes.
     */
    @Subscriber(tag = "pay_wx_pay_success")
    public void wxPaySuccess(Message msg) {
        if (isToPay) {
            isToPay = false;
            showLoading();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getArticleDetail(data.getId());
                }
            }, 2000);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injection must come first, because everything below reads title, webUrl and data.
        ARouter.getInstance().inject(this);
        setTitle(title);

        // Only this one title value shows the share button; otherwise its visibility is left as
        // the layout sets it.
        if ("学院".equals(title)) {
            ivShare.setVisibility(View.VISIBLE);
        }

        // Locked means getUnlocked() is explicitly false; a null flag or missing data hides the
        // bar. The fee text is "¥" followed by MathUtil.keepMost2Decimal of the fee.
        if (data != null && data.getUnlocked() != null && !data.getUnlocked()) {
            flUnlock.setVisibility(View.VISIBLE);
            sbMoney.setText("¥" + MathUtil.keepMost2Decimal(data.getUnlockFee()));
        } else {
            flUnlock.setVisibility(View.GONE);
        }

        // Created here, so showLoading, hideLoading and both requests depend on initData having
        // run.
        progresDialog = new ProgresDialog(getActivityF());
        mShowSharePopupUtil = (ShowSharePopupUtil) ARouter.getInstance().build("/service/showSharePopup").navigation();

        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webview.getSettings().setDomStorageEnabled(true);

        // File URLs may be loaded, but pages from file URLs get no access to other file URLs or to
        // web origins.
        webview.getSettings().setAllowFileAccess(true);
        webview.getSettings().setAllowFileAccessFromFileURLs(false);
        webview.getSettings().setAllowUniversalAccessFromFileURLs(false);

        //定义一个回调接口类
        webview.addJavascriptInterface(new JsInterface(), "android");

        //添加webChromeClient,主要处理解析，渲染网页等浏览器做的事情
        webview.setWebChromeClient(new WebChromeClient() {
            // 扩展浏览器上传文件
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                // Path for WebView versions that call the openFileChooser overloads. The
                // single-Uri callback is held until onActivityResult answers it. Only images are
                // offered, whatever acceptType says.
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
            }

            // The shorter and longer overloads both funnel into the two-argument version.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                openFileChooser(uploadMsg, null);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                openFileChooser(uploadMsg);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // A still-pending callback is answered with null, so the earlier request is closed
                // before the new one is stored.
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }
                uploadMessage = filePathCallback;
                Intent intent = fileChooserParams.createIntent();
                try {
                    startActivityForResult(intent, REQUEST_SELECT_FILE);
                } catch (ActivityNotFoundException e) {
                    uploadMessage = null;
                    return false;
                }
                return true;
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);

                ((ViewGroup) llWeb.getParent()).removeView(llWeb);
                // llWeb is detached just above so the custom view takes its place;
                // onHideCustomView re-adds llWeb to flParent.
                videoView.addView(view);
                videoView.setVisibility(View.VISIBLE);

                // Marks that a custom view is showing; onHideCustomView acts only while this is
                // set.
                myView = view;
                setFullScreen();
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                if (myView != null) {
                    videoView.removeAllViews();
                    flParent.addView(llWeb);
                    videoView.setVisibility(View.GONE);
                    myView = null;
                    quitFullScreen();
                }
            }
        });
        // First load of the page.
        webview.loadUrl(webUrl);
    }

    private void setFullScreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Undoes setFullScreen by clearing the fullscreen bit in the window attributes, then also
     * clearing FLAG_FORCE_NOT_FULLSCREEN.
     */
    private void quitFullScreen() {
        final WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setAttributes(attrs);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    }

    private View myView;

    /**
     * 处理webview向js注入以
     * Android打头的方法名字
     */
    private class JsInterface {

        @JavascriptInterface
        public void appFinish() {
            finish();
        }

        /**
         * 获取token
         */
        @JavascriptInterface
        public String getToken() {
            // Hands the page whatever DataHelper stores under "token".
            return DataHelper.getStringSF(WebActivity.this, "token");
        }

        @JavascriptInterface
        public void transferCaptchaData() {

        }

        @JavascriptInterface
        public void transferVideoLink(String link) {
            // Empty or null links are ignored; any other link goes to Utils.sA2AliyunPlayer with 0
            // and the current data.
            if (!TextUtils.isEmpty(link)) {
                Utils.sA2AliyunPlayer(WebActivity.this, link, 0, data);
            }
        }
    }

    /**
     * 监听浏览器按钮
     *
     * @param keyCode 按键码
     * @param event   键盘事件
     * @return
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history and falls to onBackPressed only on the first page.
        // Other keys keep default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {//点击返回按钮的时候判断有没有上一页
            webview.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Answers the chooser opened by onShowFileChooser under REQUEST_SELECT_FILE. mUploadMessage
     * answers the openFileChooser path under FILECHOOSER_RESULTCODE.
     */
    public ValueCallback<Uri[]> uploadMessage;
    private ValueCallback<Uri> mUploadMessage;
    private static final int FILECHOOSER_RESULTCODE = 2;
    public static final int REQUEST_SELECT_FILE = 100;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Each branch answers only its own request code and only if a callback is pending. It then
        // drops the callback so it is used once. parseResult turns a cancel or missing data into
        // null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode != REQUEST_SELECT_FILE || uploadMessage == null)
                return;
            uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
            uploadMessage = null;
        } else {
            if (requestCode != FILECHOOSER_RESULTCODE || mUploadMessage == null)
                return;
            // A cancel or a missing intent gives null; otherwise the single picked Uri is
            // returned.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    /**
     * Requires initData to have created progresDialog.
     */
    public void hideLoading() {
        progresDialog.dismiss();
    }

    public void showLoading() {
        progresDialog.show();
    }

    /**
     * Set when a WeChat payment starts; read and cleared by wxPaySuccess.
     */
    private boolean isToPay = false;

    /**
     * Asks the server to start paying for articleId with the given payment type, then launches the
     * matching payment SDK. onNext handles "0" as WeChat and "1" as Alipay.
     */
    public void videoUnLock(String articleId, String type) {
        String memberIdentity = DataHelper.getStringSF(getActivityF(), "identity_type");
        String visitorIdentity = DataHelper.getStringSF(getActivityF(), "save_identity_type");
        String identityType = "5";
        // isToken is true when no token is stored. With a token, member identity 1, 2 or 4 sends
        // "2", 3 sends "3", 0 falls back to the visitor identity, and any other value sends "".
        // For the visitor identity, 1 sends "4", 3 keeps "5", and any other value sends "".
        // Example: token present, member "0", visitor "3" gives "5".
        boolean isToken = TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"));
        if (!isToken) {
            if ("1".equals(memberIdentity) || "2".equals(memberIdentity) || "4".equals(memberIdentity)) {
                identityType = "2";
            } else if ("3".equals(memberIdentity)) {
                identityType = "3";
            } else if ("0".equals(memberIdentity)) {
                if ("1".equals(visitorIdentity)) {
                    identityType = "4";
                } else if (!"3".equals(visitorIdentity)) {
                    identityType = "";
                }
            } else {
                identityType = "";
            }
        } else {
            if ("1".equals(visitorIdentity)) {
                identityType = "4";
            } else if (!"3".equals(visitorIdentity)) {
                identityType = "";
            }
        }
        requestParams.clear();
        requestParams.put("articleId", articleId);
        requestParams.put("clientType", "0");
        requestParams.put("paymentType", type);
        requestParams.put("identityType", identityType);
        ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(ApiService.class)
                .videoUnLock(requestParams).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // doOnSubscribe sits before subscribeOn(mainThread), so the dialog is shown on
                    // the main thread while the request runs on io. RetryWithDelay decides
                    // resubscriptions before any error reaches onError.
                    progresDialog.show();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs on completion, error or disposal alike.
                    progresDialog.dismiss();
                }).subscribe(new Observer<TdResult<WeChat, Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(TdResult<WeChat, Object> result) {
                if ("200".equals(result.getCode())) {
                    if ("0".equals(type)) { //微信
                        // The WeChat result arrives later as the pay_wx_pay_success event, and
                        // this flag lets wxPaySuccess accept it.
                        isToPay = true;
                        new PayUtil(getActivityF()).wx_pay(result.getData());
                    } else if ("1".equals(type)) { //支付宝
                        new PayUtil(getActivityF()).aliPay(result.getData().getSign(), new PayUtil.OnPayResultListener() {
                            @Override
                            public void onPaySucc() {
                                // Alipay success refreshes after 2000 ms, like the WeChat path; a
                                // failure leaves the bar unchanged.
                                showLoading();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        getArticleDetail(data.getId());
                                    }
                                }, 2000);
                            }

                            @Override
                            public void onPayFail() {

                            }
                        });
                    }
                } else {
                    // A non-"200" code shows the server's message and starts no payment.
                    ToastUtil.showToast(result.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Reached only once retries give up.
                ArmsUtils.snackbarText("网络异常");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Reloads webUrl in the WebView, then fetches the article so that data and the unlock bar
     * match the server.
     */
    public void getArticleDetail(String articleId) {
        webview.loadUrl(webUrl);
        ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(ApiService.class)
                .getArticleDetail(articleId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    progresDialog.show();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    progresDialog.dismiss();
                }).subscribe(new Observer<TdResult<BellListEntity, Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(TdResult<BellListEntity, Object> result) {
                if ("200".equals(result.getCode())) {
                    // A null payload also replaces data, which hides the bar and turns off sharing
                    // and later refreshes.
                    data = result.getData();
                    if (data != null && data.getUnlocked() != null && !data.getUnlocked()) {
                        flUnlock.setVisibility(View.VISIBLE);
                        sbMoney.setText("¥" + MathUtil.keepMost2Decimal(data.getUnlockFee()));
                    } else {
                        flUnlock.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtil.showToast(result.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                ArmsUtils.snackbarText("网络异常");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Returns this activity wherever a plain Activity is needed.
     */
    public Activity getActivityF() {
        return this;
    }

    @OnClick({R.id.public_toolbar_back, R.id.iv_share, R.id.fl_unlock, R.id.sb_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.public_toolbar_back:
                // Same history-first rule as the hardware back key.
                if (webview.canGoBack()) {//点击返回按钮的时候判断有没有上一页
                    webview.goBack(); // goBack()表示返回WebView的上一页面
                } else {
                    onBackPressed();
                }
                break;
            case R.id.iv_share:
                // Sharing needs data; the popup gets data and 5.
                if (data == null) return;
                mShowSharePopupUtil.showSharePopup(this, data, 5);
                break;
            case R.id.fl_unlock:
            case R.id.sb_money:
                // Fast double taps are dropped so only one popup opens.
                if (VoidRepeatClickUtil.isFastDoubleClick()) return;
                PayPopup popup = new PayPopup(getActivityF());
                popup.setOnClickCallBack(new PayPopup.OnClickCallBack() {
                    @Override
                    public void onClickCallBack(int type) {
                        if (data != null) {
                            // The popup's int becomes the payment type string; for example 0
                            // becomes "0" and takes the WeChat branch. Nothing is sent while data
                            // is null.
                            videoUnLock(data.getId(), type + "");
                        }
                    }
                });
                popup.showPopupWindow();
                break;
        }
    }

}
