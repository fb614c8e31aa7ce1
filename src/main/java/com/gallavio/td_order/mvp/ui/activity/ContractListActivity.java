/*
 * Shows a paged contract list for an order, opened by ARouter at /order/ContractListActivity with
 * the order id and a type taken from the route extras. initData injects those extras and hooks up
 * the list, pull-to-refresh and load-more. All three feed loadData, which calls getContractList2
 * on the presenter when type is 2 and getContractList with the order id otherwise. The presenter
 * answers through loadContractList, which replaces or appends items and toggles the empty view,
 * and through loadContractSignPageUrl, which opens the signing page. The back key and the toolbar
 * back button both post a store_refresh_order_list event before finishing.
 */
package com.gallavio.td_order.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_order.R;
import com.gallavio.td_order.di.component.DaggerContractListComponent;
import com.gallavio.td_order.mvp.contract.ContractListContract;
import com.gallavio.td_order.mvp.presenter.ContractListPresenter;
import com.gallavio.td_order.mvp.ui.adapter.ContractListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.entity.order.ContractListEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * 合同列表
 */
@Route(path = "/order/ContractListActivity")
public class ContractListActivity extends MyBaseActivity<ContractListPresenter> implements ContractListContract.View {
    /**
     * Set from the route extra mallOrderId by ARouter inject in initData, and passed to the
     * presenter only when type is not 2.
     */
    @Autowired(name = "mallOrderId")
    String mallOrderId;//订单id
    /**
     * Chooses the loader. A value of 2 calls getContractList2, which takes no order id, and any
     * other value calls getContractList with mallOrderId.
     */
    @Autowired(name = "type")
    int type;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Injected by the activity's Dagger component and handed to ArmsUtils.configRecyclerView in
     * initRecyclerView.
     */
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    ContractListAdapter mAdapter;
    @BindView(R.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.iv)
    ImageView iv;

    /**
     * Both are inflated once from the ViewStubs in initRecyclerView. loadContractList toggles
     * noDataView, and tapping noNetView reloads the first page.
     */
    private View noNetView, noDataView;
    @BindView(R.id.no_net_layout1)
    ViewStub noNetLayout1;
    @BindView(R.id.no_data_layout1)
    ViewStub noDataLayout1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects mPresenter,
        // mLayoutManager and mAdapter, which initData and loadData use.
        DaggerContractListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.order_activity_contract_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Fills mallOrderId and type from the route extras, so it has to run before loadData reads
        // them.
        ARouter.getInstance().inject(this);
        setTitle("合同");
        // Inflates the stubs and registers the listeners before the adapter is attached and the
        // first load starts.
        initRecyclerView();
        mRecyclerView.setAdapter(mAdapter);

        loadData(true);

    }
    /**
     * isRefresh is true for the first load, pull-to-refresh, resume and a tap on the no-network
     * view, and false only for load-more.
     */
    public void loadData(boolean isRefresh) {
        if(type==2){
            mPresenter.getContractList2(isRefresh);
        }else{
            mPresenter.getContractList(isRefresh,mallOrderId);

        }

    }
    @Override
    public Activity getActivityF() {
        return this;
    }

    private void initRecyclerView() {
        // A ViewStub can be inflated only once, so initRecyclerView must not run twice on one
        // activity. Both views start hidden.
        noDataView = noDataLayout1.inflate();
        noNetView = noNetLayout1.inflate();
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(true);
            }
        });

        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        // Loads the loading GIF resource into iv.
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

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores a tap that comes too soon after the previous one, so a double tap does
                // not request the signing page twice.
                if(VoidRepeatClickUtil.isFastDoubleClick()) {
                    return;
                }
                ContractListEntity contractListEntity = mAdapter.getData().get(position);
                // A status of "0" gets a toast asking the user to wait for sales staff to generate
                // the contract. Any other status, including null, asks the presenter for the
                // signing page URL of that contract id.
                if("0".equals(contractListEntity.getStatus())){

                    ToastUtil.showToast("请等待销售人员生成合同");
                }else{
                    mPresenter.getContractSignPageUrl(contractListEntity.getContractId());
                }
            }
        });
    }

    @Override
    public void showLoading() {
        Timber.tag(TAG).w("showLoading");
    }
    /**
     * Finishing both refresh and load-more stops whichever indicator is running. The null check
     * covers a call that arrives after unbind has cleared the view fields.
     */
    @Override
    public void hideLoading() {
        Timber.tag(TAG).w("hideLoading");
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

    /**
     * On refresh the adapter data is replaced. A null or empty list shows noDataView. Otherwise
     * noDataView is hidden and the no-more-data state is reset, so load-more works again. On
     * load-more, a null or empty page calls finishLoadMoreWithNoMoreData and keeps the data;
     * otherwise the items are appended. For example, a load-more that returns 0 items disables
     * further loading until a refresh returns items.
     */
    @Override
    public void loadContractList(boolean isRefresh, List<ContractListEntity> contractListEntities) {
        if (isRefresh) {
            mAdapter.setNewData(contractListEntities);
            if (contractListEntities == null || contractListEntities.size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                noDataView.setVisibility(View.GONE);
                if (smartRefreshLayout == null) {
                    return;
                }
                smartRefreshLayout.resetNoMoreData();
            }
        } else {
            if (contractListEntities == null || contractListEntities.size() == 0) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                return;
            }
            mAdapter.addData(contractListEntities);

        }
    }

    @Override
    public void loadContractSignPageUrl(String url) {
        // Opens the signing URL through Utils.sA2WebViewActivity with an empty title.
        Utils.sA2WebViewActivity(getActivityF(),"",url);

    }

    /**
     * Runs after initData on first start and on every return to the screen, such as from the
     * signing page, so the first page is fetched again each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadData(true);
    }

    @Override
    public void onBackPressed() {
        // Posts an empty Message tagged store_refresh_order_list so subscribers to that tag can
        // reload the order list. It then finishes without calling super.onBackPressed.
        EventBus.getDefault().post(Message.obtain(), "store_refresh_order_list");
        finish();
    }

    /**
     * Sends the same refresh event as the back key before closing.
     */
    @OnClick({R.id.public_toolbar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.public_toolbar_back: {
                EventBus.getDefault().post(Message.obtain(), "store_refresh_order_list");
                finish();
            }
            break;
        }
    }
}
