/*
 * Connects ScanActivity to its layout: it assigns the zxing field and gives iv_back, tv_xc and
 * ll_light debounced click listeners that all forward to onViewClicked. The constructor must run
 * before the activity uses these views, and unbind detaches the listeners and clears the
 * references once.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.gallavio.td_task.R;

public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  private View ivBackView;

  private View tvXcView;

  private View llLightView;

  @UiThread
  public ScanActivity_ViewBinding(ScanActivity target) {
    // With no source given, the views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails right away if the layout lacks the id, so a renamed view shows up
    // when the screen is created.
    target.zxing = Utils.findRequiredViewAsType(source, R.id.zxing, "field 'zxing'", ZXingView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener drops rapid repeat clicks before onViewClicked can run twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xc, "method 'onViewClicked'");
    tvXcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_light, "method 'onViewClicked'");
    llLightView = view;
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
    ScanActivity target = this.target;
    // Clearing target first means a second unbind throws instead of touching views whose
    // references are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zxing = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvXcView.setOnClickListener(null);
    tvXcView = null;
    llLightView.setOnClickListener(null);
    llLightView = null;
  }
}
