/*
 * Finds the activity's views by id, stores them in its fields, and clears them again on unbind.
 * The one-argument constructor searches from the window's decor view, so the layout must already
 * be set. Each find throws if the id is missing or the view has the wrong type, so layout and
 * fields must match.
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

public class MemberSquareActivity_ViewBinding implements Unbinder {
  private MemberSquareActivity target;

  @UiThread
  public MemberSquareActivity_ViewBinding(MemberSquareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberSquareActivity_ViewBinding(MemberSquareActivity target, View source) {
    this.target = target;

    // rootView and publicToolbar are used as plain Views, so they get no type check.
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    target.publicToolbar = Utils.findRequiredView(source, R.id.public_toolbar, "field 'publicToolbar'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.noNetLayout1 = Utils.findRequiredViewAsType(source, R.id.no_net_layout1, "field 'noNetLayout1'", ViewStub.class);
    target.noDataLayout1 = Utils.findRequiredViewAsType(source, R.id.no_data_layout1, "field 'noDataLayout1'", ViewStub.class);
  }

  /**
   * A second unbind throws; afterward every bound field is null, which is why hideLoading and
   * loadGoodsList check smartRefreshLayout.
   */
  @Override
  @CallSuper
  public void unbind() {
    MemberSquareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.publicToolbar = null;
    target.mRecyclerView = null;
    target.smartRefreshLayout = null;
    target.iv = null;
    target.noNetLayout1 = null;
    target.noDataLayout1 = null;
  }
}
