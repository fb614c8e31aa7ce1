/*
 * Shows a paged list of tasks that can be narrowed by a recommend dropdown, a two-column category
 * dropdown and three sort tabs (sales, brokerage, distance). Two fields hold the shared filter
 * state: sortType and classifyId. Each filter change writes one of them and then calls
 * loadData(true), which passes both to the presenter. The presenter answers through loadTaskList2,
 * which replaces or appends list pages, and through loadAllSortSuccess, which builds the category
 * dropdown. selectFilterItem redraws the tab highlights from sortType, and a pull-to-refresh goes
 * through the location permission and a location fix before it reloads.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.PermissionUtil;
import com.gallavio.td_task.R;
import com.gallavio.td_task.R2;
import com.gallavio.td_task.di.component.DaggerTaskSquareComponent;
import com.gallavio.td_task.mvp.contract.TaskSquareContract;
import com.gallavio.td_task.mvp.presenter.TaskSquarePresenter;
import com.gallavio.td_task.mvp.ui.adapter.HomeListAdapter;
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
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.dialog.popup.PermissionHintPopup;
import me.jessyan.armscomponent.commonres.layoutManager.FullyLinearLayoutManager;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.PermissionUtils;
import me.jessyan.armscomponent.commonsdk.core.ResponseErrorListenerImpl;
import me.jessyan.armscomponent.commonsdk.entity.ReclassifyListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;
import me.jessyan.armscomponent.commonsdk.services.TXLocationService;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * The route path lets other modules open this screen through ARouter by path instead of by class.
 */
@Route(path = "/task/TaskSquareActivity")
public class TaskSquareActivity extends MyBaseActivity<TaskSquarePresenter> implements TaskSquareContract.View {

