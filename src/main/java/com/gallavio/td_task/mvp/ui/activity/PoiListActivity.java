/*
 * Lists the POIs for a routed id in a paged RecyclerView, with a search box that narrows the query
 * by name. Dagger injects the presenter, layout manager and adapter. initData reads the id through
 * ARouter, wires the views and listeners, and asks for the first page. loadData sends the refresh
 * flag, the id and the current searchName to the presenter. loadPoiList replaces the list on a
 * refresh and appends to it on load-more. Unlike the participation-record screen, pull-to-refresh
 * and load-more stay enabled here.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_task.R;
import com.gallavio.td_task.di.component.DaggerPoiListComponent;
import com.gallavio.td_task.mvp.contract.PoiListContract;
import com.gallavio.td_task.mvp.presenter.PoiListPresenter;
import com.gallavio.td_task.mvp.ui.adapter.PoiListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.KeyboardUtil;
import me.jessyan.armscomponent.commonsdk.entity.task.PoiListEntity;

import timber.log.Timber;

/**
 * <pre>
 *     desc   : POI列表
 * </pre>
 */
@Route(path = "/task/PoiListActivity")
public class PoiListActivity extends MyBaseActivity<PoiListPresenter> implements PoiListContract.View {

    /**
     * Filled from the route extras by ARouter.inject in initData, so it is null until that call.
     */
    @Autowired(name = "id")
    String id;

    @BindView(R.id.root_view)
    View rootView;/*总布局*/
    private View noDataView;
    private View noNetView;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    PoiListAdapter mAdapter;

    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.no_net_layout1)
    ViewStub noNetLayout1;
    @BindView(R.id.no_data_layout1)
    ViewStub noDataLayout1;
    @BindView(R.id.edt)
    EditText edt;
    /**
     * null until the first search. Every load, including load-more, sends this value, so paging
     * continues within the current search.
     */
    private String searchName;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPoiListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.task_activity_poi_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        setTitle("POI列表");
        // 初始化RecyclerView
        initRecyclerView();
        mRecyclerView.setAdapter(mAdapter);
        loadData(true);
    }

    public void loadData(boolean isRefresh) {
        // Forwards isRefresh so the presenter can tell a first-page reload apart from a request
        // for the next page.
        mPresenter.getPoiList(isRefresh,id,searchName);
    }

    private void initRecyclerView() {
        noDataView = noDataLayout1.inflate();
        noNetView = noNetLayout1.inflate();
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
        // Tapping the no-network placeholder retries from the first page.
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                loadData(true);
            }
        });
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);

        ImageUtil.loadGif(getActivityF(), R.mipmap.public_icon_loading, iv);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                loadData(false);
            }
        });
        // Searches only on the keyboard's search action. The text is trimmed, so "  cafe " is sent
        // as "cafe", and an entry of only spaces becomes an empty string.
        edt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchName=edt.getText().toString().trim();
                    // Focus and the keyboard are dismissed before reloading, so the results are
                    // not hidden behind the keyboard.
                    v.clearFocus(); //  回车完成后EditText的焦点
                    KeyboardUtil.closeInputKeyboard(getActivityF(), edt);
                    loadData(true);
                }
                // Returning false leaves the action unconsumed, so the framework may still apply
                // its default handling after the search.
                return false;
            }
        });
    }

    @Override
    public void showLoading() {
        Timber.tag(this.TAG).w("showLoading");
    }

    @Override
    public void hideLoading() {
        Timber.tag(this.TAG).w("hideLoading");
        // The view binding nulls this field on unbind, so a callback that arrives afterwards
        // returns here.
        if (smartRefreshLayout == null) {
            return;
        }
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
    public void loadPoiList(boolean refresh, List<PoiListEntity> data) {
        // A refresh replaces the whole list. An empty or null result shows the no-data
        // placeholder, while a non-empty result hides it and clears the no-more-data flag left by
        // a previous search.
        if (refresh) {
            mAdapter.setNewData(data);
            if (data == null || data.size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                noDataView.setVisibility(View.GONE);
                if (smartRefreshLayout == null) {
                    return;
                }
                smartRefreshLayout.resetNoMoreData();
            }
        } else {
            // On load-more, an empty page ends paging, and a non-empty page is appended after the
            // existing rows.
            if (data == null || data.size() == 0) {
                if (smartRefreshLayout == null) {
                    return;
                }
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mAdapter.addData(data);
            }
        }
    }

    @Override
    public Activity getActivityF() {
        return this;
    }

    /**
     * Tapping the search card only focuses the box and opens the keyboard; the search itself runs
     * from the keyboard's search action.
     */
    @OnClick({R.id.cv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cv_search:
                KeyboardUtil.showInputKeyboard(getActivityF(), edt);
                break;
        }
    }
}
