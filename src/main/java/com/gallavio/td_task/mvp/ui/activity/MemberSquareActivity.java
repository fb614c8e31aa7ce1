/*
 * Shows a paged goods list whose title, colors and data request depend on an integer type passed
 * through ARouter. initData first injects that route value, then sets the title, wires the
 * RecyclerView, adapter and refresh listeners, and starts the first load. Pull-to-refresh,
 * load-more and taps on the no-network view all go through loadData, which picks one of three
 * presenter calls by type. The presenter answers through loadGoodsList, which replaces or appends
 * adapter data, toggles the no-data view and manages the no-more-data state, while hideLoading
 * closes both refresh indicators.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_task.R;
import com.gallavio.td_task.R2;
import com.gallavio.td_task.di.component.DaggerMemberSquareComponent;
import com.gallavio.td_task.mvp.contract.MemberSquareContract;
import com.gallavio.td_task.mvp.presenter.MemberSquarePresenter;
import com.gallavio.td_task.mvp.ui.adapter.HomeGoodsListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.entity.task.HomeGoodsEntity;

import timber.log.Timber;

@Route(path = "/task/MemberSquareActivity")
public class MemberSquareActivity extends MyBaseActivity<MemberSquarePresenter> implements MemberSquareContract.View {

    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R2.id.smart)
    SmartRefreshLayout smartRefreshLayout;

    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    HomeGoodsListAdapter mAdapter;

    /**
     * Filled by ARouter.inject in initData; before that it holds Java's default 0, which loadData
     * maps to getGoodsList.
     */
    @Autowired(name = "type")
    int type;

    @BindView(R2.id.no_net_layout1)
    ViewStub noNetLayout1;
    @BindView(R2.id.no_data_layout1)
    ViewStub noDataLayout1;
    /**
     * Both empty-state views are null until initRecyclerView inflates their stubs, so
     * loadGoodsList must not run before initData.
     */
    private View noDataView;
    private View noNetView;

    /**
     * Builds the screen's component from the app component and this view, then injects the
     * presenter, layout manager and adapter into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMemberSquareComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Returns the layout the base class inflates; every bound view id must exist in it or binding
     * fails.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.task_activity_case_list;
    }

    @BindView(R2.id.iv)
    ImageView iv;

    @BindView(R2.id.root_view)
    View rootView;

    @BindView(R2.id.public_toolbar)
    View publicToolbar;
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before anything reads type, or the title, colors and request choice would all
        // see 0.
        ARouter.getInstance().inject(this);
        // Default title, overwritten by the branches below; types with no branch, such as 0 or 6,
        // keep it.
        setTitle("会员广场");
        if (type == 3) {
            setTitle("流量包");
        } else if (type == 4) {
            setTitle("服务包");
        }else if(type == 1){
            setTitle("商家会员");
        }else if(type == 2){
            setTitle("达人会员");
        }else if(type == 5){
            setTitle("大客专区");
        }else if(type == 10){
            setTitle("达人会员");
        } else if(type==7 || type==8 || type==9){
            setTitle("");
            rootView.setBackgroundResource(R.color.public_color_F8F8F8);
            publicToolbar.setBackgroundResource(R.color.public_color_F8F8F8);

            ImmersionBar.with(this)
                    .statusBarColor(me.jessyan.armscomponent.commonres.R.color.public_color_F8F8F8)
                    .fitsSystemWindows(getFitsSystemWindow())
                    .navigationBarColor(me.jessyan.armscomponent.commonres.R.color.public_white)
                    .autoStatusBarDarkModeEnable(getStatusDarkMode())
                    .init();
        }

        // Runs before setAdapter and loadData because it inflates the empty-state views that
        // loadGoodsList shows and hides.
        initRecyclerView();
        mAdapter.setType(type);
        mRecyclerView.setAdapter(mAdapter);

        // The first load counts as a refresh, so its result replaces the adapter data.
        loadData(true);

    }

    /**
     * Type 0 calls getGoodsList, type 10 calls getGoodsList3 with a fixed 3, and every other type
     * is passed to getGoodsList2; for example, type 5 becomes getGoodsList2(isRefresh, 5).
     */
    public void loadData(boolean isRefresh) {
        if (type == 0) {
            mPresenter.getGoodsList(isRefresh);
        } else if (type == 10) {
            mPresenter.getGoodsList3(isRefresh,3);
        } else {
            mPresenter.getGoodsList2(isRefresh, type);
        }
    }
    private void initRecyclerView() {
        // A ViewStub can be inflated only once, so this method must run only once per activity.
        noDataView = noDataLayout1.inflate();
        noNetView = noNetLayout1.inflate();
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
        // A tap retries from scratch as a refresh, not as a next page.
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadData(true);
            }
        });


        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        ImageUtil.loadGif(getActivityF(), R.mipmap.public_icon_loading, iv);
        // Refresh and load-more differ only in the flag they pass; the presenter tracks the page.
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
        // The binding clears this field on unbind, so a late presenter callback returns here
        // instead of throwing.
        if (smartRefreshLayout == null) {
            return;
        }
        // Both indicators are closed because the same callback ends either a refresh or a
        // load-more.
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
    public void loadGoodsList(boolean isRefresh, List<HomeGoodsEntity> list) {
        if (isRefresh) {
            // The list is replaced even when it is null or empty, which clears rows left from
            // earlier pages.
            mAdapter.setNewData(list);
            if (list == null || list.size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                noDataView.setVisibility(View.GONE);
                if (smartRefreshLayout == null) {
                    return;
                }
                // Re-enables load-more after an earlier empty page set the no-more-data state.
                smartRefreshLayout.resetNoMoreData();
            }

            // The 10 ms delay lets the adapter apply the new list before jumping to the top; the
            // no-argument Handler needs a Looper on the calling thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRecyclerView.scrollToPosition(0);
                }
            }, 10);
        } else {
            if (list == null || list.size() == 0) {
                // An empty page blocks further load-more until a non-empty refresh calls
                // resetNoMoreData.
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            } else {
                mAdapter.addData(list);
            }
        }
    }

    /**
     * Gives helpers such as ImageUtil.loadGif this activity as their context.
     */
    @Override
    public Activity getActivityF() {
        return this;
    }
}
