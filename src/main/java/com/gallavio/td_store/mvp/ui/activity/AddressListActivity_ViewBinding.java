/*
 * Connects AddressListActivity's views and click handler, and undoes the connection on unbind. The
 * constructor looks up the recycler and the no-data ViewStub by id, failing if either is absent or
 * of another type. Clicks on the add button are routed to onViewClicked through a debouncing
 * listener. unbind clears those fields and the listener and may succeed only once.
 */
package com.gallavio.td_store.mvp.ui.activity;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_store.R;

public class AddressListActivity_ViewBinding implements Unbinder {
  private AddressListActivity target;

  private View addAddressSbView;

  @UiThread
  public AddressListActivity_ViewBinding(AddressListActivity target) {
    // Searches the whole window's decor view, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerview'", RecyclerView.class);
    target.noDataLayout1 = Utils.findRequiredViewAsType(source, R.id.no_data_layout1, "field 'noDataLayout1'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.add_address_sb, "method 'onViewClicked'");
    addAddressSbView = view;
    // The debouncing listener drops rapid repeat taps, so a burst of clicks opens the add screen
    // once.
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
    AddressListActivity target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.noDataLayout1 = null;

    // Removing the listener drops its reference to the activity.
    addAddressSbView.setOnClickListener(null);
    addAddressSbView = null;
  }
}
