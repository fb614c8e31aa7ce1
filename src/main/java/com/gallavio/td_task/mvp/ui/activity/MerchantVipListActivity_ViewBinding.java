/*
 * Binds MerchantVipListActivity's five view fields by id, from the decor view or a given root, and
 * clears them in unbind; no listeners are attached. target is cleared first, so a second unbind
 * call throws IllegalStateException.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallavio.td_task.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MerchantVipListActivity_ViewBinding implements Unbinder {
  private MerchantVipListActivity target;

  @UiThread
  public MerchantVipListActivity_ViewBinding(MerchantVipListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantVipListActivity_ViewBinding(MerchantVipListActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the field's type, so a layout
    // without these ids fails at bind time.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.recyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerViewLeft, "field 'recyclerViewLeft'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantVipListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the views after unbind.
    target.smartRefreshLayout = null;
    target.iv = null;
    target.recyclerViewLeft = null;
    target.mRecyclerView = null;
    target.ivNoData = null;
  }
}
