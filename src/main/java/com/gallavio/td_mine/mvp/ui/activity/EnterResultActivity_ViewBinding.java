/*
 * Binds EnterResultActivity's button to onViewClicked with a debounced listener, and keeps that
 * view so unbind can detach the listener and drop the activity reference.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_mine.R;

public class EnterResultActivity_ViewBinding implements Unbinder {
  private EnterResultActivity target;

  private View view7f0b03f4;

  @UiThread
  public EnterResultActivity_ViewBinding(EnterResultActivity target) {
    // The search root is the whole window's decor view; a missing button id makes findRequiredView
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterResultActivity_ViewBinding(final EnterResultActivity target, View source) {
    this.target = target;

    View view;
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
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener stops the button from holding the activity after unbinding.
    view7f0b03f4.setOnClickListener(null);
    view7f0b03f4 = null;
  }
}
