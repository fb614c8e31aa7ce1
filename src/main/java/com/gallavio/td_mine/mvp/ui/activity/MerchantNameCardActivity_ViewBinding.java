/*
 * Looks up the merchant name-card screen's list, refresh layout, two ViewStubs and an ImageView
 * and stores them on MerchantNameCardActivity; unbind sets them back to null. No click listeners
 * are attached, so unbind has nothing to detach.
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

public class MerchantNameCardActivity_ViewBinding implements Unbinder {
  private MerchantNameCardActivity target;

  @UiThread
  public MerchantNameCardActivity_ViewBinding(MerchantNameCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantNameCardActivity_ViewBinding(final MerchantNameCardActivity target, View source) {
    this.target = target;

    // Every lookup is required and type-checked: a missing id or a different view class throws at
    // bind time rather than later in the activity.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.noNetLayout1 = Utils.findRequiredViewAsType(source, R.id.noNetLayout1, "field 'noNetLayout1'", ViewStub.class);
    target.noDataLayout1 = Utils.findRequiredViewAsType(source, R.id.noDataLayout1, "field 'noDataLayout1'", ViewStub.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantNameCardActivity target = this.target;
    // A second unbind throws here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.smartRefreshLayout = null;
    target.noNetLayout1 = null;
    target.noDataLayout1 = null;
    target.iv = null;
  }
}
