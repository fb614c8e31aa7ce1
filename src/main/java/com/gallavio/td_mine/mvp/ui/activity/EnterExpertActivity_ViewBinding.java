/*
 * Connects an EnterExpertActivity to its layout. The constructor looks up seven required views,
 * stores them in the activity's fields, and sends clicks on the pay button and the CDK text to
 * onViewClicked(View). The two click views are kept here so unbind can remove their listeners.
 * unbind clears the activity's fields and throws if called a second time.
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

public class EnterExpertActivity_ViewBinding implements Unbinder {
  private EnterExpertActivity target;

  private View sbPayClickView;
  private View cdkClickView;

  @UiThread
  public EnterExpertActivity_ViewBinding(EnterExpertActivity target) {
    // Searches from the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterExpertActivity_ViewBinding(final EnterExpertActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sb_pay, "field 'sbPay' and method 'onViewClicked'");
    // sb_pay is looked up once, cast to SuperButton for the field, and reused as the click target.
    target.sbPay = Utils.castView(view, R.id.sb_pay, "field 'sbPay'", SuperButton.class);
    sbPayClickView = view;
    // Debounced so rapid repeat taps are dropped; the activity adds its own fast-double-click
    // check for the pay button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.tvTaskExplain = Utils.findRequiredViewAsType(source, R.id.tv_task_explain, "field 'tvTaskExplain'", TextView.class);
    target.tvTaskPosition = Utils.findRequiredViewAsType(source, R.id.tv_task_position, "field 'tvTaskPosition'", TextView.class);
    // tv_cdk has no field on the activity; only this class keeps it, for unbind.
    view = Utils.findRequiredView(source, R.id.tv_cdk, "method 'onViewClicked'");
    cdkClickView = view;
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
    EnterExpertActivity target = this.target;
    // A second unbind throws here before touching the click-view fields, which are null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTitle3 = null;
    target.tvHint = null;
    target.sbPay = null;
    target.ivCode = null;
    target.tvTaskExplain = null;
    target.tvTaskPosition = null;

    sbPayClickView.setOnClickListener(null);
    sbPayClickView = null;
    cdkClickView.setOnClickListener(null);
    cdkClickView = null;
  }
}
