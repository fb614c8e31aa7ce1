/*
 * Routes clicks on the iv_left and iv_right views of a MerchantApplyResultActivity to its
 * onViewClicked, and unbind detaches both listeners; unlike the LookFirmWxActivity binding, it
 * sets no fields.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_mine.R;

public class MerchantApplyResultActivity_ViewBinding implements Unbinder {
  private MerchantApplyResultActivity target;

  private View view2131427762;

  private View view2131427775;

  @UiThread
  public MerchantApplyResultActivity_ViewBinding(MerchantApplyResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantApplyResultActivity_ViewBinding(final MerchantApplyResultActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing and names onViewClicked in the message, so
    // both ids must exist in the layout the activity sets.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    view2131427762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
    view2131427775 = view;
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
    // Calling unbind twice throws because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131427762.setOnClickListener(null);
    view2131427762 = null;
    view2131427775.setOnClickListener(null);
    view2131427775 = null;
  }
}
