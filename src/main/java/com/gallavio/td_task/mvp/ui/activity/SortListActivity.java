/*
 * Shows a filterable, paged task list whose filters come from two dropdowns: task mode, and a
 * combined fan-range and level list. Every filter change, pull-to-refresh, load-more or tap on the
 * no-network view calls loadData, which sends all filter fields to the presenter. The presenter
 * answers through loadTaskList, which replaces or appends adapter data and switches the empty view
 * and no-more-data state. It also answers through loadScreeningList, which builds the second
 * dropdown from the returned fan ranges. initData needs the injected presenter and adapter and the
 * bound views in place. Leaving through either back path posts an "appclick_high_gold" event.
 */
package com.gallavio.td_task.mvp.ui.activity;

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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_task.R;
import com.gallavio.td_task.R2;
import com.gallavio.td_task.di.component.DaggerSortListComponent;
import com.gallavio.td_task.mvp.contract.SortListContract;
import com.gallavio.td_task.mvp.presenter.SortListPresenter;
import com.gallavio.td_task.mvp.ui.adapter.HomeListAdapter;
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

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.entity.task.ScreeningListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

@Route(path = "/task/SortListActivity")
public class SortListActivity extends MyBaseActivity<SortListPresenter> implements SortListContract.View {

    @BindView(R2.id.root_view)
    View rootView;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Supplied by the Dagger component built in setupActivityComponent and handed to
     * ArmsUtils.configRecyclerView in initRecyclerView.
     */
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    HomeListAdapter mAdapter;

    //没网页面
    @BindView(R2.id.no_net_layout1)
    ViewStub noNetLayout1;
    /**
     * Null until initRecyclerView inflates the stub; tapping it reloads from the first page.
     */
    private View noNetView;
    //没数据缺省页
    @BindView(R2.id.no_data_layout1)
    ViewStub noDataLayout1;
    /**
     * Null until initRecyclerView inflates the stub; loadTaskList shows it when a refresh returns
     * no items and hides it otherwise.
     */
    private View noDataView;

