/*
 * Binds TaskSquareActivity's view fields to views found by id, and sends clicks on the sales,
 * brokerage and distance labels and on the toolbar back button to the activity's onViewClicked.
 * The constructor looks up every view, failing if one is missing or of the wrong class, and keeps
 * the four clickable views in its own fields. unbind later nulls the activity's fields, detaches
 * those listeners and drops the target. Construct it once the activity's layout is in its window,
 * and call unbind only once.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_task.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

public class TaskSquareActivity_ViewBinding implements Unbinder {
  private TaskSquareActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners. The toolbar back view
   * has no activity field, so this field is the only reference to it.
   */
  private View view2131297327;

  private View view2131297271;

  private View view2131297296;

  private View view2131296298;

  @UiThread
  public TaskSquareActivity_ViewBinding(TaskSquareActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskSquareActivity_ViewBinding(final TaskSquareActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the given class. The
    // quoted string names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", LinearLayout.class);
    target.btnSort = Utils.findRequiredViewAsType(source, R.id.btnSort, "field 'btnSort'", DropdownButton.class);
    target.btnRecommend = Utils.findRequiredViewAsType(source, R.id.btnRecommend, "field 'btnRecommend'", DropdownButton.class);
    target.lvSort = Utils.findRequiredViewAsType(source, R.id.lvSort, "field 'lvSort'", DropdownColumnView.class);
    target.lvRecommend = Utils.findRequiredViewAsType(source, R.id.lvRecommend, "field 'lvRecommend'", DropdownColumnView.class);
    // mask is only needed as a plain View, so no cast is applied.
    target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
    target.noDataLayout1 = Utils.findRequiredViewAsType(source, R.id.no_data_layout1, "field 'noDataLayout1'", ViewStub.class);
    // A clickable view is looked up once as a View, cast for its field, and then kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_sales, "field 'tvSales' and method 'onViewClicked'");
    target.tvSales = Utils.castView(view, R.id.tv_sales, "field 'tvSales'", TextView.class);
    view2131297327 = view;
    // The debouncing listener ignores a click that follows another too quickly, so a fast double
    // tap reaches onViewClicked once. onViewClicked receives the clicked view, which is how the
    // four bindings can be told apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_brokerage, "field 'tvBrokerage' and method 'onViewClicked'");
    target.tvBrokerage = Utils.castView(view, R.id.tv_brokerage, "field 'tvBrokerage'", TextView.class);
    view2131297271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_distance, "field 'tvDistance' and method 'onViewClicked'");
    target.tvDistance = Utils.castView(view, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    view2131297296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSales = Utils.findRequiredViewAsType(source, R.id.iv_sales, "field 'ivSales'", ImageView.class);
    target.ivBrokerage = Utils.findRequiredViewAsType(source, R.id.iv_brokerage, "field 'ivBrokerage'", ImageView.class);
    target.ivDistance = Utils.findRequiredViewAsType(source, R.id.iv_distance, "field 'ivDistance'", ImageView.class);
    // The back button is bound only for its click handler and is not stored in any activity field.
    view = Utils.findRequiredView(source, R.id.public_toolbar_back, "method 'onViewClicked'");
    view2131296298 = view;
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
    TaskSquareActivity target = this.target;
    // A second unbind throws. The target is cleared before the fields are nulled, so a repeated
    // call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.smartRefreshLayout = null;
    target.iv = null;
    target.tabLayout = null;
    target.btnSort = null;
    target.btnRecommend = null;
    target.lvSort = null;
    target.lvRecommend = null;
    target.mask = null;
    target.noDataLayout1 = null;
    target.tvSales = null;
    target.tvBrokerage = null;
    target.tvDistance = null;
    target.ivSales = null;
    target.ivBrokerage = null;
    target.ivDistance = null;

    // Each anonymous listener captures the final target, so removing it stops the views from
    // holding the activity.
    view2131297327.setOnClickListener(null);
    view2131297327 = null;
    view2131297271.setOnClickListener(null);
    view2131297271 = null;
    view2131297296.setOnClickListener(null);
    view2131297296 = null;
    view2131296298.setOnClickListener(null);
    view2131296298 = null;
  }
}
