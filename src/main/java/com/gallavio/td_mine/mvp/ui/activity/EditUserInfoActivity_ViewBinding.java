/*
 * Connects an EditUserInfoActivity to its layout. The constructor looks up each required view by
 * id and stores the typed views in the activity's fields. Clicks on seven views all go to the
 * activity's single onViewClicked(View) handler. The click views are also kept here so unbind can
 * later remove their listeners. After unbind the activity's bound fields are null, and a second
 * call throws.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_mine.R;

public class EditUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private EditUserInfoActivity target;

  /**
   * Each view that has a click listener, kept so unbind can remove it. The ll_nc, ll_identity,
   * ll_identity_card, ll_phone and ll_wx_number views are kept only here, with no field on the
   * activity.
   */
  private View iconClickView;
  private View invoiceClickView;
  private View ncClickView;
  private View identityClickView;
  private View identityCardClickView;
  private View phoneClickView;
  private View wxNumberClickView;

  @UiThread
  public EditUserInfoActivity_ViewBinding(EditUserInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditUserInfoActivity_ViewBinding(final EditUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the layout lacks the id. iv_icon is both
    // stored as an ImageView and made clickable.
    view = Utils.findRequiredView(source, R.id.iv_icon, "field 'ivIcon' and method 'onViewClicked'");
    target.ivIcon = Utils.castView(view, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    iconClickView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks. The handler passes on the
    // clicked view so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNc = Utils.findRequiredViewAsType(source, R.id.tv_nc, "field 'tvNc'", TextView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    target.tvWXNumber = Utils.findRequiredViewAsType(source, R.id.tv_wx_number, "field 'tvWXNumber'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_invoice, "field 'llInvoice' and method 'onViewClicked'");
    // ll_invoice is stored as a plain View, so no cast is needed.
    target.llInvoice = view;
    invoiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRegisterTime = Utils.findRequiredViewAsType(source, R.id.tv_register_time, "field 'tvRegisterTime'", TextView.class);
    // The remaining rows are click-only: their views go into this class's fields, not the
    // activity's.
    view = Utils.findRequiredView(source, R.id.ll_nc, "method 'onViewClicked'");
    ncClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_identity, "method 'onViewClicked'");
    identityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_identity_card, "method 'onViewClicked'");
    identityCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onViewClicked'");
    phoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx_number, "method 'onViewClicked'");
    wxNumberClickView = view;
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
    EditUserInfoActivity target = this.target;
    // Rejects a second unbind before it reaches the click-view fields, which the first call
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvNc = null;
    target.tvIdentity = null;
    target.tvWXNumber = null;
    target.tvPhone = null;
    target.llInvoice = null;
    target.tvRegisterTime = null;

    // Removing each listener drops the views' references to listener objects that capture the
    // activity.
    iconClickView.setOnClickListener(null);
    iconClickView = null;
    invoiceClickView.setOnClickListener(null);
    invoiceClickView = null;
    ncClickView.setOnClickListener(null);
    ncClickView = null;
    identityClickView.setOnClickListener(null);
    identityClickView = null;
    identityCardClickView.setOnClickListener(null);
    identityCardClickView = null;
    phoneClickView.setOnClickListener(null);
    phoneClickView = null;
    wxNumberClickView.setOnClickListener(null);
    wxNumberClickView = null;
  }
}
