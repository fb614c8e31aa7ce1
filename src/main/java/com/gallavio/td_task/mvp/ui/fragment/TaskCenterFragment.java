/*
 * Lists the current user's tasks under three tabs, with pull-to-refresh, paging and a filter by
 * status and date. Each tab sets taskModel. loadData sends a null taskModel to the presenter's
 * getMyApplyList and any other value to getMyTaskList, each time with the filter fields held on
 * the fragment. The presenter answers through loadTaskList, hideLoading and the other contract
 * callbacks. The tab clicks, the filter popup's confirm and the event-bus subscribers write that
 * shared state and reload the first page; the date dialog only writes dates and fills the open
 * popup. Dagger has to inject mPresenter, mAdapter and mLayoutManager before initData runs,
 * because initData uses all three.
 */
package com.gallavio.td_task.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.timepicker.widget.DateScrollerDialog;
import com.example.timepicker.widget.data.Type;
import com.example.timepicker.widget.listener.OnDateSetListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_task.R;
import com.gallavio.td_task.R2;
import com.gallavio.td_task.di.component.DaggerTaskCenterComponent;
import com.gallavio.td_task.mvp.contract.TaskCenterContract;
import com.gallavio.td_task.mvp.presenter.TaskCenterPresenter;
import com.gallavio.td_task.mvp.ui.adapter.TaskListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.popup.TaskFilterPopup;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.YpUtils;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskFilterEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;
import me.jessyan.armscomponent.commonsdk.utils.DateUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.simple.eventbus.Subscriber;

import razerdp.basepopup.BasePopupWindow;

import timber.log.Timber;

@Route(path = "/task/TaskCenterFragment")
public class TaskCenterFragment extends BaseFragment<TaskCenterPresenter> implements TaskCenterContract.View {

    /**
     * Filter dates as yyyy-MM-dd text, set by the date dialog or the popup's confirm; they are
     * null when cleared.
     */
    private String applyBeginTime;
    private String applyEndTime;
    /**
     * Last filter confirmed in the popup, handed to the next popup so it reopens with that choice;
     * it is cleared when a different tab is picked.
     */
    private TaskFilterEntity filterEntity;

