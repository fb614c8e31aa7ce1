/*
 * Binds the views of AddMerchantNameCardTwoActivity's layout and sends clicks on five of them to
 * its onViewClicked. The constructor finds each view by id under the given root and casts it to
 * its field type, throwing on the first missing or mismatched id. It keeps each clickable view in
 * a private field. unbind later uses those fields to remove the listeners after nulling the
 * activity's fields, and it may run only once.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_mine.R;

public class AddMerchantNameCardTwoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; null after unbind, which is how a repeated unbind is detected.
   */
  private AddMerchantNameCardTwoActivity target;

  /**
   * Clickable views kept only for unbind; tvBtnView has no matching activity field, so it is the
   * sole handle on that listener.
   */
  private View ivFrontView;

  private View ivContraryView;

  private View tvStartTimeView;

  private View tvEndTimeView;

  private View tvBtnView;

  @UiThread
  public AddMerchantNameCardTwoActivity_ViewBinding(AddMerchantNameCardTwoActivity target) {
    // The decor view is the lookup root, so the layout must already be set when this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMerchantNameCardTwoActivity_ViewBinding(final AddMerchantNameCardTwoActivity target, View source) {
    this.target = target;

    View view;
    // The image views iv_front and iv_contrary both bind a field and a click, so onViewClicked
    // must tell them apart by the view's id.
    view = Utils.findRequiredView(source, R.id.iv_front, "field 'ivFront' and method 'onViewClicked'");
    target.ivFront = Utils.castView(view, R.id.iv_front, "field 'ivFront'", ImageView.class);
    ivFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_contrary, "field 'ivContrary' and method 'onViewClicked'");
    target.ivContrary = Utils.castView(view, R.id.iv_contrary, "field 'ivContrary'", ImageView.class);
    ivContraryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdentity = Utils.findRequiredViewAsType(source, R.id.et_identity, "field 'etIdentity'", EditText.class);
    target.ckAgree = Utils.findRequiredViewAsType(source, R.id.ck_agree, "field 'ckAgree'", CheckBox.class);
    // llTimeLayout is bound as a plain View with no cast, so its layout type can change freely.
    target.llTimeLayout = Utils.findRequiredView(source, R.id.ll_time_layout, "field 'llTimeLayout'");
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_btn only needs a click handler, so it is found but not stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_btn, "method 'onViewClicked'");
    tvBtnView = view;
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
    AddMerchantNameCardTwoActivity target = this.target;
    // A second call finds target already null and throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFront = null;
    target.ivContrary = null;
    target.etName = null;
    target.etIdentity = null;
    target.ckAgree = null;
    target.llTimeLayout = null;
    target.tvStartTime = null;
    target.tvEndTime = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity through target.
    ivFrontView.setOnClickListener(null);
    ivFrontView = null;
    ivContraryView.setOnClickListener(null);
    ivContraryView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
