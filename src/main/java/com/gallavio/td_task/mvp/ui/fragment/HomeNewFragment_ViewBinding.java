/*
 * Binds a HomeNewFragment to the views of its inflated layout and routes taps on ten views to the
 * fragment's one onViewClicked method. The constructor finds each required view by id in source,
 * casts it where the field has a narrower type, and stores it on the fragment. The clickable views
 * are also kept in this class's private fields so unbind can detach their debouncing listeners.
 * Binding and unbinding pair up: one constructor call, then at most one unbind, after which the
 * fragment holds null in every field set here.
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
import com.stx.xhb.xbanner.XBanner;

import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

import me.jessyan.armscomponent.commonres.view.ImageVerticalMarqueeView;

public class HomeNewFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value is what makes a repeated unbind throw.
   */
  private HomeNewFragment target;

  private View tvScanView;

  private View tvCityView;

  private View tvSubstationView;

  private View tvSalesView;

  private View tvBrokerageView;

  private View tvDistanceView;

  private View cvSearchView;

  private View rlMerchantView;

  private View rlExpertView;

  private View cvCardLogoView;

  /**
   * Runs on the UI thread; the first missing id or wrong view type throws, and fields bound before
   * it stay set.
   */
  @UiThread
  public HomeNewFragment_ViewBinding(final HomeNewFragment target, View source) {
    this.target = target;

    View view;
    // These three are bound as plain View, so no cast is checked; the separate click targets for
    // this area are found near the end.
    target.cvExpert = Utils.findRequiredView(source, R.id.cv_expert, "field 'cvExpert'");
    target.cvMerchant = Utils.findRequiredView(source, R.id.cv_merchant, "field 'cvMerchant'");
    target.cvEnter = Utils.findRequiredView(source, R.id.cv_enter, "field 'cvEnter'");
    // The id appBarLayout differs from the field name ablBar; only the id decides which view is
    // found.
    target.ablBar = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'ablBar'", AppBarLayout.class);
    // The same View is cast for the field and kept in tvScanView, so one lookup serves both the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_scan, "field 'tvScan' and method 'onViewClicked'");
    target.tvScan = Utils.castView(view, R.id.tv_scan, "field 'tvScan'", TextView.class);
    tvScanView = view;
    // One debounced listener per view; all forward to onViewClicked, so a new clickable id needs a
    // branch there too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvCity follows the same field-plus-click pattern as tvScan.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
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
    // The divider and the ranking image are bound only, with no listener.
    target.viewLineCity = Utils.findRequiredView(source, R.id.view_line_city, "field 'viewLineCity'");
    target.ivRanking = Utils.findRequiredViewAsType(source, R.id.iv_ranking, "field 'ivRanking'", ImageView.class);
    // Sales, brokerage and distance each bind a clickable text followed by an image bound without
    // a listener, so only the text reacts to taps.
    view = Utils.findRequiredView(source, R.id.tv_sales, "field 'tvSales' and method 'onViewClicked'");
    target.tvSales = Utils.castView(view, R.id.tv_sales, "field 'tvSales'", TextView.class);
    tvSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSales = Utils.findRequiredViewAsType(source, R.id.iv_sales, "field 'ivSales'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_brokerage, "field 'tvBrokerage' and method 'onViewClicked'");
    target.tvBrokerage = Utils.castView(view, R.id.tv_brokerage, "field 'tvBrokerage'", TextView.class);
    tvBrokerageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBrokerage = Utils.findRequiredViewAsType(source, R.id.iv_brokerage, "field 'ivBrokerage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_distance, "field 'tvDistance' and method 'onViewClicked'");
    target.tvDistance = Utils.castView(view, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    tvDistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDistance = Utils.findRequiredViewAsType(source, R.id.iv_distance, "field 'ivDistance'", ImageView.class);
    // The id tablayout is cast to LinearLayout; a layout that uses another type here fails the
    // cast at bind time.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", LinearLayout.class);
    target.recyclerViewSort = Utils.findRequiredViewAsType(source, R.id.recyclerView_sort, "field 'recyclerViewSort'", RecyclerView.class);
    target.verticalMarqueeView = Utils.findRequiredViewAsType(source, R.id.vertical_marquee_view, "field 'verticalMarqueeView'", ImageVerticalMarqueeView.class);
    target.ivEnter = Utils.findRequiredViewAsType(source, R.id.iv_enter, "field 'ivEnter'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    // The dropdown buttons and columns are bound as fields only; no listener is attached to them
    // here.
    target.btnRecommend = Utils.findRequiredViewAsType(source, R.id.btn_recommend, "field 'btnRecommend'", DropdownButton.class);
    target.lvRecommend = Utils.findRequiredViewAsType(source, R.id.lv_recommend, "field 'lvRecommend'", DropdownColumnView.class);
    target.btnSort = Utils.findRequiredViewAsType(source, R.id.btn_sort, "field 'btnSort'", DropdownButton.class);
    target.lvSort = Utils.findRequiredViewAsType(source, R.id.lv_sort, "field 'lvSort'", DropdownColumnView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.headerParent = Utils.findRequiredView(source, R.id.header_parent, "field 'headerParent'");
    target.viewTabTop = Utils.findRequiredView(source, R.id.view_tab_top, "field 'viewTabTop'");
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // mask is kept as a plain View with no listener.
    target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    // These stay ViewStub references; inflating a stub replaces it in the hierarchy, and these
    // fields still point at the stub object afterwards.
    target.noDataLayout1 = Utils.findRequiredViewAsType(source, R.id.noDataLayout, "field 'noDataLayout1'", ViewStub.class);
    target.noNetLayout1 = Utils.findRequiredViewAsType(source, R.id.noNetLayout, "field 'noNetLayout1'", ViewStub.class);
    // The list is found by the id mRecyclerView, which matches the field name here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The four views from here on are clickable only and get no field on the fragment.
    view = Utils.findRequiredView(source, R.id.cv_search, "method 'onViewClicked'");
    cvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_merchant, "method 'onViewClicked'");
    rlMerchantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_expert, "method 'onViewClicked'");
    rlExpertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_card_logo, "method 'onViewClicked'");
    cvCardLogoView = view;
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
    HomeNewFragment target = this.target;
    // A second unbind throws, since the first already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set by the constructor is nulled, so the fragment drops its references to the
    // old view tree.
    target.cvExpert = null;
    target.cvMerchant = null;
    target.cvEnter = null;
    target.ablBar = null;
    target.tvScan = null;
    target.tvCity = null;
    target.tvSubstation = null;
    target.viewLineCity = null;
    target.ivRanking = null;
    target.tvSales = null;
    target.ivSales = null;
    target.tvBrokerage = null;
    target.ivBrokerage = null;
    target.tvDistance = null;
    target.ivDistance = null;
    target.tabLayout = null;
    target.recyclerViewSort = null;
    target.verticalMarqueeView = null;
    target.ivEnter = null;
    target.banner = null;
    target.btnRecommend = null;
    target.lvRecommend = null;
    target.btnSort = null;
    target.lvSort = null;
    target.rootView = null;
    target.headerParent = null;
    target.viewTabTop = null;
    target.llBottom = null;
    target.mask = null;
    target.smartRefreshLayout = null;
    target.iv = null;
    target.noDataLayout1 = null;
    target.noNetLayout1 = null;
    target.mRecyclerView = null;

    // Listeners are detached before the references are dropped, because each listener holds the
    // fragment and would keep it reachable through the view.
    tvScanView.setOnClickListener(null);
    tvScanView = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    tvSubstationView.setOnClickListener(null);
    tvSubstationView = null;
    tvSalesView.setOnClickListener(null);
    tvSalesView = null;
    tvBrokerageView.setOnClickListener(null);
    tvBrokerageView = null;
    tvDistanceView.setOnClickListener(null);
    tvDistanceView = null;
    cvSearchView.setOnClickListener(null);
    cvSearchView = null;
    rlMerchantView.setOnClickListener(null);
    rlMerchantView = null;
    rlExpertView.setOnClickListener(null);
    rlExpertView = null;
    cvCardLogoView.setOnClickListener(null);
    cvCardLogoView = null;
  }
}
