/*
 * Binds PartakeRecordListActivity's annotated view fields to views found by id, and sets them back
 * to null on unbind. A lookup fails with an exception naming the field if a required id is missing
 * or has an unexpected type.
 */
package com.gallavio.td_task.mvp.ui.activity;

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

public class PartakeRecordListActivity_ViewBinding implements Unbinder {
  private PartakeRecordListActivity target;

  @UiThread
  public PartakeRecordListActivity_ViewBinding(PartakeRecordListActivity target) {
    // Searches the window's decor view, which contains the content layout, so every bound id can
    // be found there.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartakeRecordListActivity_ViewBinding(PartakeRecordListActivity target, View source) {
    this.target = target;

    // The field name string is only used in the error message when the view is missing.
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.noNetLayout1 = Utils.findRequiredViewAsType(source, R.id.no_net_layout1, "field 'noNetLayout1'", ViewStub.class);
    target.noDataLayout1 = Utils.findRequiredViewAsType(source, R.id.no_data_layout1, "field 'noDataLayout1'", ViewStub.class);
    target.tvBtn = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PartakeRecordListActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, activity code that touches them must check for null, as
    // hideLoading does.
    target.rootView = null;
    target.mRecyclerView = null;
    target.smartRefreshLayout = null;
    target.iv = null;
    target.noNetLayout1 = null;
    target.noDataLayout1 = null;
    target.tvBtn = null;
  }
}
