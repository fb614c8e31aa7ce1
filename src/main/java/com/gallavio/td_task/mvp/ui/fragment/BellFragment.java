/*
 * Hosts the bell screen: a toolbar, a tab strip and a pager holding one BellChildFragment per
 * category. initData sets up the status bar, the back button, the pager adapter and a tab
 * navigator that reads the shared tabs list, then asks the presenter for categories; login and
 * selection events ask again. When categories arrive in loadBellTypeList, tabs and fragments are
 * rebuilt in the same order and both the navigator and the pager adapter are notified, so titles
 * and pages stay matched.
 */
package com.gallavio.td_task.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.gallavio.td_task.R;
import com.gallavio.td_task.di.component.DaggerBellComponent;
import com.gallavio.td_task.mvp.contract.BellContract;
import com.gallavio.td_task.mvp.model.entity.BellTypeEntity;
import com.gallavio.td_task.mvp.presenter.BellPresenter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.adapter.MyViewPagerAdapter;
import me.jessyan.armscomponent.commonres.utils.UnreadMsgUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import org.simple.eventbus.Subscriber;

/**
 * The route path lets the router look this fragment up by name.
 */
@Route(path = "/task/BellFragment")
public class BellFragment extends BaseFragment<BellPresenter> implements BellContract.View {

    private Unbinder unbinder;
    @BindView(R.id.toolBarTitle)
    TextView toolBarTitle;
    @BindView(R.id.toolbar)
    View toolbar;
    @BindView(R.id.public_toolbar_back)
    View back;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    private CommonNavigator commonNavigator;
    private MyViewPagerAdapter mPagerAdapter;
    @BindView(R.id.viewPage)
    ViewPager viewPage;
    /**
     * Pages and tab entries stay index-aligned: page i is built from tabs.get(i).
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private List<BellTypeEntity> tabs = new ArrayList<>();
    /**
     * Value of the "id" argument: 1 shows the back button, while any other value, or 0 when no
     * arguments were set, hides it.
     */
    private int id_2;


    /**
     * Both event handlers ignore the message and fetch the categories again, which rebuilds every
     * child page.
     */
    @Subscriber(tag = "login/loginSuccess")
    public void loginSuccess(Message message) {
        mPresenter.getBellTypeList();
    }

    @Subscriber(tag = "select_id")
    public void selectId(Message message) {
        mPresenter.getBellTypeList();
    }

    /**
     * The stored id only controls the back button in initData; it does not pick a category.
     */
    public static BellFragment newInstance(int id) {
        BellFragment fragment = new BellFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerBellComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.task_fragment_bell, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).reset().statusBarDarkFont(true).init();// 沉浸式状态栏，状态栏字体为深色
        ImmersionBar.setTitleBar(this, toolbar);//解决状态栏和布局重叠问题
        Bundle bundle = getArguments();
        if (bundle != null){
            id_2 = bundle.getInt("id");
        }

        if (id_2 == 1){
            back.setVisibility(View.VISIBLE);
        }else {
            back.setVisibility(View.GONE);
        }

        toolBarTitle.setText("学院");
        // The adapter starts with the empty fragments list; initMagicIndicator hands it the
        // refilled list once categories arrive.
        mPagerAdapter = new MyViewPagerAdapter(getChildFragmentManager());
        mPagerAdapter.setData(fragments);
        viewPage.setAdapter(mPagerAdapter);
        commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setLeftPadding(UIUtil.dip2px(getActivity(), 10));
        // The navigator reads tabs on demand, so getCount and getTitleView see whatever
        // loadBellTypeList last stored once notifyDataSetChanged runs.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each colour-fading title is wrapped in a badge holder so isShowMsg can find a
                // badge by position; tapping a title pages to the same index.
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(Color.parseColor("#999999"));
                titleView.setSelectedColor(Color.parseColor("#333333"));
                titleView.setTextSize(13);
                titleView.setText(tabs.get(index).getNavigationName());
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPage.setCurrentItem(index);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(titleView);
                // Badges stay when their tab is selected and are only hidden through isShowMsg.
                badgePagerTitleView.setAutoCancelBadge(false);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed 24dp line instead of one matching the title width,
                // offset 5dp from the bottom in a single ARGB colour.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 24));
                indicator.setYOffset(UIUtil.dip2px(context, 5));
                indicator.setColors(0xFFF3474A);
                return indicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);

        // Scroll and selection events are forwarded to the indicator so the tab highlight follows
        // swipes.
        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });

        mPresenter.getBellTypeList();

    }

    /**
     * A null or empty category list leaves the previous pages in place. Otherwise one child is
     * created per category with that category's id; for example, three categories give three
     * pages, with tab i titled from tabs.get(i).
     */
    private void initMagicIndicator() {
        if (tabs == null || tabs.size() == 0) {
            return;
        }
        fragments.clear();
        for (int i = 0; i < tabs.size(); i ++){
            fragments.add(BellChildFragment.newInstance(tabs.get(i).getId()));
        }
        commonNavigator.notifyDataSetChanged();
        mPagerAdapter.setData(fragments);
        mPagerAdapter.changeId(1);
        mPagerAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the badge on tab pos for any positive msgTotal, passing 0 to UnreadMsgUtils.show, and
     * hides it for zero or less. Does nothing before the navigator exists or when that position
     * holds no badge title.
     */
    public void isShowMsg(int pos, int msgTotal) {
        if (commonNavigator != null && commonNavigator.getPagerTitleView(pos) instanceof BadgePagerTitleView) {
            BadgePagerTitleView badgePagerTitleView = (BadgePagerTitleView) commonNavigator.getPagerTitleView(pos);
            TextView textView = (TextView) badgePagerTitleView.getBadgeView();
            if (msgTotal > 0) {
                textView.setVisibility(View.VISIBLE);
                UnreadMsgUtils.show(textView, 0);
            } else {
                textView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public Activity getActivityF() {
        return getActivity();
    }

    /**
     * Refills the same tabs list the navigator reads instead of replacing it, then rebuilds the
     * pages; a null list makes addAll throw.
     */
    @Override
    public void loadBellTypeList(List<BellTypeEntity> bellTypeEntityList) {
        tabs.clear();
        tabs.addAll(bellTypeEntityList);
        initMagicIndicator();
    }

    /**
     * Finishes the hosting activity; the back view is visible only when the id argument was 1.
     */
    @OnClick(R.id.public_toolbar_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.public_toolbar_back) {
            getActivityF().finish();
        }
    }

}
