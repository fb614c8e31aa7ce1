/*
 * Shows the participation records in a RecyclerView filled by the injected presenter, with an
 * empty-state placeholder and a no-network placeholder inflated from ViewStubs.
 * setupActivityComponent has Dagger inject the presenter, layout manager and adapter. initData
 * reads the routed extras through ARouter, wires the views and listeners, attaches the adapter and
 * asks for the first load. Each request sends sellerBenefitId and mBusinessCardDetailId to the
 * presenter, and loadPartakeRecordList and hideLoading are the view callbacks for the results.
 * Tapping a row routes to the upload-content screen with the task id, that row's applyId and the
 * card detail id.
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
import com.gallavio.td_task.di.component.DaggerPartakeRecordListComponent;
import com.gallavio.td_task.mvp.contract.PartakeRecordListContract;
import com.gallavio.td_task.mvp.model.entity.PartakeRecordListEntity;
import com.gallavio.td_task.mvp.presenter.PartakeRecordListPresenter;
import com.gallavio.td_task.mvp.ui.adapter.PartakeRecordListAdapter;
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
 * <pre>
 *     desc   : 参与记录
 * </pre>
 */
@Route(path = "/task/PartakeRecordListActivity")
public class PartakeRecordListActivity extends MyBaseActivity<PartakeRecordListPresenter> implements PartakeRecordListContract.View {
    /**
     * Filled from the route extras by ARouter.inject in initData, so it is null before that; it is
     * read only when a row is clicked.
     */
    @Autowired(name = "taskId")
    String taskId;//任务id
    /**
     * Sent to the presenter on every load, so it must be injected before the first loadData call.
     */
    @Autowired(name = "sellerBenefitId")
    String sellerBenefitId;//权益id
    /**
     * Sent to the presenter on every load and also forwarded to the screen opened by a row click.
     */
    @Autowired(name = "mBusinessCardDetailId")
    String mBusinessCardDetailId;

    @BindView(R.id.root_view)
    View rootView;/*总布局*/
    /**
     * Kept because a ViewStub can be inflated only once; after that, the placeholder is shown or
     * hidden through this reference.
     */
    private View noDataView;
    private View noNetView;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    PartakeRecordListAdapter mAdapter;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.no_net_layout1)
    ViewStub noNetLayout1;
    @BindView(R.id.no_data_layout1)
    ViewStub noDataLayout1;
    @BindView(R.id.tv_btn)
    View tvBtn;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPartakeRecordListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.task_activity_applied_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before loadData below, because the load reads the routed ids that this call
        // fills.
        ARouter.getInstance().inject(this);
        setTitle("参与记录");
        // This layout's action button has no use on this screen, so it is removed from the layout
        // entirely.
        tvBtn.setVisibility(View.GONE);
        // 初始化RecyclerView
        initRecyclerView();
        // The adapter is attached after initRecyclerView has given the RecyclerView its injected
        // layout manager.
        mRecyclerView.setAdapter(mAdapter);
        loadData(true);
    }

    /**
     * Asks the presenter for the records of the current benefit and card detail ids. Results are
     * expected back through loadPartakeRecordList.
     */
    public void loadData(boolean isRefresh) {
        mPresenter.getPartakeRecordList(sellerBenefitId,mBusinessCardDetailId);
    }

    private void initRecyclerView() {
        // Both stubs are inflated here. A second call would fail because an inflated stub is gone
        // from its parent, so this method must run only once per activity.
        noDataView = noDataLayout1.inflate();
        noNetView = noNetLayout1.inflate();
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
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
        // The position indexes mAdapter.getData(), so the click reads the record that is currently
        // shown at that row.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the upload-content route with fixed values of 2 for taskType and inlet,
                // along with the ids.
                ARouter.getInstance().build("/task/UpContentActivity")
                        .withString("taskId", taskId)
                        .withString("applyId", mAdapter.getData().get(position).getApplyId())
                        .withInt("taskType", 2).withInt("inlet", 2).withString("mBusinessCardDetailId", mBusinessCardDetailId)
                        .navigation(getActivityF());
            }
        });
        // Both gestures are switched off, so the refresh and load-more listeners above do not fire
        // from pulls. Loads come from initData and from clicks on the no-network view.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void showLoading() {
        Timber.tag(this.TAG).w("showLoading");
    }

    @Override
    public void hideLoading() {
        Timber.tag(this.TAG).w("hideLoading");
        // The view binding sets this field to null on unbind, so a late callback after that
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
    public void loadPartakeRecordList(boolean refresh, List<PartakeRecordListEntity> data) {
        // A refresh replaces the whole list. For example, an empty or null result shows the
        // no-data placeholder, while three records hide it and clear the no-more-data flag so that
        // load-more can run again.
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
            // On load-more, an empty page marks the end of the data, and a non-empty page is
            // appended after the existing rows.
            if (data == null || data.size() == 0) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mAdapter.addData(data);
            }
        }
    }

    /**
     * Gives helpers such as ImageUtil and ARouter navigation this activity as their Activity.
     */
    @Override
    public Activity getActivityF() {
        return this;
    }
}
