/*
 * Binds the activity's views by id and routes clicks on the search button and delete icon to
 * onViewClicked. The constructor looks up each view under source and throws, with a message naming
 * the field, if a required view is missing. It keeps both clickable views so that unbind can
 * detach their listeners. unbind nulls every bound field on the activity, and a second call throws
 * because target is already cleared.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_task.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ================================================
 * 查询服务商
 * <p>
 * ================================================
 */

public class SearchServiceListActivity_ViewBinding implements Unbinder {
  private SearchServiceListActivity target;

  /**
   * Holds the tv_service view only so that unbind can remove its listener.
   */
  private View view2131428669;

  /**
   * Holds the iv_delete view for the same reason; it is also stored in ivDelete.
   */
  private View view2131427820;

  @UiThread
  public SearchServiceListActivity_ViewBinding(SearchServiceListActivity target) {
    // Uses the window's decor view as the root, so it must run after the activity's content view
    // is set or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchServiceListActivity_ViewBinding(final SearchServiceListActivity target, View source) {
    this.target = target;

    View view;
    target.edt = Utils.findRequiredViewAsType(source, R.id.edt, "field 'edt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = view;
    view2131427820 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, then forwards the
    // click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_search, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.noNetLayout1 = Utils.findRequiredViewAsType(source, R.id.no_net_layout1, "field 'noNetLayout1'", ViewStub.class);
    target.noDataLayout1 = Utils.findRequiredViewAsType(source, R.id.no_data_layout1, "field 'noDataLayout1'", ViewStub.class);
    // tv_service is bound only for its click, and the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onViewClicked'");
    view2131428669 = view;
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
    SearchServiceListActivity target = this.target;
    // Clearing target on the first call makes any later unbind fail at once instead of working on
    // nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt = null;
    target.ivDelete = null;
    target.mRecyclerView = null;
    target.smartRefreshLayout = null;
    target.iv = null;
    target.noNetLayout1 = null;
    target.noDataLayout1 = null;

    // Removing the listeners means the views no longer reach the activity through these anonymous
    // classes.
    view2131427820.setOnClickListener(null);
    view2131427820 = null;
    view2131428669.setOnClickListener(null);
    view2131428669 = null;
  }
}
