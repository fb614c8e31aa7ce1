/*
 * Ties AppliedListActivity's layout views to its @BindView fields and sends clicks on the tv_btn
 * button to onViewClicked. Every lookup is required, so a layout missing any of these ids fails
 * during binding, with the quoted field name in the message. unbind nulls the six fields, removes
 * the button's listener, and throws if called twice.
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

public class AppliedListActivity_ViewBinding implements Unbinder {
  private AppliedListActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity has no field for this button.
   */
  private View tvBtnView;

  @UiThread
  public AppliedListActivity_ViewBinding(AppliedListActivity target) {
    // Searches from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppliedListActivity_ViewBinding(final AppliedListActivity target, View source) {
    this.target = target;

    View view;
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    // The stubs are bound before inflation. Once inflated they leave the view tree, so the
    // activity keeps the inflated views in its own fields.
    target.noNetLayout1 = Utils.findRequiredViewAsType(source, R.id.no_net_layout1, "field 'noNetLayout1'", ViewStub.class);
    target.noDataLayout1 = Utils.findRequiredViewAsType(source, R.id.no_data_layout1, "field 'noDataLayout1'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "method 'onViewClicked'");
    tvBtnView = view;
    // This is the binding's own debounce; onViewClicked adds a second fast-double-click check.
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
    AppliedListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // smartRefreshLayout becomes null here, which is why hideLoading and loadAppliedList check it
    // for null.
    target.rootView = null;
    target.mRecyclerView = null;
    target.smartRefreshLayout = null;
    target.iv = null;
    target.noNetLayout1 = null;
    target.noDataLayout1 = null;

    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
