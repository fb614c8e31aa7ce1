/*
 * Fragment that lists experts of one platform. setupFragmentComponent injects the presenter,
 * layout manager and adapter, initView inflates the layout and finds its views, and initData reads
 * the platform type, hooks up refresh and paging, then asks the presenter for the counts, the
 * fan-count ranges and the first page. The presenter answers through loadGeekStatis,
 * loadScreeningList and loadExpertList. The chosen range lives in minFansNumber and maxFansNumber,
 * and every loadData call sends it along with the type.
 */
package com.gallavio.td_expert.mvp.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_expert.R;
import com.gallavio.td_expert.di.component.DaggerExpertComponent;
import com.gallavio.td_expert.mvp.contract.ExpertContract;
import com.gallavio.td_expert.mvp.presenter.ExpertPresenter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.expert.ExpertListEntity;
import me.jessyan.armscomponent.commonsdk.entity.expert.ExpertStatisticsEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.ScreeningListEntity;

/**
 * Expert list of one platform (the "type" argument, as platformType: 1 抖音, 2 小红书): the
 * expert and order counts on top, a row of fan-count ranges to filter by, then the paged list.
 */
@Route(path = "/expert/ExpertFragment")
public class ExpertFragment extends BaseFragment<ExpertPresenter> implements ExpertContract.View {
    /**
     * Injected fields are package-private so the member injector can assign them directly.
     */
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    BaseQuickAdapter mAdapter;

    private TextView tvGeekNum;
    private TextView tvOrderNum;
    private LinearLayout llScreening;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView mRecyclerView;
    private View noDataView;

    /**
     * Platform from the "type" argument; it stays 0 when no arguments were set.
     */
    private int type;
    /**
     * Bounds of the chosen fan-count range, both null for "全部".
     */
    private String maxFansNumber;
    private String minFansNumber;

    /**
     * The only place the platform is put into the arguments; without it initData leaves type at 0.
     */
    public static ExpertFragment newInstance(int type) {
        ExpertFragment fragment = new ExpertFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Must run before initData, which relies on mPresenter, mLayoutManager and mAdapter being
        // set.
        DaggerExpertComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.expert_fragment_expert, container, false);
        tvGeekNum = view.findViewById(R.id.tv_geek_num);
        tvOrderNum = view.findViewById(R.id.tv_order_num);
        llScreening = view.findViewById(R.id.ll_screening);
        smartRefreshLayout = view.findViewById(R.id.smart);
        mRecyclerView = view.findViewById(R.id.mRecyclerView);
        // The stub is inflated once here, and the empty view then only toggles visibility;
        // inflating the same ViewStub again would throw, since it leaves the hierarchy on the
        // first inflate.
        noDataView = ((ViewStub) view.findViewById(R.id.no_data_layout1)).inflate();
        noDataView.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type");
        }
        // The layout manager is set before the adapter, and both listeners are in place before the
        // first load starts.
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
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
        // Three separate requests: type goes as text for the ranges and as an int for the list.
        mPresenter.getGeekStatis();
        mPresenter.getScreeningList(type + "");
        // First page with no range chosen, since both bounds are still null.
        loadData(true);
    }

    /**
     * true restarts from the first page and false asks for the next; both send the current bounds
     * and type.
     */
    public void loadData(boolean isRefresh) {
        mPresenter.getExpertList(isRefresh, null, maxFansNumber, minFansNumber, type);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // smartRefreshLayout is null until initView has run, so the guard turns an early call into
        // a no-op.
        if (smartRefreshLayout == null) {
            return;
        }
        // Both are finished because the caller does not say whether a refresh or a load-more was
        // running.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public Activity getActivityF() {
        return getActivity();
    }

    @Override
    public void loadExpertList(boolean isRefresh, List<ExpertListEntity> data) {
        // A refresh replaces the whole list. A non-empty result resets the no-more-data state so
        // paging works again after an earlier end. An empty refresh shows the empty view and
        // leaves that state as it is.
        if (isRefresh) {
            mAdapter.setNewData(data);
            if (data == null || data.size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                noDataView.setVisibility(View.GONE);
                smartRefreshLayout.resetNoMoreData();
            }
        } else if (data == null || data.size() == 0) {
            // A null or empty page while loading more marks the end; for example, 0 items back on
            // the third page stop any further load-more.
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mAdapter.addData(data);
        }
    }

    /**
     * One tag per fan-count range after a leading "全部"; tapping a tag selects it and reloads the
     * list with its bounds.
     */
    @Override
    public void loadScreeningList(List<ScreeningListEntity> data) {
        // Cleared first so a repeated response does not duplicate the tags.
        llScreening.removeAllViews();
        addScreeningTag("全部", null, null);
        if (data != null) {
            for (ScreeningListEntity entity : data) {
                addScreeningTag(entity.getTitle(), entity.getMinFansNumber() + "", entity.getMaxFansNumber() + "");
            }
        }
        // Child 0 is always the "全部" tag added above, so it exists even when data is null.
        llScreening.getChildAt(0).setSelected(true);
    }

    private void addScreeningTag(String title, String min, String max) {
        // Inflated against the parent for its layout params but not attached; addView below
        // appends it at the end.
        TextView tag = (TextView) LayoutInflater.from(getActivityF()).inflate(R.layout.expert_item_comment_tag, llScreening, false);
        tag.setText(title);
        tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the tapped tag stays selected; every other child is cleared.
                for (int i = 0; i < llScreening.getChildCount(); i++) {
                    llScreening.getChildAt(i).setSelected(llScreening.getChildAt(i) == v);
                }
                // The bounds are set before loadData, which reads them; the "全部" tag sets both to
                // null.
                minFansNumber = min;
                maxFansNumber = max;
                loadData(true);
            }
        });
        llScreening.addView(tag);
    }

    @Override
    public void loadGeekStatis(ExpertStatisticsEntity data) {
        // A null result leaves the counts showing as they were.
        if (data == null) {
            return;
        }
        tvGeekNum.setText("入驻达人 " + data.getGeekNum());
        tvOrderNum.setText("成交订单 " + data.getOrderNum());
    }
}
