/*
 * Builds a two-page ViewPager for the commission goods and the commission orders, with a row of
 * plain text tabs built by hand above it. initData creates both fragments once and serves them
 * through a FragmentPagerAdapter backed by a local list. It then wires each tab's click to select
 * its page, and applies the page index from the "key" extra last.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.gallavio.td_mine.R;
import android.widget.LinearLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import java.util.ArrayList;
import java.util.List;
import com.gallavio.td_mine.mvp.ui.fragment.CommissionMallFragment;
import com.gallavio.td_mine.mvp.ui.fragment.CommissionOrderFragment;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;

/**
 * 佣金商城: the goods to sell for commission and the commission orders, one tab each; key picks the first tab.
 */
@Route(path = "/mine/CommissionMallActivity")
public class CommissionMallActivity extends MyBaseActivity {

    /**
     * No dependencies are injected here, so the component hook does nothing.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_commission_mall;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("佣金商城");
        // This array drives both the adapter's page titles and the tab row, so its order must
        // match the fragments list below.
        String[] tabs = {"佣金商品", "佣金订单"};
        List<Fragment> fragments = new ArrayList<>();
        // The fragments are created once here, and the adapter returns these same instances for
        // each position.
        fragments.add(CommissionMallFragment.newInstance(0));
        fragments.add(CommissionOrderFragment.newInstance(1));
        ViewPager viewPager = findViewById(R.id.view_pager);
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
        LinearLayout llTabs = findViewById(R.id.ll_tabs);
        // Each tab captures its own index in a final copy, because a lambda cannot capture the
        // changing loop variable.
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            TextView tab = new TextView(this);
            tab.setText(tabs[i]);
            tab.setPadding(24, 12, 24, 12);
            // Tabs only switch pages; nothing here highlights the selected tab or follows swipes.
            tab.setOnClickListener(v -> viewPager.setCurrentItem(index));
            llTabs.addView(tab);
        }
        // The "key" extra picks the starting page and defaults to 0 (goods); 1 opens the orders.
        // ViewPager clamps an out-of-range value to 0 or the last page.
        viewPager.setCurrentItem(getIntent().getIntExtra("key", 0));
    }
}
