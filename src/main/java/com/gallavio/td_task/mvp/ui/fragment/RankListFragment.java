/*
 * Shows a ranking screen with three tabs, each a RankChildFragment page in a ViewPager, and loads
 * the selected ranking through the presenter. Selecting a page, pull-to-refresh, the no-network
 * view and a login event all call loadData, which requests the current rankType. Results come back
 * through loadRankList, which drops results for another type and forwards the rest as a Message to
 * the matching child. rankType links page positions 0 to 2 with types 1 to 3. An app bar offset
 * listener fades the title bar in and grows a spacer above the tabs.
 */
package com.gallavio.td_task.mvp.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.LogUtils;
import com.gallavio.td_task.R;
import com.gallavio.td_task.R2;
import com.gallavio.td_task.di.component.DaggerRankListComponent;
import com.gallavio.td_task.mvp.contract.RankListContract;
import com.gallavio.td_task.mvp.presenter.RankListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import me.jessyan.armscomponent.commonres.adapter.MainPagerAdapter;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.entity.task.RankListEntity;

import org.simple.eventbus.Subscriber;

import timber.log.Timber;

@Route(path = "/task/RankListFragment")
public class RankListFragment extends BaseFragment<RankListPresenter> implements RankListContract.View {
    @BindView(R2.id.abl_bar)
    AppBarLayout ablBar;
    @BindView(R2.id.headerParent)
    View headerParent;
    @BindView(R2.id.iv)
    ImageView iv;
    @BindView(R2.id.no_data_layout1)
    ViewStub noDataLayout1;
    @BindView(R2.id.no_net_layout1)
    ViewStub noNetLayout1;
    @BindView(R2.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.view_tab_top)
    View viewTabTop;
    @BindView(R2.id.tv_moods)
    TextView tvMoods;
    @BindView(R2.id.tv_sales)
    TextView tvSales;
    @BindView(R2.id.tv_brand)
    TextView tvBrand;
    @BindView(R2.id.viewPager)
    ViewPager viewPager;
    @BindView(R2.id.public_toolbar_title)
    TextView tvTitle;
    @BindView(R2.id.tabLayout)
    LinearLayout tabLayout;

    private View noDataView;
    private View noNetView;
    private Unbinder unbinder;
    private RankChildFragment hitsFragment;
    private RankChildFragment salesFragment;
    private RankChildFragment brandFragment;

    /**
     * Only selectTab changes this. loadRankList compares each result's type with it.
     */
    private int rankType = 1;//榜单类型 1为人气榜单，2-为畅销榜单，3-品牌好感榜单

    /**
     * Reloads the first page of the current ranking when an event with this tag is posted on the
     * event bus.
     */
    @Subscriber(tag = "login/loginSuccess")
    public void loginSuccess(Message message) {
        loadData(true);
    }

    public static RankListFragment newInstance(int index) {
        Bundle args = new Bundle();
        RankListFragment fragment = new RankListFragment();
        args.putInt("type", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the view and injects it, which sets
        // mPresenter for loadData.
        DaggerRankListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.task_fragment_rank_list, container, false);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Resets the status bar to dark icons and makes headerParent sit below the status bar.
        ImmersionBar.with(this).reset().statusBarDarkFont(true).init();
        ImmersionBar.setTitleBar(this, headerParent);
        tvTitle.setText("排行榜");
        ablBar.addOnOffsetChangedListener(mOnOffsetChangedListener);
        // initView must run before initRecyclerView. The first loadData there sends its result to
        // the children created in initView, and loadRankList skips null children.
        initView();
        initRecyclerView();
    }

    private void initView() {
        hitsFragment = RankChildFragment.newInstance();
        salesFragment = RankChildFragment.newInstance();
        brandFragment = RankChildFragment.newInstance();
        // Page order 0, 1, 2 matches rankType 1, 2, 3 in selectTab and the tab labels in
        // onViewClicked.
        MainPagerAdapter pagerAdapter = new MainPagerAdapter(getChildFragmentManager());
        pagerAdapter.addFragment(hitsFragment);
        pagerAdapter.addFragment(salesFragment);
        pagerAdapter.addFragment(brandFragment);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each page change sets rankType and reloads that ranking from its first page.
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // With three pages, a limit of 3 keeps every child page alive, so a child keeps its rows
        // while another tab is shown.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setCurrentItem(0);
    }

