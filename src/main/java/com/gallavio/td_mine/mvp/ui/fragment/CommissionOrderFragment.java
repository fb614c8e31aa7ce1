/*
 * Shows a paged list of commission orders, filtered by two single-choice dropdowns: one for order
 * status and one for settlement status. Each filter choice, pull-to-refresh, load-more, the retry
 * view and a "refresh_order" event all go through loadData, which passes the current status and
 * settleStatus strings to the presenter. The presenter answers through loadCommissionOrderList,
 * which replaces or appends adapter data. initData needs the bound views; it builds the dropdowns,
 * then the list, and only then requests the first page.
 */
package com.gallavio.td_mine.mvp.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.R2;
import com.gallavio.td_mine.di.component.DaggerCommissionOrderComponent;
import com.gallavio.td_mine.mvp.contract.CommissionOrderContract;
import com.gallavio.td_mine.mvp.presenter.CommissionOrderPresenter;
import com.gallavio.td_mine.mvp.ui.adapter.CommissionOrderListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fj.dropdownmenu.lib.concat.DropdownI;
import fj.dropdownmenu.lib.ion.ViewUtils;
import fj.dropdownmenu.lib.pojo.DropdownItemObject;
import fj.dropdownmenu.lib.utils.DropdownUtils;
import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.entity.mine.CommissionOrderListEntity;

import org.simple.eventbus.Subscriber;

import timber.log.Timber;

/**
 * Serves as the contract's view: the injected presenter fetches orders and calls back into this
 * fragment, while the two filter fields carry state from the dropdown callbacks into every
 * request.
 */
public class CommissionOrderFragment extends BaseFragment<CommissionOrderPresenter> implements CommissionOrderContract.View {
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
     * Both are inflated from their stubs in initRecyclerView; loadCommissionOrderList toggles
     * noDataView, so no response may be handled before that has run.
     */
    private View noDataView;
    private View noNetView;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    CommissionOrderListAdapter mAdapter;

    /**
     * Any post with the "refresh_order" tag reloads from the first page, keeping whatever filters
     * are currently chosen.
     */
    @Subscriber(tag = "refresh_order")
    public void refreshOrderInfo(Message msg) {
        loadData(true);
    }

