/*
 * Shows a pull-to-refresh list of goods for the id passed in the launching intent and lets the
 * presenter fill it. Dagger supplies the presenter, adapter and layout manager, Butter Knife binds
 * the views, and ARouter copies the "id" extra into id_2 in initData. loadData hands id_2 and a
 * refresh flag to the presenter, which answers through loadGoodsList and the loading callbacks. A
 * refresh replaces the adapter's data, while a load-more appends to it. The no-data and no-network
 * views come from view stubs that are inflated once and hidden until needed.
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
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_task.R;
import com.gallavio.td_task.R2;
import com.gallavio.td_task.di.component.DaggerGroupListComponent;
import com.gallavio.td_task.mvp.contract.GroupListContract;
import com.gallavio.td_task.mvp.presenter.GroupListPresenter;
import com.gallavio.td_task.mvp.ui.adapter.GroupListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.entity.task.GoodsListEntity;

import timber.log.Timber;

@Route(path = "/task/GroupListActivity")
public class GroupListActivity extends MyBaseActivity<GroupListPresenter> implements GroupListContract.View {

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

    @BindView(R2.id.root_view)
    View rootView;

    @Inject
    GroupListAdapter mAdapter;

    @Inject
    RecyclerView.LayoutManager mLayoutManager;

    private View noNetView;
    private View noDataView;

    /**
     * Filled by ARouter.getInstance().inject in initData, so it stays null until then, and it is
     * null if the intent has no "id" extra.
     */
    @Autowired(name = "id")
    String id_2;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGroupListComponent//如找不到该类,请编译一下项目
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
        // Must run before loadData, which reads id_2.
        ARouter.getInstance().inject(this);

        setTitle("团购列表");

        // The adapter is attached only after initRecyclerView has configured the layout manager.
        initRecyclerView();
        mRecyclerView.setAdapter(mAdapter);

        loadData(true);
    }

    public void loadData(boolean isRefresh) {
        mPresenter.getGoodsList(isRefresh, id_2);
    }

    private void initRecyclerView() {
        // A ViewStub can be inflated only once, so this method must run once per activity; a
        // repeated call would fail on the second inflate.
        noDataView = noDataLayout1.inflate();
        noNetView = noNetLayout1.inflate();
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);//默认gone
        // Tapping the no-network view retries with a full refresh.
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(true);
            }
        });

        //布局管理器配置
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);

        //Gif图片加载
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
        // With load-more switched off, the onLoadMore listener above does not fire unless
        // load-more is enabled again elsewhere.
        smartRefreshLayout.setEnableLoadMore(false);//关闭上拉加载
    }

    @Override
    public void showLoading() {
        Timber.tag(TAG).w("showLoading");
    }

    @Override
    public void hideLoading() {
        Timber.tag(TAG).w("hideLoading");
        // The binding's unbind sets smartRefreshLayout to null, so a late callback after that
        // returns here without touching views.
        if (smartRefreshLayout == null) {
            return;
        }
        // Both finishers are called because the caller does not say whether a refresh or a
        // load-more was in progress.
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
    public void loadGoodsList(boolean isRefresh, List<GoodsListEntity> list) {
        // Example: a refresh with three items shows them, hides the no-data view and clears any
        // earlier no-more-data state. A later load-more with an empty list puts the layout into
        // its no-more-data state and leaves the three items in place.
        if (isRefresh) {
            mAdapter.setNewData(list);
            if (list == null || list.size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                noDataView.setVisibility(View.GONE);
                if (smartRefreshLayout == null) {
                    return;
                }
                smartRefreshLayout.resetNoMoreData();
            }
        } else {
            if (list == null || list.size() == 0) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            mAdapter.addData(list);
        }
    }

    @OnClick({R2.id.public_toolbar_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.public_toolbar_back) {
            finish();
        }
    }

    @Override
    public Activity getActivityF() {
        return this;
    }
}
