/*
 * Binds SortListActivity's view fields to the views with matching ids under a root view and wires
 * the toolbar back button to onViewClicked; unbind reverses this. The one-argument constructor
 * uses the window's decor view as the root, so the content view must already be set. The
 * findRequired lookups throw if an id is missing or its view has the wrong type, and the string
 * names the field or method to report. After unbind the bound fields are null, which is why
 * SortListActivity null-checks smartRefreshLayout.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_task.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

public class SortListActivity_ViewBinding implements Unbinder {
  private SortListActivity target;

  /**
   * Kept so unbind can remove the click listener set here.
   */
  private View viewPublicToolbarBack;

  @UiThread
  public SortListActivity_ViewBinding(SortListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SortListActivity_ViewBinding(final SortListActivity target, View source) {
    this.target = target;

    View view;
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.btnTask = Utils.findRequiredViewAsType(source, R.id.btnTask, "field 'btnTask'", DropdownButton.class);
    target.btnAnimal = Utils.findRequiredViewAsType(source, R.id.btnAnimal, "field 'btnAnimal'", DropdownButton.class);
    target.lvTask = Utils.findRequiredViewAsType(source, R.id.lvTask, "field 'lvTask'", DropdownColumnView.class);
    target.lvAnimal = Utils.findRequiredViewAsType(source, R.id.lvAnimal, "field 'lvAnimal'", DropdownColumnView.class);
    target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
    target.noNetLayout1 = Utils.findRequiredViewAsType(source, R.id.no_net_layout1, "field 'noNetLayout1'", ViewStub.class);
    target.noDataLayout1 = Utils.findRequiredViewAsType(source, R.id.no_data_layout1, "field 'noDataLayout1'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.public_toolbar_back, "method 'onViewClicked'");
    viewPublicToolbarBack = view;
    // The debouncing listener makes a rapid double tap trigger onViewClicked only once.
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
    SortListActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.mRecyclerView = null;
    target.smartRefreshLayout = null;
    target.iv = null;
    target.btnTask = null;
    target.btnAnimal = null;
    target.lvTask = null;
    target.lvAnimal = null;
    target.mask = null;
    target.noNetLayout1 = null;
    target.noDataLayout1 = null;

    // Removes the listener so the button no longer holds a reference to the activity.
    viewPublicToolbarBack.setOnClickListener(null);
    viewPublicToolbarBack = null;
  }
}
