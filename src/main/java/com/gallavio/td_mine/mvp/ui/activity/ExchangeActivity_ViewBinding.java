/*
 * Binds ExchangeActivity's view fields to views found by id under a root view, and sends clicks on
 * the lookup and redeem buttons to onViewClicked. The constructor fills every field and fails if a
 * view is missing or has the wrong type. unbind undoes this once, nulling the fields and detaching
 * both click listeners. The one-argument constructor uses the window's decor view as the root, so
 * the content layout must already be set.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.gallavio.td_mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExchangeActivity_ViewBinding implements Unbinder {
  private ExchangeActivity target;

  /**
   * Kept so unbind can still remove the click listener after the activity's field has been nulled.
   */
  private View tvBtnView;

  private View sbExchangeView;

  @UiThread
  public ExchangeActivity_ViewBinding(ExchangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeActivity_ViewBinding(final ExchangeActivity target, View source) {
    this.target = target;

    View view;
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.edt = Utils.findRequiredViewAsType(source, R.id.edt, "field 'edt'", EditText.class);
    // The lookup button is both a field and a click source. The view is found once, cast to
    // TextView for the field, and given a debouncing listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    tvBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast, so any view type with this id fits.
    target.rlExchange = Utils.findRequiredView(source, R.id.rl_exchange, "field 'rlExchange'");
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tvShopPrice'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sb_exchange, "field 'sbExchange' and method 'onViewClicked'");
    target.sbExchange = Utils.castView(view, R.id.sb_exchange, "field 'sbExchange'", SuperButton.class);
    sbExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvExchange = Utils.findRequiredViewAsType(source, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
    target.tvExchangeHint = Utils.findRequiredViewAsType(source, R.id.tv_exchange_hint, "field 'tvExchangeHint'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeActivity target = this.target;
    // target doubles as the bound flag and is cleared on the first call, so a second unbind throws
    // instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.edt = null;
    target.tvBtn = null;
    target.rlExchange = null;
    target.tvShopName = null;
    target.tvShopPrice = null;
    target.tvCode = null;
    target.sbExchange = null;
    target.tvExchange = null;
    target.tvExchangeHint = null;
    target.recyclerView = null;

    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
    sbExchangeView.setOnClickListener(null);
    sbExchangeView = null;
  }
}