    /**
     * onConfirm sets one of these three statuses to match the current tab and nulls the other two:
     * taskGeekApplyStatus for taskModel "1", benefitGeekApplyStatus for "2", applyStatus for null.
     */
    private String benefitGeekApplyStatus;
    private String taskGeekApplyStatus;
    private String applyStatus;

    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.ll_time)
    View llTime;
    @BindView(R2.id.ll_top_layout)
    LinearLayout llTopLayout;
    @BindView(R2.id.iv)
    ImageView iv;
    @Inject
    TaskListAdapter mAdapter;         //列表数据适配器
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Stub for the empty-list view; it is inflated once in initRecyclerView and then toggled
     * through noDataView.
     */
    @BindView(R2.id.noDataLayout)
    ViewStub noDataLayout1;

    private View noDataView;
    @BindView(R2.id.noNetLayout)
    ViewStub noNetLayout1;
    @BindView(R2.id.viewLine)
    View viewLine;
    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;

    private View noNetView;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.back)
    View back;
    @BindView(R2.id.toolbar)
    View toolbar;
    private Unbinder unbinder;
    @BindView(R2.id.magic_indicator)
    MagicIndicator magicIndicator;

    @Autowired(name = "type")
    int type;
    @Autowired(name = "userId")
    String userId;

    @Subscriber(tag = "apply_task_success")
    public void applyTaskSuccess(Message message) {
        loadData(true);
    }

    @Subscriber(tag = "cancel_task_success")
    public void cancelTaskSuccess(Message message) {
        loadData(true);
    }

    @Subscriber(tag = "appREFRESH_ST_TASK_APPLY2")
    public void refreshTab(Message message) {
        taskModel = "1";
        loadData(true);
        magicIndicator.onPageSelected(2);
        magicIndicator.onPageScrolled(2, 0f, 0);
    }

    @Subscriber(tag = "appREFRESH_YJ_TASK_APPLY2")
    public void refreshTabExpert(Message message) {
        taskModel = "2";
        loadData(true);
        magicIndicator.onPageSelected(1);
        magicIndicator.onPageScrolled(1, 0f, 0);
    }
    @Subscriber(tag = "appREFRESH_LM_TASK_APPLY2")
    public void refreshTabShop(Message message) {
        taskModel = null;
        loadData(true);
        magicIndicator.onPageSelected(0);
        magicIndicator.onPageScrolled(0, 0f, 0);
    }

    public TaskCenterFragment() {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerTaskCenterComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.task_fragment_task_center, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // ImmersionBar switches the status-bar text to dark, and setTitleBar offsets the toolbar
        // below the status bar.
        ImmersionBar.with(this).reset().statusBarDarkFont(true).init();
        ImmersionBar.setTitleBar(this, toolbar);
        publicToolbarTitle.setText("我的任务");
        back.setVisibility(View.GONE);
        viewLine.setVisibility(View.VISIBLE);
        llTime.setVisibility(View.VISIBLE);
        mAdapter.setType(1);
        // initRecyclerView already calls loadData(true), so the first page is requested before the
        // tabs exist. taskModel is still null at that point, which is the first tab's mode.
        initRecyclerView();
        mRecyclerView.setAdapter(mAdapter);
        // Deletion waits for the confirm dialog; only ensure calls deleteTask, and its success
        // comes back through deleteTaskSuccess, which reloads.
        mAdapter.setOnDeleteListener(new TaskListAdapter.OnDeleteListener() {
            @Override
            public void delete(String id) {
                ConfirmAlertDialog confirmAlertDialog = new ConfirmAlertDialog(getActivityF());
                confirmAlertDialog.setContent("确定删除？");
                confirmAlertDialog.setCancel("取消");
                confirmAlertDialog.setEnsure("确定");
                confirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                    @Override
                    public void ensure() {
                        mPresenter.deleteTask(id);
                    }
                });
                confirmAlertDialog.show();
            }
        });
        // Clearing first keeps a second initData from appending three more titles.
        tabs.clear();
        tabs.add("商家联展");
        tabs.add("达人推");
        tabs.add("实探");
        commonNavigator = new CommonNavigator(getActivityF());
        // Adjust mode spreads the three titles evenly across the indicator's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#999999"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#141318"));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setText(tabs.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        magicIndicator.onPageSelected(index);
                        magicIndicator.onPageScrolled(index, 0f, 0);
                        // Maps the tab index to taskModel: 0 gives null (apply list), 1 gives "2"
                        // and 2 gives "1". onViewClicked maps it back the other way.
                        if (index == 0) {
                            taskModel = null;
                        } else if (index == 1) {
                            taskModel = "2";
                        } else if (index == 2) {
                            taskModel = "1";
                        }
                        // selectIndex holds the position last confirmed in the filter popup and
                        // starts at 0. Clicking any other index drops all filters, dates and
                        // statuses; the click itself never updates selectIndex.
                        if (selectIndex != index) {
                            filterEntity = null;
                            applyBeginTime = null;
                            applyEndTime = null;
                            taskGeekApplyStatus = null;
                            benefitGeekApplyStatus = null;
                            applyStatus = null;
                        }
                        loadData(true);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // In MODE_EXACTLY the line is drawn at the width set below, 12dp, raised 2dp from
                // the bottom.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 12));
                indicator.setYOffset(UIUtil.dip2px(context, 2));
                indicator.setColors(0xff141318);
                return indicator;
            }

        });
        magicIndicator.setNavigator(commonNavigator);
    }

    private String taskModel;

    /**
     * isRefresh goes to the presenter unchanged; loadTaskList treats true as replacing the rows
     * and false as appending them. getMyTaskList gets both tab-specific statuses, a fixed 0 and
     * taskModel, while getMyApplyList gets only applyStatus.
     */
    public void loadData(boolean isRefresh) {
        if (taskModel == null) {
            mPresenter.getMyApplyList(isRefresh, applyStatus, applyBeginTime, applyEndTime);
        } else {
            mPresenter.getMyTaskList(isRefresh, benefitGeekApplyStatus, taskGeekApplyStatus, 0, applyBeginTime, applyEndTime, taskModel);
        }
    }

    private int selectIndex;

    private List<String> tabs = new ArrayList<>();
    private CommonNavigator commonNavigator;

    private void initRecyclerView() {
        // A ViewStub can be inflated only once and throws on a second call, so this method has to
        // run just once per view.
        noDataView = noDataLayout1.inflate();
        noNetView = noNetLayout1.inflate();
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
        // Tapping the no-network view retries the first page.
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(true);
            }
        });
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        View view = View.inflate(getActivityF(), R.layout.public_layout_view_line_10dp, null);
        // The header adds a spacer row above the first task.
        mAdapter.addHeaderView(view);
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
        // Requests the first page as soon as the list is wired up.
        loadData(true);
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        Timber.tag(TAG).w("showLoading");
    }

    @Override
    public void hideLoading() {
        Timber.tag(TAG).w("hideLoading");
        // The layout may be null if the presenter finishes when the view is not bound. Both
        // animations are ended because the same callback follows a refresh or a load-more.
        if (smartRefreshLayout == null) return;
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public Activity getActivityF() {
        return getActivity();
    }

    /**
     * 50 × 365 days × 86,400,000 ms = 1,576,800,000,000, so the date picker spans about fifty
     * years on each side of now, leap days not counted.
     */
    private static final long FIFTY_YEARS = 1576800000000L;
    /**
     * Both are set when the fragment is created and never change in this class, so the date dialog
     * always opens on that moment.
     */
    private long mLastTime = System.currentTimeMillis();
    private long mLastFinishTime = System.currentTimeMillis();

    @Override
    public void loadTaskList(boolean isRefresh, List<TaskListEntity> tasks) {
        if (isRefresh) {
            mAdapter.setNewData(tasks);
            // An empty first page shows the no-data view but keeps any earlier no-more-data state.
            // A non-empty one hides it and calls resetNoMoreData so paging can resume after an
            // earlier end.
            if (tasks == null || tasks.size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                noDataView.setVisibility(View.GONE);
                if (smartRefreshLayout == null) return;
                smartRefreshLayout.resetNoMoreData();
            }
        } else {
            // An empty next page marks the end so the footer stops loading; nothing is appended.
            if (tasks == null || tasks.size() == 0) {
                if (smartRefreshLayout == null) return;
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mAdapter.addData(tasks);
            }
        }
    }

    @Override
    public void linkGeekTaskSuccess() {
        // Shows a notice dialog; its click listener does nothing more.
        YpUtils.checkValidationErrorsBean2Dialog(getActivityF(), "发送成功，请等待达人确认", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    public void deleteTaskSuccess() {
        // Reloads the first page so the deleted task leaves the list.
        loadData(true);
    }


    public void showDate() {
        DateScrollerDialog dateScrollerDialog = new DateScrollerDialog.Builder()
                //		设置显示的类型
                .setType(Type.YEAR_MONTH_DAY)
                .setTitleStringId("请选择日期")
                // 最小时间
                .setMinMilliseconds(System.currentTimeMillis() - FIFTY_YEARS)
                .setMaxMilliseconds(System.currentTimeMillis() + FIFTY_YEARS)
                //默认的时间
                .setCurMilliseconds(mLastTime, mLastFinishTime)
                .setCallback(new OnDateSetListener() {
                    @Override
                    public void onDateSet(DateScrollerDialog timePickerView, long startMillseconds, long finishMillseconds) {
                        // A zero start or end counts as a cleared range and sets both dates to
                        // null; otherwise both are formatted as yyyy-MM-dd. The dates only go into
                        // the open popup, and the list reloads when the popup confirms.
                        if (startMillseconds != 0 && finishMillseconds != 0) {
                            applyBeginTime = DateUtils.formatLongToTimeStr(startMillseconds, "yyyy-MM-dd");
                            applyEndTime = DateUtils.formatLongToTimeStr(finishMillseconds, "yyyy-MM-dd");
                        } else {
                            applyBeginTime = null;
                            applyEndTime = null;
                        }
                        if (taskFilterPopup != null) {
                            taskFilterPopup.setTime(applyBeginTime, applyEndTime);
                        }
                    }
                })
                .setReset(true)
                .build();
        if (dateScrollerDialog != null && !dateScrollerDialog.isAdded()) {
            // Shown through the child fragment manager under the tag year_month_day.
            dateScrollerDialog.show(getChildFragmentManager(), "year_month_day");
        }
    }


    /**
     * The most recent filter popup; showDate writes the chosen dates into it.
     */
    private TaskFilterPopup taskFilterPopup;

    @OnClick({R2.id.ll_time})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_time) {
            // Maps taskModel back to a tab index: "1" gives 2, "2" gives 1, null gives 0. If the
            // popup was last confirmed on another position, filterEntity and the dates are cleared
            // before reopening, while the status fields keep their values until the next confirm.
            int selectType = "1".equals(taskModel) ? 2 : "2".equals(taskModel) ? 1 : 0;
            if (selectIndex != selectType) {
                filterEntity = null;
                applyBeginTime = null;
                applyEndTime = null;
            }
            // A new popup is built on each click, seeded with the current filter and dates, and
            // anchored below the top layout.
            taskFilterPopup = new TaskFilterPopup(getActivityF(), selectType, filterEntity, applyBeginTime, applyEndTime);
            taskFilterPopup.setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM);
            taskFilterPopup.showPopupWindow(llTopLayout);

            taskFilterPopup.setOnClickCallBack(new TaskFilterPopup.OnClickCallBack() {
                @Override
                public void onConfirm(int position, TaskFilterEntity filterEntity, String applyBeginTime, String applyEndTime) {
                    // The parameters shadow the fields, hence the TaskCenterFragment.this prefix.
                    TaskCenterFragment.this.filterEntity = filterEntity;
                    selectIndex = position;
                    // A null filterEntity clears all three statuses.
                    if (filterEntity != null) {
                        if ("1".equals(taskModel)) {
                            taskGeekApplyStatus = filterEntity.getStatus();
                            benefitGeekApplyStatus = null;
                            applyStatus = null;
                        } else if ("2".equals(taskModel)) {
                            benefitGeekApplyStatus = filterEntity.getStatus();
                            taskGeekApplyStatus = null;
                            applyStatus = null;
                        } else {
                            taskGeekApplyStatus = null;
                            benefitGeekApplyStatus = null;
                            applyStatus = filterEntity.getStatus();
                        }

                    } else {
                        taskGeekApplyStatus = null;
                        benefitGeekApplyStatus = null;
                        applyStatus = null;
                    }
                    // Dates come from the popup's arguments rather than from the fields set by
                    // showDate, then the first page reloads.
                    TaskCenterFragment.this.applyBeginTime = applyBeginTime;
                    TaskCenterFragment.this.applyEndTime = applyEndTime;
                    loadData(true);
                }

                @Override
                public void onTime() {
                    // Opens the date dialog, whose callback writes the range back into this popup.
                    showDate();
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater,container,savedInstanceState);
        // Binding fills every @BindView field from the view that super returns; initData relies on
        // these fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

}
