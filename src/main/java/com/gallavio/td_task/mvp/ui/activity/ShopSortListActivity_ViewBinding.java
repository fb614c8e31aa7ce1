/*
 * Binds ShopSortListActivity's single RecyclerView, looked up by id under the window's decor view,
 * and clears it again on unbind. A missing or wrongly typed view throws during construction. A
 * second unbind throws because target is already null.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallavio.td_task.R;

public class ShopSortListActivity_ViewBinding implements Unbinder {
  private ShopSortListActivity target;

  @UiThread
  public ShopSortListActivity_ViewBinding(ShopSortListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopSortListActivity_ViewBinding(final ShopSortListActivity target, View source) {
    this.target = target;

    // With no click targets, the binding keeps no view references of its own; only the target's
    // field is set.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopSortListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
