/*
 * Binds TaskListActivity's list, refresh layout, top bar, indicator and empty/no-network stubs. It
 * sends clicks on ll_time and tv_btn to the activity's onViewClicked. The binding keeps those two
 * views so unbind can remove their listeners after it has nulled the activity's fields. A missing
 * or wrongly typed view throws at construction, and a second unbind throws.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_task.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TaskListActivity_ViewBinding implements Unbinder {
  private TaskListActivity target;

  /**
   * This view and tvBtnView exist only so unbind can detach their listeners.
   */
  private View llTimeView;

  private View tvBtnView;

  @UiThread
  public TaskListActivity_ViewBinding(TaskListActivity target) {
    // The lookup starts at the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskListActivity_ViewBinding(final TaskListActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The field tvTime is looked up by the id R.id.tv; the field name and the id differ.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tvTime'", TextView.class);
    target.llTopLayout = Utils.findRequiredViewAsType(source, R.id.ll_top_layout, "field 'llTopLayout'", LinearLayout.class);
    // llTime is stored as a plain View and is also a click target, so the same view goes into both
    // the field and llTimeView.
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
    target.llTime = view;
    llTimeView = view;
    // The debouncing listener ignores a repeat click that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llBottom = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    // The ids here are no_data_layout and no_net_layout, but the fields carry a trailing 1.
    target.noDataLayout1 = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout1'", ViewStub.class);
    target.noNetLayout1 = Utils.findRequiredViewAsType(source, R.id.no_net_layout, "field 'noNetLayout1'", ViewStub.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    // tv_btn is bound for clicks only; it has no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_btn, "method 'onViewClicked'");
    tvBtnView = view;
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
    TaskListActivity target = this.target;
    // Guard against a second unbind, which would otherwise hit the views nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.smartRefreshLayout = null;
    target.tvTime = null;
    target.llTopLayout = null;
    target.llTime = null;
    target.viewLine = null;
    target.llBottom = null;
    target.noDataLayout1 = null;
    target.noNetLayout1 = null;
    target.iv = null;
    target.magicIndicator = null;

    // Listeners are removed last, through the binding's references, because they capture the
    // activity.
    llTimeView.setOnClickListener(null);
    llTimeView = null;
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
