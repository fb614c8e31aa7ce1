/*
 * Looks up the activity's required views by id inside a source view, stores them in the activity's
 * fields, and clears those fields again on unbind. The one-argument constructor searches the
 * window's decor view, so it can run only after the content view has been set. Each lookup throws
 * if the id is missing or the view has the wrong type, which makes a layout mismatch fail at bind
 * time rather than later.
 */
package com.gallavio.td_store.mvp.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallavio.td_store.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopCollectListActivity_ViewBinding implements Unbinder {
  private ShopCollectListActivity target;

  @UiThread
  public ShopCollectListActivity_ViewBinding(ShopCollectListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCollectListActivity_ViewBinding(ShopCollectListActivity target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.noDataLayout1 = Utils.findRequiredViewAsType(source, R.id.no_data_layout1, "field 'noDataLayout1'", ViewStub.class);
    target.noNetLayout1 = Utils.findRequiredViewAsType(source, R.id.no_net_layout1, "field 'noNetLayout1'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCollectListActivity target = this.target;
    // A second unbind finds target already null and throws here, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.iv = null;
    target.recycler = null;
    target.noDataLayout1 = null;
    target.noNetLayout1 = null;
  }
}
