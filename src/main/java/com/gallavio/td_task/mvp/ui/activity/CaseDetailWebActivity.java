/*
 * Shows one case as a list screen whose header holds a title and a WebView of rich-text content,
 * with the list rows taken from the same response. initData injects caseId, then initRecyclerView
 * inflates both stubs, disables pull gestures and adds the header, and finally
 * CaseDetailWebPresenter is asked for the case. The result arrives in loadCaseDetail, which fills
 * the adapter and title or reveals the empty-state view, then configures the WebView and loads the
 * page built by initWebView. noDataView, tvTitle and webView are set up in initRecyclerView and
 * used in loadCaseDetail, so that setup has to run first.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_task.R;
import com.gallavio.td_task.R2;
import com.gallavio.td_task.di.component.DaggerCaseDetailWebComponent;
import com.gallavio.td_task.mvp.contract.CaseDetailWebContract;
import com.gallavio.td_task.mvp.presenter.CaseDetailWebPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.entity.task.CaseListEntity;

import timber.log.Timber;

@Route(path = "/task/CaseDetailWebActivity")
public class CaseDetailWebActivity extends MyBaseActivity<CaseDetailWebPresenter> implements CaseDetailWebContract.View {
    /**
     * Given a white background in initData.
     */
    @BindView(R2.id.root_view)
    View rootView;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Injected by Dagger and attached to mRecyclerView in initRecyclerView.
     */
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    /**
     * Injected by Dagger; carries the header view with the title and WebView, and receives the
     * list rows from loadCaseDetail.
     */
    @Inject
    BaseQuickAdapter mAdapter;
    @BindView(R2.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.iv)
    ImageView iv;
    /**
     * A ViewStub can be inflated only once, so initRecyclerView, which inflates this and the stub
     * below, must not run twice.
     */
    @BindView(R2.id.no_net_layout1)
    ViewStub noNetLayout1;
    @BindView(R2.id.no_data_layout1)
    ViewStub noDataLayout1;

    /**
     * Filled from the Intent extra named "id" by the ARouter inject call; remains 0 when no such
     * extra was passed.
     */
    @Autowired(name = "id")
    int caseId;
    /**
     * The inflated empty-state view, shown only when loadCaseDetail receives null.
     */
    private View noDataView;
    private View noNetView;
    /**
     * Both found in the header view inflated in initRecyclerView, so they are null until that
     * method has run.
     */
    private TextView tvTitle;
    private WebView webView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCaseDetailWebComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.task_activity_case_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Has to come before the request at the end of this method, or caseId is still its
        // default.
        ARouter.getInstance().inject(this);
        setTitle("商家案例");
        // Runs before the request so that loadCaseDetail finds the stub views, the title and the
        // WebView ready.
        initRecyclerView();
        mRecyclerView.setAdapter(mAdapter);
        rootView.setBackgroundResource(R.color.public_white);
        // caseId is sent as its decimal string, for example 7 becomes "7".
        mPresenter.getCaseDetail("" + caseId);
    }

    private void initRecyclerView() {
        // inflate replaces each stub with its layout and returns the new view; both start hidden
        // so neither state shows before data arrives.
        noDataView = noDataLayout1.inflate();
        noNetView = noNetLayout1.inflate();
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Attaches the injected layout manager to the list.
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        // Plays the loading animation in iv.
        ImageUtil.loadGif(getActivityF(), R.mipmap.public_icon_loading, iv);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });
        // With both gestures disabled the two listeners above are not fired by the user, though
        // hideLoading still finishes both states.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        // Inflated with no parent and then added as an adapter header, so it scrolls above the
        // list rows.
        View headerView = View.inflate(this, R.layout.task_layout_case_detail_top, null);
        tvTitle = headerView.findViewById(R.id.tv_title);
        webView = headerView.findViewById(R.id.webView);
        mAdapter.addHeaderView(headerView);
    }

    @Override
    public void showLoading() {
        // Only logs; no progress dialog is shown on this screen.
        Timber.tag(TAG).w("showLoading");
    }

    @Override
    public void hideLoading() {
        Timber.tag(TAG).w("hideLoading");
        // smartRefreshLayout is null after the view bindings are cleared, so a late callback
        // returns here.
        if (smartRefreshLayout == null) {
            return;
        }
        // Finishes both refresh and load-more so neither indicator is left spinning.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void loadCaseDetail(CaseListEntity caseListEntity) {
        // Null shows the empty-state view and leaves the list and title as they were; otherwise
        // the empty view is hidden and rows and title are replaced.
        if (caseListEntity == null) {
            noDataView.setVisibility(View.VISIBLE);
        } else {
            noDataView.setVisibility(View.GONE);
            mAdapter.setNewData(caseListEntity.getBean());
            tvTitle.setText(caseListEntity.getProjectName());
        }
        // Any exception while configuring or loading the WebView is printed and not rethrown, so
        // the list and title stay filled.
        try {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setSupportZoom(false);
            webView.getSettings().setBuiltInZoomControls(false);
            // Wide viewport together with overview mode below lays the page out to the screen
            // width, and SINGLE_COLUMN keeps the text in one column.
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setBlockNetworkImage(false);
            // Fixes the text zoom at 100 percent.
            webView.getSettings().setTextZoom(100);
            // LOAD_NO_CACHE loads resources from the network rather than the cache.
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            //设置Web视图
            webView.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }
            });
            // setMixedContentMode exists only from API level 21 (LOLLIPOP), hence the version
            // check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            // The MIME type includes the UTF-8 charset to match the meta tags written by
            // initWebView.
            webView.loadData(initWebView(caseListEntity.getContent()), "text/html;charset=UTF-8", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps rich-text content in a full HTML page with UTF-8 meta tags, black body text and CSS
     * that scales each image to the screen width while height:auto keeps its aspect ratio. For
     * content "<p>Hi</p>" the body becomes "<p></p><p>Hi</p>". A null content is appended by
     * StringBuffer as the text "null".
     */
    public String initWebView(String content) throws Exception {
        StringBuffer sb = new StringBuffer();
        sb.append("<html><head>")
                .append("<meta http-equiv='content-type' ")
                .append("content='text/html; charset=utf-8'>")
                .append("<meta charset='utf-8'  content='1'>")
                .append("<style>img{width:100%;max-width: 100%; height: auto}</style>")
                .append("</head>")
                .append("<body style='color: black'>")
                .append("<p></p>")//接口返回内容（富文本）
                .append(content)
                .append("</body></html>");
        return sb.toString();
    }

    @Override
    public Activity getActivityF() {
        return this;
    }
}
