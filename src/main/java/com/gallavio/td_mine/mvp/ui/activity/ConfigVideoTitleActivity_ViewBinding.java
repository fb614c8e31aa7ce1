/*
 * Binds ConfigVideoTitleActivity's views, looking them up from its window or from a given root. It
 * sets the recyclerView and tvSave fields and routes clicks on tv_save and tv_select_sort to
 * onViewClicked. unbind clears those fields and listeners; a second call throws
 * IllegalStateException.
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

public class ConfigVideoTitleActivity_ViewBinding implements Unbinder {
  private ConfigVideoTitleActivity target;

  private View tvSaveView;

  private View tvSelectSortView;

  @UiThread
  public ConfigVideoTitleActivity_ViewBinding(ConfigVideoTitleActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfigVideoTitleActivity_ViewBinding(final ConfigVideoTitleActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if the id is absent from the layout, and the message names
    // the field or method.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    // DebouncingOnClickListener ignores further taps until the main thread has handled the current
    // one, so a fast double tap on save reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_sort, "method 'onViewClicked'");
    tvSelectSortView = view;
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
    ConfigVideoTitleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvSave = null;

    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvSelectSortView.setOnClickListener(null);
    tvSelectSortView = null;
  }
}
