/*
 * Binds the views of the expert order detail screen to fields of an ExpertOrderDetailActivity and
 * connects seven of them to that activity's onViewClicked. The constructor looks up every id under
 * a root view and casts each result to its field type. It also keeps each clickable view so that
 * unbind can later detach its listener. unbind reverses this work: it nulls every bound field on
 * the activity, removes the seven listeners and drops the target. It may run only once per
 * binding.
 */
package com.gallavio.td_order.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.allen.library.SuperButton;
import com.gallavio.td_order.R;

public class ExpertOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and a null here is how a second unbind call
   * is detected.
   */
  private ExpertOrderDetailActivity target;

  /**
   * These seven fields hold the raw views that received click listeners. They are kept apart from
   * the typed activity fields so that unbind can still remove the listeners after it has nulled
   * the activity's fields.
   */
  private View imgBackClick;
  private View tvTaskNameClick;
  private View tvOrderNumberClick;
  private View tvUploadClick;
  private View tvPublishClick;
  private View sbBtn2Click;
  private View sbBtnClick;

  /**
   * Uses the window's decor view as the search root, so each id is looked up across the whole
   * activity window. The activity's content view must already be set, or the required lookups
   * fail.
   */
  @UiThread
  public ExpertOrderDetailActivity_ViewBinding(ExpertOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If any bound id is missing under source, the lookup throws and its message names the field.
   * The layout must therefore contain every id listed here.
   */
  @UiThread
  public ExpertOrderDetailActivity_ViewBinding(final ExpertOrderDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once untyped, then cast to the field type,
    // then given a listener.
    View view;
    target.headerParent = Utils.findRequiredView(source, R.id.headerParent, "field 'headerParent'");
    view = Utils.findRequiredView(source, R.id.toolbar_back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.toolbar_back_img, "field 'imgBack'", ImageView.class);
    imgBackClick = view;
    // The debouncing listener drops extra clicks that arrive before the main thread resets it. A
    // quick double tap on back therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same onViewClicked and pass it the tapped view, so the
        // activity must tell the buttons apart by that view.
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.ivOrderType = Utils.findRequiredViewAsType(source, R.id.iv_order_type, "field 'ivOrderType'", ImageView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // headerParent, llOverTime, llWork, llBottom and llTrusteeshipType are bound as plain Views
    // with no cast, so any view type with that id fits.
    target.llOverTime = Utils.findRequiredView(source, R.id.ll_over_time, "field 'llOverTime'");
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'countdownView'", CountdownView.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
    target.tvTimeout = Utils.findRequiredViewAsType(source, R.id.tv_timeout, "field 'tvTimeout'", TextView.class);
    target.tvTask = Utils.findRequiredViewAsType(source, R.id.tv_task, "field 'tvTask'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_task_name, "field 'tvTaskName' and method 'onViewClicked'");
    target.tvTaskName = Utils.castView(view, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    tvTaskNameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber' and method 'onViewClicked'");
    target.tvOrderNumber = Utils.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    tvOrderNumberClick = view;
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
    target.tvExpertName = Utils.findRequiredViewAsType(source, R.id.tv_expert_name, "field 'tvExpertName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'onViewClicked'");
    target.tvUpload = Utils.castView(view, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    tvUploadClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    tvPublishClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llWork = Utils.findRequiredView(source, R.id.ll_work, "field 'llWork'");
    target.llBottom = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    view = Utils.findRequiredView(source, R.id.sb_btn2, "field 'sbBtn2' and method 'onViewClicked'");
    target.sbBtn2 = Utils.castView(view, R.id.sb_btn2, "field 'sbBtn2'", SuperButton.class);
    sbBtn2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_btn, "field 'sbBtn' and method 'onViewClicked'");
    target.sbBtn = Utils.castView(view, R.id.sb_btn, "field 'sbBtn'", SuperButton.class);
    sbBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTrusteeshipType = Utils.findRequiredView(source, R.id.ll_trusteeship_type, "field 'llTrusteeshipType'");
    target.tvTrusteeshipType = Utils.findRequiredViewAsType(source, R.id.tv_trusteeship_type, "field 'tvTrusteeshipType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertOrderDetailActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding stops referring to the activity even if a later
    // step fails.
    this.target = null;

    target.headerParent = null;
    target.imgBack = null;
    target.toolbarTitle = null;
    target.scrollView = null;
    target.ivOrderType = null;
    target.tvOrderType = null;
    target.recyclerView = null;
    target.llOverTime = null;
    target.countdownView = null;
    target.tvCountDown = null;
    target.tvTimeout = null;
    target.tvTask = null;
    target.tvCost = null;
    target.tvTaskName = null;
    target.tvOrderNumber = null;
    target.tvOrderTime = null;
    target.tvPhone = null;
    target.tvWx = null;
    target.ivWxCode = null;
    target.tvExpertName = null;
    target.tvUpload = null;
    target.tvPublish = null;
    target.llWork = null;
    target.llBottom = null;
    target.sbBtn2 = null;
    target.sbBtn = null;
    target.llTrusteeshipType = null;
    target.tvTrusteeshipType = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // activity. The stored view reference is then released as well.
    imgBackClick.setOnClickListener(null);
    imgBackClick = null;
    tvTaskNameClick.setOnClickListener(null);
    tvTaskNameClick = null;
    tvOrderNumberClick.setOnClickListener(null);
    tvOrderNumberClick = null;
    tvUploadClick.setOnClickListener(null);
    tvUploadClick = null;
    tvPublishClick.setOnClickListener(null);
    tvPublishClick = null;
    sbBtn2Click.setOnClickListener(null);
    sbBtn2Click = null;
    sbBtnClick.setOnClickListener(null);
    sbBtnClick = null;
  }
}
