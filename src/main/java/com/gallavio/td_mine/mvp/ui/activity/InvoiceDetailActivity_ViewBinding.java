/*
 * Connects InvoiceDetailActivity's fields to its layout. The constructor looks up each required
 * view by id inside source and assigns it to the matching activity field. It also attaches click
 * listeners on tv_look, toolbar_back_img and tv_btn that all forward to onViewClicked, and it
 * keeps those three views so unbind can detach the listeners. unbind nulls every field and may run
 * only once.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_mine.R;

public class InvoiceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call is detected.
   */
  private InvoiceDetailActivity target;

  /**
   * Holds the back image view so unbind can remove its listener.
   */
  private View view7f0b03bc;

  /**
   * Holds tv_look, the preview trigger, so unbind can remove its listener.
   */
  private View view7f0b0460;

  /**
   * Holds tv_btn so unbind can remove its listener.
   */
  private View view7f0b03f4;

  @UiThread
  public InvoiceDetailActivity_ViewBinding(InvoiceDetailActivity target) {
    // Searches the window's decor view, so the content view must already be set when this binding
    // is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceDetailActivity_ViewBinding(final InvoiceDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, and the quoted description names
    // the field in that error message.
    target.headerParent = Utils.findRequiredView(source, R.id.headerParent, "field 'headerParent'");
    target.ivOrderType = Utils.findRequiredViewAsType(source, R.id.iv_order_type, "field 'ivOrderType'", ImageView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tvInvoiceType'", TextView.class);
    target.ivStatus2 = Utils.findRequiredViewAsType(source, R.id.iv_status2, "field 'ivStatus2'", ImageView.class);
    target.ivStatus3 = Utils.findRequiredViewAsType(source, R.id.iv_status3, "field 'ivStatus3'", ImageView.class);
    target.ivStatus4 = Utils.findRequiredViewAsType(source, R.id.iv_status4, "field 'ivStatus4'", ImageView.class);
    target.tvStatus2 = Utils.findRequiredViewAsType(source, R.id.tv_status2, "field 'tvStatus2'", TextView.class);
    target.tvStatus3 = Utils.findRequiredViewAsType(source, R.id.tv_status3, "field 'tvStatus3'", TextView.class);
    target.tvStatus4 = Utils.findRequiredViewAsType(source, R.id.tv_status4, "field 'tvStatus4'", TextView.class);
    target.rlInvoiceLayout = Utils.findRequiredView(source, R.id.rl_invoice_layout, "field 'rlInvoiceLayout'");
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.llNumber = Utils.findRequiredView(source, R.id.ll_number, "field 'llNumber'");
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_money2, "field 'tvMoney2'", TextView.class);
    target.llTime = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime'");
    target.tvTimeMake = Utils.findRequiredViewAsType(source, R.id.tv_time_make, "field 'tvTimeMake'", TextView.class);
    target.tvTimeApply = Utils.findRequiredViewAsType(source, R.id.tv_time_apply, "field 'tvTimeApply'", TextView.class);
    target.ivInvoice = Utils.findRequiredViewAsType(source, R.id.iv_invoice, "field 'ivInvoice'", ImageView.class);
    target.tvInvoiceNum = Utils.findRequiredView(source, R.id.tv_invoice_num, "field 'tvInvoiceNum'");
    // tv_look is both a field and a click target, so a single lookup serves both and the
    // description mentions both.
    view = Utils.findRequiredView(source, R.id.tv_look, "field 'tvLook' and method 'onViewClicked'");
    target.tvLook = view;
    view7f0b0460 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    target.tvTaskPattern = Utils.findRequiredViewAsType(source, R.id.tv_task_pattern, "field 'tvTaskPattern'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.rlBottom = Utils.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'");
    // The back image has only a method binding, so it is stored just for unbind and never assigned
    // to the activity.
    view = Utils.findRequiredView(source, R.id.toolbar_back_img, "method 'onViewClicked'");
    view7f0b03bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn, "method 'onViewClicked'");
    view7f0b03f4 = view;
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
    InvoiceDetailActivity target = this.target;
    // A second unbind fails here instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer points at the activity, even if a later line throws.
    this.target = null;

    // Nulling the fields drops the activity's references to views that belong to the old layout.
    target.headerParent = null;
    target.ivOrderType = null;
    target.tvOrderType = null;
    target.tvMoney = null;
    target.tvInvoiceType = null;
    target.ivStatus2 = null;
    target.ivStatus3 = null;
    target.ivStatus4 = null;
    target.tvStatus2 = null;
    target.tvStatus3 = null;
    target.tvStatus4 = null;
    target.rlInvoiceLayout = null;
    target.tvType = null;
    target.tvContent = null;
    target.tvHead = null;
    target.tvHeadName = null;
    target.llNumber = null;
    target.tvNumber = null;
    target.tvMoney2 = null;
    target.llTime = null;
    target.tvTimeMake = null;
    target.tvTimeApply = null;
    target.ivInvoice = null;
    target.tvInvoiceNum = null;
    target.tvLook = null;
    target.tvTaskName = null;
    target.tvTaskPattern = null;
    target.tvOrderStatus = null;
    target.tvOrderNumber = null;
    target.tvOrderTime = null;
    target.rlBottom = null;

    // Removes the anonymous listeners, which hold target, so the views no longer reach back to the
    // activity.
    view7f0b0460.setOnClickListener(null);
    view7f0b0460 = null;
    view7f0b03bc.setOnClickListener(null);
    view7f0b03bc = null;
    view7f0b03f4.setOnClickListener(null);
    view7f0b03f4 = null;
  }
}
