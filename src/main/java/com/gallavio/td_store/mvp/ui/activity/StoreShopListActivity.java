/*
 * Shows one shop's goods in a two-column staggered grid, paged through the presenter. initData
 * injects the route extras and then builds the list, so userId is set before anything reads it.
 * initView wires the adapter, the spacing and the refresh listeners, then starts an automatic
 * refresh. Every refresh or load-more hands the shop's user id to the presenter. The presenter
 * replies through loadStoreShopList with the same refresh flag, and through hideLoading to stop
 * the animations.
 */
package com.gallavio.td_store.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.gallavio.td_store.R;
import com.gallavio.td_store.R2;
import com.gallavio.td_store.di.component.DaggerStoreShopListComponent;
import com.gallavio.td_store.mvp.contract.StoreShopListContract;
import com.gallavio.td_store.mvp.presenter.StoreShopListPresenter;
import com.gallavio.td_store.mvp.ui.adapter.StoreShopListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import me.jessyan.armscomponent.commonres.adapter.GridSpaceItemDecoration;
import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.core.RouterHub;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;

/**
 * One shop's goods (the cart's shop header opens it; "id" is the shop's user id), two to a row,
 * with pull-to-refresh and load-more paging; a row opens the product detail.
 */
@Route(path = RouterHub.STORE_SHOP_LIST)
public class StoreShopListActivity extends MyBaseActivity<StoreShopListPresenter> implements StoreShopListContract.View {

    @BindView(R2.id.iv)
    ImageView iv;
    @BindView(R2.id.recycler)
    RecyclerView recycler;
    @BindView(R2.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Set by ARouter.inject in initData and null if the intent carried no "id". It is passed to
     * the presenter unchanged.
     */
    @Autowired(name = "id")
    String userId;

    /**
     * Created in initView; loadStoreShopList uses it without a null check, so no data may arrive
     * before initView runs.
     */
    StoreShopListAdapter adapter;

    /**
     * Created in initView; showLoading checks it for null because loading can be reported before
     * it exists.
     */
    private ProgresDialog progresDialog;

    /**
     * Builds this screen's Dagger component with the view and injects mPresenter, which loadData
     * needs.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStoreShopListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.store_activity_store_shop_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Has to precede initView, because its autoRefresh leads to loadData reading userId.
        ARouter.getInstance().inject(this);
        setTitle("店铺商品");
        initView();
    }

    /**
     * No-argument helper, separate from the framework's initView(Bundle) that returns the layout
     * id.
     */
    protected void initView() {
        progresDialog = new ProgresDialog(getActivityF());

        adapter = new StoreShopListAdapter(R.layout.store_item_store_shop_list);
        // Two columns, vertical scrolling; a staggered grid lets items of different heights pack
        // under each other.
        ArmsUtils.configRecyclerView(recycler, new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        //条目间距11dp
        GridSpaceItemDecoration decoration = new GridSpaceItemDecoration((int)
                DeviceUtils.dpToPixel(getActivityF(), 11), false);
        decoration.setStartFrom(0);
        decoration.setEndFromSize(0);
        recycler.addItemDecoration(decoration);
        recycler.setAdapter(adapter);

        // Shows the loading gif in iv.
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
        // autoRefresh fires the refresh listener above, so the first page arrives through
        // loadData(true) without a user pull.
        smartRefreshLayout.autoRefresh();
    }

    /**
     * Passes the refresh flag and the shop's user id to the presenter; no page number is kept in
     * this class.
     */
    private void loadData(boolean isRefresh) {
        mPresenter.getStoreShopList(isRefresh, userId);
    }

    @Override
    public void showLoading() {
        if (progresDialog != null) {
            progresDialog.show();
        }
    }

    /**
     * Ends both the refresh and the load-more animation, whichever was running. It returns early
     * once the views are unbound, so a late callback does not crash.
     */
    @Override
    public void hideLoading() {
        if (smartRefreshLayout == null) {
            return;
        }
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
    public void loadStoreShopList(boolean isRefresh, List<ShopListEntity> list) {
        // A refresh replaces the goods and allows paging again; an empty page ends the list.
        if (isRefresh) {
            // Guards against a result that arrives after the views were unbound.
            if (smartRefreshLayout == null) return;
            smartRefreshLayout.resetNoMoreData();
            adapter.setNewData(list);
        } else {
            // Example: a load-more returning 0 items calls finishLoadMoreWithNoMoreData, and
            // further pulls stop until a refresh calls resetNoMoreData. A refresh with an empty
            // list just empties the grid.
            if (list == null || list.size() == 0) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            adapter.addData(list);
        }
    }

    @Override
    public void loadError() {

    }

    /**
     * Gives the presenter and dialogs this Activity through the view contract.
     */
    @Override
    public Activity getActivityF() {
        return this;
    }
}
