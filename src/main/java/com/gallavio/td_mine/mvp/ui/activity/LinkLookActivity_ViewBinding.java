/*
 * Binds LinkLookActivity's magicIndicator and viewPage fields to the views with ids
 * magic_indicator and viewPage, looking them up under the given root, which by default is the
 * window's decor view; unbind clears both fields and may run only once.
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

public class LinkLookActivity_ViewBinding implements Unbinder {
  private LinkLookActivity target;

  @UiThread
  public LinkLookActivity_ViewBinding(LinkLookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinkLookActivity_ViewBinding(LinkLookActivity target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkLookActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPage = null;
  }
}
