/*
 * Connects the order-address layout to EditOrderAddressActivity: it fills the activity's four
 * input fields and its save button field. It also sends clicks from five views to onViewClicked.
 * The toolbar back button, btnSwitch and delete_sb get only listeners, with no field, yet all
 * three are required lookups. The layout must therefore contain those ids, or construction fails.
 * unbind nulls the activity's fields, removes every listener and clears the reference to the
 * activity, so it may run only once.
 */
package com.gallavio.td_store.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.gallavio.td_store.R;

public class EditOrderAddressActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already gone.
   */
  private EditOrderAddressActivity target;

  private View regionAddressTvView;

  private View saveSbView;

  private View publicToolbarBackView;

  private View btnSwitchView;

  private View deleteSbView;

  @UiThread
  public EditOrderAddressActivity_ViewBinding(EditOrderAddressActivity target) {
    // Looks views up from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditOrderAddressActivity_ViewBinding(final EditOrderAddressActivity target, View source) {
    this.target = target;

    View view;
    target.contactNameEt = Utils.findRequiredViewAsType(source, R.id.contactName_et, "field 'contactNameEt'", EditText.class);
    target.phoneNumberEt = Utils.findRequiredViewAsType(source, R.id.phoneNumber_et, "field 'phoneNumberEt'", EditText.class);
    // The region view is both a field and a click source, found once, then cast to TextView.
    view = Utils.findRequiredView(source, R.id.region_address_tv, "field 'regionAddressTv' and method 'onViewClicked'");
    target.regionAddressTv = Utils.castView(view, R.id.region_address_tv, "field 'regionAddressTv'", TextView.class);
    regionAddressTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addressEt = Utils.findRequiredViewAsType(source, R.id.address_et, "field 'addressEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save_sb, "field 'saveSb' and method 'onViewClicked'");
    target.saveSb = Utils.castView(view, R.id.save_sb, "field 'saveSb'", SuperButton.class);
    saveSbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view and the two after it get only a listener; the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.public_toolbar_back, "method 'onViewClicked'");
    publicToolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSwitch, "method 'onViewClicked'");
    btnSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_sb, "method 'onViewClicked'");
    deleteSbView = view;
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
    EditOrderAddressActivity target = this.target;
    // Calling unbind twice throws rather than ignoring the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactNameEt = null;
    target.phoneNumberEt = null;
    target.regionAddressTv = null;
    target.addressEt = null;
    target.saveSb = null;

    // Each listener captures the activity, so removing them stops the views from referencing it
    // after unbind.
    regionAddressTvView.setOnClickListener(null);
    regionAddressTvView = null;
    saveSbView.setOnClickListener(null);
    saveSbView = null;
    publicToolbarBackView.setOnClickListener(null);
    publicToolbarBackView = null;
    btnSwitchView.setOnClickListener(null);
    btnSwitchView = null;
    deleteSbView.setOnClickListener(null);
    deleteSbView = null;
  }
}
