/*
 * Shows a paged task list that can be filtered, with a horizontal category strip above it. Two
 * dropdown columns (task mode, and fan count or account level) write filter fields. Each filter
 * change, pull-to-refresh, load-more and city-change event calls loadData, which sends all current
 * filter fields to the presenter. Results come back through the contract callbacks loadTaskList2,
 * loadScreeningList, loadSortSuccess and loadCityCodeSuccess. The selected city and the
 * location-prompt state live in shared preferences, not in fields, so they outlast this screen.
 * The dropdown buttons and columns must be collected into the buttons and columnViews lists before
 * initDropDownView hands them to the dropdown utilities.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.PermissionUtil;
import com.gallavio.td_task.R;
import com.gallavio.td_task.R2;
import com.gallavio.td_task.di.component.DaggerHighGoldComponent;
import com.gallavio.td_task.mvp.contract.HighGoldContract;
import com.gallavio.td_task.mvp.presenter.HighGoldPresenter;
import com.gallavio.td_task.mvp.ui.adapter.HomeListAdapter;
import com.gallavio.td_task.mvp.ui.adapter.HomeSortListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;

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
import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.popup.PermissionHintPopup;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.PermissionUtils;
import me.jessyan.armscomponent.commonsdk.core.ResponseErrorListenerImpl;
import me.jessyan.armscomponent.commonsdk.entity.ReclassifyListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.CityEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.ScreeningListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;
import me.jessyan.armscomponent.commonsdk.services.TXLocationService;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

/**
 * Reached through this router path; the id extra it carries is copied into the id field by
 * ARouter.getInstance().inject in initData.
 */
@Route(path = "/task/HighGoldActivity")
public class HighGoldActivity extends MyBaseActivity<HighGoldPresenter> implements HighGoldContract.View {


    @BindView(R2.id.btn_sort)
    DropdownButton btnSort;
    @BindView(R2.id.btn_task)
    DropdownButton btnTask;
    @BindView(R2.id.btn_animal)
    DropdownButton btnAnimal;
    @BindView(R2.id.recycler_view_sort)
    RecyclerView recyclerViewSort;
    @BindView(2131428314)
    SeekBar seekBar;
    @BindView(2131428377)
    LinearLayout tabLayout;
    @BindView(R2.id.iv)
    ImageView iv;
    @BindView(R2.id.tv_city)
    TextView tvCity;
    @BindView(2131428039)
    RecyclerView mRecyclerView;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Inflated exactly once in initRecyclerView; after that the inflated noDataView is what
     * loadTaskList2 shows or hides.
     */
    @BindView(R2.id.no_data_layout1)
    ViewStub noDataLayout1;

    private View noDataView, noNetView;
    /**
     * Both lists are filled in initData in the same order (sort, task, fans) and passed together
     * to the dropdown utilities, so their positions line up.
     */
    List<DropdownButton> buttons = new ArrayList();
    List<DropdownColumnView> columnViews = new ArrayList();

    @BindView(R2.id.abl_bar)
    AppBarLayout ablBar;
    @BindView(R2.id.lv_sort)
    DropdownColumnView lvSort;
    @BindView(R2.id.lv_task)
    DropdownColumnView lvTask;
    @BindView(R2.id.lv_animal)
    DropdownColumnView lvAnimal;
    @BindView(R2.id.mask)
    View mask;
    @BindView(R2.id.view_spacing)
    View viewSpacing;
    @BindView(R2.id.view_spacing2)
    View viewSpacing2;

    List<DropdownItemObject> item1 = new ArrayList<>();
    /**
     * Entries for the task-mode column, built once in initData.
     */
    List<DropdownItemObject> item2 = new ArrayList<>();
    /**
     * Entries for the fan-count column, cleared and rebuilt each time a non-empty screening list
     * arrives.
     */
    List<DropdownItemObject> item3 = new ArrayList<>();
    @Inject
    HomeListAdapter mAdapter;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    private HomeSortListAdapter mSortAdapter;
    private TXLocationService locationService;
    List<ReclassifyListEntity> mSortList = new ArrayList<>();
    private boolean isFirst = true;

    private String taskMode;//任务形式
    private String maxFansNumber;//最大粉丝数量
    private String minFansNumber;//最小粉丝数量
    private String titokGroupLevel;//等级
    private String classifyId;//分类
    private String taskTypes;//任务类型
    /**
     * Sent to getTaskList together with taskTypes and platformType; no code in this class assigns
     * these three, so they go out at their defaults (0 or null).
     */
    private int taskType;
    private String goodsDetailStyle;
    private boolean isSelectAnimal;
    private String goodsId;
    private int platformType;

