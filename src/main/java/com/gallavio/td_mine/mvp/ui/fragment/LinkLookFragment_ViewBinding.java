/*
 * Assigns LinkLookFragment's ivMethod and ivMethod2 from the given view on construction and sets
 * them back to null in unbind.
 */
package com.gallavio.td_mine.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallavio.td_mine.R;

public class LinkLookFragment_ViewBinding implements Unbinder {
  private LinkLookFragment target;

  @UiThread
  public LinkLookFragment_ViewBinding(LinkLookFragment target, View source) {
    this.target = target;

    // Each lookup is required and type-checked, so a missing id or a view that is not an ImageView
    // fails construction.
    target.ivMethod = Utils.findRequiredViewAsType(source, R.id.iv_method, "field 'ivMethod'", ImageView.class);
    target.ivMethod2 = Utils.findRequiredViewAsType(source, R.id.iv_method2, "field 'ivMethod2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkLookFragment target = this.target;
    // A second unbind throws, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMethod = null;
    target.ivMethod2 = null;
  }
}
