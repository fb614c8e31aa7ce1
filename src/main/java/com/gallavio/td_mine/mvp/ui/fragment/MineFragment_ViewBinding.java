/*
 * Connects the layout views of a MineFragment to its fields and routes clicks on 20 of those views
 * to the fragment's single onViewClicked method. The constructor looks up every view by resource
 * id in the given root view. Each click-handling view is kept in a private field here so that
 * unbind can later detach its listener. unbind is the only teardown step: it nulls every view
 * field on the fragment, clears each stored listener, and can be called only once per binding.
 * Between construction and unbind the fragment's fields point into the source view tree.
 */
package com.gallavio.td_mine.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_mine.R;

/**
 * Holds one binding between a fragment instance and one inflated view tree; a new root view needs
 * a new instance.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private MineFragment target;

  /**
   * Each of these View fields keeps a view that got a click listener, so unbind can remove that
   * listener even where the fragment has no field for the view.
   */
  private View ivHeadView;

  private View ivTcView;

  private View ivTc2View;

  private View ivStatusView;

  private View ivRightView;

  private View llSubstView;

  private View tvUpgradeView;

  private View scoreLayoutView;

  private View tvStatusView;

  private View rlVipView;

  private View tvOpenVipView;

  private View rlSetMealView;

  private View rlTaskView;

  private View llMoneyView;

  private View rlContractView;

  private View rlServiceProgressView;

  private View llUpToDateProgressView;

  /**
   * rlHead, rlOrder and rlWallet take clicks but are never assigned to the fragment, so these
   * three fields are the only references to them that unbind can use.
   */
  private View rlHeadView;

  private View rlOrderView;

  private View rlWalletView;

  /**
   * Must run on the main thread with a source view that contains every id below; the first id that
   * is missing or of the wrong type aborts the constructor with an exception, leaving the fragment
   * partly bound.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view so that the same instance can be both cast
    // into a fragment field and given a listener.
    View view;
    // Utils.findRequiredView throws IllegalStateException when the id is absent from source, and
    // the quoted description names the field in that message; toolbar and back stay untyped Views.
    target.toolbar = Utils.findRequiredView(source, R.id.public_toolbar, "field 'toolbar'");
    target.back = Utils.findRequiredView(source, R.id.public_toolbar_back, "field 'back'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'toolBarTitle'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // Two steps instead of findRequiredViewAsType: the untyped view is needed for the listener and
    // the local field, and castView then checks it against ImageView and reports the field name on
    // a mismatch.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    ivHeadView = view;
    // Every click listener in this constructor forwards to the same target.onViewClicked(v), so
    // the fragment has to tell the 20 sources apart from the View it receives; the debouncing base
    // class drops further clicks on any debounced view until the pending one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llTc = Utils.findRequiredView(source, R.id.ll_tc, "field 'llTc'");
    view = Utils.findRequiredView(source, R.id.iv_tc, "field 'ivTc' and method 'onViewClicked'");
    target.ivTc = Utils.castView(view, R.id.iv_tc, "field 'ivTc'", ImageView.class);
    ivTcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tc2, "field 'ivTc2' and method 'onViewClicked'");
    target.ivTc2 = Utils.castView(view, R.id.iv_tc2, "field 'ivTc2'", ImageView.class);
    ivTc2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_status, "field 'ivStatus' and method 'onViewClicked'");
    target.ivStatus = Utils.castView(view, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    ivStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_subst, "field 'llSubst' and method 'onViewClicked'");
    // llSubst, scoreLayout and the rl/ll containers are stored as plain View with no castView, so
    // any view type in the layout satisfies them.
    target.llSubst = view;
    llSubstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upgrade, "field 'tvUpgrade' and method 'onViewClicked'");
    target.tvUpgrade = Utils.castView(view, R.id.tv_upgrade, "field 'tvUpgrade'", TextView.class);
    tvUpgradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreLayout, "field 'scoreLayout' and method 'onViewClicked'");
    target.scoreLayout = view;
    scoreLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views are looked up and typed in one call and are not kept here, since unbind
    // only has to null the fragment's field.
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.ivScore = Utils.findRequiredViewAsType(source, R.id.iv_score, "field 'ivScore'", ImageView.class);
    target.tvUnread = Utils.findRequiredViewAsType(source, R.id.tv_unread, "field 'tvUnread'", TextView.class);
    target.tvUnread2 = Utils.findRequiredViewAsType(source, R.id.tv_unread2, "field 'tvUnread2'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_money2, "field 'tvMoney2'", TextView.class);
    target.tvMoney3 = Utils.findRequiredViewAsType(source, R.id.tv_money3, "field 'tvMoney3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onViewClicked'");
    target.tvStatus = Utils.castView(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
    tvStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vip, "field 'rlVip' and method 'onViewClicked'");
    target.rlVip = view;
    rlVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.tvVipType = Utils.findRequiredViewAsType(source, R.id.tv_vip_type, "field 'tvVipType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_open_vip, "field 'tvOpenVip' and method 'onViewClicked'");
    target.tvOpenVip = Utils.castView(view, R.id.tv_open_vip, "field 'tvOpenVip'", TextView.class);
    tvOpenVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOverTime = Utils.findRequiredViewAsType(source, R.id.tv_over_time, "field 'tvOverTime'", TextView.class);
    // Both lists are cast to RecyclerView; a layout that uses a different list widget under these
    // ids makes the lookup throw.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.llBottom = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    view = Utils.findRequiredView(source, R.id.rl_set_meal, "field 'rlSetMeal' and method 'onViewClicked'");
    target.rlSetMeal = view;
    rlSetMealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_task, "field 'rlTask' and method 'onViewClicked'");
    target.rlTask = view;
    rlTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_money, "field 'llMoney' and method 'onViewClicked'");
    target.llMoney = view;
    llMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_contract, "field 'rlContract' and method 'onViewClicked'");
    target.rlContract = view;
    rlContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvContractUnread = Utils.findRequiredViewAsType(source, R.id.tv_contract_unread, "field 'tvContractUnread'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_service_progress, "field 'rlServiceProgress' and method 'onViewClicked'");
    target.rlServiceProgress = view;
    rlServiceProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvServiceProgressUnread = Utils.findRequiredViewAsType(source, R.id.tv_service_progress_unread, "field 'tvServiceProgressUnread'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_up_to_date_progress, "field 'llUpToDateProgress' and method 'onViewClicked'");
    target.llUpToDateProgress = view;
    llUpToDateProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvStatusProgress = Utils.findRequiredViewAsType(source, R.id.tv_status_progress, "field 'tvStatusProgress'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    // The description names only the method, because the fragment has no field for this view; an
    // error message would point at the click handler.
    view = Utils.findRequiredView(source, R.id.rl_head, "method 'onViewClicked'");
    rlHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_order, "method 'onViewClicked'");
    rlOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wallet, "method 'onViewClicked'");
    rlWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind call ends here with IllegalStateException instead of calling
    // setOnClickListener on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so even a call that fails partway counts as unbound and
    // cannot be repeated.
    this.target = null;

    // Nulling the fragment's fields lets the old view tree be collected while the fragment object
    // itself stays alive, for example across a view re-creation.
    target.toolbar = null;
    target.back = null;
    target.toolBarTitle = null;
    target.scrollView = null;
    target.ivHead = null;
    target.tvName = null;
    target.llTc = null;
    target.ivTc = null;
    target.ivTc2 = null;
    target.ivStatus = null;
    target.ivRight = null;
    target.llSubst = null;
    target.tvUpgrade = null;
    target.scoreLayout = null;
    target.tvScore = null;
    target.ivScore = null;
    target.tvUnread = null;
    target.tvUnread2 = null;
    target.tvMoney = null;
    target.tvNum = null;
    target.tvMoney2 = null;
    target.tvMoney3 = null;
    target.tvStatus = null;
    target.rlVip = null;
    target.ivVip = null;
    target.tvVipType = null;
    target.tvOpenVip = null;
    target.tvOverTime = null;
    target.recyclerView = null;
    target.recyclerView2 = null;
    target.llBottom = null;
    target.rlSetMeal = null;
    target.rlTask = null;
    target.llMoney = null;
    target.rlContract = null;
    target.tvContractUnread = null;
    target.rlServiceProgress = null;
    target.tvServiceProgressUnread = null;
    target.llUpToDateProgress = null;
    target.tvLeft = null;
    target.tvStatusProgress = null;
    target.tvTitle = null;
    target.tvState = null;

    // Each anonymous listener captures the fragment, so removing it breaks the reference from a
    // view to the fragment; the view field is then dropped so this binding no longer holds the
    // view.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    ivTcView.setOnClickListener(null);
    ivTcView = null;
    ivTc2View.setOnClickListener(null);
    ivTc2View = null;
    ivStatusView.setOnClickListener(null);
    ivStatusView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    llSubstView.setOnClickListener(null);
    llSubstView = null;
    tvUpgradeView.setOnClickListener(null);
    tvUpgradeView = null;
    scoreLayoutView.setOnClickListener(null);
    scoreLayoutView = null;
    tvStatusView.setOnClickListener(null);
    tvStatusView = null;
    rlVipView.setOnClickListener(null);
    rlVipView = null;
    tvOpenVipView.setOnClickListener(null);
    tvOpenVipView = null;
    rlSetMealView.setOnClickListener(null);
    rlSetMealView = null;
    rlTaskView.setOnClickListener(null);
    rlTaskView = null;
    llMoneyView.setOnClickListener(null);
    llMoneyView = null;
    rlContractView.setOnClickListener(null);
    rlContractView = null;
    rlServiceProgressView.setOnClickListener(null);
    rlServiceProgressView = null;
    llUpToDateProgressView.setOnClickListener(null);
    llUpToDateProgressView = null;
    // These last three views are reachable only through this binding, so this is the only place
    // their listeners can be cleared.
    rlHeadView.setOnClickListener(null);
    rlHeadView = null;
    rlOrderView.setOnClickListener(null);
    rlOrderView = null;
    rlWalletView.setOnClickListener(null);
    rlWalletView = null;
  }
}
