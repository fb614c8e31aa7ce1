/*
 * Wires ApplyListActivity's fields and its click handler to views in the layout using
 * ButterKnife's helpers. The constructor finds each required view by id and casts it into the
 * activity's field. It also attaches debounced click listeners that all forward to
 * target.onViewClicked, and keeps the three click views here so unbind can detach them. unbind is
 * meant to run once when the views are no longer needed: it nulls the activity's fields and
 * listeners, and a second call throws.
 */
package com.gallavio.td_task.mvp.ui.activity;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ApplyListActivity_ViewBinding implements Unbinder {
  private ApplyListActivity target;

  private View tvBtnView;

  private View tvBtn2View;

  private View tvShareView;

  @UiThread
  public ApplyListActivity_ViewBinding(ApplyListActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or the required-view lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyListActivity_ViewBinding(final ApplyListActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    target.flowLayoutLook = Utils.findRequiredViewAsType(source, R.id.flowLayout_look, "field 'flowLayoutLook'", TagFlowLayout.class);
    View view;
    // Fetched as a plain View so the same reference can be cast into the field and also receive
    // the listener; the description string is what the lookup's exception message reports if the
    // id is absent.
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    tvBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn2, "field 'tvBtn2' and method 'onViewClicked'");
    target.tvBtn2 = Utils.castView(view, R.id.tv_btn2, "field 'tvBtn2'", TextView.class);
    tvBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noDataLayout1 = Utils.findRequiredViewAsType(source, R.id.no_data_layout1, "field 'noDataLayout1'", ViewStub.class);
    // tv_share has a click handler but no field in the activity, so this reference is its only
    // holder for unbind.
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    tvShareView = view;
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
    ApplyListActivity target = this.target;
    // Clearing target first makes any second unbind fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.smartRefreshLayout = null;
    target.iv = null;
    target.tvTaskName = null;
    target.flowLayoutLook = null;
    target.tvBtn = null;
    target.tvBtn2 = null;
    target.noDataLayout1 = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so these views no
    // longer keep it reachable.
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
    tvBtn2View.setOnClickListener(null);
    tvBtn2View = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
