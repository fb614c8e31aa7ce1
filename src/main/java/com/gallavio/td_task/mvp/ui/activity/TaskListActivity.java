/*
 * Shows a paged, pull-to-refresh task list in one of three modes set by the routed type extra:
 * another user's task center (1), picking a task to send to that user (2), or the current user's
 * own task center (any other value). initData sets the mode, the tabs and the listeners. Every
 * refresh, tab click, filter confirm, event or new intent then goes through loadData, which picks
 * a presenter call from type, showModel, taskModel and the filter fields. The presenter answers
 * through loadTaskList, which replaces or appends adapter data and drives the empty view and the
 * refresh layout's no-more-data state.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.timepicker.widget.DateScrollerDialog;
import com.example.timepicker.widget.data.Type;
import com.example.timepicker.widget.listener.OnDateSetListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.gallavio.td_task.R;
import com.gallavio.td_task.R2;
import com.gallavio.td_task.di.component.DaggerTaskListComponent;
import com.gallavio.td_task.mvp.contract.TaskListContract;
import com.gallavio.td_task.mvp.presenter.TaskListPresenter;
import com.gallavio.td_task.mvp.ui.adapter.TaskListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.popup.TaskFilterPopup;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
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

/**
 * 我的任务中心   默认为全部
 * 1TA的任务中心 2选择任务界面
 */
@Route(path = "/task/TaskListActivity")
public class TaskListActivity extends MyBaseActivity<TaskListPresenter> implements TaskListContract.View {

    /**
     * Spans 50 years: 50 * 365 days * 86,400,000 ms. The date
     * picker's range is now minus and plus this value.
     */
    private static final long FIFTY_YEARS = 50L * 365 * 1000 * 24 * 60 * 60;

    /**
     * Supplied by the Dagger component built in setupActivityComponent; the lifecycle methods
     * check mAdapter for null before using it.
     */
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    TaskListAdapter mAdapter;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Filled by ARouter.inject in initData, so it only holds the extra after that call. 1 selects
     * the other-user mode, 2 the pick-task mode, and any other value the user's own task center.
     */
    @Autowired(name = "type")
    int type;//=1TA的任务中心 ==2选择任务
    /**
     * The target user: passed to getTaskList in mode 1 and to linkGeekTask when a task is sent in
     * mode 2.
     */
    @Autowired(name = "userId")
    String userId;

    @BindView(R2.id.tv)
    TextView tvTime;
    @BindView(R2.id.ll_top_layout)
    LinearLayout llTopLayout;
    @BindView(R2.id.ll_time)
    View llTime;
    @BindView(R2.id.view_line)
    View viewLine;
    @BindView(R2.id.ll_bottom)
    View llBottom;

    /**
     * Both stubs are inflated once in initRecyclerView and the results are kept in noDataView and
     * noNetView, since a ViewStub cannot be inflated a second time.
     */
    @BindView(R2.id.no_data_layout)
    ViewStub noDataLayout1;//缺省页
    @BindView(R2.id.no_net_layout)
    ViewStub noNetLayout1;
    private View noDataView, noNetView;
    @BindView(R2.id.iv)
    ImageView iv;//加载中gif

    /**
     * Filter state sent to the presenter. After a filter confirm, at most one of the three status
     * fields is non-null, chosen by taskModel. The dates are yyyy-MM-dd strings or null, and
     * taskModel is null for the first tab.
     */
    private String applyStatus, taskGeekApplyStatus, benefitGeekApplyStatus, applyBeginTime, applyEndTime, taskModel;//状态码 状态对应的类型码
    /**
     * Set from the stored identity type only in the own-task-center mode: "1" gives 1, "3" gives
     * 2, and anything else leaves 0, which means no tabs.
     */
    private int showModel = 0;// 1  实探 2 招牌  
    /**
     * The last status item confirmed in the filter popup, handed to the next popup so it opens
     * with that choice; cleared when the current tab differs from selectIndex.
     */
    private TaskFilterEntity filterEntity;
    private TaskFilterPopup taskFilterPopup;

    /**
     * Starting positions of the date picker's two selections. Nothing in this class reassigns
     * them, so the picker always opens at the time this activity was created.
     */
    private long mLastTime = System.currentTimeMillis();
    private long mLastFinishTime = System.currentTimeMillis();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTaskListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.task_activity_task_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        // Read from shared preferences; only the own-task-center branch below uses it.
        String identity_type = DataHelper.getStringSF(getActivityF(), "identity_type");//用户身份类型

