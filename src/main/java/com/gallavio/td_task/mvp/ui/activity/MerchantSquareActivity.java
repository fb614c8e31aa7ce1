/*
 * Shows a merchant square screen: a header with merchant and order totals, a vertical notice
 * marquee, two tabs and a category dropdown above a paged merchant list. initData wires up the
 * views, asks the presenter for stats, notices and categories, then selects tab 0, which triggers
 * the first list load. Every list request goes through loadData, which sends the current dataRange
 * and classifyId to the presenter. Results come back through the contract callbacks such as
 * loadMerchantSquare and loadSortSuccess. The dropdown's choice is also kept in classifyId2, so
 * returning to the first tab restores the filter that the second tab cleared.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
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
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_task.R;
import com.gallavio.td_task.R2;
import com.gallavio.td_task.di.component.DaggerMerchantSquareComponent;
import com.gallavio.td_task.mvp.contract.MerchantSquareContract;
import com.gallavio.td_task.mvp.model.entity.MerchantSquareEntity;
import com.gallavio.td_task.mvp.model.entity.MerchantSquareStatsEntity;
import com.gallavio.td_task.mvp.model.entity.NoticeListEntity;
import com.gallavio.td_task.mvp.presenter.MerchantSquarePresenter;
import com.gallavio.td_task.mvp.ui.adapter.MerchantSquareListAdapter;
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
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.view.VerticalMarqueeView;
import me.jessyan.armscomponent.commonsdk.entity.ReclassifyListEntity;
import me.jessyan.armscomponent.commonsdk.entity.VerticalMarqueeInfo;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import org.simple.eventbus.EventBus;

/**
 * Opened by ARouter at this path. The "id" extra is written into id only by
 * ARouter.getInstance().inject in initData, so id must not be read before that call.
 */
