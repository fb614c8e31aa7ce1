/*
 * Binds CartActivity's view fields by looking up each id in a source view and casting it, and
 * fails if any view is missing or of the wrong type; unbind clears the same fields.
 */
package com.gallavio.td_store.mvp.ui.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallavio.td_store.R;
import com.gallavio.td_store.mvp.ui.view.CartSettleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CartActivity_ViewBinding implements Unbinder {
  private CartActivity target;

  @UiThread
  public CartActivity_ViewBinding(CartActivity target) {
    // Without a given source view, the window's decor view is searched, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CartActivity_ViewBinding(CartActivity target, View source) {
    this.target = target;

    target.txtRight = Utils.findRequiredViewAsType(source, R.id.public_toolbar_right, "field 'txtRight'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.exListView = Utils.findRequiredViewAsType(source, R.id.exListView, "field 'exListView'", ExpandableListView.class);
    target.cartSettleView = Utils.findRequiredViewAsType(source, R.id.cart_settle_view, "field 'cartSettleView'", CartSettleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartActivity target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtRight = null;
    target.smartRefreshLayout = null;
    target.iv = null;
    target.exListView = null;
    target.cartSettleView = null;
  }
}