    public void loadData(boolean isRefresh) {
        // The type is sent as a string, for example "2". loadRankList compares that same form
        // against rankType.
        mPresenter.getRankList(isRefresh, rankType + "");

    }

    private void initRecyclerView() {
        // A ViewStub can be inflated only once, so initRecyclerView must run only once per view.
        noDataView = noDataLayout1.inflate();
        noDataView.setVisibility(View.GONE);
        noNetView = noNetLayout1.inflate();
        noNetView.setVisibility(View.GONE);
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the no-network view retries the first page of the current ranking.
                loadData(true);
            }
        });
        ImageUtil.loadGif(getActivity(), R.mipmap.public_icon_loading, iv);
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
        // Starts the first load, for rankType 1.
        loadData(true);
        // Load-more starts disabled, so onLoadMore fires only after something enables it.
        smartRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showLoading() {
        Timber.tag(TAG).w("showLoading");
    }

    @Override
    public void hideLoading() {
        Timber.tag(TAG).w("hideLoading");
        // hideLoading can arrive after the views are unbound, and then it does nothing. Otherwise
        // it finishes both refresh and load-more so either spinner stops.
        if (smartRefreshLayout == null) return;
        smartRefreshLayout.finishRefresh();

        smartRefreshLayout.finishLoadMore();

    }

    @Override
    public Activity getActivityF() {
        return getActivity();
    }

    /**
     * Routes the result to the child page matching the current rankType; a result of a ranking
     * that was left during its request is dropped, since selecting its tab again reloads it.
     */
    @Override
    public void loadRankList(boolean isRefresh, String type, List<RankListEntity> rankList) {
        // With rankType 2, a result typed "1" fails the string comparison and is discarded.
        if (!(rankType + "").equals(type)) return;
        Message msg = Message.obtain();
        if (isRefresh) {
            // An empty first page shows the no-data view but still forwards the empty list, so the
            // child clears its rows.
            if (rankList == null || rankList.size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                noDataView.setVisibility(View.GONE);
                if (smartRefreshLayout == null) return;
                // Clears a no-more-data state left by an earlier page of this or another ranking.
                smartRefreshLayout.resetNoMoreData();
            }
            msg.what = 1;
        } else {
            // An empty further page marks the end of the list and sends nothing to the child.
            if (rankList == null || rankList.size() == 0) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            } else {
                msg.what = 2;
            }
        }
        // The child reads arg1 as its rank type and obj as the rows.
        msg.arg1 = rankType;
        msg.obj = rankList;
        // Only the child for the current type receives the message: 1 hits, 2 sales, 3 brand.
        if (rankType == 1) {
            if (hitsFragment != null) {
                hitsFragment.setData(msg);
            }
        } else if (rankType == 2) {
            if (salesFragment != null) {
                salesFragment.setData(msg);
            }
        } else if (rankType == 3) {
            if (brandFragment != null) {
                brandFragment.setData(msg);
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @OnClick({R2.id.tv_moods, R2.id.tv_sales, R2.id.tv_brand})
    public void onViewClicked(View view) {
        // The ids are compared with R values while the annotation uses R2. Each label moves the
        // pager, which fires onPageSelected and so selectTab. Tapping the label of the page
        // already shown does not change the page, so it does not reload.
        int id = view.getId();
        if (id == R.id.tv_moods) {
            viewPager.setCurrentItem(0);

        } else if (id == R.id.tv_sales) {
            viewPager.setCurrentItem(1);

        } else if (id == R.id.tv_brand) {
            viewPager.setCurrentItem(2);

        }

    }

    /**
     * Maps page position to rankType (0 to 1, 1 to 2, 2 to 3). It highlights the chosen label
     * orange with white text, resets the other two, then reloads the first page. A position
     * outside 0 to 2 changes neither type nor styles but still reloads.
     */
    private void selectTab(int position) {
        if (position == 0) {
            rankType = 1;
            tvMoods.setBackgroundResource(R.mipmap.icon_rank_list_tab_orange_bg);
            tvSales.setBackgroundResource(R.mipmap.icon_rank_list_tab_white_bg);
            tvBrand.setBackgroundResource(R.mipmap.icon_rank_list_tab_white_bg);
            tvMoods.setTextColor(getResources().getColor(R.color.public_white));
            tvSales.setTextColor(getResources().getColor(R.color.public_color_555555));
            tvBrand.setTextColor(getResources().getColor(R.color.public_color_555555));
        } else if (position == 1) {
            rankType = 2;
            tvMoods.setBackgroundResource(R.mipmap.icon_rank_list_tab_white_bg);
            tvSales.setBackgroundResource(R.mipmap.icon_rank_list_tab_orange_bg);
            tvBrand.setBackgroundResource(R.mipmap.icon_rank_list_tab_white_bg);
            tvMoods.setTextColor(getResources().getColor(R.color.public_color_555555));
            tvSales.setTextColor(getResources().getColor(R.color.public_white));
            tvBrand.setTextColor(getResources().getColor(R.color.public_color_555555));

        } else if (position == 2) {
            rankType = 3;
            tvMoods.setBackgroundResource(R.mipmap.icon_rank_list_tab_white_bg);
            tvSales.setBackgroundResource(R.mipmap.icon_rank_list_tab_white_bg);
            tvBrand.setBackgroundResource(R.mipmap.icon_rank_list_tab_orange_bg);
            tvMoods.setTextColor(getResources().getColor(R.color.public_color_555555));
            tvSales.setTextColor(getResources().getColor(R.color.public_color_555555));
            tvBrand.setTextColor(getResources().getColor(R.color.public_white));
        }
        loadData(true);

    }

    private AppBarLayout.OnOffsetChangedListener mOnOffsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // verticalOffset is 0 when fully expanded and negative while collapsing. Its absolute
            // value is the distance scrolled.
            int absVerticalOffset = Math.abs(verticalOffset);
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            int distance = DeviceUtils.dp2px(getActivityF(), 49);//收缩时候toolbar高度
            // The logged distance is the range minus 69dp, not the 49dp threshold used below.
            LogUtils.debugInfo("absVerticalOffset---" + absVerticalOffset + "totalScrollRange---" + totalScrollRange + "distance---" + (totalScrollRange - DeviceUtils.dp2px(getActivityF(), 69)));
            // Once the bar has scrolled at least 49dp, the header gets an opaque background and a
            // black title. Below that, both are transparent, so the title shows only when
            // collapsed.
            if (absVerticalOffset >= distance) {
                headerParent.setBackgroundResource(R.color.public_color_F8F8F8);
                tvTitle.setTextColor(getResources().getColor(R.color.public_black));
            } else {
                headerParent.setBackgroundResource(R.color.public_color_transparent);
                tvTitle.setTextColor(getResources().getColor(R.color.public_color_transparent));
            }
            // Scales the tab spacer with the collapse: for example a 690px range with 69dp at
            // 138px gives splitValue 5, so 300px of offset sets a 60px height, capped at 138px. A
            // range below 69dp uses splitValue 1.
            int splitValue = Math.max(1, totalScrollRange / DeviceUtils.dp2px(getActivityF(), 69));
            ViewGroup.LayoutParams layoutParams = viewTabTop.getLayoutParams();
            int tempHeight = absVerticalOffset / splitValue;
            if (tempHeight >= DeviceUtils.dp2px(getActivityF(), 69)) {
                layoutParams.height = DeviceUtils.dp2px(getActivityF(), 69);
            } else {
                layoutParams.height = tempHeight;
            }
            // Setting the params again makes the spacer re-layout at the new height.
            viewTabTop.setLayoutParams(layoutParams);
            LogUtils.debugInfo("onOffsetChanged---" + tempHeight + "titleHeight---" + DeviceUtils.dp2px(getActivityF(), 69));
        }
    };
}
