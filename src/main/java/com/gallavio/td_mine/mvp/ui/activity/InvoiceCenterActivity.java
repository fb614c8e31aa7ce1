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
import com.gallavio.td_mine.mvp.ui.fragment.InvoiceListFragment;
import com.gallavio.td_mine.mvp.ui.fragment.InvoiceManageFragment;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;

/**
 * 发票中心: the invoice orders and the invoice heads and addresses, one tab each; key picks the first tab.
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
        String[] tabs = {"开具发票", "发票管理"};
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(InvoiceListFragment.newInstance());
        fragments.add(InvoiceManageFragment.newInstance());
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
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            TextView tab = new TextView(this);
            tab.setText(tabs[i]);
            tab.setPadding(24, 12, 24, 12);
            tab.setOnClickListener(v -> viewPager.setCurrentItem(index));
            llTabs.addView(tab);
        }
        viewPager.setCurrentItem(getIntent().getIntExtra("key", 0));
    }
}
