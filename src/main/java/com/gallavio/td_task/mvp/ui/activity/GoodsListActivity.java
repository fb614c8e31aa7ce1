/*
 * Lists the goods for one category in a pull-to-refresh recycler that pages through load-more.
 * initData copies the route extras, sets the category label, inflates the empty and offline
 * placeholders, wires the refresh listeners and requests the first page. Every request goes
 * through loadData to the presenter. Results return in loadGoodsList, where a refresh replaces the
 * adapter data and a load-more appends to it. hideLoading ends both the refresh and the load-more
 * animations.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_task.R;
import com.gallavio.td_task.R2;
import com.gallavio.td_task.di.component.DaggerGoodsListComponent;
import com.gallavio.td_task.mvp.contract.GoodsListContract;
import com.gallavio.td_task.mvp.presenter.GoodsListPresenter;
import com.gallavio.td_task.mvp.ui.adapter.HomeGoodsChildListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;

import timber.log.Timber;

@Route(path = "/task/GoodsListActivity")
public class GoodsListActivity extends MyBaseActivity<GoodsListPresenter> implements GoodsListContract.View {
    /**
     * The layout manager and adapter come from the component built in setupActivityComponent, so
     * they are null until that injection runs.
     */
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    HomeGoodsChildListAdapter mAdapter;
    @BindView(R2.id.rv_content)
    RecyclerView mRecyclerView;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.iv)
    ImageView iv;

    /**
     * Set only when ARouter's inject runs in initData. categoryId and showType go to the presenter
     * on every load, while categoryName only sets the label.
     */
    @Autowired(name = "categoryId")
    String categoryId;
    @Autowired(name = "categoryName")
    String categoryName;
    @BindView(R2.id.tv_sort_name)
    TextView tvSortName;
    @Autowired(name = "showType")
    String showType;

    /**
     * Each stub is inflated once, in initRecyclerView, because a ViewStub can be inflated only
     * once. The resulting views are kept in noDataView and noNetView.
     */
    @BindView(R2.id.noDataLayout)
    ViewStub noDataLayout1;
    @BindView(R2.id.noNetLayout)
    ViewStub noNetLayout1;
    private View noNetView;
    private View noDataView;
    private View llRoot;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGoodsListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.task_activity_goods_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        // Clears the window title; the category name is shown in tvSortName instead.
        setTitle("");

        // A null or empty category name clears the label rather than keeping the layout's text.
        if (!TextUtils.isEmpty(categoryName)) {
            tvSortName.setText(categoryName);
        } else {
            tvSortName.setText("");
        }

        // Must run before the first load, because loadGoodsList uses noDataView, which is created
        // there.
        initRecyclerView();
        mRecyclerView.setAdapter(mAdapter);
        loadData(true);
    }

    /**
     * Called with true from initData, from pull-to-refresh and from a tap on the offline view, and
     * with false from load-more.
     */
    public void loadData(boolean refresh) {
        mPresenter.getGoodsList(refresh, showType, categoryId);
    }

    @Override
    public void showLoading() {
        Timber.tag(TAG).w("showLoading");
    }

    @Override
    public void hideLoading() {
        Timber.tag(TAG).w("hideLoading");
        // Returns early if the layout is gone; otherwise both finish calls run, whichever gesture
        // started the load.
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
    public void loadGoodsList(boolean isRefresh, List<ShopListEntity> list) {
        // A refresh replaces the adapter data. Zero items or a null list shows noDataView and
        // leaves the no-more-data state as it was. Any items hide noDataView and reset that state
        // so load-more works again.
        if (isRefresh) {
            mAdapter.setNewData(list);
            if (list == null || list.size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                noDataView.setVisibility(View.GONE);
                // When the layout is gone, this return also skips the scroll to the top below.
                if (smartRefreshLayout == null) {
                    return;
                }
                smartRefreshLayout.resetNoMoreData();
            }
            // Posted 10 ms later, so the scroll runs after the current pass that applied the new
            // data and the list starts at its first item.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                     //回到顶部
                    mRecyclerView.scrollToPosition(0);
                }
            }, 10);

        } else {
            // On load-more, an empty or null page marks the end so the layout stops offering more;
            // a non-empty page is appended.
            if (list == null || list.size() == 0) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mAdapter.addData(list);
            }
        }
    }

    private void initRecyclerView() {
        // Both placeholders start hidden; tapping the offline view reloads from the first page.
        noDataView = noDataLayout1.inflate();
        noNetView = noNetLayout1.inflate();
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
        llRoot = noDataView.findViewById(R.id.ll_root);
        llRoot.setBackgroundResource(R.color.public_color_F8F8F8);
        // The empty view's root gets a light background and a fixed height of 460 dp, converted to
        // pixels for this device.
        llRoot.getLayoutParams().height = DeviceUtils.dp2px(getActivityF(), 460.0F);

        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(true);
            }
        });

        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        // Loads the animated loading image into iv before the refresh listeners are attached.
        ImageUtil.loadGif(getActivityF(), R.mipmap.public_icon_loading, iv);
        // Pull-to-refresh always reloads from the first page, and load-more asks for the next one;
        // both go through loadData.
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
    public Activity getActivityF() {
        return this;
    }
}