    /**
     * These view fields are bound by ButterKnife from R2 ids and are used only after binding, from
     * initData onward.
     */
    @BindView(R2.id.btn_recommend)
    DropdownButton btnRecommend;
    @BindView(R2.id.btn_sort)
    DropdownButton btnSort;
    @BindView(R2.id.lv_recommend)
    DropdownColumnView lvRecommend;
    @BindView(R2.id.lv_sort)
    DropdownColumnView lvSort;
    @BindView(R2.id.mask)
    View mask;
    /**
     * This stub can be inflated only once, in initRecyclerView; after that the inflated view is
     * reached through noDataView instead.
     */
    @BindView(R2.id.no_data_layout)
    ViewStub noDataLayout1;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.tab_layout)
    LinearLayout tabLayout;
    @BindView(R2.id.iv_sales)
    ImageView ivSales;
    @BindView(R2.id.iv_brokerage)
    ImageView ivBrokerage;
    @BindView(R2.id.iv_distance)
    ImageView ivDistance;
    @BindView(R2.id.tv_sales)
    TextView tvSales;
    @BindView(R2.id.tv_brokerage)
    TextView tvBrokerage;
    @BindView(R2.id.tv_distance)
    TextView tvDistance;
    @BindView(R2.id.iv)
    ImageView iv;
    /**
     * Filled by the Dagger injection in setupActivityComponent, but initRecyclerView falls back to
     * a new manager if configuring with this one throws.
     */
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    HomeListAdapter mAdapter;

    /**
     * Stays null until initRecyclerView runs, and loadTaskList2 dereferences it, so list results
     * must not arrive before that.
     */
    private View noDataView;

    /**
     * buttons and views are filled in matching order in initData (recommend pair, then category
     * pair) before initDropDownView hands both lists to DropdownUtils.
     */
    java.util.List<DropdownButton> buttons = new ArrayList<>();
    java.util.List<DropdownColumnView> views = new ArrayList<>();
    List<DropdownItemObject> item1 = new ArrayList<>();
    /**
     * The four recommend options; each id is a sort code that becomes sortType when picked.
     */
    List<DropdownItemObject> item2 = new ArrayList<>();
    /**
     * First category column: an "all categories" entry with id -1, followed by each top-level
     * category.
     */
    List<DropdownItemObject> item6 = new ArrayList<>();
    /**
     * Second category column: for each top-level category, an "all" entry with id -1, then its
     * children, each carrying the top-level id as parent.
     */
    List<DropdownItemObject> item7 = new ArrayList<>();

    /**
     * Created in initData; showLoading and hideLoading use it without a null check, so they depend
     * on initData having run.
     */
    private ProgresDialog progresDialog;
    /**
     * A new service is created on each pull-to-refresh in initLocation.
     */
    private TXLocationService locationService;
    /**
     * null means no category filter; otherwise it holds the decimal string of a category id, e.g.
     * "5".
     */
    private String classifyId;
    /**
     * Starts at 1 and takes the codes listed in the comments below; loadData sends it as a string,
     * so 3 becomes "3".
     */
    private int sortType = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTaskSquareComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.task_activity_task_square;
    }

    /**
     * Order matters here: the dropdown lists must be filled before initDropDownView, and the list
     * must be set up before any data request can answer.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        setTitle("任务广场");
        progresDialog = new ProgresDialog(getActivityF());

        // Each button goes in at the same position as its column view, so the two lists line up
        // when the dropdown helper is initialised.
        buttons.add(btnRecommend);
        buttons.add(btnSort);
        views.add(lvRecommend);
        views.add(lvSort);
        initDropDownView();

        // The first constructor argument is the sort code, 1, 10, 2 or 11, which onSingleChanged
        // copies into sortType.
        item2.add(new DropdownItemObject(1, "综合推荐", "综合推荐"));
        item2.add(new DropdownItemObject(10, "最新上架", "最新上架"));
        item2.add(new DropdownItemObject(2, "达人都爱带", "达人都爱带"));
        item2.add(new DropdownItemObject(11, "有费剪辑", "有费剪辑"));

        // Picking option 1 leaves the button unhighlighted; any other option highlights it. Either
        // way the tabs are redrawn and the first page is reloaded.
        lvRecommend.setSingleRow(new DropdownI.SingleRow() {
            @Override
            public void onSingleChanged(DropdownItemObject item) {
                btnRecommend.setShowSelectColor(false);
                if ("全部任务".equals(item.getText())) {
                    btnRecommend.setText("全部任务");
                } else {
                    btnRecommend.setText(item.getText());
                }
                //1：综合推荐；2：达人都爱带；3：佣金销量降序；4：佣金销量升序；5：任务均价降序；6：任务均价升序；7：附近优先 8：离我最远 10：最新上架 11：有费剪辑
                if (item.getId() == 1) {
                    sortType = 1;
                } else {
                    sortType = item.getId();
                    btnRecommend.setShowSelectColor(true);
                }
                selectFilterItem();
                loadData(true);
            }
        }).setSingleRowList(item2, 1).setButton(btnRecommend).show();
        btnRecommend.setText("综合推荐");

        // Must run before setAdapter and before the first data request, because it inflates
        // noDataView and attaches the header and the listeners.
        initRecyclerView();
        mRecyclerView.setAdapter(mAdapter);
        // Category data arrives asynchronously in loadAllSortSuccess, which builds and shows the
        // category column; the first page is requested alongside it.
        mPresenter.getAllSort();
        loadData(true);
    }

    /**
     * While a dropdown is open, refresh and load-more are turned off so pull gestures do not act
     * on the list behind the menu; they are turned back on when it hides. Opening also posts an
     * "appclose_floating_button" event with an empty Message.
     */
    private void initDropDownView() {

        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);

        DropdownUtils.initFragment(getActivityF(), this, buttons, views, mask);
        ViewUtils.injectFragmentViews(this, buttons, views, mask);

        DropdownUtils.setOnVisibilityListener(new DropdownUtils.OnVisibilityListener() {
            @Override
            public void show() {
                EventBus.getDefault().post(Message.obtain(), "appclose_floating_button");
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
     * 初始化 recyclerView
     */
    private void initRecyclerView() {

        // Inflating the stub a second time would throw, so initRecyclerView must run only once per
        // activity.
        noDataView = noDataLayout1.inflate();
        noDataView.setVisibility(View.GONE);

        // If configuring with the injected manager throws, a new FullyLinearLayoutManager is used
        // so the list still gets a layout manager.
        try {
            ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        } catch (Exception e) {
            ArmsUtils.configRecyclerView(mRecyclerView, new FullyLinearLayoutManager(getActivityF()));
        }

        // A 10dp divider is added as the adapter header, so it sits above the task rows.
        View lineView = View.inflate(getActivityF(), R.layout.public_layout_view_line_10dp, null);
        mAdapter.addHeaderView(lineView);

        // Loads the animated loading image into iv.
        ImageUtil.loadGif(getActivityF(), R.mipmap.public_icon_loading, iv);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A pull-to-refresh first tries to get a location. The reload happens in the
                // listener, or in the permission-denied callbacks. If location fails with a
                // nonzero error, the list still reloads, just without a fresh location.
                initLocation();
            }
        });
        // A load-more gesture passes false, so the page is appended rather than replacing the
        // list.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadData(false);
            }
        });
    }

    /**
     * b is true for filter changes, refreshes and the first load, and false only from load-more.
     * The two null arguments are passed unchanged, and sortType is turned into a string, e.g. 7
     * becomes "7".
     */
    public void loadData(boolean b) {
        mPresenter.getNearbySellerList(b, classifyId, null, null, sortType + "");
    }

    ///////////////////////////////////////////////////////////////////////////
    // 定位
    ///////////////////////////////////////////////////////////////////////////

    private void initLocation() {
        // The listener is attached before startLocation, so a fix that arrives quickly is not
        // missed.
        locationService = new TXLocationService(getActivityF());
        locationService.setListener(mListener);
        startLocation();
    }

    /**
     * Whatever the result, a callback ends in loadData(true). Only error 0 first stores latitude,
     * longitude and city as strings in shared preferences; any other error reloads without storing
     * them.
     */
    private TencentLocationListener mListener = new TencentLocationListener() {
        @Override
        public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
            if (error == 0) {
                DataHelper.setStringSF(getActivityF(), "current_latitude", "" + tencentLocation.getLatitude());
                DataHelper.setStringSF(getActivityF(), "current_longitude", "" + tencentLocation.getLongitude());
                // Concatenating with "" turns a null city into the text "null" rather than
                // failing.
                DataHelper.setStringSF(getActivityF(), "current_city", "" + tencentLocation.getCity());
                // 定位成功
                loadData(true);
            } else {
                loadData(true);
            }
        }

        // Status updates are ignored; only location results drive the reload.
        @Override
        public void onStatusUpdate(String name, int status, String desc) {

        }
    };

    /**
     * If the permission check passes, locating starts at once. Otherwise a hint popup is shown
     * while both location permissions are requested. A grant dismisses the popup and starts
     * locating, and either kind of denial dismisses it and reloads without a location.
     */
    private void startLocation() {
        // ①检测是否有定位权限
        if (PermissionUtils.checkPermissionsGroup(getActivityF(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})) {
            locationService.start();
        } else {
            // ②申请权限
            PermissionHintPopup permissionHintPopup = new PermissionHintPopup(getActivityF());
            permissionHintPopup.setData("探店需要申请定位权限", "探店需要申请定位权限以便为您推荐附近的任务。拒绝或取消授权不影响使用其他服务");
            permissionHintPopup.showPopupWindow();
            // RxPermissions is bound to this activity, and the RxErrorHandler built with
            // ResponseErrorListenerImpl receives errors raised by the permission request stream.
            PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {

                @Override
                public void onRequestPermissionSuccess() {
                    permissionHintPopup.dismiss();
                    locationService.start();
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    permissionHintPopup.dismiss();
                    loadData(true);
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    permissionHintPopup.dismiss();
                    loadData(true);
                }
            }, new RxPermissions(TaskSquareActivity.this), RxErrorHandler.builder()
                            .with(getActivityF())
                            .responseErrorListener(new ResponseErrorListenerImpl())
                            .build(),
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION);
        }
    }

    @Override
    public void showLoading() {
        Timber.tag(TAG).w("showLoading");
        progresDialog.show();
    }

    /**
     * The null check guards calls that come after the views are unbound. Both indicators are
     * finished because either a refresh or a load-more may have started the request.
     */
    @Override
    public void hideLoading() {
        Timber.tag(TAG).w("hideLoading");
        progresDialog.dismiss();
        if (smartRefreshLayout == null) return;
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
     * Rebuilds both category columns from the server tree. For example, a top category "5" with
     * children "51" and "52" gives item6 entry 5 and item7 entries (parent 5, id -1, "全部"), (5,
     * 51) and (5, 52). The four-argument constructor takes the parent id first and the id second,
     * as onDoubleChanged reads them back.
     */
    @Override
    public void loadAllSortSuccess(List<ReclassifyListEntity> data) {
        if (data == null) return;
        // Clearing first stops a repeated response from duplicating entries.
        item6.clear();
        item7.clear();
        item6.add(new DropdownItemObject(-1, "全部分类", "全部分类"));

        for (int i = 0; i < data.size(); i++) {
            ReclassifyListEntity entity = data.get(i);
            // If parsing an id throws, or anything else throws while reading the children, the
            // rest of that category is skipped, while entries already added for it stay in place.
            try {
                item6.add(new DropdownItemObject(Integer.parseInt(entity.getId()), entity.getCategoryName(), entity.getCategoryName()));
                item7.add(new DropdownItemObject(Integer.parseInt(entity.getId()), -1, "全部", entity.getCategoryName()));
                for (int j = 0; j < entity.getSonList().size(); j++) {
                    ReclassifyListEntity entity2 = entity.getSonList().get(j);
                    item7.add(new DropdownItemObject(Integer.parseInt(entity.getId()), Integer.parseInt(entity2.getId()), entity2.getCategoryName(), entity2.getCategoryName()));
                }
            } catch (Exception e) {
            }
        }

        lvSort.setDoubleRow(new DropdownI.DoubleRow() {
            @Override
            public void onDoubleSingleChanged(DropdownItemObject item) {
                // The first-column "all" entry clears the filter, closes the menu and reloads. Any
                // other first-column pick only relabels the button; the reload waits for a
                // second-column pick.
                if (item.getId() == -1) {//全部
                    classifyId = null;
                    DropdownUtils.hide();
                    btnSort.setShowSelectColor(false);
                    btnSort.setText("分类");
                    loadData(true);
                } else {
                    btnSort.setText(item.getText());
                    // Labels longer than 4 characters are cut to their first 3 plus "...", so a
                    // 5-character name shows 3 characters and "...", while a 4-character name is
                    // shown in full.
                    if (item.getText() != null && item.getText().length() > 4) {
                        String bt = item.getText().substring(0, 3) + "...";
                        btnSort.setText(bt);
                    }
                }

            }

            @Override
            public void onDoubleChanged(DropdownItemObject item) {
                btnSort.setShowSelectColor(false);
                if (item.getId() == -1 && item.getParentId() == -1) {// 全部 全部
                    classifyId = null;
                } else if (item.getId() == -1) {//某分类下的 全部分类
                    classifyId = item.getParentId() + "";
                    btnSort.setShowSelectColor(true);
                    btnSort.setText(item.getValue());
                    if (item.getValue() != null && item.getValue().length() > 4) {
                        String bt = item.getValue().substring(0, 3) + "...";
                        btnSort.setText(bt);
                    }
                } else {//最底层分类
                    classifyId = item.getId() + "";
                    btnSort.setShowSelectColor(true);
                    btnSort.setText(item.getText());
                    if (item.getText() != null && item.getText().length() > 4) {
                        String bt = item.getText().substring(0, 3) + "...";
                        btnSort.setText(bt);
                    }
                }
                loadData(true);
            }
        }).setSingleRowList(item6, -1).setDoubleRowList(item7, -1).setButton(btnSort).show();
        // The button starts with the generic "分类" label until a category is picked.
        btnSort.setText("分类");
    }

    @Override
    public void loadSortSuccess(List<ReclassifyListEntity> data) {

    }

    /**
     * data must be non-null, while records may be null. On refresh the page replaces the list and
     * the empty view is toggled, and a non-empty page clears the earlier no-more-data state so
     * load-more works again. On load-more an empty page marks the end and leaves the list as it
     * is.
     */
    @Override
    public void loadTaskList2(boolean isRefresh, TaskListEntity data) {
        List<TaskListEntity> records = data.getRecords();

        if (isRefresh) {
            mAdapter.setNewData(records);
            if (records == null || records.size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                noDataView.setVisibility(View.GONE);
                // Returning here skips only the no-more-data reset; the list and the empty view
                // are already updated.
                if (smartRefreshLayout == null) return;
                smartRefreshLayout.resetNoMoreData();
            }
        } else {
            if (records == null || records.size() == 0) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            mAdapter.addData(records);
        }

    }

    /**
     * Maps sortType to tab highlights: 1 and 2 grey out all three tabs, 3/4 highlight sales, 5/6
     * brokerage, and 7/8 distance, with the first of each pair shown with the down icon and the
     * second with the up icon. For 3 to 8 the recommend dropdown is also reset to option 1 and
     * closed, because tabs and recommend options share sortType.
     */
    private void selectFilterItem() {
        //1：综合推荐；2：达人都爱带；3：佣金销量降序；4：佣金销量升序；5：任务均价降序；6：任务均价升序；7：附近优先(离我最近)；8：离我最远；10：最新上架
        if (sortType == 1 || sortType == 2) {
            tvSales.setTextColor(getResources().getColor(R.color.public_color_6A6A6A));
            tvBrokerage.setTextColor(getResources().getColor(R.color.public_color_6A6A6A));
            tvDistance.setTextColor(getResources().getColor(R.color.public_color_6A6A6A));
            ivSales.setImageResource(R.mipmap.icon_sort_normal);
            ivBrokerage.setImageResource(R.mipmap.icon_sort_normal);
            ivDistance.setImageResource(R.mipmap.icon_sort_normal);
        } else if (sortType == 3) {//3：佣金销量降序；4：佣金销量升序；
            lvRecommend.setSingleRowList(item2, 1).show();
            btnRecommend.setText("综合推荐");
            btnRecommend.setShowSelectColor(false);
            btnRecommend.setChecked(false);
            DropdownUtils.hide();
            tvSales.setTextColor(getResources().getColor(R.color.public_color_FD6E02));
            tvBrokerage.setTextColor(getResources().getColor(R.color.public_color_6A6A6A));
            tvDistance.setTextColor(getResources().getColor(R.color.public_color_6A6A6A));
            ivSales.setImageResource(R.mipmap.icon_sort_select_down);
            ivBrokerage.setImageResource(R.mipmap.icon_sort_normal);
            ivDistance.setImageResource(R.mipmap.icon_sort_normal);
        } else if (sortType == 4) {//3：佣金销量降序；4：佣金销量升序；
            lvRecommend.setSingleRowList(item2, 1).show();
            btnRecommend.setText("综合推荐");
            btnRecommend.setShowSelectColor(false);
            btnRecommend.setChecked(false);
            DropdownUtils.hide();
            tvSales.setTextColor(getResources().getColor(R.color.public_color_FD6E02));
            tvBrokerage.setTextColor(getResources().getColor(R.color.public_color_6A6A6A));
            tvDistance.setTextColor(getResources().getColor(R.color.public_color_6A6A6A));
            ivSales.setImageResource(R.mipmap.icon_sort_select_up);
            ivBrokerage.setImageResource(R.mipmap.icon_sort_normal);
            ivDistance.setImageResource(R.mipmap.icon_sort_normal);
        } else if (sortType == 5) {
            lvRecommend.setSingleRowList(item2, 1).show();
            btnRecommend.setText("综合推荐");
            btnRecommend.setShowSelectColor(false);
            btnRecommend.setChecked(false);
            DropdownUtils.hide();
            tvSales.setTextColor(getResources().getColor(R.color.public_color_6A6A6A));
            tvBrokerage.setTextColor(getResources().getColor(R.color.public_color_FD6E02));
            tvDistance.setTextColor(getResources().getColor(R.color.public_color_6A6A6A));
            ivSales.setImageResource(R.mipmap.icon_sort_normal);
            ivBrokerage.setImageResource(R.mipmap.icon_sort_select_down);
            ivDistance.setImageResource(R.mipmap.icon_sort_normal);
        } else if (sortType == 6) {
            lvRecommend.setSingleRowList(item2, 1).show();
            btnRecommend.setText("综合推荐");
            btnRecommend.setShowSelectColor(false);
            btnRecommend.setChecked(false);
            DropdownUtils.hide();
            tvSales.setTextColor(getResources().getColor(R.color.public_color_6A6A6A));
            tvBrokerage.setTextColor(getResources().getColor(R.color.public_color_FD6E02));
            tvDistance.setTextColor(getResources().getColor(R.color.public_color_6A6A6A));
            ivSales.setImageResource(R.mipmap.icon_sort_normal);
            ivBrokerage.setImageResource(R.mipmap.icon_sort_select_up);
            ivDistance.setImageResource(R.mipmap.icon_sort_normal);
        } else if (sortType == 7) {
            lvRecommend.setSingleRowList(item2, 1).show();
            btnRecommend.setText("综合推荐");
            btnRecommend.setShowSelectColor(false);
            btnRecommend.setChecked(false);
            DropdownUtils.hide();
            tvSales.setTextColor(getResources().getColor(R.color.public_color_6A6A6A));
            tvBrokerage.setTextColor(getResources().getColor(R.color.public_color_6A6A6A));
            tvDistance.setTextColor(getResources().getColor(R.color.public_color_FD6E02));
            ivSales.setImageResource(R.mipmap.icon_sort_normal);
            ivBrokerage.setImageResource(R.mipmap.icon_sort_normal);
            ivDistance.setImageResource(R.mipmap.icon_sort_select_down);
        } else if (sortType == 8) {
            lvRecommend.setSingleRowList(item2, 1).show();
            btnRecommend.setText("综合推荐");
            btnRecommend.setShowSelectColor(false);
            btnRecommend.setChecked(false);
            DropdownUtils.hide();
            tvSales.setTextColor(getResources().getColor(R.color.public_color_6A6A6A));
            tvBrokerage.setTextColor(getResources().getColor(R.color.public_color_6A6A6A));
            tvDistance.setTextColor(getResources().getColor(R.color.public_color_FD6E02));
            ivSales.setImageResource(R.mipmap.icon_sort_normal);
            ivBrokerage.setImageResource(R.mipmap.icon_sort_normal);
            ivDistance.setImageResource(R.mipmap.icon_sort_select_up);
        }
    }

    /**
     * Each click first posts "appclose_floating_button". Back also posts "appclick_task" and
     * finishes. Each tab cycles through its two codes and then back to 1: sales goes from any
     * other value to 3, then 4, then 1; brokerage goes to 5, then 6, then 1. Distance starts at 8,
     * then goes to 7, then 1, so the first tap picks farthest first.
     */
    @OnClick({R2.id.public_toolbar_back, R2.id.tv_sales, R2.id.tv_brokerage, R2.id.tv_distance})
    public void onViewClicked(View view) {
        EventBus.getDefault().post(Message.obtain(), "appclose_floating_button");
        int id = view.getId();
        if (id == R.id.public_toolbar_back) {
            EventBus.getDefault().post(Message.obtain(), "appclick_task");
            finish();
        } else if (id == R.id.tv_sales) {
            //1：综合推荐；2：达人都爱带；3：佣金销量降序；4：佣金销量升序；5：任务均价降序；6：任务均价升序；7：附近优先；8：离我最远；10：最新上架
            if (sortType == 3) {
                sortType = 4;
            } else if (sortType == 4) {
                sortType = 1;
            } else {
                sortType = 3;
            }
            selectFilterItem();
            loadData(true);
        } else if (id == R.id.tv_brokerage) {
            //1：综合推荐；2：达人都爱带；3：佣金销量降序；4：佣金销量升序；5：任务均价降序；6：任务均价升序；7：附近优先；8：离我最远；10：最新上架
            if (sortType == 5) {
                sortType = 6;
            } else if (sortType == 6) {
                sortType = 1;
            } else {
                sortType = 5;
            }
            selectFilterItem();
            loadData(true);
        } else if (id == R.id.tv_distance) {
            //1：综合推荐；2：达人都爱带；3：佣金销量降序；4：佣金销量升序；5：任务均价降序；6：任务均价升序；7：附近优先；8：离我最远；10：最新上架
            if (sortType == 8) {
                sortType = 7;
            } else if (sortType == 7) {
                sortType = 1;
            } else {
                sortType = 8;
            }
            selectFilterItem();
            loadData(true);
        }
    }

    /**
     * Posts the same "appclick_task" event that the toolbar back button sends.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        EventBus.getDefault().post(Message.obtain(), "appclick_task");
        finish();
    }

    /**
     * Returns this activity as the Context for dialogs, preferences, the location service and the
     * permission popup.
     */
    @Override
    public Activity getActivityF() {
        return this;
    }
}
