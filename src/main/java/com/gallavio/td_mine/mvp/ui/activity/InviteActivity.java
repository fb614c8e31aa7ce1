/*
 * Shows a paged list of invited entries and a count of successful invites; both are fetched by
 * InvitePresenter and arrive through loadInvitedList and loadInvitedStatis. Dagger supplies the
 * layout manager and adapter, and ButterKnife binds the views. The picker dialogs store an
 * identity filter and a date range in fields, and each change calls loadData(true), which sends
 * the list and count requests together with the current filters. Pull-down refresh is turned off,
 * so further list pages come only from the load-more footer.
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.timepicker.widget.DateScrollerDialog;
import com.example.timepicker.widget.data.Type;
import com.example.timepicker.widget.listener.OnDateSetListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.R2;
import com.gallavio.td_mine.di.component.DaggerInviteComponent;
import com.gallavio.td_mine.mvp.contract.InviteContract;
import com.gallavio.td_mine.mvp.model.entity.InviteListEntity;
import com.gallavio.td_mine.mvp.model.entity.InvitedStatisEntity;
import com.gallavio.td_mine.mvp.presenter.InvitePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.services.ShowSharePopupUtil;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.utils.DateUtils;

import timber.log.Timber;

/**
 * 我的->我的邀请数据
 */
@Route(path = "/mine/InviteActivity")
public class InviteActivity extends MyBaseActivity<InvitePresenter> implements InviteContract.View {

    /**
     * Supplied by DaggerInviteComponent and applied to mRecyclerView in initRecyclerView.
     */
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @BindView(R2.id.iv)
    ImageView iv;
    @BindView(R2.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(2131427926)
    RecyclerView mRecyclerView;
    @BindView(R2.id.iv_code)
    ImageView ivCode;
    @BindView(R2.id.tv_code)
    TextView tvCode;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.no_data_layout1)
    ViewStub noDataLayout1;
    @BindView(R2.id.no_net_layout1)
    ViewStub noNetLayout1;
    @BindView(R2.id.tv_screen)
    TextView tvScreen;
    @BindView(R2.id.tv_invite_num)
    TextView tvInviteNum;
    @BindView(R2.id.tv_invite)
    View tvInvite;
    @BindView(R2.id.tv_share)
    View tvShare;
    @BindView(R2.id.tv_share_num)
    View tvShareNum;
    /**
     * Injected adapter. loadInvitedList replaces its data on a refresh and appends to it on
     * load-more.
     */
    @Inject
    BaseQuickAdapter mAdapter;

    private ShowSharePopupUtil mShowSharePopupUtil;

    private View noNetView;
    private View noDataView;
    /**
     * Labels for the identity picker. The index the picker reports is looked up in this list.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    /**
     * Identity filter sent to the presenter: "1", "3", "0", or null for all, as set in
     * showOptionsPicker.
     */
    private String identityType;
    /**
     * Date filter bounds in yyyy-MM-dd form; both are null when no range is chosen.
     */
    private String beginDate;
    private String endDate;

    /**
     * Initial start and end for the date picker. They are only read, never updated, so the dialog
     * always opens at the moment the activity was created, not at the last choice.
     */
    private long mLastTime = System.currentTimeMillis();
    private long mLastFinishTime = System.currentTimeMillis();
    /**
     * Roughly 50 years of 365 days in milliseconds; it sets how far the date picker can go back
     * or forward.
     */
    private static final long FIFTY_YEARS = 1576800000000L;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerInviteComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_invite;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The share helper is looked up by route path and cast; tv_invite clicks use it.
        mShowSharePopupUtil = (ShowSharePopupUtil) ARouter.getInstance().build("/service/showSharePopup").navigation();
        setTitle("我的邀请数据");
        tvShare.setVisibility(View.GONE);
        tvShareNum.setVisibility(View.GONE);
        // initRecyclerView already sends the first requests, before the adapter is attached two
        // lines below.
        initRecyclerView();
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Sends both requests with the current filters. isRefresh reaches only the list request; the
     * count is requested again on every call, load-more included.
     */
    public void loadData(boolean isRefresh) {
        mPresenter.getInvitedList(isRefresh, beginDate, endDate, identityType);
        mPresenter.getInvitedStatis(beginDate, endDate, identityType);
    }

    private void initRecyclerView() {
        // Each stub is inflated once here and only shown or hidden afterwards; a tap on the
        // no-network view reloads from the first page.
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
        ImageUtil.loadGif(getActivityF(), R.mipmap.public_icon_loading, iv);

        // This listener is registered, but pull-down refresh is disabled a few lines below.
        // First-page loads therefore come from the filters, the no-network view and the initial
        // call.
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
        smartRefreshLayout.setEnableRefresh(false);
        loadData(true);
    }

