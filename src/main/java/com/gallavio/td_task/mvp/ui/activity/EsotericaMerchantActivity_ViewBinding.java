/*
 * Binds the activity's view fields to views found by id and routes clicks on the buy text to
 * onViewClicked through a debounced listener. The one-argument constructor searches the window's
 * decor view, so the content view must be set first or the required lookups throw. unbind nulls
 * every bound field and detaches the click listener. The null checks on smartRefreshLayout in the
 * activity guard against calls made after that point.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_task.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EsotericaMerchantActivity_ViewBinding implements Unbinder {
  private EsotericaMerchantActivity target;

  /**
   * Kept so that unbind can remove the click listener from the buy view.
   */
  private View view7f0b0487;

  @UiThread
  public EsotericaMerchantActivity_ViewBinding(EsotericaMerchantActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EsotericaMerchantActivity_ViewBinding(final EsotericaMerchantActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing. The typed lookups also throw if the view
    // is of a different class, and every error message names the field.
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.noNetLayout1 = Utils.findRequiredViewAsType(source, R.id.no_net_layout1, "field 'noNetLayout1'", ViewStub.class);
    target.noDataLayout1 = Utils.findRequiredViewAsType(source, R.id.no_data_layout1, "field 'noDataLayout1'", ViewStub.class);
    // Found once, then cast to TextView for the field and reused as the click source.
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    view7f0b0487 = view;
    // The debouncing listener ignores clicks that arrive while an earlier click is still being
    // debounced, so rapid taps reach onViewClicked once.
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
    EsotericaMerchantActivity target = this.target;
    // A second unbind throws because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.mRecyclerView = null;
    target.smartRefreshLayout = null;
    target.iv = null;
    target.noNetLayout1 = null;
    target.noDataLayout1 = null;
    target.tvBuy = null;

    view7f0b0487.setOnClickListener(null);
    view7f0b0487 = null;
  }
}
