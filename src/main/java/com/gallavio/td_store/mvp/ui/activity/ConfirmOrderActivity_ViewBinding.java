/*
 * Binds ConfirmOrderActivity's views from a source view into the activity's fields and routes six
 * clickable views to the activity's single onViewClicked handler. The constructor must run after
 * the layout is set, because each lookup fails when an id is absent. unbind reverses everything
 * once, nulling the fields and removing the listeners.
 */
package com.gallavio.td_store.mvp.ui.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.gallavio.td_store.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  private ConfirmOrderActivity target;

  /**
   * These references let unbind detach each listener even after the matching activity fields are
   * nulled. Toolbar back and submit have no activity field at all.
   */
  private View txtAddAddressView;

  private View rlAddressView;

  private View ivSelectNameCardDeleteView;

  private View llSelectNameCardView;

  private View publicToolbarBackView;

  private View txtSubmitOrderView;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the given field when the id is
    // missing or the view is not of the requested class. A layout change therefore shows up at
    // bind time rather than as a later null.
    target.sbtTag = Utils.findRequiredViewAsType(source, R.id.sb_tag, "field 'sbtTag'", SuperButton.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'tvPhone'", TextView.class);
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.txt_detail_address, "field 'tvDetailAddress'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.txt_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.txt_freight, "field 'tvFreight'", TextView.class);
    target.tvHeadPrice = Utils.findRequiredViewAsType(source, R.id.txt_head_price, "field 'tvHeadPrice'", TextView.class);
    target.tvHeadPrice2 = Utils.findRequiredViewAsType(source, R.id.txt_head_price2, "field 'tvHeadPrice2'", TextView.class);
    target.tvAddress2 = Utils.findRequiredViewAsType(source, R.id.tv_address2, "field 'tvAddress2'", TextView.class);
    target.tvShopMoney = Utils.findRequiredViewAsType(source, R.id.tv_shop_money, "field 'tvShopMoney'", TextView.class);
    target.tvFreightMoney = Utils.findRequiredViewAsType(source, R.id.tv_freight_money, "field 'tvFreightMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_add_address, "field 'tvAddAddress' and method 'onViewClicked'");
    // The same view is both stored in a field and given a click listener; castView checks its type
    // separately from the lookup.
    target.tvAddAddress = Utils.castView(view, R.id.txt_add_address, "field 'tvAddAddress'", TextView.class);
    txtAddAddressView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one has been
    // handled on the main thread, so a quick double tap on add address fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click binding calls the same method, so onViewClicked must tell the views apart by
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
    target.rlAddress = view;
    rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.rgPayType = Utils.findRequiredViewAsType(source, R.id.rg_pay_type, "field 'rgPayType'", RadioGroup.class);
    // Plain View fields use findRequiredView with no cast, so any view type under that id is
    // accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine12 = Utils.findRequiredView(source, R.id.view_line_12, "field 'viewLine12'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.llContract = Utils.findRequiredView(source, R.id.ll_contract, "field 'llContract'");
    target.tvContract = Utils.findRequiredViewAsType(source, R.id.tv_contract, "field 'tvContract'", TextView.class);
    target.tvSelectNameCard = Utils.findRequiredViewAsType(source, R.id.tv_select_name_card, "field 'tvSelectNameCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_select_name_card_delete, "field 'ivSelectNameCardDelete' and method 'onViewClicked'");
    target.ivSelectNameCardDelete = view;
    ivSelectNameCardDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_name_card, "field 'llSelectNameCard' and method 'onViewClicked'");
    target.llSelectNameCard = view;
    llSelectNameCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCostType = Utils.findRequiredView(source, R.id.ll_cost_type, "field 'llCostType'");
    // Bound only for its click: the description names just the method, and no activity field
    // receives the view.
    view = Utils.findRequiredView(source, R.id.public_toolbar_back, "method 'onViewClicked'");
    publicToolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_submit_order, "method 'onViewClicked'");
    txtSubmitOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws if called twice, because target is cleared on the first run; callers must unbind
   * exactly once.
   */
  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail fast instead of touching fields that are
    // already null.
    this.target = null;

    target.sbtTag = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvDetailAddress = null;
    target.tvTotalMoney = null;
    target.tvFreight = null;
    target.tvHeadPrice = null;
    target.tvHeadPrice2 = null;
    target.tvAddress2 = null;
    target.tvShopMoney = null;
    target.tvFreightMoney = null;
    target.tvAddAddress = null;
    target.rlAddress = null;
    target.recycler = null;
    target.rgPayType = null;
    target.viewLine = null;
    target.viewLine12 = null;
    target.scrollView = null;
    target.llContract = null;
    target.tvContract = null;
    target.tvSelectNameCard = null;
    target.ivSelectNameCardDelete = null;
    target.llSelectNameCard = null;
    target.llCostType = null;

    // Listeners are removed as well as references, because each anonymous listener holds the
    // activity, and a view that outlives it would keep it reachable.
    txtAddAddressView.setOnClickListener(null);
    txtAddAddressView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    ivSelectNameCardDeleteView.setOnClickListener(null);
    ivSelectNameCardDeleteView = null;
    llSelectNameCardView.setOnClickListener(null);
    llSelectNameCardView = null;
    publicToolbarBackView.setOnClickListener(null);
    publicToolbarBackView = null;
    txtSubmitOrderView.setOnClickListener(null);
    txtSubmitOrderView = null;
  }
}
