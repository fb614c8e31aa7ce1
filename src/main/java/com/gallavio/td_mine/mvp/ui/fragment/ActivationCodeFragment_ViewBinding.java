/*
 * Connects ActivationCodeFragment's view fields to the views found by id under a given root view,
 * and routes clicks on sb_pay to the fragment's onViewClicked. unbind reverses this by nulling the
 * fields and removing the click listener, and a second unbind throws.
 */
package com.gallavio.td_mine.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.gallavio.td_mine.R;

public class ActivationCodeFragment_ViewBinding implements Unbinder {
  private ActivationCodeFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view after the fragment's own field
   * is cleared.
   */
  private View sbPayView;

  @UiThread
  public ActivationCodeFragment_ViewBinding(final ActivationCodeFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is absent or the view has another type, so a layout
    // without et_code, sb_pay or iv_code fails at bind time.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sb_pay, "field 'sbPay' and method 'onViewClicked'");
    target.sbPay = Utils.castView(view, R.id.sb_pay, "field 'sbPay'", SuperButton.class);
    sbPayView = view;
    // DebouncingOnClickListener ignores clicks that arrive before a runnable it posts to the main
    // thread re-enables it, which filters out rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivationCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCode = null;
    target.sbPay = null;
    target.ivCode = null;

    sbPayView.setOnClickListener(null);
    sbPayView = null;
  }
}
