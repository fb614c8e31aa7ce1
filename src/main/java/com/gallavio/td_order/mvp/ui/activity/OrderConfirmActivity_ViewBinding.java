/*
 * Wires the order confirmation screen's views to its activity and routes clicks back to it. The
 * constructor looks up each required view under the source root by id and stores it in the
 * activity's fields. It then puts debounced click listeners on the back button, the bottom button
 * and the agreement text, and each of them calls the activity's single onViewClicked with the
 * clicked view. unbind undoes this by nulling the fields and detaching the listeners, and it may
 * run only once per binding.
 */
package com.gallavio.td_order.mvp.ui.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_order.R;

public class OrderConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value here means the bindings have already been cleared.
   */
  private OrderConfirmActivity target;

  /**
   * Click-bound views are kept here, apart from the activity's fields, so that unbind can detach
   * their listeners.
   */
  private View publicToolbarBackView;

  private View tvBtnView;

  private View tvAgreementView;

  @UiThread
  public OrderConfirmActivity_ViewBinding(OrderConfirmActivity target) {
    // Searches from the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderConfirmActivity_ViewBinding(final OrderConfirmActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class throws an exception naming the quoted field. A
    // layout change therefore fails at bind time instead of leaving a null to surface later.
    target.tvTask = Utils.findRequiredViewAsType(source, R.id.tv_task, "field 'tvTask'", TextView.class);
    target.llNum = Utils.findRequiredView(source, R.id.ll_num, "field 'llNum'");
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNumHint = Utils.findRequiredViewAsType(source, R.id.tv_num_hint, "field 'tvNumHint'", TextView.class);
    target.rlFans = Utils.findRequiredView(source, R.id.rl_fans, "field 'rlFans'");
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llItemName = Utils.findRequiredView(source, R.id.ll_item_name, "field 'llItemName'");
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.rgPayType = Utils.findRequiredViewAsType(source, R.id.rg_pay_type, "field 'rgPayType'", RadioGroup.class);
    target.rbWxPay = Utils.findRequiredViewAsType(source, R.id.rb_wx_pay, "field 'rbWxPay'", RadioButton.class);
    target.rbZfbPay = Utils.findRequiredViewAsType(source, R.id.rb_zfb_pay, "field 'rbZfbPay'", RadioButton.class);
    target.rbWalletPay = Utils.findRequiredViewAsType(source, R.id.rb_wallet_pay, "field 'rbWalletPay'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.public_toolbar_back, "method 'onViewClicked'");
    publicToolbarBackView = view;
    // The debouncing listener drops a repeat click that arrives before the main thread re-enables
    // clicking, so one quick double tap fires onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn, "method 'onViewClicked'");
    tvBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    tvAgreementView = view;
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
    OrderConfirmActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTask = null;
    target.llNum = null;
    target.tvNum = null;
    target.tvNumHint = null;
    target.rlFans = null;
    target.tvHint = null;
    target.recyclerView = null;
    target.tvCost = null;
    target.tvPrice = null;
    target.llItemName = null;
    target.tvItemName = null;
    target.rgPayType = null;
    target.rbWxPay = null;
    target.rbZfbPay = null;
    target.rbWalletPay = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    publicToolbarBackView.setOnClickListener(null);
    publicToolbarBackView = null;
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
  }
}