        // Hidden first, so modes 1 and 2 show no tab bar; only the last branch makes it visible
        // again.
        llTopLayout.setVisibility(View.GONE);
        // Mode 1 never calls setType, so the adapter keeps the type it was built with.
        if (type == 1) {
            setTitle("TA的任务中心");
        } else if (type == 2) {
            setTitle("选择任务");
            mAdapter.setType(2);
            llBottom.setVisibility(View.VISIBLE);
        } else {//我的任务列表
            setTitle("我的任务中心");
            mAdapter.setType(1);
            llTopLayout.setVisibility(View.VISIBLE);

            if ("1".equals(identity_type)) {//实探
                viewLine.setVisibility(View.GONE);
                llTime.setVisibility(View.GONE);
                showModel = 1;
            } else if ("3".equals(identity_type)) {//招牌
                viewLine.setVisibility(View.VISIBLE);
                llTime.setVisibility(View.VISIBLE);
                showModel = 2;
            }

        }

        // initRecyclerView fires the first loadData(true) before the adapter is attached here and
        // before the tabs exist. The first request therefore runs with taskModel null, which in
        // showModel 2 means getMyApplyList.
        initRecyclerView();
        mRecyclerView.setAdapter(mAdapter);

        // Deleting asks for confirmation first. Only ensure() calls the presenter, and
        // deleteTaskSuccess then reloads from the start.
        mAdapter.setOnDeleteListener(new TaskListAdapter.OnDeleteListener() {
            @Override
            public void delete(String id) {
                ConfirmAlertDialog dialog = new ConfirmAlertDialog(getActivityF());
                dialog.setContent("确定删除？");
                dialog.setCancel("取消");
                dialog.setEnsure("确定");
                dialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {

                    @Override
                    public void ensure() {
                        mPresenter.deleteTask(id);
                    }
                });
                dialog.show();
            }
        });


        // The tab order differs by showModel, and the click handler below maps each index to
        // taskModel to match. With showModel 0 the list stays empty and the navigator has no
        // titles.
        tabs.clear();
        if (showModel == 1) {
            tabs.add("全部");
            tabs.add("实探");
            tabs.add("达人推");
        } else if (showModel == 2) {
            tabs.add("商家联展");
            tabs.add("达人推");
            tabs.add("实探");

        }

        commonNavigator = new CommonNavigator(getActivityF());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs == null ? 0 : tabs.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                if (showModel == 1) {
                    simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                    simplePagerTitleView.setSelectedColor(Color.parseColor("#f3474a"));
                } else if (showModel == 2) {
                    simplePagerTitleView.setNormalColor(Color.parseColor("#999999"));
                    simplePagerTitleView.setSelectedColor(Color.parseColor("#141318"));
                }
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setText(tabs.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The navigator is moved by hand here: selecting the clicked index and
                        // scrolling to it with zero offset puts the underline straight under that
                        // tab.
                        magicIndicator.onPageSelected(index);
                        magicIndicator.onPageScrolled(index, 0, 0);
                        // Index to taskModel: in showModel 1, tabs 1 and 2 give "1" and "2". In
                        // showModel 2 the order is reversed, so tab 1 gives "2" and tab 2 gives
                        // "1". Index 0 always clears taskModel.
                        if (showModel == 1) {
                            switch (index) {
                                case 0:
                                    taskModel = null;
                                    break;
                                case 1:
                                    taskModel = "1";
                                    break;
                                case 2:
                                    taskModel = "2";
                                    break;
                            }
                        } else if (showModel == 2) {
                            switch (index) {
                                case 0:
                                    taskModel = null;
                                    break;
                                case 1:
                                    taskModel = "2";
                                    break;
                                case 2:
                                    taskModel = "1";
                                    break;
                            }
                            // Filters belong to the tab they were confirmed on. Example: confirm a
                            // filter on tab 1, then click tab 2; all six fields become null before
                            // the reload. selectIndex is not changed here, so going back to tab 1
                            // leaves them null.
                            if (selectIndex != index) {
                                filterEntity = null;
                                applyBeginTime = null;
                                applyEndTime = null;
                                taskGeekApplyStatus = null;
                                benefitGeekApplyStatus = null;
                                applyStatus = null;
                            }
                        }
                        loadData(true);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                if (showModel == 1) {
                    indicator.setLineWidth(UIUtil.dip2px(context, 24));
                    indicator.setYOffset(UIUtil.dip2px(context, 2));
                    indicator.setColors(0xfff3474a);
                } else if (showModel == 2) {
                    indicator.setLineWidth(UIUtil.dip2px(context, 12));
                    indicator.setYOffset(UIUtil.dip2px(context, 2));
                    indicator.setColors(0xff141318);
                }

                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
    }

    /**
     * Mode 1 loads the other user's list by userId. Mode 2 and the own center both call
     * getMyTaskList with the same filters, differing only in the fourth argument (1 versus 0). In
     * the own center with showModel 2, the first tab (taskModel null) calls getMyApplyList with
     * applyStatus and the dates instead. pullToRefresh true makes loadTaskList replace the list;
     * false makes it append.
     */
    public void loadData(boolean pullToRefresh) {
        if (type == 1) {
            mPresenter.getTaskList(pullToRefresh, userId);
        } else if (type == 2) {//选择任务进入
            mPresenter.getMyTaskList(pullToRefresh, benefitGeekApplyStatus, taskGeekApplyStatus, 1, applyBeginTime, applyEndTime, taskModel);
        } else {
            if (showModel == 2 && taskModel == null) {//招牌筛选全部
                mPresenter.getMyApplyList(pullToRefresh, applyStatus, applyBeginTime, applyEndTime);
            } else {
                mPresenter.getMyTaskList(pullToRefresh, benefitGeekApplyStatus, taskGeekApplyStatus, 0, applyBeginTime, applyEndTime, taskModel);
            }
        }
    }

    private CommonNavigator commonNavigator;
    private List<String> tabs = new ArrayList<String>();

    private void initRecyclerView() {
        // Both stubs are inflated up front and hidden. loadTaskList later toggles noDataView, and
        // tapping noNetView reloads from the start.
        noDataView = noDataLayout1.inflate();
        noNetView = noNetLayout1.inflate();
        noDataView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);

        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadData(true);
            }
        });

        //使用工具类将RecyclerView与LayoutManager进行绑定
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        // A 10dp spacer is added as an adapter header above the items.
        View inflate = View.inflate(this, R.layout.public_layout_view_line_10dp, null);
        mAdapter.addHeaderView(inflate);
        ImageUtil.loadGif(getActivityF(), R.mipmap.public_icon_loading, iv);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }
        });

        // Load-more passes false, so loadTaskList appends the results instead of replacing them.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }
        });
        //第一次加载data
        loadData(true);
    }

    @Override
    public void showLoading() {
        Timber.tag(TAG).w("showLoading");
    }

    @Override
    public void hideLoading() {
        Timber.tag(TAG).w("hideLoading");
        // Returns early if the bound layout is null. Otherwise it ends both the refresh and the
        // load-more animation, whichever is running.
        if (smartRefreshLayout == null) {
            return;
        }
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
    public void killMyself() {
        finish();
    }

    /**
     * Events posted under these tags reload from the start, so status changes made elsewhere show
     * up here.
     */
    @Subscriber(tag = "apply_task_success")//申请任务成功
    public void applyTaskSuccess(Message message) {
        loadData(true);
    }

    @Subscriber(tag = "cancel_task_success")//取消任务或驳回
    public void cancelTaskSuccess(Message message) {
        loadData(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The adapter's time refresh runs only while the activity is resumed; onPause and
        // onDestroy cancel it.
        if (mAdapter != null) {
            mAdapter.startRefreshTime();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mAdapter != null) {
            mAdapter.cancelRefreshTime();//暂停时关闭时间轮询
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAdapter != null) {
            mAdapter.cancelRefreshTime();
        }
    }

    @Override
    public void loadTaskList(boolean pullToRefresh, List<TaskListEntity> taskBeanList) {
        // On refresh the data is replaced even when the list is empty, and the empty view shows
        // for null or zero items. A non-empty refresh also clears any earlier no-more-data state
        // so load-more works again; an empty refresh leaves that state as it was.
        if (pullToRefresh) {//刷新
            mAdapter.setNewData(taskBeanList);
            if (taskBeanList == null || taskBeanList.size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                noDataView.setVisibility(View.GONE);
                if (smartRefreshLayout == null) {
                    return;
                }
                smartRefreshLayout.resetNoMoreData();
            }
        } else {//加载更多
            // An empty page during load-more marks the end of the list and blocks further
            // load-more until a non-empty refresh resets it.
            if (taskBeanList == null || taskBeanList.size() == 0) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mAdapter.addData(taskBeanList);
            }

        }
    }

    @Override
    public void linkGeekTaskSuccess() {
        // On success in mode 2, the dialog's button closes this screen.
        YpUtils.checkValidationErrorsBean2Dialog(getActivityF(), "发送成功，请等待达人确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void deleteTaskSuccess() {
        loadData(true);
    }

    /**
     * 时间选择器
     */
    public void showDate() {
        // The picker spans now minus to now plus FIFTY_YEARS and opens at mLastTime and
        // mLastFinishTime. If the callback gets 0 for either value, both dates are cleared;
        // otherwise each is formatted as yyyy-MM-dd. The dates are only pushed into the filter
        // popup; the list reloads when the popup is confirmed.
        DateScrollerDialog scrollerDialog = new DateScrollerDialog.Builder().setType(Type.YEAR_MONTH_DAY)
                .setTitleStringId("请选择日期")
                .setMinMilliseconds(System.currentTimeMillis() - FIFTY_YEARS)
                .setMaxMilliseconds(System.currentTimeMillis() + FIFTY_YEARS)
                .setCurMilliseconds(mLastTime, mLastFinishTime)
                .setCallback(new OnDateSetListener() {

                    @Override
                    public void onDateSet(DateScrollerDialog timePickerView, long lastTime, long finishTime) {
                        if (lastTime == 0 || finishTime == 0) {
                            applyBeginTime = null;
                            applyEndTime = null;
                        } else {
                            applyBeginTime = DateUtils.formatLongToTimeStr(lastTime, "yyyy-MM-dd");
                            applyEndTime = DateUtils.formatLongToTimeStr(finishTime, "yyyy-MM-dd");
                        }
                        if (taskFilterPopup != null) {
                            taskFilterPopup.setTime(applyBeginTime, applyEndTime);
                        }
                    }
                })
                .setReset(true)
                .build();
        if (scrollerDialog != null && !scrollerDialog.isAdded()) {
            scrollerDialog.show(getSupportFragmentManager(), "year_month_day");
        }
    }

    @BindView(R2.id.magic_indicator)
    MagicIndicator magicIndicator;
    /**
     * The tab index sent with the last filter confirm, starting at 0. It is compared with the
     * current tab before filter state is reused.
     */
    private int selectIndex;


    @OnClick({R2.id.tv_btn, R2.id.ll_time})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Pick mode: only the first selected item is sent, with its id turned into a string.
        if (id == R.id.tv_btn) {
            List<TaskListEntity> selectItems = mAdapter.getSelectItems();
            if (selectItems.size() > 0) {
                mPresenter.linkGeekTask(userId, selectItems.get(0).getId() + "");
            } else {
                ToastUtil.showToast("请选择任务");
            }
        } else if (id == R.id.ll_time) {
            //与招牌模式下的标签下标对应
            int index = 0;
            if ("1".equals(taskModel)) {
                index = 2;
            } else if ("2".equals(taskModel)) {
                index = 1;
            }
            if (selectIndex != index) {
                filterEntity = null;
                applyBeginTime = null;
                applyEndTime = null;
            }
            // A new popup is built on each tap, seeded with the current filter. The reference is
            // kept so showDate can push the picked dates into it.
            taskFilterPopup = new TaskFilterPopup(getActivityF(), index, filterEntity, applyBeginTime, applyEndTime);
            taskFilterPopup.setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM);
            taskFilterPopup.showPopupWindow(llTopLayout);
            taskFilterPopup.setOnClickCallBack(new TaskFilterPopup.OnClickCallBack() {
                @Override
                public void onConfirm(int selectIndex, TaskFilterEntity selectItem, String applyBeginTime, String applyEndTime) {
                    filterEntity = selectItem;
                    TaskListActivity.this.selectIndex = selectIndex;
                    if (selectItem != null) {
                        if ("1".equals(taskModel)) {
                            taskGeekApplyStatus = selectItem.getStatus();
                            benefitGeekApplyStatus = null;
                            applyStatus = null;
                        } else if ("2".equals(taskModel)) {
                            benefitGeekApplyStatus = selectItem.getStatus();
                            taskGeekApplyStatus = null;
                            applyStatus = null;
                        } else {
                            taskGeekApplyStatus = null;
                            benefitGeekApplyStatus = null;
                            applyStatus = selectItem.getStatus();
                        }
                    } else {
                        taskGeekApplyStatus = null;
                        benefitGeekApplyStatus = null;
                        applyStatus = null;
                    }
                    // The parameters shadow the fields, so the qualified this is required; without
                    // it these lines would assign each parameter to itself.
                    TaskListActivity.this.applyBeginTime = applyBeginTime;
                    TaskListActivity.this.applyEndTime = applyEndTime;
                    loadData(true);
                }

                @Override
                public void onTime() {
                    showDate();
                }
            });


        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A repeat launch that reaches this instance reloads from the start. The extras are not
        // read again, so type and userId keep their first values.
        super.onNewIntent(intent);
        loadData(true);
    }

    @Override
    public Activity getActivityF() {
        // Returns this activity, used as the context for dialogs, popups and preference reads.
        return this;
    }
}
