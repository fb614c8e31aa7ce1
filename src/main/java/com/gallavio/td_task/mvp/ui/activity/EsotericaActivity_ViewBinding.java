/*
 * Finds the root, list, refresh layout, loading image, the two empty-state stubs and the buy
 * button under a source view and stores them in EsotericaActivity fields. The buy button also gets
 * a debounced click listener that calls onViewClicked, and its view is kept so unbind can detach
 * it. unbind may run once: it clears every bound field and the listener, and a second call throws
 * IllegalStateException.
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

public class EsotericaActivity_ViewBinding implements Unbinder {
  private EsotericaActivity target;

  private View tvBuyView;

  @UiThread
  public EsotericaActivity_ViewBinding(EsotericaActivity target) {
    // Searches from the window decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EsotericaActivity_ViewBinding(final EsotericaActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing, or if a typed view has another class, and
    // names the field in the message.
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.noNetLayout1 = Utils.findRequiredViewAsType(source, R.id.no_net_layout1, "field 'noNetLayout1'", ViewStub.class);
    target.noDataLayout1 = Utils.findRequiredViewAsType(source, R.id.no_data_layout1, "field 'noDataLayout1'", ViewStub.class);
    // Looked up as a plain View first so that one object both fills tvBuy and carries the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    // The debouncing listener ignores further taps until it re-enables itself on the main thread,
    // so a quick double tap calls onViewClicked once.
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
    EsotericaActivity target = this.target;
    // The target is cleared before the fields, and that null is how a repeated unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.mRecyclerView = null;
    target.smartRefreshLayout = null;
    target.iv = null;
    target.noNetLayout1 = null;
    target.noDataLayout1 = null;
    target.tvBuy = null;

    // Uses the saved tvBuyView, because target.tvBuy was nulled just above.
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
  }
}
