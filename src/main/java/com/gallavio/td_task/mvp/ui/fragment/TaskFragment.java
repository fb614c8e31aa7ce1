/*
 * Builds the task list screen: a city label, an image banner, a scrolling notice marquee, two
 * dropdown filters (platform and fan-count range) and a paged, pull-to-refresh task list. initData
 * wires the views, then asks the presenter for screening options, banners, notices and the first
 * page. The presenter answers through the TaskContract.View callbacks loadScreeningList,
 * loadBannerList, loadNoticeList and loadTaskList. The filter fields platformType, minFansNumber
 * and maxFansNumber are shared state that loadData reads on every request, so each filter change
 * updates them before reloading. EventBus subscribers reload or patch the list when the city,
 * login state or read state changes elsewhere.
 */
package com.gallavio.td_task.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.gallavio.td_task.R;
import com.gallavio.td_task.R2;
import com.gallavio.td_task.di.component.DaggerTaskComponent;
import com.gallavio.td_task.mvp.contract.TaskContract;
import com.gallavio.td_task.mvp.model.entity.NoticeListEntity;
import com.gallavio.td_task.mvp.presenter.TaskPresenter;
import com.gallavio.td_task.mvp.ui.adapter.TaskListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import fj.dropdownmenu.lib.concat.DropdownI;
import fj.dropdownmenu.lib.ion.ViewUtils;
import fj.dropdownmenu.lib.pojo.DropdownItemObject;
import fj.dropdownmenu.lib.utils.DropdownUtils;
import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.dialog.popup.AddNameCardPopup;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.view.VerticalMarqueeView;
import me.jessyan.armscomponent.commonsdk.entity.SchemeEntity;
import me.jessyan.armscomponent.commonsdk.entity.VerticalMarqueeInfo;
import com.gallavio.td_task.mvp.model.entity.BannerModel;
import me.jessyan.armscomponent.commonsdk.entity.task.ScreeningListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;
import me.jessyan.armscomponent.commonsdk.utils.StringUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

import org.simple.eventbus.Subscriber;

import timber.log.Timber;

/**
 * 任务页面
 */
