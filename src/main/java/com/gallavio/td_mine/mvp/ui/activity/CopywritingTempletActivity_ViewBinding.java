/*
 * Binds the views of CopywritingTempletActivity's layout to its fields and routes clicks on the
 * save and create views to onViewClicked. The constructor looks up each view by id under a source
 * view and throws at once if one is missing or of the wrong type. unbind reverses every step and
 * can run only once per binding.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_mine.R;

public class CopywritingTempletActivity_ViewBinding implements Unbinder {
  private CopywritingTempletActivity target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View tvSaveView;

  private View tvCrateView;

  @UiThread
  public CopywritingTempletActivity_ViewBinding(CopywritingTempletActivity target) {
    // With no source given, the window's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CopywritingTempletActivity_ViewBinding(final CopywritingTempletActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.ckRandom = Utils.findRequiredViewAsType(source, R.id.ck_random, "field 'ckRandom'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both views share one handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_crate, "field 'tvCrate' and method 'onViewClicked'");
    target.tvCrate = Utils.castView(view, R.id.tv_crate, "field 'tvCrate'", TextView.class);
    tvCrateView = view;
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
    CopywritingTempletActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.ckRandom = null;
    target.tvSave = null;
    target.tvCrate = null;

    // Listeners are detached before the view references are dropped.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvCrateView.setOnClickListener(null);
    tvCrateView = null;
  }
}
