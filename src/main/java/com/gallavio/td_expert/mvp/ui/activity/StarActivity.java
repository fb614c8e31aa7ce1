/*
 * Shows a refreshable, paged list of experts filtered by an auth type from the launch intent, a
 * platform dropdown and a fan-count dropdown. initData injects authType, sets up both dropdowns,
 * asks the presenter for the fan-count ranges of platform 0 and loads the first page. The
 * presenter answers through loadScreeningList and loadExpertList. Every filter change sets or
 * clears platformType, minFansNumber and maxFansNumber and reloads with isRefresh true, so those
 * fields are the shared state that loadData reads. Pull-to-refresh and load-more are switched off
 * while a dropdown is open.
 */
package com.gallavio.td_expert.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_expert.R;
import com.gallavio.td_expert.R2;
import com.gallavio.td_expert.di.component.DaggerStarComponent;
import com.gallavio.td_expert.mvp.contract.StarContract;
import com.gallavio.td_expert.mvp.presenter.StarPresenter;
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
import me.jessyan.armscomponent.commonsdk.entity.expert.ExpertListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.ScreeningListEntity;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

@Route(path = "/expert/StarActivity")
public class StarActivity extends MyBaseActivity<StarPresenter> implements StarContract.View {

    /**
     * ARouter.inject in initData fills this field; it stays 0 if the intent has no authType extra,
     * and then no title is set.
     */
    @Autowired(name = "authType")
    int authType;
    @BindView(R2.id.iv)
    ImageView iv;
    @BindView(R2.id.ll_tab2)
    LinearLayout tabLayout2;
    @BindView(R2.id.btn)
    DropdownButton btn;
    @BindView(R2.id.btn2)
    DropdownButton btn2;
    @BindView(R2.id.lv)
    DropdownColumnView lv;
    @BindView(R2.id.lv2)
    DropdownColumnView lv2;
    @BindView(R2.id.mask)
    View mask;

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Both views are inflated once in initRecyclerView, and loadExpertList uses noDataView, so
     * that method must not run before initRecyclerView.
     */
    private View noDataView;
    private View noNetView;
    @BindView(R2.id.no_data_layout)
    ViewStub noDataLayout1;
    @BindView(R2.id.no_net_layout)
    ViewStub noNetLayout1;

    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    BaseQuickAdapter mAdapter;
    private String geekMentor;
    private String maxFansNumber;//	最大粉丝量
    private String minFansNumber;//	最小粉丝量
    private int platformType; //	粉丝分类(0：全部 1：抖音 2：小红书)

    /**
     * Parallel lists: index 0 pairs btn with lv (platform) and index 1 pairs btn2 with lv2 (fan
     * count).
     */
    List<DropdownButton> buttons = new ArrayList<>();
    List<DropdownColumnView> columnViews = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStarComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.expert_activity_star;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must come before the authType checks below, since until injection the field holds its
        // default 0.
        ARouter.getInstance().inject(this);
        if (authType == 1) {
            setTitle("明星专区");
        } else if (authType == 2) {
            setTitle("大V专区");
        }

        // The lists are filled before initDropDownView hands them to DropdownUtils and ViewUtils.
        buttons.add(btn);
        buttons.add(btn2);
        columnViews.add(lv);
        columnViews.add(lv2);
        initDropDownView();

        item1.add(new DropdownItemObject(0, "全部", "全部"));
        item1.add(new DropdownItemObject(1, "抖音", "抖音"));
        item1.add(new DropdownItemObject(2, "小红书", "小红书"));
        // Picking a platform shows its text on btn, with the 全部 entry shown as 全部平台. It stores the
        // entry's id as platformType; for example, id 2 becomes the string "2" for
        // getScreeningList.
        lv.setSingleRow(new DropdownI.SingleRow() {
            @Override
            public void onSingleChanged(DropdownItemObject data) {
                if ("全部".equals(data.getText())) {
                    btn.setText("全部平台");
                } else {
                    btn.setText(data.getText());
                }
                platformType = data.getId();
                mPresenter.getScreeningList(platformType + "");
                // The fan-count range belongs to the previous platform's list, so it is dropped
                // before reloading; loadScreeningList later rebuilds lv2 for the new platform.
                minFansNumber = null;
                maxFansNumber = null;
                loadData(true);//切换刷新数据
            }
        }).setSingleRowList(item1, 0)
                .setButton(btn)
                .show();
        // Sets the starting label to the same text the 全部 entry gets when chosen.
        btn.setText("全部平台");

