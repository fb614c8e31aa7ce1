/*
 * Binds AddApplyActivity's views from its window's decor view, or from a given source view. Both
 * the RecyclerView and the save view must be present, and save clicks go through a debouncing
 * listener to onViewClicked. unbind clears the two fields and the click listener. It may run only
 * once, because a second call finds target null and throws IllegalStateException.
 */
package com.gallavio.td_order.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_order.R;

public class AddApplyActivity_ViewBinding implements Unbinder {
  private AddApplyActivity target;

  private View tvSaveView;

  @UiThread
  public AddApplyActivity_ViewBinding(AddApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddApplyActivity_ViewBinding(final AddApplyActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // If the view is missing, findRequiredView throws, and this description names the field and
    // method in the message.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = view;
    tvSaveView = view;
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
    AddApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvSave = null;

    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
