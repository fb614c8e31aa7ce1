/*
 * Builds a two-tab invoice screen: a ViewPager holds an InvoiceListFragment and an
 * InvoiceManageFragment, and a MagicIndicator tab strip is kept in step with it through
 * ViewPagerHelper. The titles array and the fragment list must stay the same length and order,
 * because the pager and the strip index both with the same positions. The intent's "key" int picks
 * which tab opens first.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.mvp.ui.fragment.InvoiceListFragment;
import com.gallavio.td_mine.mvp.ui.fragment.InvoiceManageFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.view.MyColorTransitionPagerTitleView;

/**
 * 发票中心: the invoice orders and the invoice heads and addresses, one tab each; key picks the
 * first tab.
 */
@Route(path = "/mine/InvoiceCenterActivity")
public class InvoiceCenterActivity extends MyBaseActivity {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_invoice_center;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("发票中心");
        // Index 0 is 开具发票 over InvoiceListFragment and index 1 is 发票管理 over InvoiceManageFragment;
        // reordering one without the other mismatches titles and pages.
        String[] tabs = {"开具发票", "发票管理"};
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(InvoiceListFragment.newInstance());
        fragments.add(InvoiceManageFragment.newInstance());
        ViewPager viewPager = findViewById(R.id.viewPage);
        // FragmentPagerAdapter keeps fragments it has added in the FragmentManager and calls
        // getItem only for pages it cannot find there, so the list just hands back the prebuilt
        // instance.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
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
        });
        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles across the full width instead of letting them scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Titles shift from #999999 to #333333 as their page becomes selected.
                MyColorTransitionPagerTitleView title = new MyColorTransitionPagerTitleView(context);
                title.setNormalColor(Color.parseColor("#999999"));
                title.setSelectedColor(Color.parseColor("#333333"));
                title.setText(tabs[index]);
                // A tap moves only the pager; ViewPagerHelper then moves the strip, so the strip
                // is never set directly here.
                title.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null leaves the strip with no indicator under the selected title.
                return null;
            }
        });
        MagicIndicator magicIndicator = findViewById(R.id.magic_indicator);
        magicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // Runs after the bind so the strip follows the jump; a missing key opens tab 0, a value of
        // 1 opens 发票管理, and ViewPager clamps anything outside 0 to 1 into that range.
        viewPager.setCurrentItem(getIntent().getIntExtra("key", 0));
    }
}