    @BindView(R2.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Target of the animated loading GIF set in initRecyclerView.
     */
    @BindView(R2.id.iv)
    ImageView iv;
    @BindView(R2.id.btnTask)
    DropdownButton btnTask;
    @BindView(R2.id.btnAnimal)
    DropdownButton btnAnimal;
    @BindView(R2.id.lvTask)
    DropdownColumnView lvTask;
    @BindView(R2.id.lvAnimal)
    DropdownColumnView lvAnimal;
    @BindView(R2.id.mask)
    View mask;
    /**
     * Filled from the "title" extra by the ARouter inject call at the start of initData, then used
     * as the window title.
     */
    @Autowired(name = "title")
    String title;

    /**
     * Builds the Dagger component with this activity as the view and injects the presenter, layout
     * manager and adapter; initData uses all three.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSortListComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Layout resource for this screen, holding every view bound above.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.task_activity_sort_list;
    }

    // 任务模式筛选
    private String taskMode;
    // 粉丝区间
    private String maxFansNumber;
    /**
     * minFansNumber and maxFansNumber hold the chosen screening entry's range as decimal strings,
     * or null for no range. Both are reset on every change of the second dropdown.
     */
    private String minFansNumber;
    // 媒体平台
    private int platformType;
    /**
     * Sent with every task request, like platformType; this class never assigns taskTypes or
     * taskType, so they stay null and 0.
     */
    private String taskTypes;
    private int taskType;
    //主播级别
    private String titokGroupLevel;
    /**
     * Filled from the "merchantCategoryId" extra by ARouter injection and sent as the last
     * argument of every task request.
     */
    @Autowired(name = "merchantCategoryId")
    String merchantCategoryId;

    /**
     * Filled in initData in matching order, task first and then fan/level, before initDropDownView
     * passes both lists to DropdownUtils.
     */
    List<DropdownButton> buttons = new ArrayList<>(); // 多个按钮
    List<DropdownColumnView> columnViews = new ArrayList<>();// 多个下拉框

    /**
     * ARouter injection must come first because title and merchantCategoryId come from it.
     * initRecyclerView then inflates the views that loadTaskList later toggles. The button and
     * column lists must be filled before initDropDownView reads them.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        setTitle(title);
        initRecyclerView();
        mRecyclerView.setAdapter(mAdapter);

        buttons.add(btnTask);
        buttons.add(btnAnimal);
        columnViews.add(lvTask);
        columnViews.add(lvAnimal);
        initDropDownView();
        // Id -1 means no task-mode filter; any other id is sent as a string, e.g. choosing 拍摄任务
        // (id 3) sends taskMode "3".
        item1.add(new DropdownItemObject(-1, "全部任务", "全部任务"));
        item1.add(new DropdownItemObject(1, "实探任务", "实探任务"));
        item1.add(new DropdownItemObject(3, "拍摄任务", "拍摄任务"));
        item1.add(new DropdownItemObject(2, "达人推任务", "达人推任务"));
        // On a pick, the button shows the item text and is highlighted unless 全部任务 was chosen.
        // taskMode is then set from the id, and the list reloads from page one.
        lvTask.setSingleRow(new DropdownI.SingleRow() {
            @Override
            public void onSingleChanged(DropdownItemObject obj) {
                btnTask.setShowSelectColor(false);
                if ("全部任务".equals(obj.getText())) {
                    btnTask.setText("全部任务");
                } else {
                    btnTask.setText(obj.getText());
                    btnTask.setShowSelectColor(true);
                }
                if (-1 == obj.getId()) {
                    taskMode = null;
                } else {
                    taskMode = obj.getId() + "";
                }
                loadData(true);
            }
        }).setSingleRowList(item1, -1).setButton(btnTask).show();
        // Starting label matching the default state, where taskMode is null.
        btnTask.setText("全部任务");
        // Asks for the second dropdown's options; the presenter answers through loadScreeningList.
        mPresenter.getScreeningList("0");
        // First page with no filters set.
        loadData(true);
    }

    /**
     * While a dropdown panel is open, refresh and load-more are turned off so list gestures don't
     * fire under it. Both are turned back on when the panel hides.
     */
    private void initDropDownView() {
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        DropdownUtils.initFragment(getActivityF(), this, buttons, columnViews, mask);
        ViewUtils.injectFragmentViews(this, buttons, columnViews, mask);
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


    /**
     * isRefresh true asks for page one and makes loadTaskList replace the data; false asks for the
     * next page and appends it. A null string filter means that filter is not applied.
     */
    public void loadData(boolean isRefresh) {
        // 请求接口获取数据
        mPresenter.getTaskList(isRefresh, "", maxFansNumber, minFansNumber, platformType, taskType, taskTypes, "", titokGroupLevel, taskMode, merchantCategoryId);
    }

    /**
     * A ViewStub can be inflated only once, so this must run only once; both inflated views start
     * hidden.
     */
    private void initRecyclerView() {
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
        View head = View.inflate(getActivityF(), R.layout.public_layout_view_line_10dp, null);
        // Adds a spacer header above the list items.
        mAdapter.addHeaderView(head);
        ImageUtil.loadGif(getActivityF(), R.mipmap.public_icon_loading, iv);
        // Refresh reloads page one; load-more asks for the next page.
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
    }

    @Override
    public void showLoading() {
        Timber.tag(TAG).w("showLoading");
    }

    /**
     * Ends both the refresh and load-more animations, because nothing records which one started
     * the request. The null check covers calls after the views are unbound.
     */
    @Override
    public void hideLoading() {
        Timber.tag(TAG).w("hideLoading");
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
    public void killMyself() {
        finish();
    }

    /**
     * On refresh, data is replaced, the empty view is shown for a null or empty list, and
     * otherwise no-more-data is reset so load-more works again. On load-more, a null or empty page
     * marks the end of the data, and otherwise the items are appended.
     */
    @Override
    public void loadTaskList(boolean isRefresh, List<TaskListEntity> list) {
        if (isRefresh) {
            mAdapter.setNewData(list);
            if (list == null || list.size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                noDataView.setVisibility(View.GONE);
                if (smartRefreshLayout == null) return;
                smartRefreshLayout.resetNoMoreData();
            }
        } else {
            if (list == null || list.size() == 0) {
                if (smartRefreshLayout == null) return;
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mAdapter.addData(list);
            }
        }
    }

    /**
     * Task-mode options, filled in initData.
     */
    List<DropdownItemObject> item1 = new ArrayList<>();// 任务模式
    /**
     * Built by loadScreeningList: 全部 (id -1) first, then one entry per screening item with id
     * equal to its list index, then Lv0 to Lv7 with ids 100 to 107.
     */
    List<DropdownItemObject> item2 = new ArrayList<>();// 粉丝数量 / 主播级别

    /**
     * Does nothing for a null or empty list, so the second dropdown is then never set up;
     * otherwise item2 is cleared and rebuilt.
     */
    @Override
    public void loadScreeningList(List<ScreeningListEntity> list) {
        if (list != null && list.size() > 0) {
            item2.clear();
            item2.add(new DropdownItemObject(-1, "全部", "全部"));
            for (int j = 0; j < list.size(); j++) {
                item2.add(new DropdownItemObject(j, list.get(j).getTitle(), list.get(j).getTitle()));
            }
            item2.add(new DropdownItemObject(100, "Lv0", "Lv0"));
            item2.add(new DropdownItemObject(101, "Lv1", "Lv1"));
            item2.add(new DropdownItemObject(102, "Lv2", "Lv2"));
            item2.add(new DropdownItemObject(103, "Lv3", "Lv3"));
            item2.add(new DropdownItemObject(104, "Lv4", "Lv4"));
            item2.add(new DropdownItemObject(105, "Lv5", "Lv5"));
            item2.add(new DropdownItemObject(106, "Lv6", "Lv6"));
            item2.add(new DropdownItemObject(107, "Lv7", "Lv7"));
            // Each pick first clears the range and the level, so only one filter of this dropdown
            // applies. A level item sets titokGroupLevel to its digit, e.g. Lv3 gives "3". Any
            // other item uses its id as an index into list, e.g. id 1 copies list.get(1)'s min and
            // max fan numbers.
            lvAnimal.setSingleRow(new DropdownI.SingleRow() {
                @Override
                public void onSingleChanged(DropdownItemObject obj) {
                    btnAnimal.setShowSelectColor(false);
                    if ("全部".equals(obj.getText())) {
                        btnAnimal.setText("粉丝数量");
                        minFansNumber = null;
                        maxFansNumber = null;
                        titokGroupLevel = null;
                    } else {
                        minFansNumber = null;
                        maxFansNumber = null;
                        titokGroupLevel = null;

                        btnAnimal.setShowSelectColor(true);
                        btnAnimal.setText(obj.getText());
                        if ("Lv0".equals(obj.getText())) {
                            titokGroupLevel = "0";
                        } else if ("Lv1".equals(obj.getText())) {
                            titokGroupLevel = "1";
                        } else if ("Lv2".equals(obj.getText())) {
                            titokGroupLevel = "2";
                        } else if ("Lv3".equals(obj.getText())) {
                            titokGroupLevel = "3";
                        } else if ("Lv4".equals(obj.getText())) {
                            titokGroupLevel = "4";
                        } else if ("Lv5".equals(obj.getText())) {
                            titokGroupLevel = "5";
                        } else if ("Lv6".equals(obj.getText())) {
                            titokGroupLevel = "6";
                        } else if ("Lv7".equals(obj.getText())) {
                            titokGroupLevel = "7";
                        } else {
                            minFansNumber = list.get(obj.getId()).getMinFansNumber() + "";
                            maxFansNumber = list.get(obj.getId()).getMaxFansNumber() + "";
                        }
                    }
                    loadData(true);
                }
            }).setSingleRowList(item2, -1).setButton(btnAnimal).show();
            // Starting label for the unfiltered state.
            btnAnimal.setText("粉丝数量");
        }
    }

    /**
     * After the base back handling, posts an empty Message tagged "appclick_high_gold", the same
     * event the toolbar back button sends.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        EventBus.getDefault().post(Message.obtain(), "appclick_high_gold");

    }

    /**
     * Toolbar back: posts the same event as onBackPressed, then finishes.
     */
    @OnClick(R2.id.public_toolbar_back)
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.public_toolbar_back) {
            EventBus.getDefault().post(Message.obtain(), "appclick_high_gold");
            finish();
        }
    }

    /**
     * Used as the context for dropdown setup, header inflation and GIF loading.
     */
    @Override
    public Activity getActivityF() {
        return this;
    }
}
