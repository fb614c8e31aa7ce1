/*
 * Connects the views of an InterlockHeadquartersActivity to its fields, routes taps on iv_bottom
 * to onViewClicked, and undoes both in unbind. The one-argument constructor searches the window's
 * decor view, while the two-argument one searches any root view it is given. Each lookup throws if
 * a required view is missing or has the wrong type, so the layout ids and the field types must
 * match.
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

public class InterlockHeadquartersActivity_ViewBinding implements Unbinder {
  private InterlockHeadquartersActivity target;

  private View ivBottomView;

  @UiThread
  public InterlockHeadquartersActivity_ViewBinding(InterlockHeadquartersActivity target) {
    // The activity's content view must already be set, since the views are looked up in its
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InterlockHeadquartersActivity_ViewBinding(final InterlockHeadquartersActivity target,
      View source) {
    this.target = target;

    View view;
    target.publicToolbar = Utils.findRequiredView(source, R.id.public_toolbar, "field 'publicToolbar'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.noNetLayout1 = Utils.findRequiredViewAsType(source, R.id.no_net_layout1, "field 'noNetLayout1'", ViewStub.class);
    target.noDataLayout1 = Utils.findRequiredViewAsType(source, R.id.no_data_layout1, "field 'noDataLayout1'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.iv_bottom, "method 'onViewClicked'");
    ivBottomView = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, in
    // addition to the activity's own fast-double-click check.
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
    InterlockHeadquartersActivity target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.publicToolbar = null;
    target.mRecyclerView = null;
    target.smartRefreshLayout = null;
    target.iv = null;
    target.noNetLayout1 = null;
    target.noDataLayout1 = null;

    // Removing the listener stops later taps from reaching the released activity.
    ivBottomView.setOnClickListener(null);
    ivBottomView = null;
  }
}
