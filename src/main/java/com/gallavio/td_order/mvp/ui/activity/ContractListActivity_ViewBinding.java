/*
 * Binds ContractListActivity's views by id and routes the toolbar back button to onViewClicked.
 * The one-argument constructor searches the window decor view, so the content view must already be
 * set. The two-argument constructor searches any given root. Each required lookup throws, naming
 * the field, if the id is missing or the view has another type. unbind clears the fields and the
 * listener and can succeed only once.
 */
package com.gallavio.td_order.mvp.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_order.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 合同列表
 */
public class ContractListActivity_ViewBinding implements Unbinder {
  private ContractListActivity target;

  /**
   * Kept so unbind can remove the listener set on it.
   */
  private View viewPublicToolbarBack;

  @UiThread
  public ContractListActivity_ViewBinding(ContractListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractListActivity_ViewBinding(final ContractListActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.noNetLayout1 = Utils.findRequiredViewAsType(source, R.id.no_net_layout1, "field 'noNetLayout1'", ViewStub.class);
    target.noDataLayout1 = Utils.findRequiredViewAsType(source, R.id.no_data_layout1, "field 'noDataLayout1'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.public_toolbar_back, "method 'onViewClicked'");
    viewPublicToolbarBack = view;
    // The debouncing listener drops a click that follows another too closely, before it reaches
    // onViewClicked.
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
    ContractListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw. Nulling smartRefreshLayout is what makes
    // the null checks in hideLoading and loadContractList skip it afterwards.
    this.target = null;

    target.mRecyclerView = null;
    target.smartRefreshLayout = null;
    target.iv = null;
    target.noNetLayout1 = null;
    target.noDataLayout1 = null;

    viewPublicToolbarBack.setOnClickListener(null);
    viewPublicToolbarBack = null;
  }
}
