/*
 * Ties a TaskFragment to its layout: the constructor looks up each required view by id in source,
 * stores it on the fragment, and sends taps on the publish icon, the city label and the search row
 * to the fragment's onViewClicked through debouncing listeners. The private View fields keep those
 * three clickable views so unbind can remove their listeners. unbind may run once; it nulls every
 * field set in the constructor, then detaches and forgets the three listeners.
 */
package com.gallavio.td_task.mvp.ui.fragment;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_task.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

import me.jessyan.armscomponent.commonres.view.VerticalMarqueeView;

public class TaskFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; a null here makes a second unbind throw.
   */
  private TaskFragment target;

  private View ivPublishView;

  private View tvCityView;

  private View rlSearchView;

  /**
   * Runs on the UI thread; the first missing id or wrong view type throws and stops binding at
   * that view.
   */
  @UiThread
  public TaskFragment_ViewBinding(final TaskFragment target, View source) {
    this.target = target;

    View view;
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    // The same View object becomes the ivPublish field and ivPublishView, so one lookup serves the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_publish, "field 'ivPublish' and method 'onViewClicked'");
    target.ivPublish = Utils.castView(view, R.id.iv_publish, "field 'ivPublish'", ImageView.class);
    ivPublishView = view;
    // The listener ignores clicks that arrive before the previous click's reset has been posted,
    // so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    // The city label follows the same field-plus-click pattern as the publish icon.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.verticalMarqueeView = Utils.findRequiredViewAsType(source, R.id.vertical_marquee_view, "field 'verticalMarqueeView'", VerticalMarqueeView.class);
    // The dropdown buttons and columns are bound only; no listener is attached to them here.
    target.btnType = Utils.findRequiredViewAsType(source, R.id.btn_type, "field 'btnType'", DropdownButton.class);
    target.btnAnimal = Utils.findRequiredViewAsType(source, R.id.btn_animal, "field 'btnAnimal'", DropdownButton.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'tabLayout'", LinearLayout.class);
    target.ablBar = Utils.findRequiredViewAsType(source, R.id.abl_bar, "field 'ablBar'", AppBarLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The list is found by id rv_task_list, though the field is mRecyclerView; only the id decides
    // the match.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_task_list, "field 'mRecyclerView'", RecyclerView.class);
    target.lvType = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'lvType'", DropdownColumnView.class);
    target.lvAnimal = Utils.findRequiredViewAsType(source, R.id.lv_animal, "field 'lvAnimal'", DropdownColumnView.class);
    // These stay ViewStub references even after a stub is inflated and replaced in the hierarchy.
    target.noNetLayout1 = Utils.findRequiredViewAsType(source, R.id.noNetLayout, "field 'noNetLayout1'", ViewStub.class);
    target.noDataLayout1 = Utils.findRequiredViewAsType(source, R.id.noDataLayout, "field 'noDataLayout1'", ViewStub.class);
    target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
    // rl_search is clickable only; the fragment gets no field for it.
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onViewClicked'");
    rlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskFragment target = this.target;
    // The null check makes a repeated unbind fail instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.ivPublish = null;
    target.toolbar = null;
    target.tvCity = null;
    target.banner = null;
    target.verticalMarqueeView = null;
    target.btnType = null;
    target.btnAnimal = null;
    target.tabLayout = null;
    target.ablBar = null;
    target.smartRefreshLayout = null;
    target.mRecyclerView = null;
    target.lvType = null;
    target.lvAnimal = null;
    target.noNetLayout1 = null;
    target.noDataLayout1 = null;
    target.mask = null;

    // Each listener holds the fragment, so it is detached before the view reference is dropped.
    ivPublishView.setOnClickListener(null);
    ivPublishView = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
  }
}
