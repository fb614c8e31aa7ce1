/*
 * Binds tv_city and ll_open on CityPickerActivity and sends clicks on both to its onViewClicked,
 * passing the clicked view. unbind clears the activity's two fields, removes both listeners and
 * can run only once.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_task.R;

public class CityPickerActivity_ViewBinding implements Unbinder {
  private CityPickerActivity target;

  /**
   * Kept alongside target.tvCity because unbind nulls the activity's field first and still needs
   * this view to remove its listener.
   */
  private View tvCityView;

  private View llOpenView;

  @UiThread
  public CityPickerActivity_ViewBinding(CityPickerActivity target) {
    // The decor view is the window's root, so the ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityPickerActivity_ViewBinding(final CityPickerActivity target, View source) {
    this.target = target;

    View view;
    // The required lookup throws if tv_city is missing, and castView throws if it is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_open, "field 'llOpen' and method 'onViewClicked'");
    target.llOpen = Utils.castView(view, R.id.ll_open, "field 'llOpen'", LinearLayout.class);
    llOpenView = view;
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
    CityPickerActivity target = this.target;
    // After the first call target is null, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCity = null;
    target.llOpen = null;

    tvCityView.setOnClickListener(null);
    tvCityView = null;
    llOpenView.setOnClickListener(null);
    llOpenView = null;
  }
}
