/*
 * Connects a HomeMerchantFragment to the views of its inflated layout and sends taps back to it.
 * The constructor looks up each required view by id in source, casts it to the field's type and
 * stores it on the fragment. It also hooks seven views to the fragment's single onViewClicked
 * handler through debouncing listeners; tvScan and tvSubstation are both stored and clickable. The
 * private View fields keep the clickable views so unbind can detach their listeners, and unbind
 * may run only once, leaving every bound field null.
 */
package com.gallavio.td_task.mvp.ui.fragment;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_task.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

public class HomeMerchantFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null here to detect a second call.
   */
  private HomeMerchantFragment target;

  private View tvScanView;

  private View tvSubstationView;

  private View ivTaskSquareView;

  private View rlStoreView;

  private View cvSearchView;

  private View rlStore2View;

  private View rlInterlockView;

  @UiThread
  public HomeMerchantFragment_ViewBinding(final HomeMerchantFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the exception message when the lookup fails; the id
    // alone decides which view is found.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.noNetLayout1 = Utils.findRequiredViewAsType(source, R.id.no_net, "field 'noNetLayout1'", ViewStub.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.headerParent = Utils.findRequiredView(source, R.id.header_parent, "field 'headerParent'");
    // One lookup serves both the field and the click handler, so tvScan and tvScanView refer to
    // the same View object.
    view = Utils.findRequiredView(source, R.id.tv_scan, "field 'tvScan' and method 'onViewClicked'");
    target.tvScan = Utils.castView(view, R.id.tv_scan, "field 'tvScan'", TextView.class);
    tvScanView = view;
    // The debouncing listener ignores a click that arrives before the previous click's reset has
    // been posted back, so a fast double tap calls onViewClicked once; the handler tells views
    // apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_substation, "field 'tvSubstation' and method 'onViewClicked'");
    target.tvSubstation = Utils.castView(view, R.id.tv_substation, "field 'tvSubstation'", TextView.class);
    tvSubstationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    // The five views from here on are clickable only; the fragment gets no field for them, just
    // the routed click.
    view = Utils.findRequiredView(source, R.id.iv_task_square, "method 'onViewClicked'");
    ivTaskSquareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_store, "method 'onViewClicked'");
    rlStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_search, "method 'onViewClicked'");
    cvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_store2, "method 'onViewClicked'");
    rlStore2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_interlock, "method 'onViewClicked'");
    rlInterlockView = view;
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
    HomeMerchantFragment target = this.target;
    // A second unbind throws instead of passing quietly, because the target reference is already
    // gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these drops the fragment's references to the old view tree.
    target.banner = null;
    target.mRecyclerView = null;
    target.smartRefreshLayout = null;
    target.noNetLayout1 = null;
    target.scrollView = null;
    target.headerParent = null;
    target.tvScan = null;
    target.tvSubstation = null;
    target.ivNoData = null;
    target.iv = null;

    // Each listener holds the target fragment, so it is removed from its view before the view
    // reference is dropped; otherwise the view would keep the fragment reachable.
    tvScanView.setOnClickListener(null);
    tvScanView = null;
    tvSubstationView.setOnClickListener(null);
    tvSubstationView = null;
    ivTaskSquareView.setOnClickListener(null);
    ivTaskSquareView = null;
    rlStoreView.setOnClickListener(null);
    rlStoreView = null;
    cvSearchView.setOnClickListener(null);
    cvSearchView = null;
    rlStore2View.setOnClickListener(null);
    rlStore2View = null;
    rlInterlockView.setOnClickListener(null);
    rlInterlockView = null;
  }
}
