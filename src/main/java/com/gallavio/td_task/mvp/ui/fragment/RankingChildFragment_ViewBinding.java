/*
 * Gives a RankingChildFragment its RecyclerView, found by id in the inflated source view, and sets
 * that field back to null when unbound. unbind must follow the constructor and may run only once.
 */
package com.gallavio.td_task.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallavio.td_task.R;

public class RankingChildFragment_ViewBinding implements Unbinder {
  private RankingChildFragment target;

  @UiThread
  public RankingChildFragment_ViewBinding(final RankingChildFragment target, View source) {
    this.target = target;

    // A missing or mistyped view throws here, so the fragment never holds a null list after a
    // successful bind.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingChildFragment target = this.target;
    // Only the first unbind passes; the target is cleared right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