@Route(path = "/task/MerchantSquareActivity")
public class MerchantSquareActivity extends MyBaseActivity<MerchantSquarePresenter> implements MerchantSquareContract.View {
    @BindView(R2.id.header_parent)
    View headerParent;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.btn_sort)
    DropdownButton btnSort;
    @BindView(R2.id.tv_total_merchant)
    TextView tvTotalMerchant;
    @BindView(R2.id.tv_total_order)
    TextView tvTotalOrder;
    @BindView(R2.id.verticalMarqueeView)
    VerticalMarqueeView verticalMarqueeView;
    @BindView(R2.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R2.id.tab_layout)
    View tabLayout;
    @BindView(R2.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.abl_bar)
    AppBarLayout ablBar;
    @BindView(R2.id.lv_sort)
    DropdownColumnView lvSort;
    @BindView(R2.id.mask)
    View mask;
    /**
     * 加载数据异常的时候显示的层
     */
    @BindView(R2.id.no_data_layout_1)
    ViewStub noDataLayout1;
    /**
     * Inflated once from noDataLayout1 in initRecyclerView and kept hidden. loadMerchantSquare
     * shows it when a refresh returns no rows.
     */
    private View noDataView;

    @BindView(R2.id.no_net_layout_1)
    ViewStub noNetLayout1;
    /**
     * Inflated and hidden in initRecyclerView. A click on it reloads the list from the first page.
     */
    private View noNetView;
    @BindView(R2.id.iv)
    ImageView iv;
    /**
     * Created in initData, so showLoading and hideLoading must not run before initData.
     */
    private ProgresDialog progresDialog;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Set, together with mAdapter, by the injection in setupActivityComponent, not by ButterKnife.
     */
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    MerchantSquareListAdapter mAdapter;

    @Autowired(name = "id")
    int id;// ParameterName 参数名称
    /**
     * Handed to DropdownUtils as parallel lists, so index i of buttons pairs with index i of
     * columnViews. initData fills each with one entry before initDropDownView runs.
     */
    List<DropdownButton> buttons = new ArrayList<>();
    List<DropdownColumnView> columnViews = new ArrayList<>();

    /**
     * Rebuilt by loadSortSuccess. Entry 0 always has id -1 and stands for no category filter.
     */
    List<DropdownItemObject> sortItems = new ArrayList<>();

    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    /**
     * The array's length sets the tab count. selectTab changes filters only for index 0 and 1.
     */
    private String[] tabs;
    // 全部商家(1),我签约的(2)
    private String dataRange = "1";
    /**
     * Category filter sent with every list request: null means no filter, and tab 1 sets it to "".
     * classifyId2 keeps the last dropdown pick so tab 0 can restore it.
     */
    private String classifyId;
    private String classifyId2;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and injects the presenter, layout
        // manager and adapter. initData depends on mPresenter and mAdapter being set here.
        DaggerMerchantSquareComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.task_activity_merchant_square;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must come before anything that reads id.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true)
                .init();
        ImmersionBar.setTitleBar(this, headerParent);
        tvTitle.setText("商家广场");
        progresDialog = new ProgresDialog(getActivityF());

        ablBar.addOnOffsetChangedListener(mOnOffsetChangedListener);

        // These lists must be filled before initDropDownView passes them to DropdownUtils.
        buttons.add(btnSort);
        columnViews.add(lvSort);

        initDropDownView();
        initRecyclerView();
        // The adapter is attached only after initRecyclerView has configured the layout manager
        // and click callbacks.
        mRecyclerView.setAdapter(mAdapter);

        initMagicIndicator();
        mPresenter.getMerchantSquareStats();
        mPresenter.getMerchantNoticeList();
        mPresenter.getReclassifyList();

        // Sets tab-0 filters and performs the first refresh load. The three presenter calls above
        // run independently of it.
        selectTab(0);
    }

    private void initMagicIndicator() {
        tabs = getResources().getStringArray(R.array.task_home_merchant_square_tab);
        magicIndicator.setBackgroundResource(R.drawable.public_shape_gray_12dp_bg);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the indicator's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(tabs[index]);
                clipPagerTitleView.setTextColor(Color.parseColor("#999999"));
                clipPagerTitleView.setClipColor(Color.parseColor("#333333"));
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectTab(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // With a 32dp line height and 8dp corners, the indicator is a white rounded pill
                // behind the title rather than an underline. The 4dp X and Y offsets inset it
                // inside the grey background.
                float navigatorHeight = UIUtil.dip2px(context, 4);
                indicator.setLineHeight(DeviceUtils.dp2px(getApplicationContext(), 32));
                indicator.setRoundRadius(DeviceUtils.dp2px(getApplicationContext(), 8));
                indicator.setYOffset(navigatorHeight);
                indicator.setXOffset(navigatorHeight);
                indicator.setColors(Color.parseColor("#ffffff"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Lets handlePageSelected in selectTab move the indicator without a ViewPager.
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
    }

    /**
     * Example: tab 1 sends dataRange "2" with classifyId "" and hides the dropdown. Tab 0 then
     * sends "1" with classifyId copied back from classifyId2, for example "12" if that category
     * was picked earlier. Any other index keeps the previous filters.
     */
    public void selectTab(int index) {
        mFragmentContainerHelper.handlePageSelected(index);
        if (index == 0) {
            dataRange = "1";
            classifyId = classifyId2;
            btnSort.setVisibility(View.VISIBLE);
        } else if (index == 1) {
            dataRange = "2";
            classifyId = "";

            btnSort.setVisibility(View.GONE);
            btnSort.setChecked(false);
            lvSort.setVisibility(View.GONE);
            mask.setVisibility(View.GONE);
        }
        // The adapter learns the tab index before the refresh so the rows render for that tab.
        mAdapter.setType(index);
        loadData(true);
    }

    private void initDropDownView() {
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        // true sets the collapse flags, so the header scrolls away with the list.
        banAppBarScroll(true);
        DropdownUtils.initFragment(getActivityF(), this, buttons, columnViews, mask);
        ViewUtils.injectFragmentViews(this, buttons, columnViews, mask);
        // While the dropdown is open, pull-to-refresh and load-more are off and the app bar is
        // collapsed. hide turns paging back on and restores the scroll flags.
        DropdownUtils.setOnVisibilityListener(new DropdownUtils.OnVisibilityListener() {
            @Override
            public void show() {
                smartRefreshLayout.setEnableRefresh(false);
                smartRefreshLayout.setEnableLoadMore(false);
                ablBar.setExpanded(false);
            }

            @Override
            public void hide() {
                smartRefreshLayout.setEnableRefresh(true);
                smartRefreshLayout.setEnableLoadMore(true);
                banAppBarScroll(true);
            }
        });

    }

    //是否禁止AppBarLayout滑动，默认false为禁止，true为打开
    private void banAppBarScroll(boolean isCanScroll) {
        // Only the app bar's first child gets the flags. SCROLL with EXIT_UNTIL_COLLAPSED lets it
        // scroll off until it reaches its minimum height.
        View mAppBarChildAt = ablBar.getChildAt(0);
        AppBarLayout.LayoutParams mParams = (AppBarLayout.LayoutParams) mAppBarChildAt.getLayoutParams();
        if (isCanScroll) {
            mParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            mAppBarChildAt.setLayoutParams(mParams);
        } else {
            mParams.setScrollFlags(0);
        }
    }


    private void initRecyclerView() {
        // A ViewStub can be inflated only once, since the stub leaves its parent, so this method
        // must run a single time.
        noDataView = noDataLayout1.inflate();
        noDataView.setVisibility(View.GONE);
        noNetView = noNetLayout1.inflate();
        noNetView.setVisibility(View.GONE);
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadData(true);
            }
        });

        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        // A sign tap asks the presenter for the contract page URL. The answer arrives in
        // loadContractSignPageUrl, which opens it in a web view.
        mAdapter.setOnItemClick(new MerchantSquareListAdapter.OnItemClickListener() {
            @Override
            public void signed(String contractId) {
                mPresenter.getContractSignPageUrl(contractId);
            }
        });
        ImageUtil.loadGif(getActivityF(), R.mipmap.public_icon_loading, iv);
        // Pull-to-refresh reloads from the first page, and load-more requests the next page.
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

    /**
     * true is used for the first load, tab switches, pull-to-refresh, category changes and the
     * no-network retry. false is used only for load-more.
     */
    public void loadData(boolean isRefresh) {
        mPresenter.getMerchantSquare(isRefresh, dataRange, classifyId);
    }

    @Override
    public void showLoading() {
        progresDialog.show();
    }

    /**
     * Ends both the refresh and load-more animations whichever one was running. If the refresh
     * layout field is null, only the dialog is dismissed.
     */
    @Override
    public void hideLoading() {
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

    @Override
    public void loadMerchantNoticeList(List<NoticeListEntity> list) {
        // A null or empty list hides the marquee and leaves its previous entries untouched.
        if (list == null || list.size() <= 0) {
            verticalMarqueeView.setVisibility(View.GONE);
            return;
        } else {
            verticalMarqueeView.setVisibility(View.VISIBLE);
        }
        List<VerticalMarqueeInfo> infos = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            NoticeListEntity noticeListEntity = list.get(i);
            // Each notice becomes one entry: the name with the "商家：" prefix, the classify name,
            // and the audit time joined to the title by two spaces.
            infos.add(new VerticalMarqueeInfo("商家：" + noticeListEntity.getName(), noticeListEntity.getClassifyName(), noticeListEntity.getAuditTime() + "  " + noticeListEntity.getTitle()));
        }
        verticalMarqueeView.startWithList(infos);
    }

    @Override
    public void loadMerchantSquareStatsSuccess(MerchantSquareStatsEntity entity) {
        // A null result keeps the totals already shown.
        if (entity == null) return;
        tvTotalMerchant.setText(MathUtil.keepMost2Decimal(entity.getSellerNum()));
        tvTotalOrder.setText(MathUtil.keepMost2Decimal(entity.getOrderNum()));
    }

    @Override
    public void loadMerchantSquare(boolean isRefresh, List<MerchantSquareEntity> entityList) {
        // A refresh replaces the adapter data, while load-more appends. An empty page means the
        // no-data view on refresh and the end of paging on load-more.
        if (isRefresh) {
            mAdapter.setNewData(entityList);
            if (entityList == null || entityList.size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                noDataView.setVisibility(View.GONE);
                //防止出现底部显示"我也是有底线的"但实际上有数据的情况
                if (smartRefreshLayout == null) return;
                // Clears the no-more-data flag set by an earlier empty load-more, so the footer
                // can load again.
                smartRefreshLayout.resetNoMoreData();
            }
        } else {
            if (entityList == null || entityList.size() == 0) {
                // Stops the footer from requesting more pages until resetNoMoreData runs on a
                // later non-empty refresh.
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mAdapter.addData(entityList);
            }
        }
    }

    @Override
    public void loadSortSuccess(List<ReclassifyListEntity> sortItems) {
        // null keeps the current items. An empty list leaves only the "全部分类" entry.
        if (sortItems == null) return;
        this.sortItems.clear();
        this.sortItems.add(new DropdownItemObject(-1, "全部分类", "全部分类"));
        for (int i = 0; i < sortItems.size(); i++) {
            ReclassifyListEntity item = sortItems.get(i);
            // Category ids that are not integers throw in parseInt, and that category is left out
            // of the dropdown.
            try {
                this.sortItems.add(new DropdownItemObject(Integer.parseInt(item.getId()), item.getCategoryName(), item.getCategoryName()));
            } catch (Exception e) {
            }
        }
        // A pick updates the button label, stores the id in both classifyId fields and reloads
        // from the first page.
        lvSort.setSingleRow(new DropdownI.SingleRow() {
            @Override
            public void onSingleChanged(DropdownItemObject item) {
                btnSort.setShowSelectColor(false);
                if ("全部分类".equals(item.getText())) {
                    btnSort.setText("全部分类");
                } else {
                    btnSort.setShowSelectColor(true);
                    btnSort.setText(item.getText());
                    // Labels longer than four characters show three characters plus "...", so a
                    // five-character name "ABCDE" becomes "ABC...", while a four-character name is
                    // shown whole.
                    if (item.getText() != null && item.getText().length() > 4) {
                        String text = item.getText().substring(0, 3) + "...";
                        btnSort.setText(text);
                    }
                }
                // The -1 sentinel clears both fields to null, so requests carry no category.
                // Otherwise id 12 is stored as "12".
                if (item.getId() == -1) {
                    classifyId = null;
                    classifyId2 = null;
                } else {
                    classifyId = item.getId() + "";
                    classifyId2 = item.getId() + "";
                }
                loadData(true);
            }
        }).setSingleRowList(this.sortItems, -1).setButton(btnSort).show();
        // Overrides the label set by show() with a generic label until the user picks a category.
        btnSort.setText("行业分类");
    }

    @Override
    public void loadContractSignPageUrl(String url) {
        Utils.sA2WebViewActivity(getActivityF(), "", url);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posts a Message with tag "appclick_task" after the default back handling. The back icon
        // posts the same event before finishing.
        EventBus.getDefault().post(Message.obtain(), "appclick_task");
    }

    @OnClick({R2.id.iv_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            EventBus.getDefault().post(Message.obtain(), "appclick_task");
            finish();
        }
    }

    private AppBarLayout.OnOffsetChangedListener mOnOffsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
        //verticalOffset 是内容相对于toolbar的偏移量 ，为负值，值和收缩范围有关
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // The header turns white only at full collapse. With a 300px scroll range, offset -300
            // gives white, while -299 stays transparent.
            if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                headerParent.setBackgroundResource(R.color.public_white);
            } else {
                headerParent.setBackgroundResource(R.color.public_color_transparent);
            }
        }
    };

    @Override
    public Activity getActivityF() {
        return this;
    }
}
