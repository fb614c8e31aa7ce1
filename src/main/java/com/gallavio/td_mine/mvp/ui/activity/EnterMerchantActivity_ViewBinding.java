/*
 * Connects EnterMerchantActivity's layout to its fields and click handler. It looks up each
 * required view under the root, stores it in the activity, and points the toolbar-right view, the
 * pay button and the code view at onViewClicked, which then switches on the view id. The three
 * clickable views are kept in fields so unbind can detach their listeners and clear every
 * reference; a second unbind throws.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.gallavio.td_mine.R;

public class EnterMerchantActivity_ViewBinding implements Unbinder {
  private EnterMerchantActivity target;

  private View view7f0b02ba;

  private View view7f0b0331;

  private View view7f0b03fb;

  @UiThread
  public EnterMerchantActivity_ViewBinding(EnterMerchantActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterMerchantActivity_ViewBinding(final EnterMerchantActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id; the text names the field and method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.public_toolbar_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.public_toolbar_right, "field 'tvRight'", TextView.class);
    // Kept only so unbind can remove this listener later.
    view7f0b02ba = view;
    // DebouncingOnClickListener drops clicks that arrive too close together before reaching
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_pay, "field 'sbPay' and method 'onViewClicked'");
    target.sbPay = Utils.castView(view, R.id.sb_pay, "field 'sbPay'", SuperButton.class);
    view7f0b0331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // Bound as a plain View because the activity only toggles its visibility.
    target.llContract = Utils.findRequiredView(source, R.id.ll_contract, "field 'llContract'");
    target.recyclerViewContract = Utils.findRequiredViewAsType(source, R.id.recyclerView_contract, "field 'recyclerViewContract'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // This view gets a click listener but no field, since the activity never touches it directly.
    view = Utils.findRequiredView(source, R.id.tv_cdk, "method 'onViewClicked'");
    view7f0b03fb = view;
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
    EnterMerchantActivity target = this.target;
    // Nulling target first makes a second unbind fail with this exception instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.sbPay = null;
    target.ivCode = null;
    target.tvTitle3 = null;
    target.tvHint = null;
    target.llContract = null;
    target.recyclerViewContract = null;
    target.recyclerView = null;

    // Detaching the listeners stops them from holding the activity after unbinding.
    view7f0b02ba.setOnClickListener(null);
    view7f0b02ba = null;
    view7f0b0331.setOnClickListener(null);
    view7f0b0331 = null;
    view7f0b03fb.setOnClickListener(null);
    view7f0b03fb = null;
  }
}
