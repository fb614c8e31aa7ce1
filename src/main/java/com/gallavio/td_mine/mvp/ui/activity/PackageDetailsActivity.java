/*
 * Shows package items in a refreshable list. The presenter, list adapter and layout manager arrive
 * by injection in setupActivityComponent, and initData connects the RecyclerView and the two
 * refresh callbacks, which pass true for a reload and false for the next page. The presenter
 * answers through loadPackageDetails and hideLoading, which together decide what the list, the
 * empty text and the footer show.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.di.component.DaggerPackageDetailsComponent;
import com.gallavio.td_mine.mvp.contract.PackageDetailsContract;
import com.gallavio.td_mine.mvp.presenter.PackageDetailsPresenter;
import com.gallavio.td_mine.mvp.ui.adapter.PackageDetailsListAdapter;
import com.gallavio.td_mine.mvp.model.entity.PackageDetailsEntity;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;

/**
 * 套餐明细: the items of the member package; the presenter loads the first page when the screen is
 * created, a pull down loads it again and a pull up the next page.
 */
@Route(path = "/mine/PackageDetailsActivity")
public class PackageDetailsActivity extends MyBaseActivity<PackageDetailsPresenter> implements PackageDetailsContract.View {
    /**
     * Injected rather than created here; initData hands both to the RecyclerView, so they must be
     * in place before it runs.
     */
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    PackageDetailsListAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private TextView tvEmpty;
    private SmartRefreshLayout smartRefreshLayout;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPackageDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_package_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("套餐明细");
        mRecyclerView = findViewById(R.id.recycler_view);
        tvEmpty = findViewById(R.id.tv_empty);
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        smartRefreshLayout = findViewById(R.id.smart);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getPackageDetails(true));
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.getPackageDetails(false));
    }

    /**
     * Both finish calls are made whichever gesture started the request, so the presenter needs one
     * hook to stop either spinner.
     */
    @Override
    public void hideLoading() {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void loadPackageDetails(boolean isRefresh, List<PackageDetailsEntity> data) {
        // On reload the list is replaced and the no-more-data state is reset, so pulling up works
        // again after an earlier end of list. The empty text is decided only here: a reload
        // returning 0 items or null shows tv_empty, while one returning 3 items hides it.
        if (isRefresh) {
            mAdapter.setNewData(data);
            tvEmpty.setVisibility(data == null || data.isEmpty() ? View.VISIBLE : View.GONE);
            smartRefreshLayout.resetNoMoreData();
        } else if (data != null && !data.isEmpty()) {
            mAdapter.addData(data);
        } else {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivityF() {
        return this;
    }
}
