/*
 * Shows a pull-to-refresh, paged list of task entries: Dagger supplies the presenter, layout
 * manager and adapter, ButterKnife binds the views, and initData wires up the list and the refresh
 * and load-more listeners. Each gesture calls loadData, which asks the presenter for a page.
 * loadTaskList then either replaces the list or appends to it according to the same refresh flag,
 * and it toggles the empty placeholder and the no-more-data state. Lifecycle callbacks start and
 * cancel the adapter's refresh timer, and hideLoading ends the refresh or load-more animation.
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.R2;
import com.gallavio.td_mine.di.component.DaggerTrackListComponent;
import com.gallavio.td_mine.mvp.contract.TrackListContract;
import com.gallavio.td_mine.mvp.presenter.TrackListPresenter;
import com.gallavio.td_mine.mvp.ui.adapter.TrackListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;

import timber.log.Timber;

@Route(path = "/mine/TrackListActivity")
public class TrackListActivity extends MyBaseActivity<TrackListPresenter> implements TrackListContract.View{
    /**
     * Supplied by Dagger in setupActivityComponent; these two fields stay package-visible so the
     * member injector can assign them directly.
     */
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    TrackListAdapter mAdapter;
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
     * Placeholders inflated once from the two ViewStubs in initRecyclerView; they are null until
     * then.
     */
    private View noNetView;
    private View noDataView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTrackListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_track_list; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("足迹");
        initRecyclerView();
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * true asks for the first page again and false asks for the next page; the flag matches the
     * isrefresh branch of loadTaskList.
     */
    public void loadData(boolean refresh) {
        mPresenter.getTaskList(refresh);
    }

    /**
     * Must run only once, because a ViewStub can be inflated a single time and a second inflate
     * throws IllegalStateException. Both placeholders start hidden, and tapping the no-network
     * view retries with a full refresh.
     */
    private void initRecyclerView() {
        noDataView = noDataLayout1.inflate();
        noNetView = noNetLayout1.inflate();
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
        noNetView.setOnClickListener(view -> loadData(true));
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        // The spacer header is added before initData sets the adapter, so it is present from the
        // first layout.
        View headView = View.inflate(this, R.layout.public_layout_view_line_10dp, null);
        mAdapter.addHeaderView(headView);

        ImageUtil.loadGif(getActivityF(), R.mipmap.public_icon_loading, iv);
        // Pulling down reloads from the first page, and pulling up appends the next one.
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

    /**
     * 显示加载
     */
    @Override
    public void showLoading() {
        Timber.tag(TAG).w("showLoading");
    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {
        Timber.tag(TAG).w("hideLoading");
        // The view binding's unbind sets this field to null, so a callback arriving after teardown
        // must stop here.
        if(smartRefreshLayout==null){
            return;
        }
        // Both are finished because this one hook ends either a pull-to-refresh or a load-more.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();

    }

    /**
     * 显示信息
     *
     * @param message 消息内容, 不能为 {@code null}
     */
    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    /**
     * 跳转页面
     *
     * @param intent 通常用于 Activity 之间的跳转, 不能为 {@code null}
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    /**
     * 关闭自己
     */
    @Override
    public void killMyself() {
        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The null check covers a lifecycle call before Dagger has set the adapter; whatever
        // startRefreshTime begins is cancelled again in onPause and onDestroy.
        if(mAdapter!=null){
            mAdapter.startRefreshTime();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(mAdapter!=null){
            mAdapter.cancelRefreshTime();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mAdapter!=null){
            mAdapter.cancelRefreshTime();
        }
    }


    @Override
    public void loadTaskList(boolean isrefresh, List<TaskListEntity> data) {
        // A refresh replaces the whole list with setNewData; an empty or null page then shows the
        // no-data view and leaves the footer state as it was.
        if(isrefresh){
            mAdapter.setNewData(data);
            if(data==null||data.size()==0){
                noDataView.setVisibility(View.VISIBLE);
            }else{
                noDataView.setVisibility(View.GONE);
             if(smartRefreshLayout==null){
                return;
             }
               // Re-enables load-more after an earlier empty page called
               // finishLoadMoreWithNoMoreData.
               smartRefreshLayout.resetNoMoreData();
            }
        }else{
            // For example, a load-more that returns zero items leaves the list unchanged and marks
            // the footer as having no more data, so no further load-more fires until a non-empty
            // refresh resets it.
            if(data==null||data.size()==0){
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }else{
                mAdapter.addData(data);
            }
        }

    }

    @Override
    public Activity getActivityF() {
        return this;
    }
}
