/*
 * Binds EquitiesActivity's recycler_view to its recyclerView field on construction and clears it
 * on unbind. The lookup throws at once if the view is missing or is not a RecyclerView.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallavio.td_mine.R;

public class EquitiesActivity_ViewBinding implements Unbinder {
  private EquitiesActivity target;

  @UiThread
  public EquitiesActivity_ViewBinding(EquitiesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquitiesActivity_ViewBinding(final EquitiesActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquitiesActivity target = this.target;
    // A second unbind throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
