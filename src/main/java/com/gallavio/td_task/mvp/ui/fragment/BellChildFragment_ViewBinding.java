/*
 * Looks up the five annotated views of BellChildFragment in the given root view and assigns them
 * to its fields. A lookup throws, naming the field, when an id is missing or its view has the
 * wrong type. unbind clears the same fields and can run only once, because a second call finds
 * target null and throws.
 */
package com.gallavio.td_task.mvp.ui.fragment;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallavio.td_task.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BellChildFragment_ViewBinding implements Unbinder {
  private BellChildFragment target;

  @UiThread
  public BellChildFragment_ViewBinding(BellChildFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.noNetLayout1 = Utils.findRequiredViewAsType(source, R.id.no_net_layout1, "field 'noNetLayout1'", ViewStub.class);
    target.noDataLayout1 = Utils.findRequiredViewAsType(source, R.id.no_data_layout1, "field 'noDataLayout1'", ViewStub.class);
  }

  /**
   * Clearing target first makes any later unbind fail, and nulling smartRefreshLayout is what lets
   * hideLoading detect the unbound state.
   */
  @Override
  @CallSuper
  public void unbind() {
    BellChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.smartRefreshLayout = null;
    target.iv = null;
    target.noNetLayout1 = null;
    target.noDataLayout1 = null;
  }
}
