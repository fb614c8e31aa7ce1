/*
 * Finds the magic_indicator and viewPage views in a root view and assigns them to the activity's
 * fields, failing when either is missing or of the wrong type. The single-argument constructor
 * uses the window's decor view as the root. unbind nulls both fields and may run only once.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallavio.td_mine.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class EnterVipActivity_ViewBinding implements Unbinder {
  private EnterVipActivity target;

  @UiThread
  public EnterVipActivity_ViewBinding(EnterVipActivity target) {
    // Delegates with the decor view, so the lookup covers the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterVipActivity_ViewBinding(EnterVipActivity target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterVipActivity target = this.target;
    // A second unbind throws here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPage = null;
  }
}
