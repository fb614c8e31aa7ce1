/*
 * Shows two lists for the order identified by mallOrderId and lets the user approve or reject
 * entries. initData first injects mallOrderId, then builds both lists and asks the presenter for
 * their data. The view callbacks loadInventoryList and loadInventoryTopList replace the adapter
 * contents. An approve or reject tap opens a confirm dialog before calling isPass, and
 * isPassSuccess reloads both lists. A retry tap, or a return with request code 100 and RESULT_OK,
 * reloads them too.
 */
package com.gallavio.td_order.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.gallavio.td_order.R;
import com.gallavio.td_order.R2;
import com.gallavio.td_order.di.component.DaggerInventoryListComponent;
import com.gallavio.td_order.mvp.contract.InventoryListContract;
import com.gallavio.td_order.mvp.model.entity.InventoryListEntity;
import com.gallavio.td_order.mvp.model.entity.InventoryTopListEntity;
import com.gallavio.td_order.mvp.presenter.InventoryListPresenter;
import com.gallavio.td_order.mvp.ui.adapter.InventoryListAdapter;
import com.gallavio.td_order.mvp.ui.adapter.InventoryTopListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import timber.log.Timber;

/**
 * 清单列表
 */
@Route(path = "/order/InventoryListActivity")
public class InventoryListActivity extends MyBaseActivity<InventoryListPresenter> implements InventoryListContract.View {
    /**
     * Bound from the layout by ButterKnife; these view fields are null before binding and after
     * unbinding.
     */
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
     * Supplied by the Dagger component in setupActivityComponent; initRecyclerView relies on both
     * being set.
     */
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    InventoryListAdapter mAdapter;

    /**
     * Adapter for the nested list inside the header view, created here rather than injected.
     */
    private InventoryTopListAdapter mTopListAdapter;

    private View tvAdd;
    private View noDataView;
    private View noNetView;
    private RecyclerView recyclerViewTop;
    /**
     * Read from the intent only by the ARouter inject call in initData, so the field is null
     * before that call runs.
     */
    @Autowired(name = "mallOrderId")
    String mallOrderId;

    /**
     * Injects mPresenter, mLayoutManager and mAdapter. initData and every loadData call depend on
     * this having run first.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerInventoryListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.order_activity_inventory_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before loadData; otherwise both requests would go out with a null mallOrderId.
        ARouter.getInstance().inject(this);
        setTitle("清单");
        initRecyclerView();
        loadData(true);
    }

    /**
     * Sends two separate requests with the same order id. Each answer arrives through its own view
     * callback, so the two lists can fill in either order.
     */
    public void loadData(boolean isRefresh) {
        mPresenter.getInventoryList(isRefresh, mallOrderId);
        mPresenter.getInventoryTopList(isRefresh, mallOrderId);
    }

    /**
     * Each ViewStub can be inflated only once, so this method must run once per activity instance.
     * Both placeholder views start hidden.
     */
    private void initRecyclerView() {
        noDataView = noDataLayout1.inflate();
        noNetView = noNetLayout1.inflate();
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
        // Tapping the no-network placeholder retries both requests.
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(true);
            }
        });

        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        // The header is inflated with no parent. It holds the add button and a second
        // RecyclerView, and becomes the main adapter's header, so it scrolls together with the
        // main items.
        View view = View.inflate(getActivityF(), R.layout.order_layout_inventory_list_top, null);
        tvAdd = view.findViewById(R.id.tv_add);
        recyclerViewTop = view.findViewById(R.id.recyclerView);
        mAdapter.addHeaderView(view);
        mRecyclerView.setAdapter(mAdapter);

        mTopListAdapter = new InventoryTopListAdapter(R.layout.order_item_inventory_top_list);
        // The nested list gets its own vertical LinearLayoutManager; the injected layout manager
        // is already used by the main list.
        ArmsUtils.configRecyclerView(recyclerViewTop, new LinearLayoutManager(getActivityF()));
        recyclerViewTop.setAdapter(mTopListAdapter);

        //去掉刷新功能
        smartRefreshLayout.setEnableRefresh(false);
        // Neither pull-to-refresh nor load-more is offered, so the only reloads are the explicit
        // loadData calls.
        smartRefreshLayout.setEnableLoadMore(false);

        //加单按钮仅 identity_type 为 7 时可见
        if ("7".equals(DataHelper.getStringSF(getActivityF(), "identity_type"))) {
            tvAdd.setVisibility(View.VISIBLE);
        } else {
            tvAdd.setVisibility(View.GONE);
        }

        // The listener is set even when the button is hidden; a GONE view receives no taps.
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.sA2AddApply(getActivityF(), mallOrderId);
            }
        });

        // Both actions confirm first and then send the same item id to isPass with a code: "1" for
        // approve, "-1" for reject. Cancelling the dialog sends nothing.
        mAdapter.setOnItemClick(new InventoryListAdapter.OnItemClickListener() {
            @Override
            public void pass(int position, final String id) {
                ConfirmAlertDialog confirmAlertDialog = new ConfirmAlertDialog(getActivityF());
                confirmAlertDialog.setContent("确定操作？");
                confirmAlertDialog.setCancel("取消");
                confirmAlertDialog.setEnsure("确定");
                confirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                    @Override
                    public void ensure() {
                        mPresenter.isPass(id, "1");
                    }
                });
                confirmAlertDialog.show();
            }

            @Override
            public void noPass(int position, final String id) {
                ConfirmAlertDialog confirmAlertDialog = new ConfirmAlertDialog(getActivityF());
                confirmAlertDialog.setContent("确定操作？");
                confirmAlertDialog.setCancel("取消");
                confirmAlertDialog.setEnsure("确定");
                confirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                    @Override
                    public void ensure() {
                        mPresenter.isPass(id, "-1");
                    }
                });
                confirmAlertDialog.show();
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
        // smartRefreshLayout becomes null once the bindings are cleared, so a callback that
        // arrives after that returns here instead of crashing.
        if (smartRefreshLayout == null) return;
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    /**
     * 显示信息
     */
    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    /**
     * 跳转页面
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    /**
     * 杀死自己
     */
    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void loadInventoryTopList(boolean isRefresh, List<InventoryTopListEntity> inventoryTopList) {
        // isRefresh is ignored; each result replaces the whole top list.
        mTopListAdapter.setNewData(inventoryTopList);
    }

    @Override
    public void loadInventoryList(boolean isRefresh, List<InventoryListEntity> inventoryList) {
        // Replaces all rows, including after a reload, so the list is never appended to.
        mAdapter.setNewData(inventoryList);
    }

    @Override
    public void isPassSuccess(String type) {
        // The type is the code sent by the approve or reject dialog; any other value shows no
        // toast but still reloads.
        if ("1".equals(type)) {
            ToastUtil.showToast("通过成功");
        } else if ("-1".equals(type)) {
            ToastUtil.showToast("不通过成功");
        }
        loadData(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK reloads; for example, a cancelled return with code
        // 100 leaves the lists as they are.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            loadData(true);
        }
    }

    /**
     * Used as the Context for inflation, layout managers and dialogs throughout this screen.
     */
    @Override
    public Activity getActivityF() {
        return this;
    }
}