    @Autowired(name = "id")
    String id;

    /**
     * Makes the tab strip opaque white only when the app bar is fully collapsed, that is when the
     * absolute offset equals the total scroll range. For example, with a range of 300, an offset
     * of -300 gives white and -299 gives transparent.
     */
    private AppBarLayout.OnOffsetChangedListener mOnOffsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
            if (Math.abs(i) == appBarLayout.getTotalScrollRange()) {
                tabLayout.setBackgroundResource(R.color.public_white);
            } else {
                tabLayout.setBackgroundResource(R.color.public_color_transparent);
            }
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHighGoldComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * The bound views declared above are looked up in this layout.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.task_activity_high_gold;
    }

    @Override
    public Activity getActivityF() {
        return this;
    }

    /**
     * The order of steps matters here. The router inject fills id first. Both dropdown lists must
     * be complete before initDropDownView reads them. The empty-state view and the adapter must
     * exist before any task-list result can arrive.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        setTitle("拍摄");
        ablBar.addOnOffsetChangedListener(mOnOffsetChangedListener);
        buttons.add(btnSort);
        buttons.add(btnTask);
        buttons.add(btnAnimal);
        columnViews.add(lvSort);
        columnViews.add(lvTask);
        columnViews.add(lvAnimal);
        // Hides the sort button and its spacer and shows the fan-count button and its spacer, so
        // only the task and fan-count dropdowns appear.
        btnSort.setVisibility(View.GONE);
        viewSpacing.setVisibility(View.GONE);
        btnAnimal.setVisibility(View.VISIBLE);
        viewSpacing2.setVisibility(View.VISIBLE);
        //下拉框
        initDropDownView();
        // Each entry's id is the taskMode value sent to the server, and -1 means no task-mode
        // filter. The ids do not follow display order; the fourth entry carries 2.
        item2.add(new DropdownItemObject(-1, "全部任务", "全部任务"));
        item2.add(new DropdownItemObject(1, "实探任务", "实探任务"));
        item2.add(new DropdownItemObject(3, "拍摄任务", "拍摄任务"));
        item2.add(new DropdownItemObject(2, "达人推任务", "达人推任务"));
        // A choice sets taskMode to the id as a string, or to null for -1. Only a real filter
        // highlights the button. Every choice then reloads as a refresh.
        lvTask.setSingleRow(new DropdownI.SingleRow() {
            @Override
            public void onSingleChanged(DropdownItemObject object) {
                btnTask.setShowSelectColor(false);
                if ("全部任务".equals(object.getText())) {
                    btnTask.setText("全部任务");
                } else {
                    btnTask.setText(object.getText());
                }
                if (object.getId() == -1) {
                    taskMode = null;
                } else {
                    taskMode = object.getId() + "";
                    btnTask.setShowSelectColor(true);
                }
                loadData(true);
            }
        }).setSingleRowList(item2, -1).setButton(btnTask).show();
        btnTask.setText("全部任务");

        // The label falls back to the nationwide text when the select_city preference is null or
        // empty; selectCity repeats this same lookup.
        String mSelectCity = DataHelper.getStringSF(getActivityF(), "select_city");
        if (!TextUtils.isEmpty(mSelectCity)) {
            tvCity.setText(mSelectCity);
        } else {
            tvCity.setText("全国");
        }
        // Inflates the empty-state view, configures the layout manager and adds the header before
        // the adapter is attached.
        initRecyclerView();
        mRecyclerView.setAdapter(mAdapter);
        // Requests the fan-count options, which arrive in loadScreeningList, and the category
        // strip, which arrives in loadSortSuccess. loadSortSuccess writes into mSortAdapter, which
        // initSortRecyclerView creates.
        mPresenter.getScreeningList("0");
        mPresenter.getReclassifyList();
        initSortRecyclerView();
        // First load, with every filter field still unset.
        loadData(true);
    }

    /**
     * Connects the dropdown columns to their buttons and mask, and turns on refresh and load-more.
     * While a dropdown is open, refresh and load-more are off and the app bar is collapsed.
     * Closing it turns both back on and reapplies the scroll flags. It runs again on the
     * appclick_high_gold event.
     */
    private void initDropDownView() {
        smartRefreshLayout.setEnableRefresh(true);//启用刷新
        smartRefreshLayout.setEnableLoadMore(true);//启用加载更多
        banAppBarScroll(true);
        DropdownUtils.initFragment(getActivityF(), this, buttons, columnViews, mask);
        ViewUtils.injectFragmentViews(this, buttons, columnViews, mask);
        DropdownUtils.setOnVisibilityListener(new DropdownUtils.OnVisibilityListener() {
            @Override
            public void show() {
                smartRefreshLayout.setEnableRefresh(false);//禁用刷新
                smartRefreshLayout.setEnableLoadMore(false);//禁用加载更多
                ablBar.setExpanded(false);
            }

            @Override
            public void hide() {
                smartRefreshLayout.setEnableRefresh(true);//启用刷新
                smartRefreshLayout.setEnableLoadMore(true);//启用加载更多
                banAppBarScroll(true);
            }
        });
    }

    /**
     * With true, it sets scroll plus exit-until-collapsed on the app bar's first child and
     * reapplies the params, so that child scrolls away with the list. With false, it sets the
     * flags to 0 on the params object. Both callers here pass true.
     */
    private void banAppBarScroll(boolean hasScrollFlag) {
        View mAppbarChild = ablBar.getChildAt(0);
        AppBarLayout.LayoutParams lp = (AppBarLayout.LayoutParams) mAppbarChild.getLayoutParams();
        if (hasScrollFlag) {
            lp.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            mAppbarChild.setLayoutParams(lp);
        } else {
            lp.setScrollFlags(0);
        }
    }

    private void initRecyclerView() {
        // A ViewStub can be inflated only once; a second inflate throws, so this method must run
        // once per activity.
        noDataView = noDataLayout1.inflate();
        noDataView.setVisibility(View.GONE);
        //使用工具类配置recyclerView
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        View view = View.inflate(getActivityF(), R.layout.public_layout_view_line_10dp, null);
        // A 10dp divider header above the first task item.
        mAdapter.addHeaderView(view);
        ImageUtil.loadGif(getActivityF(), R.mipmap.public_icon_loading, iv);
        // Pull-to-refresh reloads as a refresh and also starts a new location request, which
        // builds a fresh location service each time.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                loadData(true);
                initLocation();
            }
        });
        // Load-more asks for the next page; loadTaskList2 appends it.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadData(false);
            }
        });
    }

    /**
     * Creates the category adapter with identity 3 and opens the tapped category's list. It also
     * drives the seek bar as a horizontal scroll indicator for the strip.
     */
    private void initSortRecyclerView() {
        mSortAdapter = new HomeSortListAdapter(R.layout.task_item_home_sort_list);
        mSortAdapter.setIdentity(3);
        recyclerViewSort.setAdapter(mSortAdapter);
        mSortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Utils.sA2SortList(getActivityF(), mSortAdapter.getData().get(position).getCategoryName(), mSortAdapter.getData().get(position).getId());
            }
        });
        mSortList.clear();
        // Zero padding and thumb offset, so the thumb's travel spans the bar's full width.
        seekBar.setPadding(0, 0, 0, 0);
        seekBar.setThumbOffset(0);
        recyclerViewSort.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int extent = recyclerViewSort.computeHorizontalScrollExtent();//当前屏幕显示的区域
                int range = recyclerViewSort.computeHorizontalScrollRange();//整个的宽度
                int offset = recyclerViewSort.computeHorizontalScrollOffset();//当前屏幕之前滑过的距离
                Log.i("dx------", range + "****" + extent + "****" + offset);
                GradientDrawable gradientDrawable = (GradientDrawable) seekBar.getThumb();
                // The max is the scrollable distance, range minus extent, so progress can be the
                // raw offset. For example, range 1200 and extent 800 give a max of 400, and an
                // offset of 100 puts the thumb a quarter of the way along.
                seekBar.setMax(range - extent);
                // A zero dx resets the bar to 0. Both directions set progress to the same absolute
                // offset, so direction only changes what is logged.
                if (dx == 0) {
                    seekBar.setProgress(0);
                } else if (dx > 0) {//右滑
                    Log.i("dx------", "右滑");
                    seekBar.setProgress(offset);
                } else if (dx < 0) {//左滑
                    Log.i("dx------", "左滑");
                    seekBar.setProgress(offset);
                }
            }
        });
    }

    /**
     * Single path for fetching tasks: every current filter field goes to the presenter. true is a
     * refresh whose result replaces the list in loadTaskList2, and false is a load-more whose
     * result is appended. Choosing an "all" entry leaves the matching fields null.
     */
    public void loadData(boolean isRefresh) {
        mPresenter.getTaskList(isRefresh, "", maxFansNumber, minFansNumber, platformType, taskType, taskTypes, "", titokGroupLevel, taskMode, classifyId);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showLoading() {
        Timber.tag(TAG).w("showLoading");
    }

    /**
     * Ends both the refresh and load-more animations, whichever one was running. It returns early
     * when the refresh layout reference is null.
     */
    @Override
    public void hideLoading() {
        Timber.tag(TAG).w("hideLoading");
        if (null == smartRefreshLayout) {
            return;
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    /**
     * Re-runs initDropDownView when the appclick_high_gold event is posted. This re-registers the
     * dropdowns and restores refresh and app-bar scrolling.
     */
    @Subscriber(tag = "appclick_high_gold")
    public void clickTask(Message message) {
        initDropDownView();
    }

    /**
     * Handles the task_select_city event: reloads as a refresh and reads the label again from the
     * select_city preference, with the same nationwide fallback as initData.
     */
    @Subscriber(tag = "task_select_city")
    public void selectCity(Message message) {
        loadData(true);
        String mSelectCity = DataHelper.getStringSF(getActivityF(), "select_city");
        if (!TextUtils.isEmpty(mSelectCity)) {
            tvCity.setText(mSelectCity);
        } else {
            tvCity.setText("全国");
        }
    }

    /**
     * Each of the two task-apply events closes this screen.
     */
    @Subscriber(tag = "appREFRESH_ST_TASK_APPLY")
    public void refreshTab(Message message) {
        finish();
    }

    @Subscriber(tag = "appREFRESH_YJ_TASK_APPLY")
    public void refreshTabExpert(Message message) {
        finish();
    }

    /**
     * On a refresh, it replaces the data. The empty view shows only when the page is null or
     * empty; otherwise resetNoMoreData turns load-more back on after an earlier end-of-data. On a
     * load-more, an empty page marks the end of data, and anything else is appended.
     */
    @Override
    public void loadTaskList2(boolean isRefresh, TaskListEntity mTaskListEntity) {
        List<TaskListEntity> mData = mTaskListEntity.getRecords();
        if (isRefresh) {
            mAdapter.setNewData(mData);
            if (null == mData || mData.size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                noDataView.setVisibility(View.GONE);
                if (null == smartRefreshLayout) {
                    return;
                }
                smartRefreshLayout.resetNoMoreData();
            }
        } else {
            if (null == mData || mData.size() == 0) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mAdapter.addData(mData);
            }
        }
    }

    /**
     * A null entity is ignored. Otherwise it stores the city code under select_id and reloads, so
     * the request uses the new code.
     */
    @Override
    public void loadCityCodeSuccess(CityEntity cityEntity) {
        if (null == cityEntity) {
            return;
        }
        DataHelper.setStringSF(getActivityF(), "select_id", cityEntity.getCityCode());
        loadData(true);
    }

    /**
     * Rebuilds the fan-count column only for a non-empty list. It holds an "all" entry with id -1,
     * then one entry per screening item whose id is its index in list, then fixed level entries
     * with ids 100 to 107. The selection listener keeps a reference to list, so index ids resolve
     * against the list this column was built from.
     */
    @Override
    public void loadScreeningList(List<ScreeningListEntity> list) {
        if (null != list && list.size() > 0) {
            item3.clear();
            item3.add(new DropdownItemObject(-1, "全部", "全部"));
            // Using the loop index as the id lets the listener map a choice back with
            // list.get(object.getId()).
            for (int index = 0; index < list.size(); index++) {
                item3.add(new DropdownItemObject(index, list.get(index).getTitle(), list.get(index).getTitle()));
            }
            // The listener tells level entries apart by their text, not by these ids.
            item3.add(new DropdownItemObject(100, "Lv0", "Lv0"));
            item3.add(new DropdownItemObject(101, "Lv1", "Lv1"));
            item3.add(new DropdownItemObject(102, "Lv2", "Lv2"));
            item3.add(new DropdownItemObject(103, "Lv3", "Lv3"));
            item3.add(new DropdownItemObject(104, "Lv4", "Lv4"));
            item3.add(new DropdownItemObject(105, "Lv5", "Lv5"));
            item3.add(new DropdownItemObject(106, "Lv6", "Lv6"));
            item3.add(new DropdownItemObject(107, "Lv7", "Lv7"));
            // Each choice first clears all three fan filters, so a fan range and a level never
            // apply together. For example, Lv3 gives titokGroupLevel "3" with both bounds null.
            // The screening entry with id 1 copies list.get(1)'s min and max as strings and leaves
            // the level null.
            lvAnimal.setSingleRow(new DropdownI.SingleRow() {
                @Override
                public void onSingleChanged(DropdownItemObject object) {
                    btnAnimal.setShowSelectColor(false);
                    if ("全部".equals(object.getText())) {
                        btnAnimal.setText("粉丝数量");
                        minFansNumber = null;
                        maxFansNumber = null;
                        titokGroupLevel = null;
                        isSelectAnimal = false;
                    } else {
                        isSelectAnimal = true;
                        minFansNumber = null;
                        maxFansNumber = null;
                        titokGroupLevel = null;
                        btnAnimal.setShowSelectColor(true);
                        btnAnimal.setText(object.getText());
                        if ("Lv0".equals(object.getText())) {
                            titokGroupLevel = "0";
                        } else if ("Lv1".equals(object.getText())) {
                            titokGroupLevel = "1";
                        } else if ("Lv2".equals(object.getText())) {
                            titokGroupLevel = "2";
                        } else if ("Lv3".equals(object.getText())) {
                            titokGroupLevel = "3";
                        } else if ("Lv4".equals(object.getText())) {
                            titokGroupLevel = "4";
                        } else if ("Lv5".equals(object.getText())) {
                            titokGroupLevel = "5";
                        } else if ("Lv6".equals(object.getText())) {
                            titokGroupLevel = "6";
                        } else if ("Lv7".equals(object.getText())) {
                            titokGroupLevel = "7";
                        } else {
                            minFansNumber = list.get(object.getId()).getMinFansNumber() + "";
                            maxFansNumber = list.get(object.getId()).getMaxFansNumber() + "";
                        }
                    }
                    loadData(true);
                }
            }).setSingleRowList(item3, -1).setButton(btnAnimal).show();
            // Shows the placeholder label until a choice is made.
            btnAnimal.setText("粉丝数量");
        }
    }

    /**
     * Pads the category list in place and reorders it for a horizontal grid: one row for up to 4
     * items, two rows beyond that. Lists of 5 to 7 items are padded to 8, and longer odd lists get
     * one padding entry, so both rows hold the same count. For example, 6 items become 8 and 11
     * become 12. The seek bar shows only from 9 items.
     */
    @Override
    public void loadSortSuccess(List<ReclassifyListEntity> list) {
        if (null == list) {
            return;
        }
        if (list.size() < 9) {
            seekBar.setVisibility(View.GONE);
        } else {
            seekBar.setVisibility(View.VISIBLE);
        }
        if (list.size() > 4 && list.size() < 8) {
            for (int i = list.size(); i < 8; i++) {
                list.add(new ReclassifyListEntity("", null));
            }
        }
        if (list.size() >= 8) {
            if (list.size() % 2 != 0) {
                list.add(new ReclassifyListEntity("", null));
            }
        }
        // One grid row for up to 4 items, two rows for more.
        int num = list.size() > 4 ? 2 : 1;
        GridLayoutManager manager = new GridLayoutManager(getActivityF(), num, GridLayoutManager.HORIZONTAL, false);
        ArmsUtils.configRecyclerView(recyclerViewSort, manager);
        List<ReclassifyListEntity> listEntities = new ArrayList<>();
        // A horizontal GridLayoutManager fills each column top to bottom, so items row and row+n
        // are emitted as a pair. With 8 items, n is 4 and the order becomes 0,4,1,5,2,6,3,7. That
        // puts items 0 to 3 on the top row and 4 to 7 on the bottom. With one row, n is the size
        // and the order does not change.
        for (int row = 0, n = (list.size() / num); row < n; row++) {
            for (int col = 0; col < num; col++) {
                int index = col * n + row;
                if (index < list.size()) {
                    listEntities.add(list.get(index));
                }
            }
        }
        mSortAdapter.setNewData(listEntities);
    }

    /**
     * Posts appclick_task before closing, as the toolbar back button does, so both exits send the
     * same event.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        EventBus.getDefault().post(Message.obtain(), "appclick_task");
        finish();
    }

    @OnClick({R2.id.public_toolbar_back, R2.id.tv_city, R2.id.cv_search})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.public_toolbar_back) {
            EventBus.getDefault().post(Message.obtain(), "appclick_task");
            finish();
        } else if (id == R.id.tv_city) {
            Utils.sA2CityPicker(getActivityF());
        } else if (id == R.id.cv_search) {
            //搜索
            Utils.sA2Search(getActivityF(),-1);
        }
    }

    /**
     * Creates a new location service on every call, once per pull-to-refresh, and starts it
     * through the permission check.
     */
    private void initLocation() {
        locationService = new TXLocationService(getActivityF());
        locationService.setListener(mListener);
        startLocation();
    }

    /**
     * Starts locating at once when both location permissions are already granted. Otherwise it
     * shows an explanation popup while requesting them, and every outcome dismisses that popup. A
     * grant starts locating; a denial, including never-ask-again, just reloads the list with no
     * location.
     */
    private void startLocation() {
        if (PermissionUtils.checkPermissionsGroup(getActivityF(), new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"})) {
            locationService.start();
        } else {
            PermissionHintPopup popup = new PermissionHintPopup(getActivityF());
            popup.setData("探店需要申请定位权限", "探店需要申请定位权限以便为您推荐附近的任务。拒绝或取消授权不影响使用其他服务");
            popup.showPopupWindow();
            PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    popup.dismiss();
                    locationService.start();
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    popup.dismiss();
                    loadData(true);
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    popup.dismiss();
                    loadData(true);
                }
            }, new RxPermissions(this), RxErrorHandler.builder().with(getActivityF()).responseErrorListener(new ResponseErrorListenerImpl()).build(),
                    "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        }
    }

    /**
     * 定位回调
     */
    private TencentLocationListener mListener = new TencentLocationListener() {
        // Only error code 0 is handled: latitude, longitude and city are saved to preferences. A
        // city-switch prompt appears only when is_show_dialog is "1", both cities are non-empty
        // and the located city does not contain the selected one. Every handled path sets the flag
        // to "2", so later fixes skip the prompt.
        @Override
        public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
            if (i == 0) {
                DataHelper.setStringSF(getActivityF(), "current_latitude", "" + tencentLocation.getLatitude());
                DataHelper.setStringSF(getActivityF(), "current_longitude", "" + tencentLocation.getLongitude());
                DataHelper.setStringSF(getActivityF(), "current_city", "" + tencentLocation.getCity());
                if ("1".equals(DataHelper.getStringSF(getActivityF(), "is_show_dialog"))) {  //修改城市信息
                    String mSelect = DataHelper.getStringSF(getActivityF(), "select_city");
                    if (!TextUtils.isEmpty(tencentLocation.getCity()) && !TextUtils.isEmpty(mSelect)) {
                        // This is a containment test, not equality, so a located city whose name
                        // includes the stored selection counts as the same city.
                        if (!tencentLocation.getCity().contains(mSelect)) {
                            ConfirmAlertDialog dialog = new ConfirmAlertDialog(getActivityF());
                            dialog.setCancelable(false);
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.setContent("接单城市切换到" + tencentLocation.getCity() + "？");
                            dialog.setCancel("不需要");
                            dialog.setEnsure("好的");
                            dialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                                @Override
                                public void ensure() {
                                    // Confirm updates the label and select_city, then requests the
                                    // city code. No reload is issued here; loadCityCodeSuccess
                                    // reloads once a code arrives.
                                    tvCity.setText(tencentLocation.getCity());
                                    DataHelper.setStringSF(getActivityF(), "select_city", tencentLocation.getCity());
                                    mPresenter.getCityCode(tencentLocation.getCity());
                                    DataHelper.setStringSF(getActivityF(), "is_show_dialog", "2");
                                }
                            });
                            dialog.setOnClickCancelListener(new ConfirmAlertDialog.OnClickCancelListener() {
                                @Override
                                public void cancel() {
                                    DataHelper.setStringSF(getActivityF(), "is_show_dialog", "2");
                                    loadData(true);
                                }
                            });
                            dialog.show();
                        } else {
                            DataHelper.setStringSF(getActivityF(), "is_show_dialog", "2");
                            loadData(true);
                        }
                    } else {
                        DataHelper.setStringSF(getActivityF(), "is_show_dialog", "2");
                        loadData(true);
                    }

                } else {
                    DataHelper.setStringSF(getActivityF(), "is_show_dialog", "2");
                    loadData(true);
                }
            }
        }

        @Override
        public void onStatusUpdate(String s, int i, String s1) {
        }
    };

}
