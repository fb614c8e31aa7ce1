/*
 * Search screen. The keyboard's search action stores the trimmed text and requests a refreshed
 * result set. Pull-to-refresh and load-more repeat the request with the last stored keyword. The
 * presenter chosen by sortType reports back through loadTaskList, which replaces the list on
 * refresh and otherwise appends or ends paging. hideLoading stops both spinners.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_task.R;
import com.gallavio.td_task.di.component.DaggerSearchComponent;
import com.gallavio.td_task.mvp.contract.SearchContract;
import com.gallavio.td_task.mvp.presenter.SearchPresenter;
import com.gallavio.td_task.mvp.ui.adapter.HomeListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;

/**
 * 搜索页面: the keyword typed in the box searches nearby sellers (sortType 8), tasks (sortType -1)
 * or everything (any other sortType).
 */
@Route(path = "/task/SearchActivity")
public class SearchActivity extends MyBaseActivity<SearchPresenter> implements SearchContract.View {

    /**
     * Read once in initData. A missing extra gives 0, which falls to the getAllList branch.
     */
    private int sortType;
    /**
     * Null until the first search action, so a pull-to-refresh before any search passes null to
     * the presenter.
     */
    private String keyword;
    private EditText edt;
    private SmartRefreshLayout smartRefreshLayout;
    private HomeListAdapter mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Building the component injects mPresenter through SearchActivity_MembersInjector;
        // loadData needs that before it runs.
        DaggerSearchComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.task_activity_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        sortType = getIntent().getIntExtra("sortType", 0);
        setTitle("搜索");
        edt = findViewById(R.id.edt);
        smartRefreshLayout = findViewById(R.id.smart);
        RecyclerView recyclerView = findViewById(R.id.mRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new HomeListAdapter(R.layout.task_item_home_list);
        recyclerView.setAdapter(mAdapter);
        // The flag reaches loadTaskList: true replaces the adapter's data, false appends to it.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> loadData(true));
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadData(false));
        // Only IME_ACTION_SEARCH triggers a query. Returning false leaves the action unconsumed
        // for default handling.
        edt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Trimming turns an input of only spaces into an empty keyword, and that empty
                // keyword is still sent.
                keyword = edt.getText().toString().trim();
                loadData(true);
            }
            return false;
        });
    }

    private void loadData(boolean isRefresh) {
        // The nearby-seller request gets an empty string as its third argument on every call.
        if (sortType == 8) {
            mPresenter.getNearbySellerList(isRefresh, keyword, "");
        } else if (sortType == -1) {
            mPresenter.getSearchTask(isRefresh, keyword);
        } else {
            mPresenter.getAllList(isRefresh, keyword);
        }
    }

    @Override
    public void loadTaskList(boolean refresh, List<TaskListEntity> list) {
        // A refresh replaces the list even when the result is null or empty, which clears the
        // previous results.
        if (refresh) {
            mAdapter.setNewData(list);
        } else if (list == null || list.size() == 0) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mAdapter.addData(list);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Both calls are made because one method ends either kind of request, whichever is
        // running.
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
}
