/*
 * Connects SelectAddressActivity's annotated fields to views found by id under a root view, and
 * sends clicks on the back image to onViewClicked; unbind clears the fields and the click listener
 * again.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_task.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public class SelectAddressActivity_ViewBinding implements Unbinder {
  private SelectAddressActivity target;

  private View imgLeftView;

  @UiThread
  public SelectAddressActivity_ViewBinding(SelectAddressActivity target) {
    // This form searches the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAddressActivity_ViewBinding(final SelectAddressActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is absent or the view has another
    // type.
    target.defaultMapView = Utils.findRequiredViewAsType(source, R.id.map_default, "field 'defaultMapView'", MapView.class);
    target.defaultEdit = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'defaultEdit'", EditText.class);
    target.defaultRecyclerView = Utils.findRequiredViewAsType(source, R.id.default_recycle, "field 'defaultRecyclerView'", RecyclerView.class);
    target.poiRecyclerView = Utils.findRequiredViewAsType(source, R.id.poirecycler, "field 'poiRecyclerView'", RecyclerView.class);
    target.poiLayout = Utils.findRequiredView(source, R.id.poiLayout, "field 'poiLayout'");
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.img_left, "method 'onViewClicked'");
    imgLeftView = view;
    // The debouncing listener drops rapid repeat clicks before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAddressActivity target = this.target;
    // target is cleared by the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.defaultMapView = null;
    target.defaultEdit = null;
    target.defaultRecyclerView = null;
    target.poiRecyclerView = null;
    target.poiLayout = null;
    target.smartRefreshLayout = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
  }
}
