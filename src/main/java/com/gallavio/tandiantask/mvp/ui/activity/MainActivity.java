/*
 * Main screen with up to four tab fragments in one container, switched from a bottom
 * MagicIndicator. initData builds the tabs through addTab, wires the indicator to selectTab, and
 * shows tab 0. There is no ViewPager, so FragmentContainerHelper moves the indicator, and
 * selectTab adds, shows and hides fragments. titles and fragments stay index-aligned, and a
 * fragment's title is also its tag in the fragment manager.
 */
package com.gallavio.tandiantask.mvp.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gallavio.tandiantask.R;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonsdk.core.RouterHub;

/**
 * 主页：底部 MagicIndicator 切换各模块的 tab fragment
 */
@Route(path = RouterHub.APP_MAINACTIVITY)
public class MainActivity extends MyBaseActivity {
    @BindView(R.id.fragment)
    FrameLayout fragment;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;

    private final FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    /**
     * Parallel to fragments: entry i titles fragment i, and the same string is fragment i's tag,
     * which addTab looks up after a restore.
     */
    private final List<String> titles = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 商家身份（用户申请了商家或者商家待审核）进入商家首页
        String identityType = DataHelper.getStringSF(this, "identity_type");
        // Identity types "1", "2" and "4" get the merchant home. Any other value, including null
        // when nothing is stored, gets the ordinary home; for example "3" leads to
        // TASK_HOME_FRAGMENT.
        boolean merchant = "1".equals(identityType) || "2".equals(identityType) || "4".equals(identityType);
        // The order of these calls sets the tab order. If a route yields no fragment, that tab is
        // skipped and the later tabs move down one index.
        addTab("首页", merchant ? RouterHub.TASK_HOME_MERCHANT_FRAGMENT : RouterHub.TASK_HOME_FRAGMENT);
        addTab("任务", RouterHub.TASK_CENTER_FRAGMENT);
        addTab("消息", RouterHub.MESSAGE_MESSAGE_FRAGMENT);
        addTab("我的", RouterHub.MINE_MINE_FRAGMENT);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the indicator's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count comes from titles, so tabs that addTab skipped get no title view.
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView titleView = new ClipPagerTitleView(context);
                titleView.setText(titles.get(index));
                titleView.setTextColor(Color.parseColor("#999999"));
                // The title is drawn grey (#999999) and, once selected, clipped to the darker
                // #333333.
                titleView.setClipColor(Color.parseColor("#333333"));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is captured per title view, so each title selects its own tab.
                        selectTab(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A null indicator means no indicator line is drawn under the titles.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // With no ViewPager, the helper pushes the selection made in selectTab to the indicator.
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
        // If no tab was added, selectTab returns at once and the container stays empty.
        selectTab(0);
    }

    /** A tab whose module is not in the app has no route: it is left out. */
    private void addTab(String title, String path) {
        // After recreation the fragment manager may already hold this tab under its title tag.
        // Reusing it avoids a second, overlapping copy.
        Fragment restored = getSupportFragmentManager().findFragmentByTag(title);
        // For a fragment route, navigation returns a new fragment instance. Anything else, such as
        // null when the module has no route, fails the instanceof check below.
        Object tab = restored != null ? restored : ARouter.getInstance().build(path).navigation(this);
        if (tab instanceof Fragment) {
            titles.add(title);
            fragments.add((Fragment) tab);
        }
    }

    public void selectTab(int index) {
        // Guards against an index past the tabs that were actually added.
        if (index >= fragments.size()) {
            return;
        }
        // Updates the indicator first, so the highlighted title matches the fragment shown next.
        mFragmentContainerHelper.handlePageSelected(index);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment tab = fragments.get(i);
            if (i == index) {
                // Each fragment is added only once, tagged with its title so addTab can find it
                // after a restore.
                if (!tab.isAdded()) {
                    transaction.add(R.id.fragment, tab, titles.get(i));
                }
                transaction.show(tab);
            } else if (tab.isAdded()) {
                transaction.hide(tab);
            }
        }
        // Allows the switch even after state has been saved, at the cost that this change may be
        // lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
    }
}
