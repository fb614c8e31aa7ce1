/*
 * Shows the invoice records as a pull-to-refresh, pageable list of InvoiceListEntity items loaded
 * through InvoiceListPresenter, with placeholder views for no data and for no network.
 * setupFragmentComponent first injects the presenter, layout manager and adapter, and initData
 * then wires the views and starts a first refresh. A refresh, a load-more, a retry tap or a tagged
 * event all call loadData, and the presenter answers through loadInvoiceListSuccess and
 * hideLoading. loadInvoiceListSuccess replaces or appends the adapter data and toggles the empty
 * placeholder.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.R2;
import com.gallavio.td_mine.di.component.DaggerInvoiceListComponent;
import com.gallavio.td_mine.mvp.contract.InvoiceListContract;
import com.gallavio.td_mine.mvp.model.entity.InvoiceListEntity;
import com.gallavio.td_mine.mvp.presenter.InvoiceListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;

import org.simple.eventbus.Subscriber;

import timber.log.Timber;

/**
 * 发票记录fragment
 */
public class InvoiceListFragment extends BaseFragment<InvoiceListPresenter> implements InvoiceListContract.View {

    /**
     * Keeps the Unbinder from ButterKnife.bind; unbinding it nulls the view fields below.
     */
    private Unbinder unbinder;

    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R2.id.smart)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R2.id.iv)
    ImageView iv;

    /**
     * Must be injected before initData, because initRecyclerView passes it to
     * ArmsUtils.configRecyclerView.
     */
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    /**
     * Receives both replacement lists and appended pages; it must be injected before initData
     * calls setAdapter.
     */
    @Inject
    BaseQuickAdapter mAdapter;


    /**
     * Each stub can be inflated only once, so the inflated roots are kept in noNetView and
     * noDataView.
     */
    @BindView(R2.id.no_net_layout1)
    ViewStub noNetLayout1;

    @BindView(R2.id.no_data_layout1)
    ViewStub noDataLayout1;

    /**
     * Inflated once in initRecyclerView; noDataView shows an empty refresh result, and noNetView
     * retries a refresh when tapped.
     */
    private View noNetView;
    private View noDataView;

    private ProgresDialog progresDialog;

    /**
     * Reacts to an EventBus event tagged "refresh_invoice_info" by reloading the list as a
     * refresh; the message content is not read.
     */
    @Subscriber(tag ="refresh_invoice_info" )
    public void refreshInfo(Message mesage) {
        loadData(true);
    }


    public static InvoiceListFragment newInstance() {
        return new InvoiceListFragment();
    }

    /**
     * Builds the component from the app component and this view, and inject(this) sets mPresenter,
     * mLayoutManager and mAdapter; this must finish before initData, since initRecyclerView and
     * loadData use those fields.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerInvoiceListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    /**
     * The layout must supply every id the ViewBinding looks up, or binding in onCreateView throws.
     */
    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.mine_fragment_invoice_list, container, false);
    }


    /**
     * Depends on the bound views and the injected fields; the first loadData(true) in
     * initRecyclerView is issued before setAdapter, and its results still land in mAdapter.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        progresDialog = new ProgresDialog(getActivity());
        initRecyclerView();
        mRecyclerView.setAdapter(mAdapter);
    }
    /**
     * isRefresh true requests a refresh and false the next page; loadInvoiceListSuccess later uses
     * the same flag to replace or append.
     */
    public void loadData(boolean isRefresh) {
        mPresenter.getInvoiceList(isRefresh);
    }

    /**
     * Calling this twice would throw, because ViewStub.inflate fails once the stub has replaced
     * itself; both placeholders begin hidden.
     */
    private void initRecyclerView() {
        //初始化没有占位图
        noDataView = noDataLayout1.inflate();
        noNetView = noNetLayout1.inflate();
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
        // A tap on the no-network placeholder retries with a refresh.
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(true);
            }
        });

        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        ImageUtil.loadGif(getActivity(), R.mipmap.public_icon_loading,iv);
        // A pull down triggers loadData(true) and a pull up triggers loadData(false); the layout
        // stays busy until hideLoading finishes both.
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
        // The first load starts immediately after wiring, so no user gesture is needed to fill the
        // list.
        loadData(true);
    }

    @Override
    public void showMessage(@NonNull String result) {

    }

    /**
     * Logs only; the refresh header and footer show progress.
     */
    @Override
    public void showLoading() {
        Timber.tag(TAG).w("showLoading");
    }

    /**
     * Finishes both refresh and load-more, so it works whichever request ended; it returns early
     * if unbind has already nulled smartRefreshLayout.
     */
    @Override
    public void hideLoading() {
        Timber.tag(TAG).w("hideLoading");
        if (this.smartRefreshLayout == null) {
            return;
        }
        this.smartRefreshLayout.finishRefresh();
        this.smartRefreshLayout.finishLoadMore();
    }

    /**
     * Binds fields on the root returned by super.onCreateView, so initData can use them
     * afterwards.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Hands the host activity to the presenter; this is null while the fragment is detached.
     */
    @Override
    public Activity getActivityF() {
        return getActivity();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Example: a refresh returning 3 invoices replaces the list, hides the empty view and resets
     * no-more-data; a refresh returning 0 or null shows the empty view; a load-more returning 0
     * marks the end; a load-more returning 2 appends them.
     */
    @Override
    public void loadInvoiceListSuccess(boolean isRefresh, List<InvoiceListEntity> invoiceListEntitieskList) {
        if (isRefresh) {
            mAdapter.setNewData(invoiceListEntitieskList);
            //刷新数据显示空view
            if (invoiceListEntitieskList != null && invoiceListEntitieskList.size() != 0) {
                noDataView.setVisibility(View.GONE);
                if (smartRefreshLayout == null) {
                    return;
                }
                // Undoes an earlier finishLoadMoreWithNoMoreData so that pull-up paging works
                // again after a refresh with data.
                smartRefreshLayout.resetNoMoreData();
            } else {
                noDataView.setVisibility(View.VISIBLE);
            }
        } else {
            if (invoiceListEntitieskList == null || invoiceListEntitieskList.size() == 0) {
                // An empty page ends paging: the footer switches to its no-more state and
                // load-more stops until resetNoMoreData is called.
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mAdapter.addData(invoiceListEntitieskList);
            }
        }
    }

}
