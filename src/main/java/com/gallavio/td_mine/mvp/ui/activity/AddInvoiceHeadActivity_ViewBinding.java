/*
 * Connects the views of the invoice-header form, found by id, to the fields of
 * AddInvoiceHeadActivity. It routes clicks on exactly two views, tv_area and tv_btn, to the
 * activity's onViewClicked. Every lookup is required, so a missing id or a wrong view type aborts
 * binding with an exception. The binding keeps its own references to the two clickable views so
 * unbind can detach their listeners. unbind may run once; it nulls the activity's fields before
 * removing the listeners.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_mine.R;

public class AddInvoiceHeadActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value marks the binding as already
   * released.
   */
  private AddInvoiceHeadActivity target;

  /**
   * Kept so unbind can remove the click listener; tvBtnView matters most, since the activity has
   * no field for tv_btn.
   */
  private View tvAreaView;

  private View tvBtnView;

  /**
   * Searches the whole window through its decor view, so the activity's content must already be
   * set when this runs.
   */
  @UiThread
  public AddInvoiceHeadActivity_ViewBinding(AddInvoiceHeadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddInvoiceHeadActivity_ViewBinding(final AddInvoiceHeadActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both locates the view and checks its class. For example, a CheckBox
    // at radioGroup would throw here and leave every later field unassigned.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.rbCommon = Utils.findRequiredViewAsType(source, R.id.rb_common, "field 'rbCommon'", RadioButton.class);
    target.rbAppreciation = Utils.findRequiredViewAsType(source, R.id.rb_appreciation, "field 'rbAppreciation'", RadioButton.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.radioGroup2 = Utils.findRequiredViewAsType(source, R.id.radioGroup2, "field 'radioGroup2'", RadioGroup.class);
    // Plain findRequiredView performs no type check, so llLayout, llLayout2, llRise, viewLine and
    // viewLineTitle can be any View in the layout.
    target.llLayout = Utils.findRequiredView(source, R.id.llLayout, "field 'llLayout'");
    target.llLayout2 = Utils.findRequiredView(source, R.id.llLayout2, "field 'llLayout2'");
    target.etHead = Utils.findRequiredViewAsType(source, R.id.et_head, "field 'etHead'", EditText.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.etBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'etBank'", EditText.class);
    target.etBankAccount = Utils.findRequiredViewAsType(source, R.id.et_bank_account, "field 'etBankAccount'", EditText.class);
    target.llRise = Utils.findRequiredView(source, R.id.llRise, "field 'llRise'");
    target.etTaker = Utils.findRequiredViewAsType(source, R.id.et_taker, "field 'etTaker'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    tvAreaView = view;
    // Debounced: a second tap on this or any other debounced view, before the main thread
    // re-enables clicks, is dropped, so one gesture triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'etDetailAddress'", EditText.class);
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.viewLineTitle = Utils.findRequiredView(source, R.id.viewLineTitle, "field 'viewLineTitle'");
    target.tvTitleList = Utils.findRequiredViewAsType(source, R.id.tvTitleList, "field 'tvTitleList'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Bound only to receive clicks; no field on the activity holds this view.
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
    AddInvoiceHeadActivity target = this.target;
    // target is cleared before anything else, so any later call fails at this check rather than
    // partly repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.rbCommon = null;
    target.rbAppreciation = null;
    target.tvType = null;
    target.radioGroup2 = null;
    target.llLayout = null;
    target.llLayout2 = null;
    target.etHead = null;
    target.etNumber = null;
    target.etAddress = null;
    target.etTel = null;
    target.etBank = null;
    target.etBankAccount = null;
    target.llRise = null;
    target.etTaker = null;
    target.etPhone = null;
    target.tvArea = null;
    target.etDetailAddress = null;
    target.viewLine = null;
    target.viewLineTitle = null;
    target.tvTitleList = null;
    target.recyclerView = null;

    // Listeners are removed through the binding's own references, which also covers tv_btn, a view
    // the activity never stored.
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
