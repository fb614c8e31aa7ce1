/*
 * Shows one open day's details: title, apply end date, view count, quota and applicant count, a
 * rounded cover image, and an HTML body in a WebView created in code. initData reads id from the
 * intent, creates the progress dialog and the WebView, then asks the presenter for the detail by
 * id. The presenter replies through loadOpenDayDetailSuccess and uses showLoading and hideLoading
 * for the dialog. A non-null result also makes the screen call addLook with the same id. onDestroy
 * tears down the WebView after the activity's own destroy.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperButton;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_task.R;
import com.gallavio.td_task.di.component.DaggerOpenDayDetailComponent;
import com.gallavio.td_task.mvp.contract.OpenDayDetailContract;
import com.gallavio.td_task.mvp.model.entity.OpenDayDetailEntity;
import com.gallavio.td_task.mvp.presenter.OpenDayDetailPresenter;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.utils.StringUtil;

/*
 * 开放日详情
 */
@Route(path = "/task/OpenDayDetailActivity")
public class OpenDayDetailActivity extends MyBaseActivity<OpenDayDetailPresenter> implements OpenDayDetailContract.View {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.sb_will_num)
    SuperButton sbWillNum;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_look)
    TextView tvLook;

    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.webLayout)
    LinearLayout webLayout;

    /**
     * Created in initData and added to webLayout instead of being bound from the layout; set to
     * null in onDestroy after it is destroyed.
     */
    private WebView webView;

    /**
     * Must exist before the presenter can call showLoading, so initData creates it before
     * loadData.
     */
    private ProgresDialog progresDialog;


    /**
     * Set by ARouter injection. It is null if the intent had no "id" extra, and it is passed on
     * unchanged to the presenter.
     */
    @Autowired(name = "id")
    String id;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOpenDayDetailComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.task_activity_open_day_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);

        setTitle("开放日");
        progresDialog = new ProgresDialog(getActivityF());
        webView = new WebView(getActivityF());

        webLayout.addView(webView);

        loadData(true);
    }

    /**
     * isPull is ignored; every call fetches the detail for id.
     */
    public void loadData(boolean isPull) {

        mPresenter.getOpenDayDetail(id);

    }

    @Override
    public void showLoading() {
        progresDialog.show();
    }

    @Override
    public void hideLoading() {
        progresDialog.dismiss();
    }

    @Override
    public void showMessage(String msg) {
        ArmsUtils.snackbarText(msg);
    }

    @Override
    public void launchActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    public void loadOpenDayDetailSuccess(OpenDayDetailEntity openDayDetailEntity) {

        // A null result leaves the views unchanged and skips addLook.
        if (openDayDetailEntity == null) {
            return;
        }
        mPresenter.addLook(id);
        tvTitle.setText(openDayDetailEntity.getActivityName());
        tvTime.setText("报名结束：" + openDayDetailEntity.getApplyEndDate());
        tvLook.setText(StringUtil.getNumberString2(openDayDetailEntity.getBrowseNumber()));
        // e.g. a quota of 50 with 12 applicants shows "名额50/已报名12".
        sbWillNum.setText("名额" + openDayDetailEntity.getApplyQuota() + "/已报名" + openDayDetailEntity.getApplyNumber());
        // The corner radius is 8 dp converted to pixels for this device.
        ImageUtil.loadRoundImage(ivCover, openDayDetailEntity.getThumbnailPicture(), DeviceUtils.dp2px(getActivityF(), 8));

        // A failure while building or loading the HTML is only printed; the text fields set above
        // stay filled.
        try {
            String webViewText = initWebView(openDayDetailEntity.getContent());
            webView.loadData(webViewText, "text/html;charset=UTF-8", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps the HTML fragment desc in a full page with UTF-8 meta tags and a style that scales
     * each img to the page width while keeping its aspect ratio. desc is inserted as given, and a
     * null desc appends the text "null".
     */
    public String initWebView(String desc) throws Exception {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer
                .append("<html>")
                .append("<head>")

                .append("<meta http-equiv='content-type' content='text/html; charset=utf-8'>")
                .append("<meta charset='utf-8'  content='1'>")
                .append("<style>img{width:100%;max-width: 100%; height: auto}</style>")
                .append("</head>")
                .append("<body style='color: black'><p></p>")
                .append(desc)
                .append("</body></html>");
        return stringBuffer.toString();
    }

    /**
     * The null check skips teardown when initData never created the WebView. Clients are detached
     * and the page is blanked before destroy, and the field is then cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (webView != null) {
                webView.removeAllViews();
                webView.loadUrl("about:blank");
                webView.stopLoading();
                webView.setWebChromeClient(null);
                webView.setWebViewClient(null);
                webView.destroy();
                webView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Activity getActivityF() {
        return this;
    }
}
