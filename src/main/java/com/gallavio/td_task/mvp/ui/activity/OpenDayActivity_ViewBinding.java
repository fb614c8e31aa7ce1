/*
 * Binds OpenDayActivity's view fields to views in its layout by id and clears them again. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set. findRequiredView and findRequiredViewAsType throw when an id is missing or a view has the
 * wrong type. unbind sets each bound field to null, and a second call throws
 * IllegalStateException.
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

public class OpenDayActivity_ViewBinding implements Unbinder {
  private OpenDayActivity target;

  @UiThread
  public OpenDayActivity_ViewBinding(OpenDayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenDayActivity_ViewBinding(OpenDayActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.noNetLayout1 = Utils.findRequiredViewAsType(source, R.id.no_net_layout1, "field 'noNetLayout1'", ViewStub.class);
    target.noDataLayout1 = Utils.findRequiredViewAsType(source, R.id.no_data_layout1, "field 'noDataLayout1'", ViewStub.class);
    // tvBuy is declared as a plain View, so no type check is made for it.
    target.tvBuy = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenDayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the null check above.
    this.target = null;

    target.mRecyclerView = null;
    target.smartRefreshLayout = null;
    target.iv = null;
    target.noNetLayout1 = null;
    target.noDataLayout1 = null;
    target.tvBuy = null;
  }
}
