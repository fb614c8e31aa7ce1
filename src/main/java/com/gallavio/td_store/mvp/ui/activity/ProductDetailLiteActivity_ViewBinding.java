/*
 * Binds ProductDetailLiteActivity's views and click handlers to a view tree and later releases
 * them. The constructor looks up the title, web view and bottom bar into the activity's fields. It
 * also attaches debouncing listeners to iv_left, iv_right, tv_service and tv_buy, all forwarding
 * to onViewClicked, and keeps each clickable view so unbind can detach it. unbind clears the
 * activity fields and listeners, and may run only once.
 */
package com.gallavio.td_store.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_store.R;

public class ProductDetailLiteActivity_ViewBinding implements Unbinder {
  private ProductDetailLiteActivity target;

  private View view7f0b0195;

  private View view7f0b01a0;

  private View view7f0b03db;

  private View view7f0b0374;

  @UiThread
  public ProductDetailLiteActivity_ViewBinding(ProductDetailLiteActivity target) {
    // Uses the window's decor view as the root, so the activity's content layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailLiteActivity_ViewBinding(final ProductDetailLiteActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view has the wrong type, and names
    // the field or method in its message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webLayout, "field 'webView'", WebView.class);
    target.llBottom = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    view7f0b0195 = view;
    // The debouncing listener collapses rapid repeated taps into a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
    view7f0b01a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onViewClicked'");
    view7f0b03db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onViewClicked'");
    view7f0b0374 = view;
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
    ProductDetailLiteActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.webView = null;
    target.llBottom = null;

    // Listeners are removed from the kept views so they stop calling into the released activity.
    view7f0b0195.setOnClickListener(null);
    view7f0b0195 = null;
    view7f0b01a0.setOnClickListener(null);
    view7f0b01a0 = null;
    view7f0b03db.setOnClickListener(null);
    view7f0b03db = null;
    view7f0b0374.setOnClickListener(null);
    view7f0b0374 = null;
  }
}
