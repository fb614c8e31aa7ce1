/*
 * Shows a two-page ranking screen whose pages are RankingChildFragment instances in a ViewPager,
 * with tv_moods and tv_total acting as the tabs. Selecting a page sets rankType to 1 or 2,
 * restyles the tabs and asks the presenter for the income rank list of that type. The presenter
 * answers through loadIncomeRankListSuccess, which wraps the list in a Message and hands it to the
 * fragment matching rankType. Pull-to-refresh and a tap on the no-network view send the same
 * request again. An app-bar offset listener switches the header between a transparent and an
 * opaque look and resizes viewTabTop while the bar collapses.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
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
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.LogUtils;
import com.gallavio.td_task.R;
import com.gallavio.td_task.R2;
import com.gallavio.td_task.di.component.DaggerRankingListComponent;
import com.gallavio.td_task.mvp.contract.RankingListContract;
import com.gallavio.td_task.mvp.presenter.RankingListPresenter;
import com.gallavio.td_task.mvp.ui.fragment.RankingChildFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import me.jessyan.armscomponent.commonres.adapter.MainPagerAdapter;
import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.entity.task.IncomeRankListEntity;

import timber.log.Timber;

/**
 * Registers this screen under the route path used for ARouter navigation.
 */
@Route(path = "/task/RankingListActivity")
public class RankingListActivity extends MyBaseActivity<RankingListPresenter> implements RankingListContract.View {

    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_moods)
    TextView tvMoods;
    @BindView(R2.id.tv_total)
    TextView tvTotal;
    @BindView(R2.id.tabLayout)
    LinearLayout tabLayout;
    @BindView(R2.id.viewPager)
    ViewPager viewPager;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.no_data_layout1)
    ViewStub noDataLayout1;
    @BindView(R2.id.no_net_layout1)
    ViewStub noNetLayout1;
    @BindView(R2.id.ablBar)
    AppBarLayout ablBar;
    @BindView(R2.id.header_parent)
    View headerParent;
    @BindView(R2.id.iv)
    ImageView iv;

    /**
     * 1 for the first page and 2 for the second; it is sent to the presenter as a string and
     * copied into each result Message.
     */
    private int rankType = 1;
    /**
     * Both fragments are kept so that results can be routed to the page they belong to.
     */
    private RankingChildFragment hitsFragment;
    private RankingChildFragment salesFragment;

    /**
     * Placeholders inflated from the two ViewStubs in initRecyclerView; both are null until then.
     */
    private View noNetView, noDataView;//网络异常视图、没有数据视图
    private ProgresDialog progresDialog;


    @BindView(R2.id.viewTabTop)
    View viewTabTop;


    /**
     * Builds the Dagger component from the app-wide component and this view, then injects this
     * activity, which fills the presenter used by loadData.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRankingListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.task_activity_ranking_list;
    }


    /**
     * Order matters here. The progress dialog is created before the first load so that showLoading
     * can display it, and the fragments exist before initRecyclerView issues the first request.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Switches the status bar to dark icons and offsets headerParent below the status bar so
        // the header is not covered.
        ImmersionBar.with(this).reset().statusBarDarkFont(true).init();
        ImmersionBar.setTitleBar(this, headerParent);

        tvTitle.setText("排行榜");
        // The listener field is set by its initializer when the activity is constructed, so it is
        // already non-null here.
        ablBar.addOnOffsetChangedListener(mOnOffsetChangedListener);//监听透明区滑动距离
        progresDialog = new ProgresDialog(this);
        initView();
        initRecyclerView();

    }

    private void initView() {
        hitsFragment = RankingChildFragment.newInstance();
        salesFragment = RankingChildFragment.newInstance();
        MainPagerAdapter mainPagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        mainPagerAdapter.addFragment(hitsFragment);
        mainPagerAdapter.addFragment(salesFragment);
        viewPager.setAdapter(mainPagerAdapter);
        //页面切换监听
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // With only two pages, a limit of 3 keeps both fragments attached, so the references held
        // here stay usable while the other page is shown.
        viewPager.setOffscreenPageLimit(3);
        // The initial rankType of 1 corresponds to this first page.
        viewPager.setCurrentItem(0);
    }

    /**
     * The flag is not used here; refresh and load-more send the same request for the current
     * rankType.
     */
    public void loadData(boolean isRefresh) {
        mPresenter.getIncomeRankList("" + rankType);

    }

    private void initRecyclerView() {
        // A ViewStub can be inflated only once, so this method must not run twice; each
        // placeholder starts hidden.
        noDataView = noDataLayout1.inflate();
        noDataView.setVisibility(View.GONE);//占位（隐藏）
        noNetView = noNetLayout1.inflate();
        noNetView.setVisibility(View.GONE);//占位（隐藏）

        // Tapping the no-network placeholder retries with a refresh.
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(true);
            }
        });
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
        // The first load starts here, and load-more is switched off right after, so the load-more
        // gesture stays disabled and the list comes from refresh requests.
        loadData(true);
        smartRefreshLayout.setEnableLoadMore(false);
    }




    /**
     * Guarded because the dialog is created in initData and may not exist yet.
     */
    @Override
    public void showLoading() {
        Timber.tag(TAG).w("showLoading");
        if (progresDialog != null) {
            progresDialog.show();
        }
    }

    /**
     * Ends both the refresh and the load-more animation, whichever is running; the early return
     * covers a layout that is not bound.
     */
    @Override
    public void hideLoading() {
        Timber.tag(TAG).w("hideLoading");
        if (progresDialog != null) {
            progresDialog.dismiss();
        }
        if (smartRefreshLayout == null) {
            return;
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }


    @Override
    public void showMessage(@NonNull String message) {
    }



    /**
     * Results are packed with what 1 for a refresh and 2 for a further page, arg1 for the rank
     * type and obj for the list. For example, a refresh on the second page that returns five
     * entries hides the no-data view, resets the no-more-data state and passes salesFragment a
     * Message with what 1 and arg1 2.
     */
    @Override
    public void loadIncomeRankListSuccess(boolean isRefresh, List<IncomeRankListEntity> noticeEntitys) {
        // Message.obtain takes an instance from the shared pool; here it serves only as a holder
        // and is not sent to a handler.
        Message msg = Message.obtain();
        if (isRefresh) {
            // An empty or null refresh shows the no-data view but still forwards the list, so the
            // fragment receives the empty result.
            if (noticeEntitys == null || noticeEntitys.size() == 0) {
                noDataView.setVisibility(View.VISIBLE);//显示
            } else {
                noDataView.setVisibility(View.GONE);//隐藏
                // If the layout is gone, nothing is delivered to the fragment.
                if (smartRefreshLayout == null) {
                    return;
                }
                smartRefreshLayout.resetNoMoreData();
            }
            msg.what = 1;
        } else {
            // An empty further page only marks the end of data and skips the fragment.
            if (noticeEntitys == null || noticeEntitys.size() == 0) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }

            msg.what = 2;
        }
        msg.arg1 = rankType;
        msg.obj = noticeEntitys;
        // rankType is read when the result arrives, and any value other than 1 or 2 delivers
        // nothing.
        if (rankType == 1) {
            if (null != hitsFragment) {
                hitsFragment.setData(msg);
            }
        } else if (rankType == 2) {
            if (null != salesFragment) {
                salesFragment.setData(msg);
            }
        }




    }

    /**
     * A tab tap only changes the page; the page listener then calls selectTab, which reloads.
     * Tapping the tab already shown selects no new page, so no request is sent.
     */
    @OnClick({R2.id.tv_moods, R2.id.tv_total, R2.id.iv_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_moods) {
            viewPager.setCurrentItem(0);
        } else if (id == R.id.tv_total) {
            viewPager.setCurrentItem(1);
        } else if (id == R.id.iv_back) {
            finish();
        }
    }

    /**
     * Position 0 maps to rankType 1 and position 1 to 2. The selected tab gets the orange
     * background and white text, then the list is reloaded for the new type.
     */
    private void selectTab(int position) {
        if (position == 0) {
            rankType = 1;
            tvMoods.setBackgroundResource(R.mipmap.icon_ranking_list_tab_orange_bg); //选中背景
            tvTotal.setBackgroundResource(R.mipmap.icon_ranking_list_tab_white_bg);//未选中背景
            tvMoods.setTextColor(getResources().getColor(R.color.public_white));
            tvTotal.setTextColor(getResources().getColor(R.color.public_color_555555));
        } else if (position == 1) {
            rankType = 2;
            tvMoods.setBackgroundResource(R.mipmap.icon_ranking_list_tab_white_bg);//未选中背景
            tvTotal.setBackgroundResource(R.mipmap.icon_ranking_list_tab_orange_bg);//选中背景
            tvMoods.setTextColor(getResources().getColor(R.color.public_color_555555));
            tvTotal.setTextColor(getResources().getColor(R.color.public_white));
        }
        loadData(true);

    }


    /**
     * 监听透明区域滑动距离
     */
    private AppBarLayout.OnOffsetChangedListener mOnOffsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // verticalOffset is 0 with the bar fully expanded and grows more negative as it
            // collapses, so its absolute value is the distance scrolled.
            int absVerticalOffset = Math.abs(verticalOffset);
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            // Past 49dp of scrolling, the header becomes opaque with a black title and back icon;
            // below that, the header and title are transparent and the back icon is white.
            int distance = DeviceUtils.dp2px(getActivityF(), 49);
            LogUtils.debugInfo("absVerticalOffset---" + absVerticalOffset + "totalScrollRange---" + totalScrollRange + "distance---" + (totalScrollRange - DeviceUtils.dp2px(getActivityF(), 69)));
            if (absVerticalOffset >= distance) {
                headerParent.setBackgroundResource(R.color.public_color_F8F8F8);
                tvTitle.setTextColor(getResources().getColor(R.color.public_black));
                ivBack.setImageResource(R.drawable.public_icon_back_black);
            } else {
                headerParent.setBackgroundResource(R.color.public_color_transparent);
                tvTitle.setTextColor(getResources().getColor(R.color.public_color_transparent));
                ivBack.setImageResource(R.drawable.public_icon_back_white);
            }



            // Integer division gives the whole number of 69dp steps in the scroll range. With a
            // 600px range and 69dp at 207px, scrollRange is 2: an offset of 300 gives a height of
            // 150, while an offset of 500 gives 250, which is capped at 207.
            int scrollRange = totalScrollRange / DeviceUtils.dp2px(getActivityF(), 69);
            ViewGroup.LayoutParams layoutParams = viewTabTop.getLayoutParams();
            if (absVerticalOffset / scrollRange >= DeviceUtils.dp2px(getActivityF(), 69)) {
                layoutParams.height = DeviceUtils.dp2px(getActivityF(), 69);
            } else {
                layoutParams.height = absVerticalOffset / scrollRange;
            }
            viewTabTop.setLayoutParams(layoutParams);
            LogUtils.debugInfo("onOffsetChanged---" + absVerticalOffset / scrollRange +
                    "titleHeight---" + DeviceUtils.dp2px(getActivityF(), 69));

        }
    };

    /**
     * Returns this activity, which serves as the context for dp conversion and the loading gif.
     */
    @Override
    public Activity getActivityF() {
        return this;
    }
}
