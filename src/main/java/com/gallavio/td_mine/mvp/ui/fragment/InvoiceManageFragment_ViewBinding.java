/*
 * Connects InvoiceManageFragment's exListView field and tv_btn click to the inflated view on
 * construction, and undoes both in unbind.
 */
package com.gallavio.td_mine.mvp.ui.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_mine.R;

public class InvoiceManageFragment_ViewBinding implements Unbinder {
  private InvoiceManageFragment target;

  private View tvBtnView;

  @UiThread
  public InvoiceManageFragment_ViewBinding(final InvoiceManageFragment target, View source) {
    this.target = target;

    View view;
    // Both lookups are required: a layout lacking either id fails here with an exception naming
    // the field or method.
    target.exListView = Utils.findRequiredViewAsType(source, R.id.exListView, "field 'exListView'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "method 'onViewClicked'");
    tvBtnView = view;
    // The debouncing listener drops clicks that follow too closely, then forwards the clicked view
    // to onViewClicked.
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
    InvoiceManageFragment target = this.target;
    // Unbinding twice throws, because the target is cleared first and later calls hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exListView = null;

    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
