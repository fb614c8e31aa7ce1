/*
 * Binds the views of a MerchantSquareActivity to its fields and wires the back icon's click to the
 * activity's onViewClicked, then undoes all of it in unbind. The one-argument constructor searches
 * the window's decor view, and the two-argument one searches any given root. Each required lookup
 * throws when its id is missing, and the typed lookups also throw when the view has another type.
 * The back view is kept in view7f0b01d6 so that unbind can detach its listener, and unbind may run
 * only once.
 */
package com.gallavio.td_task.mvp.ui.activity;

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

import com.google.android.material.appbar.AppBarLayout;
import com.gallavio.td_task.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

import me.jessyan.armscomponent.commonres.view.VerticalMarqueeView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MerchantSquareActivity_ViewBinding implements Unbinder {
  private MerchantSquareActivity target;

  /**
   * Holds the back view so unbind can clear its click listener; it becomes null after unbind.
   */
  private View view7f0b01d6;

  @UiThread
  public MerchantSquareActivity_ViewBinding(MerchantSquareActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantSquareActivity_ViewBinding(final MerchantSquareActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.noNetLayout1 = Utils.findRequiredViewAsType(source, R.id.no_net_layout1, "field 'noNetLayout1'", ViewStub.class);
    target.ablBar = Utils.findRequiredViewAsType(source, R.id.abl_bar, "field 'ablBar'", AppBarLayout.class);
    // headerParent is looked up without a type, as are tabLayout and mask, so these three stay
    // plain Views.
    target.headerParent = Utils.findRequiredView(source, R.id.headerParent, "field 'headerParent'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTotalMerchant = Utils.findRequiredViewAsType(source, R.id.tv_total_merchant, "field 'tvTotalMerchant'", TextView.class);
    target.tvTotalOrder = Utils.findRequiredViewAsType(source, R.id.tv_total_order, "field 'tvTotalOrder'", TextView.class);
    target.verticalMarqueeView = Utils.findRequiredViewAsType(source, R.id.verticalMarqueeView, "field 'verticalMarqueeView'", VerticalMarqueeView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.btnSort = Utils.findRequiredViewAsType(source, R.id.btnSort, "field 'btnSort'", DropdownButton.class);
    target.lvSort = Utils.findRequiredViewAsType(source, R.id.lvSort, "field 'lvSort'", DropdownColumnView.class);
    target.tabLayout = Utils.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
    target.noDataLayout1 = Utils.findRequiredViewAsType(source, R.id.no_data_layout1, "field 'noDataLayout1'", ViewStub.class);
    // The description names the click method rather than a field, so a missing iv_back is reported
    // against onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0b01d6 = view;
    // DebouncingOnClickListener drops a click that follows another before the main thread has run
    // its next posted task, so a double tap calls onViewClicked once.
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
    MerchantSquareActivity target = this.target;
    // target is cleared before the fields are, so a second unbind call lands here and throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.smartRefreshLayout = null;
    target.iv = null;
    target.noNetLayout1 = null;
    target.ablBar = null;
    target.headerParent = null;
    target.tvTitle = null;
    target.tvTotalMerchant = null;
    target.tvTotalOrder = null;
    target.verticalMarqueeView = null;
    target.magicIndicator = null;
    target.btnSort = null;
    target.lvSort = null;
    target.tabLayout = null;
    target.mask = null;
    target.noDataLayout1 = null;

    // Removing the listener drops the anonymous class's reference to target along with the view.
    view7f0b01d6.setOnClickListener(null);
    view7f0b01d6 = null;
  }
}