    /**
     * The index goes into the arguments bundle under "id", which the framework keeps when it
     * recreates the fragment.
     */
    public static CommissionOrderFragment newInstance(int index) {
        CommissionOrderFragment fragment = new CommissionOrderFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("id", index);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Builds the Dagger component from the app-wide component, with this fragment as the contract
     * view, and injects mPresenter, mLayoutManager and mAdapter through the members injector.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCommissionOrderComponent
                .builder().appComponent(appComponent)
                .view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mine_fragment_commission_order, container, false);
    }

    @BindView(R2.id.btnType)
    DropdownButton btnType;
    @BindView(R2.id.btnRegion)
    DropdownButton btnRegion;

    @BindView(R2.id.lvType)
    DropdownColumnView lvType;
    @BindView(R2.id.lvRegion)
    DropdownColumnView lvRegion;

    @BindView(R2.id.mask)
    View mask;

    /**
     * Filled in initData so that each button sits at the same index as its column (btnType with
     * lvType, btnRegion with lvRegion); they must be filled before initDropDownView passes them to
     * DropdownUtils.
     */
    List<DropdownButton> buttons = new ArrayList<>();
    List<DropdownColumnView> columnViews = new ArrayList<>();

    private void initDropDownView() {
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        DropdownUtils.initFragment(getActivity(), this, buttons, columnViews, mask);
        ViewUtils.injectFragmentViews(this, buttons, columnViews, mask);

        // Pull-to-refresh and load-more are disabled while a dropdown is open
        DropdownUtils.setOnVisibilityListener(new DropdownUtils.OnVisibilityListener() {
            @Override
            public void show() {
                smartRefreshLayout.setEnableRefresh(false);
                smartRefreshLayout.setEnableLoadMore(false);
            }

            @Override
            public void hide() {
                smartRefreshLayout.setEnableRefresh(true);
                smartRefreshLayout.setEnableLoadMore(true);
            }
        });
    }

    List<DropdownItemObject> item1 = new ArrayList<>();
    List<DropdownItemObject> item2 = new ArrayList<>();

    /**
     * Null means no filter; otherwise it holds the chosen item's id as a decimal string, e.g.
     * picking the item with id 6 gives "6".
     */
    private String status;
    /**
     * Null means no filter; otherwise it holds "0" or "1", taken from the chosen item in item2.
     */
    private String settleStatus;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Clearing first stops a repeated initData from adding the same buttons, columns and items
        // a second time.
        buttons.clear();
        columnViews.clear();
        item1.clear();
        item2.clear();
        buttons.add(btnType);
        buttons.add(btnRegion);
        columnViews.add(lvType);
        columnViews.add(lvRegion);
        initDropDownView();

        // In this list -1 is a real status, so -2 marks the no-filter entry.
        item1.add(new DropdownItemObject(-2, "全部", "全部"));
        item1.add(new DropdownItemObject(1, "待支付", "待支付"));
        item1.add(new DropdownItemObject(2, "待确认", "待确认"));
        item1.add(new DropdownItemObject(6, "已支付-已付首款", "已支付-已付首款"));
        item1.add(new DropdownItemObject(3, "已支付", "已支付"));
        item1.add(new DropdownItemObject(4, "已完成", "已完成"));
        item1.add(new DropdownItemObject(5, "已评价", "已评价"));
        item1.add(new DropdownItemObject(-1, "已取消", "已取消"));

        // Here -1 marks the no-filter entry, which matches the check in lvType's callback.
        item2.add(new DropdownItemObject(-1, "全部", "全部"));
        item2.add(new DropdownItemObject(0, "待结算", "待结算"));
        item2.add(new DropdownItemObject(1, "已结算", "已结算"));

        // lvType shows item2 and therefore sets settleStatus, while lvRegion below shows item1 and
        // sets status.
        lvType.setSingleRow(new DropdownI.SingleRow() {
            @Override
            public void onSingleChanged(DropdownItemObject obj) {
                // Either branch leaves the button labelled with the chosen item's text.
                if (("全部").equals(obj.getText())) {
                    btnType.setText("全部");
                } else {
                    btnType.setText(obj.getText());
                }
                // Picking id -1 clears the settlement filter; picking id 1, for example, sends
                // "1".
                if (obj.getId() == -1) {
                    settleStatus = null;
                } else {
                    settleStatus = obj.getId() + "";
                }
                // Reloads from the first page, because the rows already shown were fetched under
                // the old filter.
                loadData(true);
            }
        }).setSingleRowList(item2, -1).setButton(btnType).show();


        lvRegion.setSingleRow(new DropdownI.SingleRow() {
            @Override
            public void onSingleChanged(DropdownItemObject obj) {
                if (("全部").equals(obj.getText())) {
                    btnRegion.setText("全部");
                } else {
                    btnRegion.setText(obj.getText());
                }

                // Only -2 clears the order filter; picking -1 sends the string "-1" as a real
                // status.
                if (obj.getId() == -2) {
                    status = null;
                } else {
                    status = obj.getId() + "";
                }
                loadData(true);
            }
        }).setSingleRowList(item1, -2).setButton(btnRegion).show();

        btnType.setText("结算状态");
        btnRegion.setText("订单状态");
        initRecyclerView();
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * isRefresh true fetches the first page, whose result replaces the list; false fetches the
     * next page, whose result is appended. Both send the filter fields as they are at the moment
     * of the call.
     */
    public void loadData(boolean isRefresh) {
        mPresenter.getCommissionOrderList(isRefresh, status, settleStatus);
    }

    private void initRecyclerView() {
        // A ViewStub can be inflated only once, so the returned views are kept in fields and are
        // only shown or hidden after this.
        noDataView = noDataLayout1.inflate();
        noNetView = noNetLayout1.inflate();
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
        // Tapping the no-network view retries from the first page.
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(true);
            }
        });
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        ImageUtil.loadGif(getActivity(), R.mipmap.public_icon_loading, iv);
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
        // The first request is sent last, after the stubs are inflated and the listeners are set,
        // because its callback touches noDataView and the refresh layout.
        loadData(true);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void showLoading() {
        Timber.tag(TAG).w("showLoading");
    }

    /**
     * Ends both the refresh and the load-more animation, whichever gesture started the request. It
     * returns early once the bindings are cleared and smartRefreshLayout is null.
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

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public Activity getActivityF() {
        return getActivity();
    }

    /**
     * On refresh the adapter takes the new list even when it is empty, the no-data view shows only
     * for a null or empty list, and resetNoMoreData lets load-more work again after an earlier end
     * of data. On load-more, a null or empty page marks the end of data, and a non-empty page is
     * appended.
     */
    @Override
    public void loadCommissionOrderList(boolean isRefresh, List<CommissionOrderListEntity> list) {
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
            } else {
                mAdapter.addData(list);
            }
        }
    }
}
