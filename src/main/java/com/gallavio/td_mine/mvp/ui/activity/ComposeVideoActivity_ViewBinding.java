/*
 * Connects a ComposeVideoActivity's fields to views in its layout and sends taps on the tv_btn
 * view to onViewClicked. The constructor looks up each view by id under a root view and stores it
 * on the activity. unbind later nulls those fields and detaches the listener, and it may run only
 * once per binding.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_mine.R;

public class ComposeVideoActivity_ViewBinding implements Unbinder {
  private ComposeVideoActivity target;

  /**
   * Kept only so unbind can remove the click listener, since tv_btn has no field on the activity.
   */
  private View tvBtnView;

  @UiThread
  public ComposeVideoActivity_ViewBinding(ComposeVideoActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComposeVideoActivity_ViewBinding(final ComposeVideoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws at once, and the quoted text names the field
    // in the error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvCalculate = Utils.findRequiredViewAsType(source, R.id.tv_calculate, "field 'tvCalculate'", TextView.class);
    target.noDataLayout1 = Utils.findRequiredViewAsType(source, R.id.no_data_layout1, "field 'noDataLayout1'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "method 'onViewClicked'");
    tvBtnView = view;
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
    ComposeVideoActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any second unbind fail the null check above.
    this.target = null;

    target.mRecyclerView = null;
    target.tvCalculate = null;
    target.noDataLayout1 = null;

    // The listener reaches the activity through the captured target, so removing it lets the
    // activity be released even if the view lives on.
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
