/*
 * Looks up each of RankListFragment's bound views by id in the root view and assigns them to its
 * fields. It also wires the three tab labels to onViewClicked through debouncing click listeners.
 * The three viewSource fields keep the labels so unbind can remove their listeners after the
 * fragment's fields are cleared. unbind nulls every field the constructor set, and a second call
 * throws.
 */
package com.gallavio.td_task.mvp.ui.fragment;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.gallavio.td_task.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RankListFragment_ViewBinding implements Unbinder {
    private RankListFragment target;

    private View viewSource;
    private View viewSource1;
    private View viewSource2;

    @UiThread
    public RankListFragment_ViewBinding(final RankListFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type, so a layout
        // lacking any of these fails here with the field name in the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'tvTitle'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
        target.noNetLayout1 = Utils.findRequiredViewAsType(source, R.id.no_net_layout1, "field 'noNetLayout1'", ViewStub.class);
        target.ablBar = Utils.findRequiredViewAsType(source, R.id.abl_bar, "field 'ablBar'", AppBarLayout.class);
        target.headerParent = Utils.findRequiredView(source, R.id.headerParent, "field 'headerParent'");
        target.viewTabTop = Utils.findRequiredView(source, R.id.view_tab_top, "field 'viewTabTop'");
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", LinearLayout.class);
        target.noDataLayout1 = Utils.findRequiredViewAsType(source, R.id.no_data_layout1, "field 'noDataLayout1'", ViewStub.class);
        // view is reused for each label: it is looked up once, cast to TextView for the field, and
        // kept uncast for the listener.
        view = Utils.findRequiredView(source, R.id.tv_moods, "field 'tvMoods' and method 'onViewClicked'");
        target.tvMoods = Utils.castView(view, R.id.tv_moods, "field 'tvMoods'", TextView.class);
        viewSource = view;
        // The debouncing listener drops clicks that come before the main thread re-enables
        // clicking, so quick taps on two labels give one onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The same pattern as the moods label; viewSource1 keeps this one for unbind.
        view = Utils.findRequiredView(source, R.id.tv_sales, "field 'tvSales' and method 'onViewClicked'");
        target.tvSales = Utils.castView(view, R.id.tv_sales, "field 'tvSales'", TextView.class);
        viewSource1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The same pattern again; viewSource2 keeps the brand label for unbind.
        view = Utils.findRequiredView(source, R.id.tv_brand, "field 'tvBrand' and method 'onViewClicked'");
        target.tvBrand = Utils.castView(view, R.id.tv_brand, "field 'tvBrand'", TextView.class);
        viewSource2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RankListFragment target = this.target;
        // Calling unbind twice throws here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is cleared, so the fragment holds no views after
        // unbind.
        target.tvTitle = null;
        target.smartRefreshLayout = null;
        target.iv = null;
        target.noNetLayout1 = null;
        target.ablBar = null;
        target.headerParent = null;
        target.viewTabTop = null;
        target.tabLayout = null;
        target.noDataLayout1 = null;
        target.tvMoods = null;
        target.tvSales = null;
        target.tvBrand = null;
        target.viewPager = null;

        // The listeners are removed through viewSource, viewSource1 and viewSource2, because the
        // fragment's label fields are already null.
        viewSource.setOnClickListener(null);
        viewSource = null;
        viewSource1.setOnClickListener(null);
        viewSource1 = null;
        viewSource2.setOnClickListener(null);
        viewSource2 = null;
    }
}
