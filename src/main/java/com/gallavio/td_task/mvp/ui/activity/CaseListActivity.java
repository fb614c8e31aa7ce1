/*
 * Shows a paged list of cases for one seller industry, which arrives as route extras. initData
 * injects the extras, sets the title, prepares the RecyclerView, the empty and no-network stubs
 * and the refresh callbacks, then asks the presenter for the first page. Pull-to-refresh and a tap
 * on the no-network view reload from the start, while load-more asks for the following page. The
 * presenter answers through loadCaseList, which replaces or appends adapter data and toggles the
 * empty view and the no-more-data state. It also calls hideLoading, which ends any pending refresh
 * or load-more animation.
 */
package com.gallavio.td_task.mvp.ui.activity;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_task.R;
import com.gallavio.td_task.R2;
import com.gallavio.td_task.di.component.DaggerCaseListComponent;
import com.gallavio.td_task.mvp.contract.CaseListContract;
import com.gallavio.td_task.mvp.presenter.CaseListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.entity.task.CaseListEntity;

import timber.log.Timber;

/**
 * ARouter can open the screen under this path. Callers supply sellerIndustryMgtId and
 * sellerIndustryName as string extras.
 */
@Route(path = "/task/CaseListActivity")
public class CaseListActivity extends MyBaseActivity<CaseListPresenter> implements CaseListContract.View {
    /**
     * Set from the Intent extra of the same name by ARouter.inject in initData. It stays null
     * before that call, and also when the caller leaves the extra out.
     */
    @Autowired(name = "sellerIndustryMgtId")
    String sellerIndustryMgtId;
    @Autowired(name = "sellerIndustryName")
    String sellerIndustryName;

    @BindView(R2.id.root_view)
    View rootView;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.iv)
    ImageView iv;
    /**
     * Supplied by DaggerCaseListComponent in setupActivityComponent, which has to run before
     * initData uses this field or mAdapter.
     */
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    BaseQuickAdapter mAdapter;

    //无数据
    @BindView(R2.id.no_data_layout1)
    ViewStub noDataLayout1;
    /**
     * Inflated from its stub in initRecyclerView. A ViewStub can be inflated only once, so
     * initRecyclerView must not run a second time.
     */
    private View noDataView;
    //无网络
    @BindView(R2.id.no_net_layout1)
    ViewStub noNetLayout1;
    private View noNetView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCaseListComponent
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
        // Has to come before setTitle and loadData so that both extras are filled. Otherwise the
        // title and the request id would be null.
        ARouter.getInstance().inject(this);

        setTitle(sellerIndustryName);

        initRecyclerView();

        mRecyclerView.setAdapter(mAdapter);
        rootView.setBackgroundResource(R.color.public_white);
        loadData(true);
    }

    /**
     * isNew is true for the first load, for pull-to-refresh and for the no-network retry; it is
     * false only for load-more.
     */
    public void loadData(boolean isNew) {
        mPresenter.getSellerCase(isNew, sellerIndustryMgtId);
    }

    private void initRecyclerView(){
        //无数据
        noDataView = noDataLayout1.inflate();
        //无网络
        noNetView = noNetLayout1.inflate();

        // Both views start hidden, and loadCaseList toggles only noDataView.
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(true);
            }
        });
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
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
        // Guards against the presenter finishing after unbind, which sets smartRefreshLayout to
        // null.
        if (smartRefreshLayout == null) return;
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
    public Activity getActivityF() {
        return this;
    }

    @Override
    public void loadCaseList(boolean isNew, List<CaseListEntity> caseListEntity) {
        // When isNew is true, a null or empty result still clears the adapter through setNewData
        // and shows the empty view. A non-empty result hides the empty view and turns load-more
        // back on after an earlier no-more-data state.
        if (isNew) {
            mAdapter.setNewData(caseListEntity);
            if (null == caseListEntity || caseListEntity.size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                noDataView.setVisibility(View.GONE);
                // Returning here skips only resetNoMoreData, because the adapter and the empty
                // view have already been updated.
                if (null == smartRefreshLayout) return;
                smartRefreshLayout.resetNoMoreData();
            }
        } else {
            // On load-more, an empty page marks the end of the data, and load-more stays off until
            // resetNoMoreData. A non-empty page is appended: for example, 10 rows already shown
            // plus 10 fetched make 20.
            if (null == caseListEntity || caseListEntity.size() == 0) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mAdapter.addData(caseListEntity);
            }
        }
    }
}
