/*
 * Connects an IdcSquareActivity to its layout. The constructor looks up seventeen views by id and
 * stores them in the activity's fields. It routes clicks on the buy view and the back image to
 * onViewClicked, keeping both views here so unbind can remove their listeners. unbind then nulls
 * every field. Several field names differ from their ids, so when changing the layout, search by
 * id rather than by field name.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_task.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

import me.jessyan.armscomponent.commonres.view.VerticalMarqueeView;

public class IdcSquareActivity_ViewBinding implements Unbinder {
  private IdcSquareActivity target;

  private View tvBuyView;

  private View ivBackView;

  @UiThread
  public IdcSquareActivity_ViewBinding(IdcSquareActivity target) {
    // All lookups start at the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdcSquareActivity_ViewBinding(final IdcSquareActivity target, View source) {
    this.target = target;

    View view;
    // The field iv is bound to the id iv_idc_square_loading. The quoted text names the field in
    // the error thrown if the view is missing.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv_idc_square_loading, "field 'iv'", ImageView.class);
    // The field mRecyclerView is bound to the id rv_recyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvTotalIdc = Utils.findRequiredViewAsType(source, R.id.tv_total_idc, "field 'tvTotalIdc'", TextView.class);
    target.tvTotalOrder = Utils.findRequiredViewAsType(source, R.id.tv_total_order, "field 'tvTotalOrder'", TextView.class);
    target.btnSort = Utils.findRequiredViewAsType(source, R.id.btn_sort, "field 'btnSort'", DropdownButton.class);
    target.lvSort = Utils.findRequiredViewAsType(source, R.id.lv_sort, "field 'lvSort'", DropdownColumnView.class);
    target.verticalMarqueeView = Utils.findRequiredViewAsType(source, R.id.verticalMarqueeView, "field 'verticalMarqueeView'", VerticalMarqueeView.class);
    // Stored as a plain View with no type check, since the field needs no narrower type.
    target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
    // The fields with a 1 suffix are bound to the ids without it. They hold the ViewStubs
    // themselves, which leave the hierarchy once inflated.
    target.noDataLayout1 = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout1'", ViewStub.class);
    target.noNetLayout1 = Utils.findRequiredViewAsType(source, R.id.no_net_layout, "field 'noNetLayout1'", ViewStub.class);
    target.ablBar = Utils.findRequiredViewAsType(source, R.id.abl_bar, "field 'ablBar'", AppBarLayout.class);
    target.headerParent = Utils.findRequiredView(source, R.id.header_parent, "field 'headerParent'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlSearch = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch'");
    // tv_buy is both the field tvBuy and a click source. It is therefore stored twice: in the
    // field, and in tvBuyView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = view;
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back has no field in the activity and is kept only to wire its click.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    IdcSquareActivity target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.mRecyclerView = null;
    target.smartRefreshLayout = null;
    target.etName = null;
    target.tvTotalIdc = null;
    target.tvTotalOrder = null;
    target.btnSort = null;
    target.lvSort = null;
    target.verticalMarqueeView = null;
    target.mask = null;
    target.noDataLayout1 = null;
    target.noNetLayout1 = null;
    target.ablBar = null;
    target.headerParent = null;
    target.tvTitle = null;
    target.rlSearch = null;
    // tvBuy is nulled with the other fields; its listener is removed below through tvBuyView.
    target.tvBuy = null;

    // Removing the listeners stops the views from holding the activity after unbind.
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
