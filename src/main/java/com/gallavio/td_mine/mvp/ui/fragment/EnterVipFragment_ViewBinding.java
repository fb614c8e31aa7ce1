/*
 * Connects EnterVipFragment's layout to its fields. The constructor looks up each view by id,
 * casts it to the field's type, and attaches debouncing click listeners to sb_pay and tv_cdk that
 * forward to onViewClicked. unbind reverses all of this and may be called only once.
 */
package com.gallavio.td_mine.mvp.ui.fragment;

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

public class EnterVipFragment_ViewBinding implements Unbinder {
  private EnterVipFragment target;

  private View sbPayView;

  private View tvCdkView;

  @UiThread
  public EnterVipFragment_ViewBinding(final EnterVipFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if the id is missing or the view has the wrong type, and the
    // message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // sb_pay is both a field and a click target, so it is looked up once, cast for the field, and
    // kept in sbPayView so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.sb_pay, "field 'sbPay' and method 'onViewClicked'");
    target.sbPay = Utils.castView(view, R.id.sb_pay, "field 'sbPay'", SuperButton.class);
    sbPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.tvTaskExplain = Utils.findRequiredViewAsType(source, R.id.tv_task_explain, "field 'tvTaskExplain'", TextView.class);
    target.tvTaskPosition = Utils.findRequiredViewAsType(source, R.id.tv_task_position, "field 'tvTaskPosition'", TextView.class);
    target.tvVipHint = Utils.findRequiredViewAsType(source, R.id.tv_vip_hint, "field 'tvVipHint'", TextView.class);
    target.tvVipHint2 = Utils.findRequiredViewAsType(source, R.id.tv_vip_hint2, "field 'tvVipHint2'", TextView.class);
    // tv_cdk has no field; it is kept only so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_cdk, "method 'onViewClicked'");
    tvCdkView = view;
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
    EnterVipFragment target = this.target;
    // Because target is cleared here, a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTitle3 = null;
    target.tvHint = null;
    target.sbPay = null;
    target.ivCode = null;
    target.tvTaskExplain = null;
    target.tvTaskPosition = null;
    target.tvVipHint = null;
    target.tvVipHint2 = null;

    // Clearing the listeners stops later clicks from calling the fragment once it is unbound.
    sbPayView.setOnClickListener(null);
    sbPayView = null;
    tvCdkView.setOnClickListener(null);
    tvCdkView = null;
  }
}
