package com.gallavio.td_task.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_task.R;

/**
 * Connects ApplyActivity to its layout: the constructor looks up each view by id, casts it into
 * the activity's fields, and gives tv_sort and tv_submit debounced listeners that forward to
 * onViewClicked. unbind reverses this by nulling the fields and detaching both listeners, and it
 * may run only once.
 */
public class ApplyActivity_ViewBinding implements Unbinder {
  private ApplyActivity target;

  private View tvSortView;

  private View tvSubmitView;

  @UiThread
  public ApplyActivity_ViewBinding(ApplyActivity target) {
    // With no root given, views are looked up from the window's decor view, so the activity's
    // content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyActivity_ViewBinding(final ApplyActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvSortHint = Utils.findRequiredView(source, R.id.tv_sort_hint, "field 'tvSortHint'");
    // One lookup serves both the field and the click binding, and the view is kept in tvSortView
    // so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tvSort' and method 'onViewClicked'");
    target.tvSort = Utils.castView(view, R.id.tv_sort, "field 'tvSort'", TextView.class);
    tvSortView = view;
    // DebouncingOnClickListener ignores a second click that comes right after the first, and both
    // bound views forward to the same onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBrandHint = Utils.findRequiredViewAsType(source, R.id.tv_brand_hint, "field 'tvBrandHint'", TextView.class);
    target.etBrand = Utils.findRequiredViewAsType(source, R.id.et_brand, "field 'etBrand'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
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
    ApplyActivity target = this.target;
    // A second call fails here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.tvSortHint = null;
    target.tvSort = null;
    target.tvBrandHint = null;
    target.etBrand = null;
    target.tvSubmit = null;

    // Removing the listeners stops them from keeping the activity reachable through the views.
    tvSortView.setOnClickListener(null);
    tvSortView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
