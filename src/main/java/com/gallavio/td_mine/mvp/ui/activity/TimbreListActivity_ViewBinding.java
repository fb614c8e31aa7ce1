/*
 * Binds TimbreListActivity's two RecyclerViews and its save button by id, and routes save-button
 * clicks to onViewClicked. unbind clears those fields and detaches the listener, and it works only
 * once per binding.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_mine.R;

public class TimbreListActivity_ViewBinding implements Unbinder {
  private TimbreListActivity target;

  private View tvSaveView;

  @UiThread
  public TimbreListActivity_ViewBinding(TimbreListActivity target) {
    // Uses the decor view as the root, so the ids must already be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimbreListActivity_ViewBinding(final TimbreListActivity target, View source) {
    this.target = target;

    target.recyclerLeft = Utils.findRequiredViewAsType(source, R.id.recycler_left, "field 'recyclerLeft'", RecyclerView.class);
    target.recyclerRight = Utils.findRequiredViewAsType(source, R.id.recycler_right, "field 'recyclerRight'", RecyclerView.class);
    View view;
    // tv_save is found once, cast for the tvSave field and kept in tvSaveView so unbind can remove
    // its listener. A missing id makes ButterKnife throw with this description.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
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
    TimbreListActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerLeft = null;
    target.recyclerRight = null;
    target.tvSave = null;

    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
