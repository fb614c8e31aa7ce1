/*
 * Wires SelectIdentityActivity to its layout: the constructor looks up seven views by id and
 * stores the ones the activity declares as fields. It also attaches debouncing click listeners on
 * five of them, each forwarding to onViewClicked. Click-only views are kept in this object's own
 * fields so unbind can detach their listeners and drop the references to the activity.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_task.R;

public class SelectIdentityActivity_ViewBinding implements Unbinder {
  private SelectIdentityActivity target;

  private View ivBackView;

  private View ivMerchantView;

  private View ivExpertView;

  private View ivIdcView;

  private View tvApplyView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set.
   */
  @UiThread
  public SelectIdentityActivity_ViewBinding(SelectIdentityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectIdentityActivity_ViewBinding(final SelectIdentityActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the layout lacks the id, rather
    // than leaving a null field.
    target.headerParent = Utils.findRequiredView(source, R.id.headerParent, "field 'headerParent'");
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'txtTitle'", TextView.class);
    // iv_back is both a field and a click target, so it is found once as a View, then cast to
    // ImageView for the field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewLineTop = Utils.findRequiredView(source, R.id.view_line_top, "field 'viewLineTop'");
    target.viewLineTop2 = Utils.findRequiredView(source, R.id.view_line_top2, "field 'viewLineTop2'");
    // Views bound only for clicks get no activity field; these copies exist so unbind can reach
    // them.
    view = Utils.findRequiredView(source, R.id.iv_merchant, "method 'onViewClicked'");
    ivMerchantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_expert, "method 'onViewClicked'");
    ivExpertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idc, "method 'onViewClicked'");
    ivIdcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply, "method 'onViewClicked'");
    tvApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * target is cleared before anything else, so any later call fails the null check and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    SelectIdentityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerParent = null;
    target.txtTitle = null;
    target.ivBack = null;
    target.viewLineTop = null;
    target.viewLineTop2 = null;

    // Removing listeners releases the anonymous classes, which hold the activity through the final
    // target parameter.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivMerchantView.setOnClickListener(null);
    ivMerchantView = null;
    ivExpertView.setOnClickListener(null);
    ivExpertView = null;
    ivIdcView.setOnClickListener(null);
    ivIdcView = null;
    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
  }
}
