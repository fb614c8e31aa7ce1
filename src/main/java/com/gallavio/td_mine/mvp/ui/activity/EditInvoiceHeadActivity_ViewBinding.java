/*
 * Binds the activity's view fields by id from a root view and routes clicks on tv_left, tv_right
 * and tv_web to onViewClicked. The constructor must run after the content view is set, because it
 * looks up every view at once. unbind later clears the fields and click listeners, and it may be
 * called only once per binding.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_mine.R;

public class EditInvoiceHeadActivity_ViewBinding implements Unbinder {
  private EditInvoiceHeadActivity target;

  private View tvLeftView;

  private View tvRightView;

  private View tvWebView;

  @UiThread
  public EditInvoiceHeadActivity_ViewBinding(EditInvoiceHeadActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditInvoiceHeadActivity_ViewBinding(final EditInvoiceHeadActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.tvHeadType = Utils.findRequiredViewAsType(source, R.id.tv_head_type, "field 'tvHeadType'", TextView.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", EditText.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", EditText.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", EditText.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", EditText.class);
    target.tvBankAccount = Utils.findRequiredViewAsType(source, R.id.tv_bank_account, "field 'tvBankAccount'", EditText.class);
    target.llAgree = Utils.findRequiredView(source, R.id.ll_agree, "field 'llAgree'");
    target.ckAgree = Utils.findRequiredViewAsType(source, R.id.ck_agree, "field 'ckAgree'", CheckBox.class);
    target.llLayout = Utils.findRequiredView(source, R.id.ll_layout, "field 'llLayout'");
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClicked'");
    // Kept so unbind can detach this listener.
    tvLeftView = view;
    // The debouncing listener drops taps on any debounced view until the main thread next runs its
    // queue, so a fast double tap saves or deletes only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_web, "method 'onViewClicked'");
    tvWebView = view;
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
    EditInvoiceHeadActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, so the activity must not touch them afterwards.
    target.tvHeadType = null;
    target.tvHead = null;
    target.tvNumber = null;
    target.tvAddress = null;
    target.tvTel = null;
    target.tvBank = null;
    target.tvBankAccount = null;
    target.llAgree = null;
    target.ckAgree = null;
    target.llLayout = null;

    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvWebView.setOnClickListener(null);
    tvWebView = null;
  }
}
