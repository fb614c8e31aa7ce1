/*
 * ButterKnife binding that finds the activity's five annotated views by id, assigns them to its
 * fields, and nulls them again on unbind. The one-argument constructor searches the window's decor
 * view, so it must run after the content layout has been set.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallavio.td_mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ServiceProgressListActivity_ViewBinding implements Unbinder {
  private ServiceProgressListActivity target;

  @UiThread
  public ServiceProgressListActivity_ViewBinding(ServiceProgressListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceProgressListActivity_ViewBinding(ServiceProgressListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type; the quoted field name appears in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.noNetLayout1 = Utils.findRequiredViewAsType(source, R.id.no_net_layout1, "field 'noNetLayout1'", ViewStub.class);
    target.noDataLayout1 = Utils.findRequiredViewAsType(source, R.id.no_data_layout1, "field 'noDataLayout1'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceProgressListActivity target = this.target;
    // A second unbind fails immediately instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fields are null, which is why the activity checks smartRefreshLayout for null
    // before using it.
    target.mRecyclerView = null;
    target.smartRefreshLayout = null;
    target.iv = null;
    target.noNetLayout1 = null;
    target.noDataLayout1 = null;
  }
}
