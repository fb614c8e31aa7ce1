/*
 * Binds the three views StoreShopListActivity uses onto its fields by id, checking each type, and
 * nulls them again in unbind. There are no click bindings, so there are no listeners to clear.
 */
package com.gallavio.td_store.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallavio.td_store.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreShopListActivity_ViewBinding implements Unbinder {
  private StoreShopListActivity target;

  @UiThread
  public StoreShopListActivity_ViewBinding(StoreShopListActivity target) {
    // Searches the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreShopListActivity_ViewBinding(StoreShopListActivity target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreShopListActivity target = this.target;
    // Clearing this.target first makes a second unbind throw rather than nulling the fields twice.
    // Once these fields are null, hideLoading returns early.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.iv = null;
    target.recycler = null;
  }
}
