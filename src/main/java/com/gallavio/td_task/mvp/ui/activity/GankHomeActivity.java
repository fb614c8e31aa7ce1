/*
 * Shows a paged list with pull-to-refresh and load-more. setupActivityComponent has Dagger inject
 * the presenter, layout manager and adapter. initData attaches these to the RecyclerView and sends
 * both gestures to the presenter's requestGirls. The presenter ends a gesture through hideLoading
 * for refresh or endLoadMore for load-more. This activity never touches the adapter's data; it
 * only starts requests and closes indicators.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_task.R;
import com.gallavio.td_task.di.component.DaggerGankHomeComponent;
import com.gallavio.td_task.mvp.contract.GankHomeContract;
import com.gallavio.td_task.mvp.presenter.GankHomePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;

/**
 * Image grid: the presenter loads the first page when the screen is created and fills the
 * shared list of the adapter.
 */
@Route(path = "/task/GankHomeActivity")
public class GankHomeActivity extends MyBaseActivity<GankHomePresenter> implements GankHomeContract.View {

    /**
     * Null until the component's inject has run, so initData depends on setupActivityComponent
     * being called first.
     */
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    RecyclerView.Adapter mAdapter;

    private SmartRefreshLayout smartRefreshLayout;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGankHomeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.task_activity_gank_home;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        smartRefreshLayout = findViewById(R.id.smart);
        RecyclerView recyclerView = findViewById(R.id.mRecyclerView);
        ArmsUtils.configRecyclerView(recyclerView, mLayoutManager);
        recyclerView.setAdapter(mAdapter);
        // The flag tells the presenter whether the request comes from pull-to-refresh (true) or
        // from load-more (false).
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.requestGirls(true));
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.requestGirls(false));
    }

    /**
     * Left empty; the load-more footer is closed only in endLoadMore.
     */
    @Override
    public void startLoadMore() {
    }

    @Override
    public void endLoadMore() {
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
    }

    /**
     * This is the only place the refresh header is closed, so each refresh must end with a
     * hideLoading call or the spinner stays.
     */
    @Override
    public void hideLoading() {
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages from the presenter appear as a snackbar rather than a dialog.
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
}
