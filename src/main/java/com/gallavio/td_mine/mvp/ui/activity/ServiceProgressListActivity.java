/*
 * Shows a paged list of service-progress entries for one mall order inside a pull-to-refresh
 * layout, rendered by an injected adapter. Dagger fills the presenter, layout manager and adapter
 * in setupActivityComponent. initData then reads mallOrderId from the Intent through ARouter,
 * prepares the list and empty views, and starts the first refresh. Pull-down and taps on the
 * no-network view ask for a refresh, while pull-up asks for the next page. Results arrive in
 * loadServiceProgressList, where isRefresh decides between replacing the list and appending to it.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.R2;
import com.gallavio.td_mine.di.component.DaggerServiceProgressListComponent;
import com.gallavio.td_mine.mvp.contract.ServiceProgressListContract;
import com.gallavio.td_mine.mvp.model.entity.ServiceProgressListEntity;
import com.gallavio.td_mine.mvp.presenter.ServiceProgressListPresenter;
import com.gallavio.td_mine.mvp.ui.adapter.ServiceProgressListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;

import timber.log.Timber;

/**
 * 我的服务进度
 */
@Route(path = "/mine/ServiceProgressListActivity")
public class ServiceProgressListActivity extends MyBaseActivity<ServiceProgressListPresenter> implements ServiceProgressListContract.View {

    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.iv)
    ImageView iv;
    @BindView(R2.id.no_net_layout1)
    ViewStub noNetLayout1;
    @BindView(R2.id.no_data_layout1)
    ViewStub noDataLayout1;

    /**
     * Set by ARouter.getInstance().inject in initData and passed unchanged to every page request;
     * it is null if the extra was missing.
     */
    @Autowired(name = "mallOrderId")
    String mallOrderId;

    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    ServiceProgressListAdapter mAdapter;

    /**
     * Inflated from the ViewStubs in initRecyclerView and null before then, so
     * loadServiceProgressList depends on initData having run.
     */
    private View noNetView;
    private View noDataView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerServiceProgressListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_track_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before loadData so that mallOrderId is already set when the first request goes
        // out.
        ARouter.getInstance().inject(this);
        setTitle("服务进度");
        // Inflates the empty-state views before the first load, because loadServiceProgressList
        // toggles noDataView.
        initRecyclerView();
        mRecyclerView.setAdapter(mAdapter);
        loadData(true);
    }

    /**
     * true requests a fresh first page whose result replaces the list; false requests more data
     * whose result is appended.
     */
    public void loadData(boolean isRefresh) {
        mPresenter.getServiceProgressList(isRefresh, mallOrderId);
    }

    private void initRecyclerView() {
        // A ViewStub can be inflated only once, so initRecyclerView must run exactly once, from
        // initData.
        noDataView = noDataLayout1.inflate();
        noNetView = noNetLayout1.inflate();
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
        // Tapping the no-network view retries with a full refresh.
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(true);
            }
        });

        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        // Plays the loading animation in iv.
        ImageUtil.loadGif(getActivityF(), R.mipmap.public_icon_loading, iv);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }
        });
    }

    @Override
    public void showLoading() {
        Timber.tag(TAG).w("showLoading");
    }

    @Override
    public void hideLoading() {
        Timber.tag(TAG).w("hideLoading");
        // Guards against calls that arrive after unbinding has nulled the bound views.
        if (smartRefreshLayout == null) {
            return;
        }
        // Both finish calls run whichever action started, so one hideLoading call stops either
        // spinner.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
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
    public void loadServiceProgressList(boolean isRefresh, List<ServiceProgressListEntity> entities) {
        if (isRefresh) {
            if (entities != null && entities.size() > 0) {
                // Only the first entry of a refreshed list is marked for display; for three
                // entries, only index 0 gets setDisplay(true). Entries appended by load-more are
                // left as they are.
                entities.get(0).setDisplay(true);
            }
            mAdapter.setNewData(entities);
            if (entities == null || entities.size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                noDataView.setVisibility(View.GONE);
                if (smartRefreshLayout == null) {
                    return;
                }
                // Re-enables load-more after an earlier page reached the end, so paging can
                // continue after a refresh.
                smartRefreshLayout.resetNoMoreData();
            }
        } else {
            if (entities == null || entities.size() == 0) {
                // An empty next page ends paging. The footer stays in its no-more-data state until
                // a non-empty refresh calls resetNoMoreData.
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            mAdapter.addData(entities);
        }
    }

    @Override
    public Activity getActivityF() {
        return this;
    }
}
