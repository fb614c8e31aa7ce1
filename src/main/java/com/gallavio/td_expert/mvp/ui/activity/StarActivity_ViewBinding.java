/*
 * Connects StarActivity fields to the views in its layout and sends clicks on the toolbar back
 * view to the activity's onClick. The constructor looks up each view by id under the source view,
 * assigns it to the matching activity field and attaches the click listener. unbind then clears
 * those fields and detaches the listener. The binder keeps the target and the back view so that
 * unbind can undo exactly what the constructor set, and unbind may run only once.
 */
package com.gallavio.td_expert.mvp.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_expert.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

public class StarActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which marks the bindings as cleared.
   */
  private StarActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on it.
   */
  private View publicToolbarBackView;

  @UiThread
  public StarActivity_ViewBinding(StarActivity target) {
    // The window's decor view is the lookup root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StarActivity_ViewBinding(final StarActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails, naming the quoted field, if the id is missing or the view has another
    // type, so a layout that drops one of these ids breaks the activity at bind time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.noNetLayout1 = Utils.findRequiredViewAsType(source, R.id.no_net_layout1, "field 'noNetLayout1'", ViewStub.class);
    target.tabLayout2 = Utils.findRequiredViewAsType(source, R.id.tabLayout2, "field 'tabLayout2'", LinearLayout.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", DropdownButton.class);
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn2, "field 'btn2'", DropdownButton.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", DropdownColumnView.class);
    target.lv2 = Utils.findRequiredViewAsType(source, R.id.lv2, "field 'lv2'", DropdownColumnView.class);
    target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
    target.noDataLayout1 = Utils.findRequiredViewAsType(source, R.id.no_data_layout1, "field 'noDataLayout1'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.public_toolbar_back, "method 'onClick'");
    publicToolbarBackView = view;
    // The debouncing listener filters rapid repeated taps before passing the view to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StarActivity target = this.target;
    // The target is cleared before the fields, so a second call throws instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.smartRefreshLayout = null;
    target.iv = null;
    target.noNetLayout1 = null;
    target.tabLayout2 = null;
    target.btn = null;
    target.btn2 = null;
    target.lv = null;
    target.lv2 = null;
    target.mask = null;
    target.noDataLayout1 = null;

    publicToolbarBackView.setOnClickListener(null);
    publicToolbarBackView = null;
  }
}
