/*
 * Attaches ConfigVideoFragmentActivity's list, hint area and two labels to its layout. Taps on
 * tv_select_sort and tv_save both go to onViewClicked through debounced listeners. The constructor
 * looks up views under a root and fills the activity's fields. unbind, allowed once, nulls them
 * and removes both listeners.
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

public class ConfigVideoFragmentActivity_ViewBinding implements Unbinder {
  private ConfigVideoFragmentActivity target;

  /**
   * Kept alongside the activity's tvSelectSort field so unbind can detach the listener even after
   * that field is nulled.
   */
  private View tvSelectSortView;

  private View tvSaveView;

  @UiThread
  public ConfigVideoFragmentActivity_ViewBinding(ConfigVideoFragmentActivity target) {
    // The decor view covers the whole window, so the layout has to be inflated before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfigVideoFragmentActivity_ViewBinding(final ConfigVideoFragmentActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Typed as a plain View, so any container class in the layout is accepted.
    target.llSelectHint = Utils.findRequiredView(source, R.id.ll_select_hint, "field 'llSelectHint'");
    target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
    // The same found view becomes both the field and the listener's owner; a wrong type fails in
    // castView before any listener is set.
    view = Utils.findRequiredView(source, R.id.tv_select_sort, "field 'tvSelectSort' and method 'onViewClicked'");
    target.tvSelectSort = Utils.castView(view, R.id.tv_select_sort, "field 'tvSelectSort'", TextView.class);
    tvSelectSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    ConfigVideoFragmentActivity target = this.target;
    // Throws on a repeat call, since the first unbind set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
    target.llSelectHint = null;
    target.tvSelectNum = null;
    target.tvSelectSort = null;
    target.tvSave = null;

    // Removing the listeners breaks the path from these views back to the activity held in each
    // listener's captured target.
    tvSelectSortView.setOnClickListener(null);
    tvSelectSortView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
