/*
 * Shows the commission mall's product list with pull-to-refresh and paging. setupFragmentComponent
 * has Dagger fill in the presenter, adapter and layout manager. initData then configures the list,
 * inflates the empty-state stubs, starts the loading gif, hooks refresh and load-more to loadData
 * and requests the first load. loadData only forwards to the presenter, and results come back
 * through loadCommissionMallList, which replaces the list on a refresh and appends on load-more.
 * hideLoading stops both indicators, and a "refresh_order" event reloads the list.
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
import com.gallavio.td_mine.di.component.DaggerCommissionMallComponent;
import com.gallavio.td_mine.mvp.contract.CommissionMallContract;
import com.gallavio.td_mine.mvp.presenter.CommissionMallPresenter;
import com.gallavio.td_mine.mvp.ui.adapter.CommissionMallListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;

import org.simple.eventbus.Subscriber;

import timber.log.Timber;

/**
 * 分销商城
 */
public class CommissionMallFragment extends BaseFragment<CommissionMallPresenter> implements CommissionMallContract.View {
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.no_data_layout1)
    ViewStub noDataLayout1;
    @BindView(R2.id.no_net_layout1)
    ViewStub noNetLayout1;
    @BindView(R2.id.iv)
    ImageView iv;
    /**
     * Inflated once from the stubs in initRecyclerView and null before that;
     * loadCommissionMallList toggles noDataView.
     */
    private View noDataView;
    private View noNetView;

    @Inject
    CommissionMallListAdapter mAdapter;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;

    private Unbinder unbinder;


    /**
     * 刷新数据
     *
     * @param message
     */
    @Subscriber(tag = "refresh_order")
    public void refreshOrderInfo(Message message) {
        // Passing true asks for a full refresh, so the result replaces the shown list instead of
        // being appended to it.
        loadData(true);
    }

    /**
     * 根据id创建fragment
     *
     * @param id
     * @return
     */
    public static CommissionMallFragment newInstance(int id) {
        CommissionMallFragment fragment = new CommissionMallFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCommissionMallComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mine_fragment_commission_mall, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRecyclerView();
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 加载商品列表
     * @param reFresh
     */
    public void loadData(boolean reFresh) {
        mPresenter.getCommissionMallList(reFresh);
    }

    private void initRecyclerView() {
        // A ViewStub can be inflated only once, so initRecyclerView must run a single time per
        // view; both views start hidden.
        noDataView = noDataLayout1.inflate();
        noNetView = noNetLayout1.inflate();
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
        // Tapping the no-network view retries with a full refresh.
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadData(true);

            }
        });
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        // gif格式展示
        ImageUtil.loadGif(getActivity(), R.mipmap.public_icon_loading, iv);
        // Pull-down maps to loadData(true) and pull-up to loadData(false); the flag decides in
        // loadCommissionMallList whether a result replaces or extends the adapter data.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                loadData(true);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadData(false);
            }
        });
        // Starts the first load without waiting for a pull gesture.
        loadData(true);
    }

    @Override
    public void showLoading() {
        Timber.tag(TAG).w("showLoading");
    }

    @Override
    public void hideLoading() {
        Timber.tag(TAG).w("hideLoading");
        // The layout field is null after unbind, so a late call returns without touching it.
        if (smartRefreshLayout == null) {
            return;
        }
        // Both indicators are finished because this method does not know which gesture started the
        // request.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public Activity getActivityF() {
        return getActivity();
    }


    /**
     * 展示分销商城的商品获取
     *
     * @param reFresh
     * @param shopListEntities
     */
    @Override
    public void loadCommissionMallList(boolean reFresh, List<ShopListEntity> shopListEntities) {
        // A refresh replaces the adapter data even with an empty or null list, clearing old items.
        // The no-data view appears for 0 items and is hidden otherwise.
        if (reFresh) {
            mAdapter.setNewData(shopListEntities);
            if (shopListEntities == null || shopListEntities.size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                noDataView.setVisibility(View.GONE);
                if (smartRefreshLayout == null) {
                    return;
                }
                // Clears a no-more-data state left by an earlier load-more, so paging works again
                // after a refresh.
                smartRefreshLayout.resetNoMoreData();
            }
        } else {
            // An empty or null page on load-more marks the end of the list and leaves the adapter
            // unchanged; a non-empty page is appended to what is shown.
            if (shopListEntities == null || shopListEntities.size() == 0) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            mAdapter.addData(shopListEntities);
        }
    }
}
