/*
 * Shows a paged list of commission records for one user, with a summary line of order count and
 * total amount, and an optional settlement date range. setupActivityComponent has Dagger fill in
 * the presenter, layout manager and adapter. initData then reads userId from the Intent, builds
 * the empty-state views and listeners, and requests the first page. Every request goes through
 * loadData, which hands the current beginDate, endDate and userId to the presenter. Results come
 * back through loadGroupCommissiondList and hideLoading. Pull-to-refresh, a tap on the no-network
 * view and a date pick each reload from the first page, while load-more appends.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.timepicker.widget.DateScrollerDialog;
import com.example.timepicker.widget.data.Type;
import com.example.timepicker.widget.listener.OnDateSetListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.R2;
import com.gallavio.td_mine.di.component.DaggerGroupCommissionComponent;
import com.gallavio.td_mine.mvp.contract.GroupCommissionContract;
import com.gallavio.td_mine.mvp.model.entity.GroupCommissionListEntity;
import com.gallavio.td_mine.mvp.presenter.GroupCommissionPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.utils.DateUtils;

import timber.log.Timber;

@Route(path = "/mine/GroupCommissionActivity")
public class GroupCommissionActivity extends MyBaseActivity<GroupCommissionPresenter> implements GroupCommissionContract.View {

    @Autowired(name = "userId")
    String userId;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    BaseQuickAdapter mAdapter;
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
    private View noNetView;
    private View noDataView;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_group_commission)
    TextView tvGroupCommission;
    /**
     * mLastTime and mLastFinishTime are set once, when the activity is created, and are not
     * changed in this class. They only seed the start and end shown in the date dialog.
     */
    private long mLastTime = System.currentTimeMillis();
    private long mLastFinishTime = System.currentTimeMillis();
    /**
     * beginDate and endDate are null until a range is picked, and again after a reset. loadData
     * passes them to the presenter exactly as they are.
     */
    private String beginDate;
    private String endDate;
    /**
     * 前后50年
     */
    private static final long FIFTY_YEARS = 50L * 365 * 1000 * 60 * 60 * 24L;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGroupCommissionComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_group_commission;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // This must run before initRecyclerView, because that method ends with loadData(true),
        // which reads userId.
        ARouter.getInstance().inject(this);
        setTitle("团购佣金");
        initRecyclerView();
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(mAdapter);
    }


    /**
     * The isNewData flag goes to the presenter and comes back in loadGroupCommissiondList. There,
     * true replaces the list and false appends a page.
     */
    public void loadData(boolean isNewData) {
        mPresenter.getGroupCommissiondList(isNewData, beginDate, endDate, userId);
    }

    private void initRecyclerView() {
        // A ViewStub can be inflated only once; a second inflate throws IllegalStateException. So
        // this setup must run exactly once per activity. Both views start hidden.
        noDataView = noDataLayout1.inflate();
        noNetView = noNetLayout1.inflate();
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
        // Tapping the no-network view retries from the first page with the current date filter.
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadData(true);
            }
        });
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        ImageUtil.loadGif(getActivityF(), R.mipmap.public_icon_loading, iv);
        // A pull-down refresh restarts from the first page. Load-more asks for the next page, and
        // the result is appended.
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
        loadData(true);
    }


    @Override
    public void showLoading() {
        // Only logs. The refresh layout's own indicators show progress instead of a dialog.
        Timber.tag(TAG).w("showLoading");
    }

    @Override
    public void hideLoading() {
        Timber.tag(TAG).w("hideLoading");
        // ButterKnife's unbind sets smartRefreshLayout to null. A presenter callback that arrives
        // after that returns here instead of throwing.
        if (smartRefreshLayout == null) {
            return;
        }
        // Both indicators are finished, so whichever gesture started the request stops spinning.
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
    public void loadGroupCommissiondList(boolean isNewData, List<GroupCommissionListEntity> list, String countNum, String totalMoney) {

        // The span offsets depend on this exact text. "团购佣金 " is 5 characters, so countNum starts
        // at index 5. " 单，合计 " is 6 characters, so totalMoney starts at 11 + countNum.length().
        // Example: countNum "12" and totalMoney "3.50" give spans 5–7 and 13–17. Both arguments
        // must be non-null, because their lengths are read.
        String text = "团购佣金 " + countNum + " 单，合计 " + totalMoney + " 元";
        SpannableStringBuilder valueSSB = new SpannableStringBuilder(text);
        valueSSB.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.public_color_F3474A)),
                5, 5 + countNum.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        valueSSB.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.public_color_F3474A)),
                11 + countNum.length(), 11 + countNum.length() + totalMoney.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvGroupCommission.setText(valueSSB);
        if (isNewData) {
            // A first-page result replaces the adapter data, and an empty or null result shows the
            // no-data view.
            mAdapter.setNewData(list);
            if (list == null || list.size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                noDataView.setVisibility(View.GONE);
                // This return comes after setNewData and the no-data toggle, so those still apply
                // when the views are already unbound.
                if (smartRefreshLayout == null) {
                    return;
                }
                // resetNoMoreData turns load-more back on if an earlier empty page had switched it
                // off.
                smartRefreshLayout.resetNoMoreData();

            }
        } else {
            if (list == null || list.size() == 0) {
                // An empty next page marks the end of the list. Load-more stays off until a later
                // non-empty first page calls resetNoMoreData.
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mAdapter.addData(list);
            }
        }
    }

    /**
     * Builds a year-month-day range dialog limited to about 50 years either side of now. Its
     * callback sets or clears the date filter and then reloads.
     */
    public void showDate() {

        DateScrollerDialog dialog = new DateScrollerDialog
                .Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setTitleStringId("请选择日期")
                .setMinMilliseconds(System.currentTimeMillis() - FIFTY_YEARS)
                .setMaxMilliseconds(System.currentTimeMillis() + FIFTY_YEARS)
                .setCurMilliseconds(mLastTime, mLastFinishTime)
                .setCallback(new OnDateSetListener() {
                    @Override
                    public void onDateSet(DateScrollerDialog timePickerView, long startMinute, long endMinute) {
                        // A zero start or end is treated as a cleared range. The filter drops back
                        // to null and the label returns to "结算日期".
                        if (startMinute == 0L || endMinute == 0L) {
                            beginDate = null;
                            endDate = null;
                            tvTime.setText("结算日期");
                        } else {
                            // Both ends are formatted with "yyyy-MM-dd" and shown as "begin~end".
                            // The same strings are sent to the presenter.
                            beginDate = DateUtils.formatLongToTimeStr(startMinute, "yyyy-MM-dd");
                            endDate = DateUtils.formatLongToTimeStr(endMinute, "yyyy-MM-dd");
                            tvTime.setText(beginDate + "~" + endDate);
                        }
                        // A changed filter always reloads from the first page, whether it was set
                        // or cleared.
                        loadData(true);
                    }
                })
                .setReset(true)
                .build();

        if (dialog != null) {
            if (!dialog.isAdded()) {
                dialog.show(getSupportFragmentManager(), "year_month_day");
            }
        }
    }

    @Override
    public Activity getActivityF() {
        return this;
    }

    /**
     * ButterKnife attaches this handler to the ll_time view in the binding class, behind a
     * debouncing click listener.
     */
    @OnClick(R2.id.ll_time)
    public void onViewClicked(View couponTypeView) {
        if (couponTypeView.getId() == R.id.ll_time) {
            showDate();
        }
    }
}
