/*
 * Looks up HighGoldActivity's views by resource id under a root view, stores them in the
 * activity's fields, and attaches debounced click listeners to three views that all forward to the
 * activity's onViewClicked. The constructor does every lookup and listener setup at once. unbind
 * undoes this by nulling the activity's fields and detaching the listeners, and it can run only
 * once per instance. The private View fields keep the three clickable views only so that unbind
 * can remove their listeners later.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.gallavio.td_task.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

public class HighGoldActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private HighGoldActivity target;

  private View tvCityView;

  private View publicToolbarBackView;

  private View cvSearchView;

  @UiThread
  public HighGoldActivity_ViewBinding(HighGoldActivity target) {
    // Uses the window's decor view as the search root, so every id bound below must exist
    // somewhere in the activity's full view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HighGoldActivity_ViewBinding(final HighGoldActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // the wrong type, and puts the quoted description into the message; a layout change that drops
    // any of these ids fails here.
    target.ablBar = Utils.findRequiredViewAsType(source, R.id.abl_bar, "field 'ablBar'", AppBarLayout.class);
    // tv_city serves as both a field and a click source, so it is found once as a plain view and
    // then cast separately; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    // A debouncing listener ignores further clicks on any such listener until the main thread has
    // finished handling the current one, so a double tap triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.recyclerViewSort = Utils.findRequiredViewAsType(source, R.id.recyclerView_sort, "field 'recyclerViewSort'", RecyclerView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", LinearLayout.class);
    target.btnSort = Utils.findRequiredViewAsType(source, R.id.btnSort, "field 'btnSort'", DropdownButton.class);
    target.btnTask = Utils.findRequiredViewAsType(source, R.id.btnTask, "field 'btnTask'", DropdownButton.class);
    target.btnAnimal = Utils.findRequiredViewAsType(source, R.id.btnAnimal, "field 'btnAnimal'", DropdownButton.class);
    // The spacing views and mask are bound as plain View with no cast, so any view type under
    // these ids is accepted.
    target.viewSpacing = Utils.findRequiredView(source, R.id.view_spacing, "field 'viewSpacing'");
    target.viewSpacing2 = Utils.findRequiredView(source, R.id.view_spacing2, "field 'viewSpacing2'");
    target.lvSort = Utils.findRequiredViewAsType(source, R.id.lvSort, "field 'lvSort'", DropdownColumnView.class);
    target.lvTask = Utils.findRequiredViewAsType(source, R.id.lvTask, "field 'lvTask'", DropdownColumnView.class);
    target.lvAnimal = Utils.findRequiredViewAsType(source, R.id.lvAnimal, "field 'lvAnimal'", DropdownColumnView.class);
    target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
    // Binding the ViewStub does not inflate it; the activity must call inflate itself before it
    // can use the placeholder content.
    target.noDataLayout1 = Utils.findRequiredViewAsType(source, R.id.no_data_layout1, "field 'noDataLayout1'", ViewStub.class);
    // The back button and the search card have no field on the activity; they are kept only in
    // this class so their listeners can be removed.
    view = Utils.findRequiredView(source, R.id.public_toolbar_back, "method 'onViewClicked'");
    publicToolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_search, "method 'onViewClicked'");
    cvSearchView = view;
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
    HighGoldActivity target = this.target;
    // target is cleared before the fields are nulled, so a second unbind call throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ablBar = null;
    target.tvCity = null;
    target.mRecyclerView = null;
    target.smartRefreshLayout = null;
    target.iv = null;
    target.recyclerViewSort = null;
    target.seekBar = null;
    target.tabLayout = null;
    target.btnSort = null;
    target.btnTask = null;
    target.btnAnimal = null;
    target.viewSpacing = null;
    target.viewSpacing2 = null;
    target.lvSort = null;
    target.lvTask = null;
    target.lvAnimal = null;
    target.mask = null;
    target.noDataLayout1 = null;

    // The listeners hold the activity through the final target parameter, so they are removed here
    // to stop the views keeping it reachable.
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    publicToolbarBackView.setOnClickListener(null);
    publicToolbarBackView = null;
    cvSearchView.setOnClickListener(null);
    cvSearchView = null;
  }
}