@Route(path = "/task/TaskFragment")
public class TaskFragment extends BaseFragment<TaskPresenter> implements TaskContract.View {
    @BindView(R2.id.iv)
    ImageView iv;
    @BindView(R2.id.iv_publish)
    ImageView ivPublish;
    @BindView(R2.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R2.id.tv_city)
    TextView tvCity;
    @BindView(R2.id.banner)
    Banner banner;
    @BindView(R2.id.vertical_marquee_view)
    VerticalMarqueeView verticalMarqueeView;
    @BindView(R2.id.btn_type)
    DropdownButton btnType;
    @BindView(R2.id.btn_animal)
    DropdownButton btnAnimal;
    @BindView(R2.id.layout_tab)
    LinearLayout tabLayout;
    @BindView(R2.id.abl_bar)
    AppBarLayout ablBar;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.rv_task_list)
    RecyclerView mRecyclerView;
    @BindView(R2.id.lv_type)
    DropdownColumnView lvType;//传播平台
    @BindView(R2.id.lv_animal)
    DropdownColumnView lvAnimal;//粉丝数量
    @BindView(R2.id.noNetLayout)
    ViewStub noNetLayout1;
    @BindView(R2.id.noDataLayout)
    ViewStub noDataLayout1;

    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    TaskListAdapter mAdapter;

    /**
     * Buttons and their columns are kept in matching order (type first, then fans) so
     * DropdownUtils can pair each button with its column; initData fills both once.
     */
    List<DropdownButton> buttons = new ArrayList<>();
    List<DropdownColumnView> columnViews = new ArrayList<>();
    /**
     * Platform options whose ids 0 to 2 become platformType.
     */
    List<DropdownItemObject> item1 = new ArrayList<>();
    /**
     * Fan-count options, rebuilt by loadScreeningList; id -1 means no range, and any other id is
     * an index into that screening list.
     */
    List<DropdownItemObject> item2 = new ArrayList<>();

    /**
     * platformType starts at 0, matching the preselected 全部 option; taskType is only read here, so
     * every request sends its default 0.
     */
    private int platformType;
    private int taskType;
    /**
     * Fan-count bounds as strings, null when no range is chosen; both are cleared when the
     * platform changes because the ranges come from that platform's screening list.
     */
    private String maxFansNumber;
    private String minFansNumber;
    /**
     * Placeholders inflated from the ViewStubs in initRecyclerView; a stub inflates only once, so
     * these references are kept to toggle visibility later.
     */
    private View noDataView;
    private View noNetView;

    private Unbinder unbinder;//butterknife



    /**
     * 选择城市页面刷新
     *
     * @param message
     */
    @Subscriber(tag = "task_select_city")
    public void selectCity(Message message) {
        // Reloads page one with the current filters, then updates the label from the saved
        // select_city preference, falling back to 全国 when it is empty.
        loadData(true);
        //城市选择
        String selectCity = DataHelper.getStringSF(getActivityF(), "select_city");
        if (!TextUtils.isEmpty(selectCity)) {
            tvCity.setText(selectCity);
        } else {
            tvCity.setText("全国");
        }
    }

    /**
     * 登录成功
     *
     * @param message
     */
    @Subscriber(tag = "login/loginSuccess")
    public void loginSuccess(Message message) {
        // The publish button is hidden only when the saved identity type is exactly "3"; an empty
        // or missing type shows it.
        String identityType = DataHelper.getStringSF(getActivity(), "identity_type");
        if (TextUtils.isEmpty(identityType) || !"3".equals(identityType)) {
            ivPublish.setVisibility(View.VISIBLE);
        } else {
            ivPublish.setVisibility(View.GONE);
        }
        loadData(true);
    }

    /**
     * 退出登录成功的时候
     *
     * @param message
     */
    @Subscriber(tag = "login/exitLoginSuccess")
    public void loginOut(Message message) {
        // After logout no identity type is checked, so the publish button is always shown.
        ivPublish.setVisibility(View.VISIBLE);
        loadData(true);
    }

    /**
     * 刷新是否已读
     *
     * @param message
     */
    @Subscriber(tag = "refresh_task_is_read")
    public void refreshIsRead(String message) {
        // The message is a task id in string form.
        if(message == null) return;

        // Nothing to mark when the view is gone or the list is empty.
        if(mRecyclerView == null || mAdapter == null || mAdapter.getData() == null || mAdapter.getData().size() < 1) return;

        // The cast relies on the injected layout manager, set on the list in initRecyclerView,
        // being a LinearLayoutManager.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
        int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();

        // Ids are compared as strings, and only unread matches are changed. A row is repainted
        // only if it lies between the first and last visible positions, e.g. with first 3 and last
        // 8 a match at 5 is repainted. The loop stops only after such a repaint, so an off-screen
        // match lets the scan continue.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if(message.equals(mAdapter.getData().get(i).getId() + "") && !mAdapter.getData().get(i).isRead()){
                mAdapter.getData().get(i).setRead(true);
                if ((i - firstPosition) >= 0 && i <= lastPosition) {
                    mAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * 切换的时候
     *
     * @param message
     */
    @Subscriber(tag = "appclick_task")
    public void clickTask(Message message) {
        // Re-running the setup turns refresh and load more back on and restores the app bar scroll
        // flags.
        initDropDownView();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, mLayoutManager and mAdapter with this fragment as the contract view;
        // all three are used by initData.
        DaggerTaskComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the view is returned for the framework to attach.
        return inflater.inflate(R.layout.task_fragment_task, container, false);
    }

    /**
     * Re-enables both refresh gestures and restores the app bar flags, then hands buttons, columns
     * and mask to the dropdown library. The listener turns both gestures off while a dropdown is
     * open and turns them back on when it closes.
     */
    private void initDropDownView() {
        /**
         * 解决下拉框展示的时候无法下拉刷新和上啦加载，和问题
         */
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);

        //解决下拉框位置
        banAppBarScroll(true);
        // buttons and columnViews must already be filled; initData adds them just before the first
        // call.
        DropdownUtils.initFragment(getActivity(), this, buttons, columnViews, mask);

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
                //解决下拉框位置
                banAppBarScroll(true);
            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //沉浸式
        ImmersionBar.with(this).reset().statusBarDarkFont(true).init();
        // Fits the toolbar below the status bar that ImmersionBar has just set up.
        ImmersionBar.setTitleBar(this, toolbar);

        //城市选择
        String selectCity = DataHelper.getStringSF(getActivityF(), "select_city");
        if (!TextUtils.isEmpty(selectCity)) {
            tvCity.setText(selectCity);
        } else {
            tvCity.setText("全国");
        }
        // The banner is configured now; its images arrive later in loadBannerList.
        setBanner(banner);
        ablBar.addOnOffsetChangedListener(mOnOffsetChangedListener);
        buttons.add(btnType);
        buttons.add(btnAnimal);
        columnViews.add(lvType);
        columnViews.add(lvAnimal);
        // Called only after both lists hold their two entries.
        initDropDownView();
        item1.add(new DropdownItemObject(0, "全部", "全部"));
        item1.add(new DropdownItemObject(1, "抖音", "抖音"));
        item1.add(new DropdownItemObject(2, "小红书", "小红书"));
        // 全部 shows 全部平台, any other option shows its text, and the option id becomes platformType.
        // Screening options are then fetched for that platform, and the fan range is cleared
        // because a range chosen for the old platform no longer applies, before page one reloads.
        lvType.setSingleRow(new DropdownI.SingleRow() {
            @Override
            public void onSingleChanged(DropdownItemObject item) {
                if ("全部".equals(item.getText())) {
                    btnType.setText("全部平台");
                } else {
                    btnType.setText(item.getText());
                }
                platformType = item.getId();
                //筛选条件
                mPresenter.getScreeningList(platformType + "");
                minFansNumber = null;
                maxFansNumber = null;
                loadData(true);
            }
        }).setSingleRowList(item1, 0).setButton(btnType).show();
        btnType.setText("全部平台");

        // The first screening fetch uses "0", the same platform as the default platformType.
        mPresenter.getScreeningList("0");
        mPresenter.getBannerList();
        mPresenter.getNoticeList();

        // Must run before loadData, because loadTaskList toggles noDataView, which this inflates.
        initRecyclerView();
        mAdapter.setType(3);
        mRecyclerView.setAdapter(mAdapter);
        loadData(true);
    }


    /**
     * 解决下拉刷新和appbarlayout的冲突
     *
     * @param isEnable
     */
    private void banAppBarScroll(boolean isEnable) {
        // Only the first child of the AppBarLayout is changed. true lets it scroll away and
        // collapse; false zeroes the flags, which pins it. Each call in this class passes true.
        View mAppBarChildAt = ablBar.getChildAt(0);
        // The cast holds because direct children of an AppBarLayout carry its LayoutParams type.
        AppBarLayout.LayoutParams mAppBarParams = (AppBarLayout.LayoutParams) mAppBarChildAt.getLayoutParams();
        if (isEnable) {
            /**
             * AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
             * 所有想滚动出屏幕的view都需要设置这个flag，没有设置这个flag的view将被固定在屏幕顶部。
             * AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
             * 向上滚动时，这个View滚动到最小高度后固定。
             */
            mAppBarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            mAppBarChildAt.setLayoutParams(mAppBarParams);
        } else {
            /**
             * 绑定SCROLL_FLAG_SCROLL以下Flag将不会被AppBarLayout分发触摸事件
             * 所以下拉刷新会处于不可用状态
             */
            mAppBarParams.setScrollFlags(0);
        }
    }

    /**
     * Overlay passed to the dropdown library along with the buttons and columns.
     */
    @BindView(R2.id.mask)
    View mask;

    /**
     * Every list request goes through here with the current filters; true asks for page one, false
     * for the next page. The two empty strings fill the presenter's other text arguments.
     */
    public void loadData(boolean isRefresh) {
        mPresenter.getTaskList(isRefresh, "", maxFansNumber, minFansNumber, platformType, taskType, "");
    }

    private void initRecyclerView() {
        //无数据布局
        noDataView = noDataLayout1.inflate();
        noDataView.setVisibility(View.GONE);
        //断网布局
        noNetView = noNetLayout1.inflate();
        noNetView.setVisibility(View.GONE);
        // Tapping the no-network view retries page one.
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadData(true);
            }
        });
        //rv
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        //加载动画
        ImageUtil.loadGif(getActivity(), R.mipmap.public_icon_loading, iv);
        //下拉刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
        //上拉加载
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refresh) {
                loadData(false);
            }
        });
    }


    /**
     * Sets style, image loader, animation and a 4000 ms autoplay interval once; the images come
     * later through setBannerData.
     */
    private void setBanner(Banner banner) {
        //设置Banner样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new ImageLoader() {
            // Only BannerModel items are drawn, loaded by their image URL; other object types
            // leave the ImageView untouched.
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                if (path instanceof BannerModel) {
                    String url = ((BannerModel) path).getImage();
                    ImageUtil.loadImage(imageView, url);
                }
            }
        });
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(4000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(7);
    }

    /**
     * bannerList must not be null, since size() is called on it directly.
     */
    private void setBannerData(Banner banner, final List<BannerModel> bannerList) {
        if (bannerList.size() > 0) {
            banner.setVisibility(View.VISIBLE);
            // Replaces the images, then starts playback before the click listener is attached.
            banner.update(bannerList);
            //开始轮播
            banner.start();
            //banner设置方法全部调用完毕时最后调用
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    BannerModel bannerModel = bannerList.get(position);
                    // Position 1 always asks the presenter for a scheme for a fixed page path,
                    // which comes back in getSchemeSuccess. Any other position opens a web view
                    // only when jump is 1 and the URL is non-empty; otherwise the click does
                    // nothing.
                    if(position == 1){
                        mPresenter.getScheme("pages/index/index?type=contact");
                    }else if (bannerModel.getJump() == 1 && !TextUtils.isEmpty(bannerModel.getUrl())) {//1-跳转网站
                        Utils.sA2WebViewActivity(getActivityF(),"", bannerModel.getUrl());
                    }
                }
            });
        } else {
            banner.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fully collapsed means the absolute offset equals the total scroll range: offset -300 with
     * range 300 gives the tab strip white, and any smaller offset gives public_color_F8F8F8.
     */
    private AppBarLayout.OnOffsetChangedListener mOnOffsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                tabLayout.setBackgroundResource(R.color.public_white);
            } else {
                tabLayout.setBackgroundResource(R.color.public_color_F8F8F8);
            }
        }
    };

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
        // May be called after the view is gone, hence the guard; both finishes run because either
        // kind of request may be the one ending.
        if (smartRefreshLayout == null) return;
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public Activity getActivityF() {
        return getActivity();
    }

    @Override
    public void loadTaskList(boolean isRefresh, List<TaskListEntity> datas) {
        // A refresh replaces the data and shows the empty placeholder when the result is null or
        // empty. A load-more appends a non-empty page, and an empty or null one marks the end so
        // no further load-more is offered.
        if (isRefresh) {
            mAdapter.setNewData(datas);
            if (datas == null || datas.size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                noDataView.setVisibility(View.GONE);
            }
        } else {
            if (datas != null && datas.size() != 0) {
                mAdapter.addData(datas);
            } else {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void loadScreeningList(List<ScreeningListEntity> data) {
        // Null or empty data leaves the previous options in place. Otherwise 全部 gets id -1 and
        // each range uses its list index as id, so picking the second range (id 1) reads
        // data.get(1)'s min and max fan counts.
        if (data != null && data.size() > 0) {
            item2.clear();
            item2.add(new DropdownItemObject(-1, "全部", "全部"));
            for (int i = 0; i < data.size(); i++) {
                item2.add(new DropdownItemObject(i, data.get(i).getTitle(), data.get(i).getTitle()));
            }
            // The handler captures this call's data, so ids stay in step with the options built
            // from it.
            lvAnimal.setSingleRow(new DropdownI.SingleRow() {
                @Override
                public void onSingleChanged(DropdownItemObject item) {
                    if ("全部".equals(item.getText())) {
                        btnAnimal.setText("粉丝数量");
                        minFansNumber = null;
                        maxFansNumber = null;
                    } else {
                        btnAnimal.setText(item.getText());
                        minFansNumber = data.get(item.getId()).getMinFansNumber() + "";
                        maxFansNumber = data.get(item.getId()).getMaxFansNumber() + "";
                    }
                    loadData(true);
                }
            }).setSingleRowList(item2, -1).setButton(btnAnimal).show();
            btnAnimal.setText("粉丝数量");
        }
    }

    @Override
    public void loadBannerList(List<BannerModel> bannerList) {
        setBannerData(banner, bannerList);
    }

    @Override
    public void loadNoticeList(List<NoticeListEntity> noticeListEntityList) {
        // Each notice becomes one marquee line showing its audit time. Identity type "3" gets the
        // 达人 prefix and a fan count formatted by StringUtil; any other type gets the 商家 prefix and
        // no middle text. Null or empty data hides the marquee.
        if (noticeListEntityList != null && noticeListEntityList.size() > 0) {
            verticalMarqueeView.setVisibility(View.VISIBLE);
            List<VerticalMarqueeInfo> list = new ArrayList<>();
            for (int i = 0; i < noticeListEntityList.size(); i++) {
                NoticeListEntity noticeListEntity = noticeListEntityList.get(i);
                if ("3".equals(noticeListEntity.getIdentityType())) {
                    list.add(new VerticalMarqueeInfo("达人：" + noticeListEntity.getNickName(), StringUtil.getNumberString2(noticeListEntity.getFansNum()) + "粉", noticeListEntity.getAuditTime() + "   入驻探店"));
                } else {
                    list.add(new VerticalMarqueeInfo("商家：" + noticeListEntity.getNickName(), "", noticeListEntity.getAuditTime() + "   入驻探店"));
                }
            }
            //开始滚动
            verticalMarqueeView.startWithList(list);
        } else {
            verticalMarqueeView.setVisibility(View.GONE);
        }

    }

    @Override
    public void getSchemeSuccess(SchemeEntity schemeEntity) {
        // A non-empty openlink is launched as an Intent whose data is that link. Exceptions thrown
        // here, such as no activity to handle the link or a null schemeEntity, are caught and
        // printed.
        try {
            //小程序唤醒
            if(!TextUtils.isEmpty(schemeEntity.getOpenlink())){
                Intent intent = new Intent();
                intent.setData(Uri.parse(schemeEntity.getOpenlink()));
                startActivity(intent);
            }else{
                ToastUtil.showToast("获取客服链接失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Binds the @BindView fields to the view that the base class inflated through initView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The publish button is updated only when a token is saved, and is hidden when the
        // identity type is "3"; without a token its visibility stays as it was.
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getActivity(), "token"))) {
            String identityType = DataHelper.getStringSF(getActivity(), "identity_type");
            if (!TextUtils.isEmpty(identityType) && "3".equals(identityType)) {
                ivPublish.setVisibility(View.GONE);
            } else {
                ivPublish.setVisibility(View.VISIBLE);
            }
        }
        if(mAdapter != null){
            // The adapter's refresh timer runs only while the fragment is resumed; onPause stops
            // it, and onDestroy cancels it again.
            mAdapter.startRefreshTime();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(mAdapter != null){
            mAdapter.cancelRefreshTime();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mAdapter != null){
            mAdapter.cancelRefreshTime();
        }
    }

    @OnClick({R2.id.tv_city, R2.id.rl_search, R2.id.iv_publish})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_city) {//地址切换
            Utils.sA2SwitchCity(getActivity());
        } else if (id == R.id.rl_search) {//搜索按钮
            Utils.sA2Search(getActivity(), 0);
        } else if (id == R.id.iv_publish) {//发布按钮
            // Publishing needs a saved token; without one the user is sent to login with "home".
            // Identity type "0" gets the name card popup instead. Only a non-empty type other than
            // "0" and "3" opens the publish flow, so an empty type or "3" does nothing.
            if(TextUtils.isEmpty(DataHelper.getStringSF(getActivityF(), "token"))){
                Utils.sA2LoginPrelusion(getActivityF(), "home");
                return;
            }
            String identityType = DataHelper.getStringSF(getActivity(), "identity_type");
            if (!TextUtils.isEmpty(identityType) && "0".equals(identityType)) {
                AddNameCardPopup addNameCardPopup = new AddNameCardPopup(getActivity());
                addNameCardPopup.showPopupWindow();
                return;
            }
            if (!TextUtils.isEmpty(identityType) && !"3".equals(identityType)) {
                Utils.sA2TaskPublishOne(getActivity(),"", 0, 0);
            }
        }
    }
}
