/*
 * Connects a HomeSortListActivity to its layout. The constructor stores six views in the
 * activity's fields, two of them ViewStubs. It routes clicks on the search card and the search
 * text to one onViewClicked method. unbind clears the fields and removes both listeners. The
 * clickable views are kept here because the activity holds no field for them.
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

public class HomeSortListActivity_ViewBinding implements Unbinder {
  private HomeSortListActivity target;

  private View cvSearchView;

  private View tvSearchView;

  @UiThread
  public HomeSortListActivity_ViewBinding(HomeSortListActivity target) {
    // Lookups start at the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeSortListActivity_ViewBinding(final HomeSortListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent, and the quoted text names the field in
    // the error.
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The fields hold the stubs themselves, not their inflated layouts. Inflating a stub takes it
    // out of the hierarchy, so afterwards these fields point to a detached stub.
    target.noDataLayout1 = Utils.findRequiredViewAsType(source, R.id.no_data_layout1, "field 'noDataLayout1'", ViewStub.class);
    target.noNetLayout1 = Utils.findRequiredViewAsType(source, R.id.no_net_layout1, "field 'noNetLayout1'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.cv_search, "method 'onViewClicked'");
    cvSearchView = view;
    // Both search views call the same onViewClicked, which must tell them apart by the view passed
    // in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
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
    HomeSortListActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.mRecyclerView = null;
    target.iv = null;
    target.smartRefreshLayout = null;
    target.noDataLayout1 = null;
    target.noNetLayout1 = null;

    // Listeners are removed so the views stop referencing the activity after unbind.
    cvSearchView.setOnClickListener(null);
    cvSearchView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
