/*
 * Binds DownloadMaterialChildFragment's summary card, two lists, bottom bar, stub and open/empty
 * controls from its root view. It sends clicks on iv_arrows, tv_open and tv_btn to the fragment's
 * onViewClicked. Those three views are kept by the binding so unbind can remove their listeners
 * after the fragment's fields are nulled. Any missing or wrongly typed view fails in the
 * constructor, and unbind works once only.
 */
package com.gallavio.td_task.mvp.ui.fragment;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_task.R;

public class DownloadMaterialChildFragment_ViewBinding implements Unbinder {
  private DownloadMaterialChildFragment target;

  /**
   * This view and the two below exist only for listener removal in unbind.
   */
  private View ivArrowsView;

  private View tvOpenView;

  private View tvBtnView;

  @UiThread
  public DownloadMaterialChildFragment_ViewBinding(final DownloadMaterialChildFragment target, View source) {
    this.target = target;

    View view;
    // cvData and the other fields bound with findRequiredView (bottomLayout, llArrows, llLayout,
    // llRoot2, tvOpen) are plain Views with no type check.
    target.cvData = Utils.findRequiredView(source, R.id.cv_data, "field 'cvData'");
    target.tvLookNumber = Utils.findRequiredViewAsType(source, R.id.tv_lookNumber, "field 'tvLookNumber'", TextView.class);
    // Two RecyclerViews are bound: recycler_view_look here and recycler_view further down. They
    // are separate fields and must not be swapped.
    target.recyclerViewLook = Utils.findRequiredViewAsType(source, R.id.recycler_view_look, "field 'recyclerViewLook'", RecyclerView.class);
    // iv_arrows is both an ImageView field and a click target.
    view = Utils.findRequiredView(source, R.id.iv_arrows, "field 'ivArrows' and method 'onViewClicked'");
    target.ivArrows = Utils.castView(view, R.id.iv_arrows, "field 'ivArrows'", ImageView.class);
    ivArrowsView = view;
    // The debouncing listener ignores a second tap that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomLayout = Utils.findRequiredView(source, R.id.bottomLayout, "field 'bottomLayout'");
    target.tvCalculate = Utils.findRequiredViewAsType(source, R.id.tv_calculate, "field 'tvCalculate'", TextView.class);
    target.llArrows = Utils.findRequiredView(source, R.id.ll_arrows, "field 'llArrows'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The field keeps referring to the stub even after inflation, when Android removes the stub
    // from the layout.
    target.noDataLayout1 = Utils.findRequiredViewAsType(source, R.id.no_data_layout1, "field 'noDataLayout1'", ViewStub.class);
    target.llLayout = Utils.findRequiredView(source, R.id.ll_layout, "field 'llLayout'");
    target.llRoot2 = Utils.findRequiredView(source, R.id.ll_root2, "field 'llRoot2'");
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
    target.tvOpen = view;
    tvOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNoData2 = Utils.findRequiredViewAsType(source, R.id.tv_noData2, "field 'tvNoData2'", TextView.class);
    // tv_btn is bound for clicks only; the fragment has no field for it.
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
    DownloadMaterialChildFragment target = this.target;
    // Prevents a second unbind from calling setOnClickListener on views the binding has already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvData = null;
    target.tvLookNumber = null;
    target.recyclerViewLook = null;
    target.ivArrows = null;
    target.bottomLayout = null;
    target.tvCalculate = null;
    target.llArrows = null;
    target.mRecyclerView = null;
    target.noDataLayout1 = null;
    target.llLayout = null;
    target.llRoot2 = null;
    target.tvOpen = null;
    target.tvNoData2 = null;

    // Each listener captures the fragment, so detaching them releases it from these views.
    ivArrowsView.setOnClickListener(null);
    ivArrowsView = null;
    tvOpenView.setOnClickListener(null);
    tvOpenView = null;
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