        // The first screening request uses platform "0", which matches platformType's default.
        mPresenter.getScreeningList("0");
        initRecyclerView();
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Does nothing when smartRefreshLayout is not bound. While a dropdown panel is visible,
     * refresh and load-more are both disabled, and hide turns them back on, so list gestures
     * cannot fire under an open menu.
     */
    private void initDropDownView() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setEnableRefresh(true);
            smartRefreshLayout.setEnableLoadMore(true);
            DropdownUtils.initFragment(getActivityF(), this, buttons, columnViews, mask);
            ViewUtils.injectFragmentViews(this, buttons, columnViews, mask);
            DropdownUtils.setOnVisibilityListener(new DropdownUtils.OnVisibilityListener() {
                @Override
                public void show() {
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.setEnableRefresh(false);
                        smartRefreshLayout.setEnableLoadMore(false);
                    }
                }

                @Override
                public void hide() {
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.setEnableRefresh(true);
                        smartRefreshLayout.setEnableLoadMore(true);
                    }
                }

            });
        }
    }

    /**
     * Reads the shared filter fields at call time, so callers set them first. isRefresh is passed
     * through and comes back in loadExpertList to choose between replacing and appending.
     */
    public void loadData(boolean isRefresh) {
        mPresenter.getExpertList(isRefresh, geekMentor, authType + "", maxFansNumber, minFansNumber, platformType);
    }

    private void initRecyclerView() {
        // A ViewStub can be inflated only once, so both stubs are inflated here and afterwards
        // only their visibility is toggled; tapping the no-network view retries with a refresh.
        noDataView = noDataLayout1.inflate();
        noDataView.setVisibility(View.GONE);
        noNetView = noNetLayout1.inflate();
        noNetView.setVisibility(View.GONE);
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(true);
            }
        });

        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        ImageUtil.loadGif(getActivityF(), R.mipmap.public_icon_loading, iv);
        // Pull-down reloads with isRefresh true and scroll-to-end asks for more with false; the
        // call at the end of this method is the first load.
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

        loadData(true);
    }

    /***
     * 显示加载
     */
    @Override
    public void showLoading() {
        Timber.tag(TAG).w("showLoading");
    }

    /***
     * 隐藏加载
     */
    @Override
    public void hideLoading() {
        // Ends both the refresh and the load-more indicator, whichever was running, so the caller
        // need not say which request finished.
        Timber.tag(TAG).w("hideLoading");
        if (smartRefreshLayout == null) {
            return;
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public Activity getActivityF() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void loadExpertList(boolean isRefresh, List<ExpertListEntity> expertListEntities) {
        // A refresh replaces the adapter data. A null or empty result shows the no-data view;
        // otherwise the no-more-data flag left by earlier paging is reset.
        if (isRefresh) {
            mAdapter.setNewData(expertListEntities);
            if ((expertListEntities == null || expertListEntities.size() == 0)) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                noDataView.setVisibility(View.GONE);
                if (smartRefreshLayout == null) {
                    return;
                }
                smartRefreshLayout.resetNoMoreData();
            }
        } else {
            // On load-more, a null or empty page marks the end of data, which blocks further
            // load-more until a refresh resets it.
            if (expertListEntities == null || expertListEntities.size() == 0) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mAdapter.addData(expertListEntities);
            }
        }
    }

    /**
     * Entries for lv (fixed platforms) and lv2 (fan ranges, rebuilt on each non-empty
     * loadScreeningList call).
     */
    List<DropdownItemObject> item1 = new ArrayList<>();
    List<DropdownItemObject> item2 = new ArrayList<>();

    @Override
    public void loadScreeningList(final List<ScreeningListEntity> list) {
        // A null or empty list leaves lv2 with its previous entries and listener.
        if (list != null && list.size() > 0) {
            item2.clear();
            // The 全部 entry gets id -1 and is also the default selection; each other entry takes
            // its list index as id.
            item2.add(new DropdownItemObject(-1, "全部", "全部"));
            for (int i = 0; i < list.size(); i++) {
                item2.add(new DropdownItemObject(i, list.get(i).getTitle(), list.get(i).getTitle()));
            }
            lv2.setSingleRow(new DropdownI.SingleRow() {
                @Override
                public void onSingleChanged(DropdownItemObject data) {
                    if ("全部".equals(data.getText())) {
                        btn2.setText("粉丝数量");
                        minFansNumber = null;
                        maxFansNumber = null;
                    } else {
                        btn2.setText(data.getText());
                        // The id is the index into the list captured by this callback; for
                        // example, picking the second range (id 1) reads list.get(1)'s min and max
                        // as strings.
                        minFansNumber = list.get(data.getId()).getMinFansNumber() + "";
                        maxFansNumber = list.get(data.getId()).getMaxFansNumber() + "";
                    }
                    loadData(true);//切换刷新数据
                }
            }).setSingleRowList(item2, -1)
                    .setButton(btn2)
                    .show();
            btn2.setText("粉丝数量");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the normal back handling, posts an empty Message under the tag appclick_expert on
        // the EventBus.
        EventBus.getDefault().post(Message.obtain(), "appclick_expert");
    }

    @OnClick({R2.id.public_toolbar_back})
    public void onClick(View view) {
        // Posts the same event as onBackPressed; this method does not itself finish the activity.
        if (view.getId() == R.id.public_toolbar_back) {
            EventBus.getDefault().post(Message.obtain(), "appclick_expert");
        }
    }


}
