/*
 * Connects the add-or-edit address screen's layout to its activity: the constructor finds each
 * required view by id, stores it in the activity's matching field and sends clicks on five views
 * to the activity's onViewClicked. Any view that gets a listener is also kept in a field here, so
 * unbind can remove that listener. unbind then nulls the activity's view fields and detaches the
 * listeners. It must run once, after the layout is in place, and unbind must come at most once
 * after it.
 */
package com.gallavio.td_store.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.gallavio.td_store.R;

public class EditOrAddAddressActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind, which is how a second unbind is detected.
   */
  private EditOrAddAddressActivity target;

  /**
   * Held only so unbind can remove the click listener set on this view; the same applies to the
   * four view fields below.
   */
  private View regionAddressTvView;

  private View btnSwitchView;

  private View saveSbView;

  private View deleteSbView;

  private View publicToolbarBackView;

  @UiThread
  public EditOrAddAddressActivity_ViewBinding(EditOrAddAddressActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set, or the
    // required lookups below find nothing and fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditOrAddAddressActivity_ViewBinding(final EditOrAddAddressActivity target, View source) {
    this.target = target;

    View view;
    target.contactNameEt = Utils.findRequiredViewAsType(source, R.id.contactName_et, "field 'contactNameEt'", EditText.class);
    target.phoneNumberEt = Utils.findRequiredViewAsType(source, R.id.phoneNumber_et, "field 'phoneNumberEt'", EditText.class);
    // The region view is both a field and a click source, so it is found once, then cast to
    // TextView for the field.
    view = Utils.findRequiredView(source, R.id.region_address_tv, "field 'regionAddressTv' and method 'onViewClicked'");
    target.regionAddressTv = Utils.castView(view, R.id.region_address_tv, "field 'regionAddressTv'", TextView.class);
    regionAddressTvView = view;
    // The debouncing listener filters repeat clicks that arrive in quick succession before handing
    // the click to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addressEt = Utils.findRequiredViewAsType(source, R.id.address_et, "field 'addressEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSwitch, "field 'btnSwitch' and method 'onViewClicked'");
    target.btnSwitch = Utils.castView(view, R.id.btnSwitch, "field 'btnSwitch'", Switch.class);
    btnSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_sb, "field 'saveSb' and method 'onViewClicked'");
    target.saveSb = Utils.castView(view, R.id.save_sb, "field 'saveSb'", SuperButton.class);
    saveSbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_sb, "field 'deleteSb' and method 'onViewClicked'");
    // Stored without a cast, so the activity's deleteSb field takes a plain View.
    target.deleteSb = view;
    deleteSbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // The toolbar back button gets only a click listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.public_toolbar_back, "method 'onViewClicked'");
    publicToolbarBackView = view;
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
    EditOrAddAddressActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactNameEt = null;
    target.phoneNumberEt = null;
    target.regionAddressTv = null;
    target.addressEt = null;
    target.btnSwitch = null;
    target.saveSb = null;
    target.deleteSb = null;
    target.recycler = null;

    // Removing each listener drops the anonymous listener, which captures the activity, so the
    // views no longer reference it.
    regionAddressTvView.setOnClickListener(null);
    regionAddressTvView = null;
    btnSwitchView.setOnClickListener(null);
    btnSwitchView = null;
    saveSbView.setOnClickListener(null);
    saveSbView = null;
    deleteSbView.setOnClickListener(null);
    deleteSbView = null;
    publicToolbarBackView.setOnClickListener(null);
    publicToolbarBackView = null;
  }
}