    @Override
    public void showLoading() {
        Timber.tag(TAG).w("showLoading");
    }

    /**
     * Ends both the refresh and the load-more animation, whichever was running; the null check
     * covers a call after the views were unbound.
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
     * Refresh results replace the adapter data. An empty result shows the no-data view; otherwise
     * that view is hidden and load-more is turned back on. Load-more results are appended, and an
     * empty page marks the footer as having no more data.
     */
    @Override
    public void loadInvitedList(boolean isRefresh, List<InviteListEntity> list) {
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
            } else {
                mAdapter.addData(list);
            }
        }
    }

    @Override
    public void loadInvitedStatis(InvitedStatisEntity entity) {
        if (entity == null) {
            return;
        }

        String invitedNum = entity.getInvitedNum();
        int invitedNumLength = entity.getInvitedNum().length();

        String text = "成功邀请 " + invitedNum + " 人";
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // The span starts at 5 because "成功邀请 " is four characters plus a space. With invitedNum
        // "12" the text is "成功邀请 12 人", and characters 5 to 7 cover exactly "12", coloured with
        // public_color_F3474A.
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.public_color_F3474A)), 5, 5 + invitedNumLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvInviteNum.setText(builder);
    }

    private void showOptionsPicker() {
        // The labels are cleared before being added, so opening the picker again does not
        // duplicate them.
        options1Items.clear();
        options1Items.add("全部");
        options1Items.add("商家");
        options1Items.add("达人");
        options1Items.add("游客");

        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivityF(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is mapped back to its label and then to identityType: 商家 gives "1", 达人
                // "3", 游客 "0" and 全部 null. tvScreen shows the chosen label.
                if ("商家".equals(options1Items.get(options1))) {
                    identityType = "1";
                    tvScreen.setText("商家");
                } else if ("达人".equals(options1Items.get(options1))) {
                    identityType = "3";
                    tvScreen.setText("达人");
                } else if ("游客".equals(options1Items.get(options1))) {
                    identityType = "0";
                    tvScreen.setText("游客");
                } else if ("全部".equals(options1Items.get(options1))) {
                    identityType = null;
                    tvScreen.setText("全部");
                }
                // Any selection reloads from the first page, even if the same filter is picked
                // again.
                loadData(true);
            }
        }).build();
        pvOptions.setPicker(options1Items);
        pvOptions.show();
    }

    public void showDate() {
        // The selectable range runs FIFTY_YEARS on either side of the current time.
        DateScrollerDialog dialog = new DateScrollerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setTitleStringId("请选择日期")
                .setMinMilliseconds(System.currentTimeMillis() - FIFTY_YEARS)
                .setMaxMilliseconds(System.currentTimeMillis() + FIFTY_YEARS)
                .setCurMilliseconds(mLastTime, mLastFinishTime)
                .setCallback(new OnDateSetListener() {
                    @Override
                    public void onDateSet(DateScrollerDialog timePickerView, long startLong, long endLong) {
                        if (startLong == 0 || endLong == 0) {
                            //代表清空
                            beginDate = null;
                            endDate = null;
                            tvTime.setText("注册日期");
                        } else {
                            // The chosen bounds are formatted as yyyy-MM-dd strings for the
                            // presenter, and the label joins them with "~".
                            beginDate = DateUtils.formatLongToTimeStr(startLong, "yyyy-MM-dd");
                            endDate = DateUtils.formatLongToTimeStr(endLong, "yyyy-MM-dd");
                            tvTime.setText(beginDate + "~" + endDate);
                        }
                        // Clearing and choosing a range both reload from the first page.
                        loadData(true);
                    }
                })
                .setReset(true)
                .build();

        if (dialog != null && !dialog.isAdded()) {
            // Shown as a fragment under the tag "year_month_day" through the support fragment
            // manager.
            dialog.show(getSupportFragmentManager(), "year_month_day");
        }
    }

    /**
     * Dispatches by view id: tv_invite opens the share popup with null and 3 as arguments,
     * ll_screen opens the identity picker and ll_time opens the date range dialog.
     */
    @OnClick({R2.id.tv_invite, R2.id.tv_code, R2.id.ll_screen, R2.id.ll_time})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_invite) {
            mShowSharePopupUtil.showSharePopup(getActivityF(), null, 3);
        } else if (id == R.id.tv_code) {

        } else if (id == R.id.ll_screen) {
            showOptionsPicker();
        } else if (id == R.id.ll_time) {
            showDate();
        }
    }

    /**
     * 返回当前Activity
     */
    @Override
    public Activity getActivityF() {
        return this;
    }

}
