/*
 * Connects the views of a PoiListActivity layout to the activity's fields, and sends clicks on the
 * cv_search view to the activity's onViewClicked. The constructor looks up each view once from a
 * root view and writes it straight into the activity. unbind undoes both steps and can run only
 * once for each binding.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_task.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PoiListActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets this to null, which is how it detects a second
   * call.
   */
  private PoiListActivity target;

  /**
   * Holds the clickable view so unbind can remove its listener; the activity has no field for it.
   */
  private View view7f090120;

  @UiThread
  public PoiListActivity_ViewBinding(PoiListActivity target) {
    // Searches the window's decor view, so the activity must already have set its content view or
    // every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PoiListActivity_ViewBinding(final PoiListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the field from the description
    // string, when the id is not in source; the typed form also fails when the view is of another
    // class.
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.edt = Utils.findRequiredViewAsType(source, R.id.edt, "field 'edt'", EditText.class);
    target.noNetLayout1 = Utils.findRequiredViewAsType(source, R.id.no_net_layout1, "field 'noNetLayout1'", ViewStub.class);
    target.noDataLayout1 = Utils.findRequiredViewAsType(source, R.id.no_data_layout1, "field 'noDataLayout1'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.cv_search, "method 'onViewClicked'");
    view7f090120 = view;
    // The debouncing listener drops a rapid repeat click before passing the click to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PoiListActivity target = this.target;
    // A second unbind fails fast here; otherwise the null target would throw a
    // NullPointerException on the next line that touches it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.mRecyclerView = null;
    target.smartRefreshLayout = null;
    target.iv = null;
    target.edt = null;
    target.noNetLayout1 = null;
    target.noDataLayout1 = null;

    // Removing the listener breaks the view's reference back to the activity, which the anonymous
    // listener holds through the captured target.
    view7f090120.setOnClickListener(null);
    view7f090120 = null;
  }
}
