/*
 * Binds OrderDetailActivity's view fields and click handling to the views of its layout, then
 * releases them. The constructor looks up each view by id under a root, casts it to the field's
 * type and stores it on the activity. Views that take clicks also get a debounced listener that
 * calls target.onViewClicked, and this class keeps its own reference to each of them. unbind
 * clears every activity field and every listener set here, and it works only once per binding.
 */
package com.gallavio.td_store.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.allen.library.SuperButton;
import com.gallavio.td_store.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set in the constructor and cleared by unbind, which uses null here
   * to detect a second call.
   */
  private OrderDetailActivity target;

  /**
   * Views that carry a listener are held here so that unbind can remove the listener after the
   * activity's fields are nulled.
   */
  private View ivBackView;

  private View rlLogisticsTypeView;

  private View tvOrderNumView;

  private View sb1View;

  private View sb2View;

  private View sb3View;

  private View sb4View;

  private View sb5View;

  private View sb6View;

  private View llToImView;

  private View llToIm2View;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // With no root given, lookups search the activity window's decor view, which means its whole
    // content. The content view must already be set, or required views will be missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // view is reused as scratch for each clickable view: the activity field, this class's field
    // and the listener are all set from it before it moves on.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // After a click, clicks on any DebouncingOnClickListener are ignored until a re-enable step
    // posted to the main thread has run. A quick second tap, even on another of these views,
    // therefore does not reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class calls the same onViewClicked, so that method has to tell
        // the views apart by p0, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.tvLogisticsType = Utils.findRequiredViewAsType(source, R.id.tv_logistics_type, "field 'tvLogisticsType'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_logistics_type, "field 'rlLogisticsType' and method 'onViewClicked'");
    // rl_logistics_type is stored as a plain View without a cast, because its field has no
    // narrower type.
    target.rlLogisticsType = view;
    rlLogisticsTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound without a listener are only stored on the activity; unbind nulls them and has
    // nothing else to undo.
    target.headerParent = Utils.findRequiredView(source, R.id.header_parent, "field 'headerParent'");
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    target.txtDetailAddress = Utils.findRequiredViewAsType(source, R.id.txt_detail_address, "field 'txtDetailAddress'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.llShopChild = Utils.findRequiredViewAsType(source, R.id.ll_shop_child, "field 'llShopChild'", LinearLayout.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvFreightMoney = Utils.findRequiredViewAsType(source, R.id.tv_freight_money, "field 'tvFreightMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum' and method 'onViewClicked'");
    target.tvOrderNum = Utils.castView(view, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    tvOrderNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOrderType2 = Utils.findRequiredViewAsType(source, R.id.tv_order_type2, "field 'tvOrderType2'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // sb1 to sb6 are bound the same way, each as a SuperButton with its own listener and its own
    // field here.
    view = Utils.findRequiredView(source, R.id.sb1, "field 'sb1' and method 'onViewClicked'");
    target.sb1 = Utils.castView(view, R.id.sb1, "field 'sb1'", SuperButton.class);
    sb1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb2, "field 'sb2' and method 'onViewClicked'");
    target.sb2 = Utils.castView(view, R.id.sb2, "field 'sb2'", SuperButton.class);
    sb2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb3, "field 'sb3' and method 'onViewClicked'");
    target.sb3 = Utils.castView(view, R.id.sb3, "field 'sb3'", SuperButton.class);
    sb3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb4, "field 'sb4' and method 'onViewClicked'");
    target.sb4 = Utils.castView(view, R.id.sb4, "field 'sb4'", SuperButton.class);
    sb4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb5, "field 'sb5' and method 'onViewClicked'");
    target.sb5 = Utils.castView(view, R.id.sb5, "field 'sb5'", SuperButton.class);
    sb5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb6, "field 'sb6' and method 'onViewClicked'");
    target.sb6 = Utils.castView(view, R.id.sb6, "field 'sb6'", SuperButton.class);
    sb6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTimeBottom = Utils.findRequiredView(source, R.id.ll_time_bottom, "field 'llTimeBottom'");
    target.llBottom = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.llLoseEfficacy = Utils.findRequiredView(source, R.id.ll_lose_efficacy, "field 'llLoseEfficacy'");
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.cvAddress = Utils.findRequiredView(source, R.id.cv_address, "field 'cvAddress'");
    target.viewShade = Utils.findRequiredView(source, R.id.view_shade, "field 'viewShade'");
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.llOverTime = Utils.findRequiredView(source, R.id.ll_over_time, "field 'llOverTime'");
    target.llContact = Utils.findRequiredView(source, R.id.ll_contact, "field 'llContact'");
    target.ivContactCode = Utils.findRequiredViewAsType(source, R.id.iv_contact_code, "field 'ivContactCode'", ImageView.class);
    // The two CountdownView fields come from separate ids, and both ids must exist in the layout.
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'countdownView'", CountdownView.class);
    target.countdownViewBottom = Utils.findRequiredViewAsType(source, R.id.countdownViewBottom, "field 'countdownViewBottom'", CountdownView.class);
    target.tvHeadPrice = Utils.findRequiredViewAsType(source, R.id.tv_head_price, "field 'tvHeadPrice'", TextView.class);
    target.rlHeadPrice = Utils.findRequiredView(source, R.id.rl_head_price, "field 'rlHeadPrice'");
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.ivLogisticsRight = Utils.findRequiredViewAsType(source, R.id.iv_logistics_right, "field 'ivLogisticsRight'", ImageView.class);
    target.ivLogisticsType = Utils.findRequiredViewAsType(source, R.id.iv_logistics_type, "field 'ivLogisticsType'", ImageView.class);
    target.ivOrderType = Utils.findRequiredViewAsType(source, R.id.iv_order_type, "field 'ivOrderType'", ImageView.class);
    target.rlCode = Utils.findRequiredView(source, R.id.rl_code, "field 'rlCode'");
    target.tvNameCard = Utils.findRequiredViewAsType(source, R.id.tv_name_card, "field 'tvNameCard'", TextView.class);
    target.rlNameCard = Utils.findRequiredView(source, R.id.rl_name_card, "field 'rlNameCard'");
    // ll_to_im and ll_to_im2 have no activity field. The view is still required, and only this
    // class keeps a reference so that its listener can be removed.
    view = Utils.findRequiredView(source, R.id.ll_to_im, "method 'onViewClicked'");
    llToImView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_to_im2, "method 'onViewClicked'");
    llToIm2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once on a given binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second call throws IllegalStateException instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as already unbound from this point on.
    this.target = null;

    // Drops the activity's references to the views; the activity must not read these fields after
    // unbind.
    target.ivBack = null;
    target.tvLogisticsType = null;
    target.txtTitle = null;
    target.rlLogisticsType = null;
    target.headerParent = null;
    target.txtName = null;
    target.txtPhone = null;
    target.txtDetailAddress = null;
    target.ivHead = null;
    target.tvShopName = null;
    target.llShopChild = null;
    target.tvTotalNum = null;
    target.tvTotalMoney = null;
    target.tvFreightMoney = null;
    target.tvOrderNum = null;
    target.tvTime = null;
    target.tvOrderType2 = null;
    target.recycler = null;
    target.sb1 = null;
    target.sb2 = null;
    target.sb3 = null;
    target.sb4 = null;
    target.sb5 = null;
    target.sb6 = null;
    target.llTimeBottom = null;
    target.llBottom = null;
    target.scrollView = null;
    target.llLoseEfficacy = null;
    target.iv = null;
    target.cvAddress = null;
    target.viewShade = null;
    target.ivCode = null;
    target.tvCode = null;
    target.tvOrderType = null;
    target.llOverTime = null;
    target.llContact = null;
    target.ivContactCode = null;
    target.countdownView = null;
    target.countdownViewBottom = null;
    target.tvHeadPrice = null;
    target.rlHeadPrice = null;
    target.smartRefreshLayout = null;
    target.ivLogisticsRight = null;
    target.ivLogisticsType = null;
    target.ivOrderType = null;
    target.rlCode = null;
    target.tvNameCard = null;
    target.rlNameCard = null;

    // The views are reached through this class's own fields, which still hold them. Removing the
    // anonymous listeners drops their captured reference to target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlLogisticsTypeView.setOnClickListener(null);
    rlLogisticsTypeView = null;
    tvOrderNumView.setOnClickListener(null);
    tvOrderNumView = null;
    sb1View.setOnClickListener(null);
    sb1View = null;
    sb2View.setOnClickListener(null);
    sb2View = null;
    sb3View.setOnClickListener(null);
    sb3View = null;
    sb4View.setOnClickListener(null);
    sb4View = null;
    sb5View.setOnClickListener(null);
    sb5View = null;
    sb6View.setOnClickListener(null);
    sb6View = null;
    llToImView.setOnClickListener(null);
    llToImView = null;
    llToIm2View.setOnClickListener(null);
    llToIm2View = null;
  }
}
