/*
 * Finds each bound view of an IntelligentVideoTwoActivity in a given view tree and stores it in
 * the activity's fields. It also wires sb_buy and tv_add to onViewClicked through debounced click
 * listeners. unbind clears the fields and listeners again and may run only once.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.gallavio.td_mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntelligentVideoTwoActivity_ViewBinding implements Unbinder {
  private IntelligentVideoTwoActivity target;

  /**
   * Both clickable views are kept so unbind can remove their listeners; view2d5 holds sb_buy and
   * view2d4 holds tv_add.
   */
  private View view2d4;

  private View view2d5;

  @UiThread
  public IntelligentVideoTwoActivity_ViewBinding(IntelligentVideoTwoActivity target) {
    // Binding against the decor view searches the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntelligentVideoTwoActivity_ViewBinding(final IntelligentVideoTwoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type, so the layout must contain every bound id.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.noDataLayout1 = Utils.findRequiredViewAsType(source, R.id.no_data_layout1, "field 'noDataLayout1'", ViewStub.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sb_buy, "field 'sbBuy' and method 'onViewClicked'");
    target.sbBuy = Utils.castView(view, R.id.sb_buy, "field 'sbBuy'", SuperButton.class);
    view2d5 = view;
    // The debouncing listener drops a repeat click that arrives before the previous click has been
    // re-enabled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    view2d4 = view;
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
    IntelligentVideoTwoActivity target = this.target;
    // target also serves as the bound flag. It is cleared first, so a second unbind throws instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.noDataLayout1 = null;
    target.tvNum = null;
    target.sbBuy = null;
    target.recyclerView = null;

    // Removing the listeners drops the views' references back to the activity.
    view2d5.setOnClickListener(null);
    view2d5 = null;
    view2d4.setOnClickListener(null);
    view2d4 = null;
  }
}
