/*
 * Lists nearby sellers for one sort type, with paging. initData reads the route's sortType and
 * title extras, attaches the injected layout manager and adapter, and requests the first page.
 * Refresh and load-more both go through loadData to the presenter. The presenter returns each page
 * through loadTaskList and ends either gesture through hideLoading.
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
import com.gallavio.td_task.di.component.DaggerMajorSuitListComponent;
import com.gallavio.td_task.mvp.contract.MajorSuitListContract;
import com.gallavio.td_task.mvp.presenter.MajorSuitListPresenter;
import com.gallavio.td_task.mvp.ui.adapter.MajorSuitListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;

/**
 * 大牌 list: the nearby sellers of one star query (the route's sortType), titled by the route's title.
 */
@Route(path = "/task/MajorSuitListActivity")
public class MajorSuitListActivity extends MyBaseActivity<MajorSuitListPresenter> implements MajorSuitListContract.View {

    /**
     * Injected, and null until setupActivityComponent has run, which initData depends on.
     */
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    MajorSuitListAdapter mAdapter;

    /**
     * Read once in initData and reused for every page request.
     */
    private int sortType;
    private SmartRefreshLayout smartRefreshLayout;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMajorSuitListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.task_activity_major_suit_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Defaults to 0 when the route passes no sortType.
        sortType = getIntent().getIntExtra("sortType", 0);
        setTitle(getIntent().getStringExtra("title"));
        smartRefreshLayout = findViewById(R.id.smart);
        RecyclerView recyclerView = findViewById(R.id.mRecyclerView);
        ArmsUtils.configRecyclerView(recyclerView, mLayoutManager);
        recyclerView.setAdapter(mAdapter);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> loadData(true));
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadData(false));
        // Loads the first page right away, without waiting for a pull.
        loadData(true);
    }

    private void loadData(boolean isRefresh) {
        // sortType is sent as its decimal text, so 3 becomes "3". The third argument is always
        // empty here.
        mPresenter.getNearbySellerList(isRefresh, String.valueOf(sortType), "");
    }

    @Override
    public void loadTaskList(boolean refresh, List<TaskListEntity> list) {
        // A refresh replaces the list even with an empty or null page. On load-more, an empty or
        // null page marks the end so the footer stops asking; otherwise the page is appended. For
        // example, load-more returning 0 items calls finishLoadMoreWithNoMoreData, while 5 items
        // are added after the existing ones.
        if (refresh) {
            mAdapter.setNewData(list);
        } else if (list == null || list.size() == 0) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mAdapter.addData(list);
        }
    }

    /**
     * Gives the presenter this activity where it needs an Activity.
     */
    @Override
    public Activity getActivityF() {
        return this;
    }

    @Override
    public void showLoading() {
    }

    /**
     * Both indicators are closed because the same hook ends a refresh or a load-more, whichever is
     * running.
     */
    @Override
    public void hideLoading() {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Presenter messages appear as a snackbar.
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
