/*
 * Binds the views of MerchantOrderDetailActivity's layout into the activity's fields, wires nine
 * clickable views to its single onViewClicked handler, and undoes all of it in unbind. The
 * constructor looks up each id under a root view and casts it to the field's type. It keeps the
 * clickable views in private fields so that unbind can later detach their listeners. unbind may
 * run only once: it clears the stored target, nulls every bound field on the activity and removes
 * each click listener, so no view holds a reference back to the activity once binding ends.
 */
package com.gallavio.td_order.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.allen.library.SuperButton;
import com.google.android.material.appbar.AppBarLayout;
import com.gallavio.td_order.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MerchantOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private MerchantOrderDetailActivity target;

  /**
   * This field and the eight below keep every view that got a click listener, including four with
   * no matching activity field, because unbind needs them to remove those listeners.
   */
  private View view2131428152;

  private View view2131428314;

  private View view2131428259;

  private View view2131428008;

  private View view2131427729;

  private View view2131428015;

  private View view2131427736;

  private View view2131427779;

  private View view2131428018;

  /**
   * Binds against the whole window by searching from its decor view, so the activity's content
   * view must already be set or the first lookup throws.
   */
  @UiThread
  public MerchantOrderDetailActivity_ViewBinding(MerchantOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Utils.findRequiredView throws IllegalStateException, naming the field or method from its
   * description string, when an id is missing; castView and findRequiredViewAsType throw when the
   * view is of the wrong type. A layout change therefore fails here rather than later as a null
   * field. target is final so the anonymous listeners below can capture it.
   */
  @UiThread
  public MerchantOrderDetailActivity_ViewBinding(final MerchantOrderDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view so its listener can be attached after the cast.
    View view;
    target.toolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // One lookup serves both the field and the click binding, so the description names both.
    view = Utils.findRequiredView(source, R.id.toolbar_back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.toolbar_back_img, "field 'imgBack'", ImageView.class);
    view2131428152 = view;
    // DebouncingOnClickListener passes a click on to doClick only when no other click from such a
    // listener is pending, which drops rapid repeat taps. Each listener here forwards the clicked
    // view to target.onViewClicked, the one method where all nine clicks arrive.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.ablBar = Utils.findRequiredViewAsType(source, R.id.abl_bar, "field 'ablBar'", AppBarLayout.class);
    target.ivOrderType = Utils.findRequiredViewAsType(source, R.id.iv_order_type, "field 'ivOrderType'", ImageView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    // llOverTime, like toolbar, viewLineTab, llBottom, llPackaging and llFold, is looked up
    // without a cast because its field holds a plain View.
    target.llOverTime = Utils.findRequiredView(source, R.id.ll_over_time, "field 'llOverTime'");
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'countdownView'", CountdownView.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
    target.tvTimeout = Utils.findRequiredViewAsType(source, R.id.tv_timeout, "field 'tvTimeout'", TextView.class);
    target.tvTask = Utils.findRequiredViewAsType(source, R.id.tv_task, "field 'tvTask'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_task_name, "field 'tvTaskName' and method 'onViewClicked'");
    target.tvTaskName = Utils.castView(view, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    view2131428314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber' and method 'onViewClicked'");
    target.tvOrderNumber = Utils.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    view2131428259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    target.ivWxCode = Utils.findRequiredViewAsType(source, R.id.iv_wx_code, "field 'ivWxCode'", ImageView.class);
    target.viewLineTab = Utils.findRequiredView(source, R.id.view_line_tab, "field 'viewLineTab'");
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPager.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.llBottom = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    view = Utils.findRequiredView(source, R.id.sb, "field 'sb' and method 'onViewClicked'");
    target.sb = Utils.castView(view, R.id.sb, "field 'sb'", SuperButton.class);
    view2131428008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPackaging = Utils.findRequiredView(source, R.id.ll_packaging, "field 'llPackaging'");
    target.tvSummarizing = Utils.findRequiredViewAsType(source, R.id.tv_summarizing, "field 'tvSummarizing'", TextView.class);
    target.tvAddNum = Utils.findRequiredViewAsType(source, R.id.tv_add_num, "field 'tvAddNum'", TextView.class);
    target.tvApplyStatus = Utils.findRequiredViewAsType(source, R.id.tv_apply_status, "field 'tvApplyStatus'", TextView.class);
    target.tvApplyStatus2 = Utils.findRequiredViewAsType(source, R.id.tv_apply_status2, "field 'tvApplyStatus2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view2131427729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFold = Utils.findRequiredView(source, R.id.ll_fold, "field 'llFold'");
    target.tvTopStatus = Utils.findRequiredViewAsType(source, R.id.tv_top_status, "field 'tvTopStatus'", TextView.class);
    target.tvTrusteeshipType = Utils.findRequiredViewAsType(source, R.id.tv_trusteeship_type, "field 'tvTrusteeshipType'", TextView.class);
    // From here on the ids are bound only for clicks: no activity field receives them, so the
    // private view fields are the only references kept.
    view = Utils.findRequiredView(source, R.id.sb_btn2, "method 'onViewClicked'");
    view2131428015 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    view2131427736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fold_layout, "method 'onViewClicked'");
    view2131427779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_buy_top, "method 'onViewClicked'");
    view2131428018 = view;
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
    // Copying target to a local and nulling the field first makes a second call fail fast with
    // IllegalStateException instead of touching cleared fields.
    MerchantOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be collected even while the activity object
    // lives on.
    target.toolbar = null;
    target.imgBack = null;
    target.toolbarTitle = null;
    target.ablBar = null;
    target.ivOrderType = null;
    target.tvOrderType = null;
    target.llOverTime = null;
    target.countdownView = null;
    target.tvCountDown = null;
    target.tvTimeout = null;
    target.tvTask = null;
    target.tvNum = null;
    target.recyclerView = null;
    target.tvCost = null;
    target.tvTaskName = null;
    target.tvOrderNumber = null;
    target.tvOrderTime = null;
    target.tvPhone = null;
    target.tvWx = null;
    target.ivWxCode = null;
    target.viewLineTab = null;
    target.magicIndicator = null;
    target.viewPage = null;
    target.frameLayout = null;
    target.llBottom = null;
    target.sb = null;
    target.llPackaging = null;
    target.tvSummarizing = null;
    target.tvAddNum = null;
    target.tvApplyStatus = null;
    target.tvApplyStatus2 = null;
    target.ivRight = null;
    target.llFold = null;
    target.tvTopStatus = null;
    target.tvTrusteeshipType = null;

    // Each listener is an anonymous class that captures the activity, so it is removed from its
    // view before the field is cleared. The constructor either assigns all nine fields or throws,
    // so they are non-null whenever target was.
    view2131428152.setOnClickListener(null);
    view2131428152 = null;
    view2131428314.setOnClickListener(null);
    view2131428314 = null;
    view2131428259.setOnClickListener(null);
    view2131428259 = null;
    view2131428008.setOnClickListener(null);
    view2131428008 = null;
    view2131427729.setOnClickListener(null);
    view2131427729 = null;
    view2131428015.setOnClickListener(null);
    view2131428015 = null;
    view2131427736.setOnClickListener(null);
    view2131427736 = null;
    view2131427779.setOnClickListener(null);
    view2131427779 = null;
    view2131428018.setOnClickListener(null);
    view2131428018 = null;
  }
}
