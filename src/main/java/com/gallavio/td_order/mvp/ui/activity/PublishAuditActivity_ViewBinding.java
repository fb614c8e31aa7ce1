/*
 * Connects the publish audit layout to its activity. The constructor finds each required view by
 * id and assigns it to the activity's fields. It then binds the back, copy and submit views to the
 * activity's onViewClicked through debounced listeners. unbind clears those fields and listeners
 * once, and calling it again throws.
 */
package com.gallavio.td_order.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_order.R;

public class PublishAuditActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means the bindings are gone.
   */
  private PublishAuditActivity target;

  /**
   * Kept so that unbind can remove this view's listener.
   */
  private View tvLeftView;

  private View ivCopyView;

  private View tvRightView;

  @UiThread
  public PublishAuditActivity_ViewBinding(PublishAuditActivity target) {
    // Searches from the decor view, so setContentView must already have happened.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishAuditActivity_ViewBinding(final PublishAuditActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws with the quoted field name, so every one of
    // these ids must exist in the layout.
    target.tvExpert = Utils.findRequiredViewAsType(source, R.id.tv_expert, "field 'tvExpert'", TextView.class);
    target.tvPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'tvPublishTime'", TextView.class);
    target.tvPublishLink = Utils.findRequiredViewAsType(source, R.id.tv_publish_link, "field 'tvPublishLink'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rbYes'", RadioButton.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rbNo'", RadioButton.class);
    target.etCause = Utils.findRequiredViewAsType(source, R.id.et_cause, "field 'etCause'", EditText.class);
    // Bound as plain View to match the activity's field types; the activity only changes the
    // visibility of these views.
    target.llCause = Utils.findRequiredView(source, R.id.ll_cause, "field 'llCause'");
    target.viewLineCause = Utils.findRequiredView(source, R.id.view_line_cause, "field 'viewLineCause'");
    target.tvLink = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tvLink'", TextView.class);
    target.llBottom = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.tvNoPassHint = Utils.findRequiredView(source, R.id.tv_no_pass_hint, "field 'tvNoPassHint'");
    target.tvNoPass = Utils.findRequiredViewAsType(source, R.id.tv_no_pass, "field 'tvNoPass'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClicked'");
    tvLeftView = view;
    // All three listeners call the same method with the clicked view, and the activity tells them
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_copy, "method 'onViewClicked'");
    ivCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    tvRightView = view;
    // Debouncing drops a second click that arrives before clicking is re-enabled on the main
    // thread, so a quick double tap on submit sends one audit request.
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
    PublishAuditActivity target = this.target;
    // Makes a double unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExpert = null;
    target.tvPublishTime = null;
    target.tvPublishLink = null;
    target.radioGroup = null;
    target.rbYes = null;
    target.rbNo = null;
    target.etCause = null;
    target.llCause = null;
    target.viewLineCause = null;
    target.tvLink = null;
    target.llBottom = null;
    target.tvNoPassHint = null;
    target.tvNoPass = null;

    // Detaching the listeners releases the anonymous listeners that hold the activity.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    ivCopyView.setOnClickListener(null);
    ivCopyView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
