/*
 * Connects the invite-friend layout to InviteFriendActivity: twenty-four views are written into
 * activity fields, and five clickable views (toolbar_back_img, iv_down, tv_invite_data, iv_btn,
 * sb_copy) all forward taps to one onViewClicked handler. Everything is bound in the constructor,
 * and unbind reverses it by nulling the fields and clearing the listeners it kept references to.
 * onViewClicked receives the clicked view, which is its only way to tell the five apart.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.gallavio.td_mine.R;

public class InviteFriendActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings are already gone, and a second unbind
   * throws.
   */
  private InviteFriendActivity target;

  /**
   * Each of these five holds a clickable view only so unbind can later detach its listener; three
   * of them (tv_invite_data, iv_btn, sb_copy) are not stored on the activity at all.
   */
  private View toolbarBackImgView;

  private View ivDownView;

  private View tvInviteDataView;

  private View ivBtnView;

  private View sbCopyView;

  @UiThread
  public InviteFriendActivity_ViewBinding(InviteFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendActivity_ViewBinding(final InviteFriendActivity target, View source) {
    this.target = target;

    View view;
    // headerParent is looked up without a type check, so any View in the layout under this id
    // satisfies it.
    target.headerParent = Utils.findRequiredView(source, R.id.header_parent, "field 'headerParent'");
    // The back image needs both a typed field and a click listener, so it is found once as a View,
    // cast to ImageView and then given the listener; the message names both uses so a failed
    // lookup says which binding broke.
    view = Utils.findRequiredView(source, R.id.toolbar_back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.toolbar_back_img, "field 'imgBack'", ImageView.class);
    toolbarBackImgView = view;
    // A tap that arrives before the main thread runs the listener's queued re-enable step is
    // ignored, so a quick double tap on back or copy triggers one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // sbText must be a SuperButton; any other view class under this id makes the type check throw
    // at bind time.
    target.sbText = Utils.findRequiredViewAsType(source, R.id.sb_text, "field 'sbText'", SuperButton.class);
    target.tvEnterPrice = Utils.findRequiredViewAsType(source, R.id.tv_enter_price, "field 'tvEnterPrice'", TextView.class);
    target.tvEnterPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_enter_price2, "field 'tvEnterPrice2'", TextView.class);
    target.tvEnterPrice3 = Utils.findRequiredViewAsType(source, R.id.tv_enter_price3, "field 'tvEnterPrice3'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvBrokerage = Utils.findRequiredViewAsType(source, R.id.tv_brokerage, "field 'tvBrokerage'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvRank2 = Utils.findRequiredViewAsType(source, R.id.tv_rank2, "field 'tvRank2'", TextView.class);
    target.tvBrokerage2 = Utils.findRequiredViewAsType(source, R.id.tv_brokerage2, "field 'tvBrokerage2'", TextView.class);
    target.tvMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_money2, "field 'tvMoney2'", TextView.class);
    target.tvRank3 = Utils.findRequiredViewAsType(source, R.id.tv_rank3, "field 'tvRank3'", TextView.class);
    target.tvBrokerage3 = Utils.findRequiredViewAsType(source, R.id.tv_brokerage3, "field 'tvBrokerage3'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.tvExplain2 = Utils.findRequiredViewAsType(source, R.id.tv_explain2, "field 'tvExplain2'", TextView.class);
    // scrollView must be a NestedScrollView; the type check fails on a plain ScrollView.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tvInviteNumber = Utils.findRequiredViewAsType(source, R.id.tv_invite_number, "field 'tvInviteNumber'", TextView.class);
    target.tvValidNumber = Utils.findRequiredViewAsType(source, R.id.tv_valid_number, "field 'tvValidNumber'", TextView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_down, "field 'ivDown' and method 'onViewClicked'");
    target.ivDown = Utils.castView(view, R.id.iv_down, "field 'ivDown'", ImageView.class);
    ivDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the click is wanted here, so the view is kept in tvInviteDataView and never written to
    // the activity.
    view = Utils.findRequiredView(source, R.id.tv_invite_data, "method 'onViewClicked'");
    tvInviteDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn, "method 'onViewClicked'");
    ivBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_copy, "method 'onViewClicked'");
    sbCopyView = view;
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
    InviteFriendActivity target = this.target;
    // The null check precedes every other step, so a repeated call fails before touching any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerParent = null;
    target.imgBack = null;
    target.toolbarTitle = null;
    target.sbText = null;
    target.tvEnterPrice = null;
    target.tvEnterPrice2 = null;
    target.tvEnterPrice3 = null;
    target.tvRank = null;
    target.tvBrokerage = null;
    target.tvMoney = null;
    target.tvRank2 = null;
    target.tvBrokerage2 = null;
    target.tvMoney2 = null;
    target.tvRank3 = null;
    target.tvBrokerage3 = null;
    target.tvTotalMoney = null;
    target.tvCode = null;
    target.tvExplain = null;
    target.tvExplain2 = null;
    target.scrollView = null;
    target.tvInviteNumber = null;
    target.tvValidNumber = null;
    target.tvRule = null;
    target.ivDown = null;

    // Detaching the listeners means a late click after unbind cannot call onViewClicked on an
    // activity whose fields are now null.
    toolbarBackImgView.setOnClickListener(null);
    toolbarBackImgView = null;
    ivDownView.setOnClickListener(null);
    ivDownView = null;
    tvInviteDataView.setOnClickListener(null);
    tvInviteDataView = null;
    ivBtnView.setOnClickListener(null);
    ivBtnView = null;
    sbCopyView.setOnClickListener(null);
    sbCopyView = null;
  }
}
