/*
 * Shows a tabbed page. The tab titles are read from a string array, one LinkLookFragment is
 * created per title and given its position, and the fragments go into a ViewPager. A
 * CommonNavigator title bar is built from the same array, and ViewPagerHelper links the indicator
 * to the pager so swipes and tab taps stay in sync. The layout is shared with the invoice center
 * screen, and no Dagger component is built, so there is no presenter.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.R2;
import com.gallavio.td_mine.mvp.ui.fragment.LinkLookFragment;

import java.util.ArrayList;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.view.MyColorTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

@Route(path = "/mine/LinkLookActivity")
public class LinkLookActivity extends MyBaseActivity {
    @BindView(R2.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R2.id.view_page)
    ViewPager viewPage;

    private String[] tabs;
    /**
     * Position i in this list matches tabs[i], and both adapters read from tabs, so their lengths
     * must stay equal.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Left empty, so no dependencies or presenter are injected into this screen.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_invoice_center;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        setTitle("链接查看方法");
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        tabs = getResources().getStringArray(R.array.mine_link_look_tab);

        // Cleared before refilling so a second call cannot append duplicate pages.
        fragments.clear();
        for (int i = 0; i < tabs.length; i++) {
            // Each fragment is given its tab index, for example 0 for the first title, so it can
            // tell which tab it belongs to.
            fragments.add(LinkLookFragment.newInstance(i));
        }

        viewPage.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs[position];
            }

            // Overridden with an empty body so a page scrolled out of range is never detached,
            // which keeps every fragment's view alive.
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            }
        });

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode off, titles keep their natural widths and scroll horizontally instead
        // of sharing the width evenly.
        commonNavigator.setAdjustMode(false);
        // The 24dp value is converted to pixels for this device's density before it is used as
        // left padding.
        commonNavigator.setLeftPadding(UIUtil.dip2px(this, 24));
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                MyColorTransitionPagerTitleView colorTransitionPagerTitleView = new MyColorTransitionPagerTitleView(context);
                // Unselected titles use the lighter grey, and the selected title uses the darker
                // one.
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#999999"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                colorTransitionPagerTitleView.setTextSize(13);
                colorTransitionPagerTitleView.setText(tabs[index]);
                // index is final so each title's listener moves the pager to its own page.
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPage.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no underline indicator is drawn, so only the title colours
                // mark the selected tab.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator so the title colours
        // follow swipes.
        ViewPagerHelper.bind(magicIndicator, viewPage);
    }
}
