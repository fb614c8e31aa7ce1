/*
 * Connects a BuyTopActivity to its layout. The constructor finds six views by id and stores them
 * in the activity's @BindView fields. Clicks on the index and pay views both go to onViewClicked,
 * which tells them apart by view id. unbind undoes this once, nulling the fields and detaching
 * both listeners, and a second call throws.
 */
package com.gallavio.td_order.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_order.R;

public class BuyTopActivity_ViewBinding implements Unbinder {
  private BuyTopActivity target;

  /**
   * Kept apart from target.tvIndex so the listener can still be removed after unbind nulls that
   * field.
   */
  private View tvIndexView;

  private View tvPayView;

  @UiThread
  public BuyTopActivity_ViewBinding(BuyTopActivity target) {
    // Searches from the window's decor view, so ids anywhere in the window content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyTopActivity_ViewBinding(final BuyTopActivity target, View source) {
    this.target = target;

    target.tvTopMoney = Utils.findRequiredViewAsType(source, R.id.tv_top_money, "field 'tvTopMoney'", TextView.class);
    View view;
    // A view that is both a field and a click target is looked up once. castView then checks that
    // it is a TextView and throws with the quoted description if it is not.
    view = Utils.findRequiredView(source, R.id.tv_index, "field 'tvIndex' and method 'onViewClicked'");
    target.tvIndex = Utils.castView(view, R.id.tv_index, "field 'tvIndex'", TextView.class);
    tvIndexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewDate = Utils.findRequiredViewAsType(source, R.id.recyclerView_date, "field 'recyclerViewDate'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llHistory is bound as a plain View, since the activity only changes its visibility.
    target.llHistory = Utils.findRequiredView(source, R.id.ll_history, "field 'llHistory'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyTopActivity target = this.target;
    // A second unbind call fails here instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopMoney = null;
    target.tvIndex = null;
    target.recyclerViewDate = null;
    target.tvPay = null;
    target.llHistory = null;
    target.recyclerView = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    tvIndexView.setOnClickListener(null);
    tvIndexView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
