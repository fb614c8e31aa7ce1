/*
 * Fills the fields of a WorksAuditActivity with the views of its audit screen, looked up by id
 * under one root view, and makes four of those views call the activity's single onViewClicked
 * handler. The constructor does all lookups and listener wiring at once. unbind undoes both: it
 * clears every field and detaches each listener. unbind needs a completed constructor and may run
 * only once. Every lookup is required, so a layout missing any of these ids, or holding a view of
 * another type, fails during binding rather than later.
 */
package com.gallavio.td_order.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.aliyunplayer.widget.AliyunRenderView;
import com.gallavio.td_order.R;

import me.jessyan.armscomponent.commonres.view.PlayerProgressBar;
import me.jessyan.armscomponent.commonres.view.gridLayout.NineGridTestLayout;

public class WorksAuditActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here is how a second unbind is detected.
   */
  private WorksAuditActivity target;

  /**
   * Each of these four fields keeps one clickable view so unbind can remove its listener after the
   * target's fields are gone.
   */
  private View view680;

  private View view7c6;

  private View view9b9;

  private View view640;

  @UiThread
  public WorksAuditActivity_ViewBinding(WorksAuditActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window; the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorksAuditActivity_ViewBinding(final WorksAuditActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent. The quoted text only names the field in
    // that error message, and the AsType form also fails when the view is not of the given class.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.tvExpert = Utils.findRequiredViewAsType(source, R.id.tv_expert, "field 'tvExpert'", TextView.class);
    target.tvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'tvFinishTime'", TextView.class);
    target.nineGrid = Utils.findRequiredViewAsType(source, R.id.layout_nine_grid, "field 'nineGrid'", NineGridTestLayout.class);
    // Bound without a cast, so any View type in the layout is accepted for these fields.
    target.rlPlay = Utils.findRequiredView(source, R.id.rl_play, "field 'rlPlay'");
    target.llLink = Utils.findRequiredView(source, R.id.ll_link, "field 'llLink'");
    target.tvPublishLink = Utils.findRequiredViewAsType(source, R.id.tv_publish_link, "field 'tvPublishLink'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvPlayTime = Utils.findRequiredViewAsType(source, R.id.tv_play_time, "field 'tvPlayTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBody = Utils.findRequiredViewAsType(source, R.id.tv_body, "field 'tvBody'", TextView.class);
    target.llSort = Utils.findRequiredView(source, R.id.ll_sort, "field 'llSort'");
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.cvAddress = Utils.findRequiredView(source, R.id.cv_address, "field 'cvAddress'");
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rbYes'", RadioButton.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rbNo'", RadioButton.class);
    target.llCause = Utils.findRequiredView(source, R.id.ll_cause, "field 'llCause'");
    target.etCause = Utils.findRequiredViewAsType(source, R.id.et_cause, "field 'etCause'", EditText.class);
    target.viewLineCause = Utils.findRequiredView(source, R.id.view_line_cause, "field 'viewLineCause'");
    target.llRemark = Utils.findRequiredView(source, R.id.ll_remark, "field 'llRemark'");
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.viewLineRemark = Utils.findRequiredView(source, R.id.view_line_remark, "field 'viewLineRemark'");
    target.tvNoPassHint = Utils.findRequiredView(source, R.id.tv_no_pass_hint, "field 'tvNoPassHint'");
    target.tvNoPass = Utils.findRequiredViewAsType(source, R.id.tv_no_pass, "field 'tvNoPass'", TextView.class);
    target.tvLink = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tvLink'", TextView.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.IjkVideoView, "field 'mVideoView'", AliyunRenderView.class);
    target.mPlayerProgressBar = Utils.findRequiredViewAsType(source, R.id.playerProgressBar, "field 'mPlayerProgressBar'", PlayerProgressBar.class);
    // One lookup serves both the field cast and the click listener, which is why the message names
    // both the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    view680 = view;
    // The debouncing listener drops further clicks until the first one has been handled, and that
    // state is shared by all such listeners, so a quick tap on two buttons fires only one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views reach the same method with the clicked view, so the handler has
        // to tell them apart by that view.
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.tvProtocol = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol'");
    // Listened to but not stored in any activity field; only the local reference kept below allows
    // the listener to be removed.
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClicked'");
    view7c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    view9b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_copy, "method 'onViewClicked'");
    view640 = view;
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
    // Read into a local before clearing, so a repeated call finds null and throws instead of
    // clearing twice.
    WorksAuditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the activity holds no views once the bindings are
    // released.
    target.scrollView = null;
    target.tvExpert = null;
    target.tvFinishTime = null;
    target.nineGrid = null;
    target.rlPlay = null;
    target.llLink = null;
    target.tvPublishLink = null;
    target.ivCover = null;
    target.tvPlayTime = null;
    target.tvTitle = null;
    target.tvBody = null;
    target.llSort = null;
    target.tvSort = null;
    target.cvAddress = null;
    target.tvAddress = null;
    target.radioGroup = null;
    target.rbYes = null;
    target.rbNo = null;
    target.llCause = null;
    target.etCause = null;
    target.viewLineCause = null;
    target.llRemark = null;
    target.etRemark = null;
    target.viewLineRemark = null;
    target.tvNoPassHint = null;
    target.tvNoPass = null;
    target.tvLink = null;
    target.mVideoView = null;
    target.mPlayerProgressBar = null;
    target.ivPlay = null;
    target.llBottom = null;
    target.tvProtocol = null;

    // Detaching the listeners stops the views from calling back into an activity whose fields are
    // now null.
    view680.setOnClickListener(null);
    view680 = null;
    view7c6.setOnClickListener(null);
    view7c6 = null;
    view9b9.setOnClickListener(null);
    view9b9 = null;
    view640.setOnClickListener(null);
    view640 = null;
  }
}
