/*
 * Connects the activity's annotated fields and click handler to views found under a source view,
 * and undoes that wiring on unbind. The one-argument constructor uses the window's decor view as
 * the source, so the content view must already be set. The two clickable views are kept in private
 * fields so unbind can clear their listeners after it nulls the activity's fields.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_task.R;

import me.jessyan.armscomponent.commonres.view.VerticalMarqueeView;

public class ExpertSquareActivity_ViewBinding implements Unbinder {
  private ExpertSquareActivity target;

  private View tvBuyView;

  private View ivBackView;

  @UiThread
  public ExpertSquareActivity_ViewBinding(ExpertSquareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertSquareActivity_ViewBinding(final ExpertSquareActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout; the quoted text names the field or
    // method for that error.
    target.headerParent = Utils.findRequiredView(source, R.id.headerParent, "field 'headerParent'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTotalExpert = Utils.findRequiredViewAsType(source, R.id.tv_total_expert, "field 'tvTotalExpert'", TextView.class);
    target.tvTotalOrder = Utils.findRequiredViewAsType(source, R.id.tv_total_order, "field 'tvTotalOrder'", TextView.class);
    target.verticalMarqueeView = Utils.findRequiredViewAsType(source, R.id.verticalMarqueeView, "field 'verticalMarqueeView'", VerticalMarqueeView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = view;
    tvBuyView = view;
    // Both listeners pass clicks to onViewClicked, which separates tv_buy from iv_back by id.
    // iv_back has no field, only a listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    ExpertSquareActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerParent = null;
    target.tvTitle = null;
    target.tvTotalExpert = null;
    target.tvTotalOrder = null;
    target.verticalMarqueeView = null;
    target.tvBuy = null;

    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
