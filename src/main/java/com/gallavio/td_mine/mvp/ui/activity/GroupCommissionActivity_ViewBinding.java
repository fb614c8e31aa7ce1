/*
 * Looks up the activity's layout views by id and stores them in its fields. It also wires the
 * ll_time click to onViewClicked, and unbind undoes both. The one-argument constructor searches
 * the window's decor view. findRequiredViewAsType and findRequiredView throw if a view is missing
 * or has the wrong type, so the layout must contain every listed id.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupCommissionActivity_ViewBinding implements Unbinder {
  private GroupCommissionActivity target;

  /**
   * Holds the ll_time view so that unbind can remove the click listener it was given.
   */
  private View view2131427887;

  @UiThread
  public GroupCommissionActivity_ViewBinding(GroupCommissionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupCommissionActivity_ViewBinding(final GroupCommissionActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.noNetLayout1 = Utils.findRequiredViewAsType(source, R.id.no_net_layout1, "field 'noNetLayout1'", ViewStub.class);
    target.noDataLayout1 = Utils.findRequiredViewAsType(source, R.id.no_data_layout1, "field 'noDataLayout1'", ViewStub.class);
    target.tvGroupCommission = Utils.findRequiredViewAsType(source, R.id.tv_group_commission, "field 'tvGroupCommission'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'onViewClicked'");
    view2131427887 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling onViewClicked.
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
    GroupCommissionActivity target = this.target;
    // A second unbind throws IllegalStateException, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, the activity's hideLoading and loadGroupCommissiondList rely
    // on their checks of smartRefreshLayout for null.
    target.mRecyclerView = null;
    target.smartRefreshLayout = null;
    target.iv = null;
    target.noNetLayout1 = null;
    target.noDataLayout1 = null;
    target.tvGroupCommission = null;
    target.tvTime = null;

    view2131427887.setOnClickListener(null);
    view2131427887 = null;
  }
}
