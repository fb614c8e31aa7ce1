/*
 * Connects ShopProbingActivity to its layout: each field is looked up by resource id under a
 * source view and checked against its declared type where one is given, and five views get click
 * listeners that forward to the activity's onViewClicked. The one-argument constructor uses the
 * window's decor view as that source, so the content view must already be set. unbind reverses the
 * work and may run only once: it clears every field on the activity, removes the five listeners
 * and drops its own references.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.gallavio.td_mine.R;

public class ShopProbingActivity_ViewBinding implements Unbinder {
  private ShopProbingActivity target;

  /**
   * The clickable views are kept here as well as on the activity so unbind can remove their
   * listeners; sbScanView has no field on the activity at all.
   */
  private View llLayoutView;

  private View llWithdrawView;

  private View sbLeftView;

  private View sbRightView;

  private View sbScanView;

  @UiThread
  public ShopProbingActivity_ViewBinding(ShopProbingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopProbingActivity_ViewBinding(final ShopProbingActivity target, View source) {
    this.target = target;

    View view;
    // If a view is missing from the layout, findRequiredView fails at once with an exception whose
    // message uses this description, instead of leaving a null field.
    target.rlCode = Utils.findRequiredView(source, R.id.rl_code, "field 'rlCode'");
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_layout, "field 'llLayout' and method 'onViewClicked'");
    target.llLayout = view;
    llLayoutView = view;
    // The debouncing listener drops a click that follows too soon after the previous one, so one
    // quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_withdraw, "field 'llWithdraw' and method 'onViewClicked'");
    target.llWithdraw = view;
    llWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_left, "field 'sbLeft' and method 'onViewClicked'");
    // castView checks the view that was already found, so the listener below is attached to the
    // same object that is stored in sbLeft.
    target.sbLeft = Utils.castView(view, R.id.sb_left, "field 'sbLeft'", SuperButton.class);
    sbLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_right, "field 'sbRight' and method 'onViewClicked'");
    target.sbRight = Utils.castView(view, R.id.sb_right, "field 'sbRight'", SuperButton.class);
    sbRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Two lists are bound: recyclerView, and mRecyclerView from the recyclerView_bottom id.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_bottom, "field 'mRecyclerView'", RecyclerView.class);
    target.tvNo = Utils.findRequiredView(source, R.id.tv_no, "field 'tvNo'");
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // This button is bound only for its click; the activity keeps no reference to it.
    view = Utils.findRequiredView(source, R.id.sb_scan, "method 'onViewClicked'");
    sbScanView = view;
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
    ShopProbingActivity target = this.target;
    // target is cleared before the fields are, so a second unbind finds null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlCode = null;
    target.ivCode = null;
    target.recyclerView = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.llLayout = null;
    target.llWithdraw = null;
    target.sbLeft = null;
    target.sbRight = null;
    target.mRecyclerView = null;
    target.tvNo = null;
    target.tvMoney = null;
    target.tvStatus = null;

    llLayoutView.setOnClickListener(null);
    llLayoutView = null;
    llWithdrawView.setOnClickListener(null);
    llWithdrawView = null;
    sbLeftView.setOnClickListener(null);
    sbLeftView = null;
    sbRightView.setOnClickListener(null);
    sbRightView = null;
    sbScanView.setOnClickListener(null);
    sbScanView = null;
  }
}
