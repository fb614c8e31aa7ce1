/*
 * Looks up the views of a MerchantOrderGroupDetailActivity layout, stores them into the activity's
 * fields, and sends clicks on four of those views to the activity's onViewClicked. The
 * constructors do all lookups once. unbind later clears the activity's view fields and removes the
 * click listeners, after which this object cannot be used again. Each click-wired view is also
 * kept in a private field here, so unbind can still reach it after the activity's own reference is
 * nulled.
 */
package com.gallavio.td_order.mvp.ui.activity;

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

import com.allen.library.SuperButton;
import com.gallavio.td_order.R;

public class MerchantOrderGroupDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared in unbind; null means the bindings were already released.
   */
  private MerchantOrderGroupDetailActivity target;

  /**
   * Keeps the back-image view so unbind can remove its listener; the three view fields below do
   * the same for their own views.
   */
  private View view7f0b0338;

  private View view7f0b03da;

  private View view7f0b03a3;

  private View view7f0b02a8;

  @UiThread
  public MerchantOrderGroupDetailActivity_ViewBinding(
      MerchantOrderGroupDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantOrderGroupDetailActivity_ViewBinding(
      final MerchantOrderGroupDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under source; the quoted text names the
    // field in that error.
    target.headerParent = Utils.findRequiredView(source, R.id.headerParent, "field 'headerParent'");
    view = Utils.findRequiredView(source, R.id.toolbar_back_img, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.toolbar_back_img, "field 'imgBack'", ImageView.class);
    view7f0b0338 = view;
    // DebouncingOnClickListener passes a click on to doClick, but a rapid double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same method with the clicked view, so onViewClicked must
        // tell them apart, for example by the view's id.
        target.onViewClicked(v);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.ivOrderType = Utils.findRequiredViewAsType(source, R.id.iv_order_type, "field 'ivOrderType'", ImageView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_task_name, "field 'tvTaskName' and method 'onViewClicked'");
    target.tvTaskName = Utils.castView(view, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    view7f0b03da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber' and method 'onViewClicked'");
    target.tvOrderNumber = Utils.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    view7f0b03a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.llBottom = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    view = Utils.findRequiredView(source, R.id.sb, "field 'sb' and method 'onViewClicked'");
    target.sb = Utils.castView(view, R.id.sb, "field 'sb'", SuperButton.class);
    view7f0b02a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Binds the ViewStub itself, not the layout it would inflate, so the activity must inflate it
    // before using that layout.
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout1, "field 'noDataLayout'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantOrderGroupDetailActivity target = this.target;
    // Calling unbind a second time throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the check above catches every later call.
    this.target = null;

    target.headerParent = null;
    target.imgBack = null;
    target.toolbarTitle = null;
    target.ivOrderType = null;
    target.tvOrderType = null;
    target.tvNum = null;
    target.tvCost = null;
    target.tvTaskName = null;
    target.tvOrderNumber = null;
    target.tvOrderTime = null;
    target.llBottom = null;
    target.sb = null;
    target.mRecyclerView = null;
    target.noDataLayout = null;

    // Listeners are removed through the fields kept here, because the activity's references were
    // already nulled above; nulling each field afterwards drops the last hold this object has on
    // the view.
    view7f0b0338.setOnClickListener(null);
    view7f0b0338 = null;
    view7f0b03da.setOnClickListener(null);
    view7f0b03da = null;
    view7f0b03a3.setOnClickListener(null);
    view7f0b03a3 = null;
    view7f0b02a8.setOnClickListener(null);
    view7f0b02a8 = null;
  }
}
