/*
 * Lists the user's collected items in a pull-to-refresh, load-more recycler. initData calls
 * initView, which inflates the empty and no-network placeholders, wires the adapter and refresh
 * listeners, then starts an automatic refresh. Each refresh, load-more or tap on the no-network
 * view goes through loadData to the presenter. The presenter answers through loadCollectShopList,
 * which replaces or appends the adapter data, and through hideLoading, which ends the refresh
 * animations. Tapping an item opens the product detail screen for that item's id.
 */
package com.gallavio.td_store.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_store.R;
import com.gallavio.td_store.R2;
import com.gallavio.td_store.di.component.DaggerShopCollectListComponent;
import com.gallavio.td_store.mvp.contract.ShopCollectListContract;
import com.gallavio.td_store.mvp.presenter.ShopCollectListPresenter;
import com.gallavio.td_store.mvp.ui.adapter.ShopCollectListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

/**
 * Registered under this path so ARouter can open the screen.
 */
@Route(path = "/store/ShopCollectListActivity")
public class ShopCollectListActivity extends MyBaseActivity<ShopCollectListPresenter> implements ShopCollectListContract.View {

    @BindView(R2.id.iv)
    ImageView iv;
    @BindView(R2.id.recycler)
    RecyclerView recycler;
    @Autowired(name = "id")
    String shopId;
    @BindView(R2.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * A ViewStub can be inflated only once, so the inflated view is kept in noDataView;
     * noNetLayout1 and noNetView work the same way.
     */
    @BindView(R2.id.no_data_layout)
    ViewStub noDataLayout1;
    private View noDataView;
    @BindView(R2.id.no_net_layout)
    ViewStub noNetLayout1;
    private View noNetView;

    ShopCollectListAdapter adapter;

    private ProgresDialog progresDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerShopCollectListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.store_activity_shop_collect_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("收藏");
        // initView ends with an automatic refresh, so the first load starts from here.
        initView();
    }

    protected void initView() {
        progresDialog = new ProgresDialog(getActivityF());
        // Both placeholders are inflated up front and hidden, so later code only toggles their
        // visibility.
        noDataView = noDataLayout1.inflate();
        noNetView = noNetLayout1.inflate();
        ImageView noDataImage = (ImageView) noDataView.findViewById(R.id.iv_no_data);
        TextView noDataText = (TextView) noDataView.findViewById(R.id.tv_no_data);
        // Customizes the shared no-data layout with this screen's icon and text.
        noDataImage.setImageResource(R.drawable.icon_no_collect);
        noDataText.setText("暂无收藏记录");
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);

        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the no-network view retries from the first load, just like a pull-down.
                loadData(true);
            }
        });

        adapter = new ShopCollectListAdapter(R.layout.store_item_shop_collect_list);
        ArmsUtils.configRecyclerView(recycler, new LinearLayoutManager(getActivityF()));
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that VoidRepeatClickUtil counts as a fast double click are dropped, so one
                // tap opens one detail screen.
                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                    return;
                }
                // Reads the item from the outer adapter field, because the callback parameter with
                // the same name shadows it. The id is passed as a string together with 0.
                Utils.sA2ProductDetail(getActivityF(), "" + ShopCollectListActivity.this.adapter.getData().get(position).getId(), 0);
            }
        });
        // Shows the loading animation in iv.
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

        // Fires onRefresh, so the first page loads by the same path as a pull-down.
        smartRefreshLayout.autoRefresh();
    }

    /**
     * 加载收藏列表数据
     */
    private void loadData(boolean isRefresh) {
        // isRefresh is true for a pull-down or retry and false for load-more; the presenter
        // replies through loadCollectShopList.
        mPresenter.getCollectShopList(isRefresh);
    }

    @Override
    public void showLoading() {
        if (progresDialog != null) {
            progresDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Covers calls that arrive after the views are unbound; in that case the progress dialog
        // is left as it is.
        if (smartRefreshLayout == null) {
            return;
        }
        // Both animations are finished because the caller does not say whether a refresh or a
        // load-more ended.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (progresDialog != null) {
            progresDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void loadCollectShopList(boolean isNew, List<ShopListEntity> list) {
        // A new list replaces the data. Null or empty shows the no-data view; otherwise the view
        // is hidden and the no-more-data flag is reset so load-more works again.
        if (isNew) {
            adapter.setNewData(list);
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
            // On load-more, an empty or null page marks the end of the data, and a non-empty page
            // is appended to what is shown.
            if (list == null || list.size() == 0) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                adapter.addData(list);
            }
        }
    }

    @Override
    public void loadError() {

    }

    @Override
    public Activity getActivityF() {
        return this;
    }
}
