/*
 * Wires LogoutAccountTwoActivity to its layout. tvNext and five status ImageViews are assigned by
 * id, and tv_next and tv_web get debouncing click listeners that forward to onViewClicked. A
 * missing id, or a tv_next that is not a TextView, fails at bind time with an exception that names
 * the field. unbind may run once; it nulls every field and detaches both listeners.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_mine.R;

public class LogoutAccountTwoActivity_ViewBinding implements Unbinder {
  private LogoutAccountTwoActivity target;

  private View tvNextView;

  private View tvWebView;

  @UiThread
  public LogoutAccountTwoActivity_ViewBinding(LogoutAccountTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogoutAccountTwoActivity_ViewBinding(final LogoutAccountTwoActivity target, View source) {
    this.target = target;

    View view;
    // tv_next is both a field and a click target, so it is looked up once and then cast, and the
    // same view is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.ivStatus2 = Utils.findRequiredViewAsType(source, R.id.iv_status2, "field 'ivStatus2'", ImageView.class);
    target.ivStatus3 = Utils.findRequiredViewAsType(source, R.id.iv_status3, "field 'ivStatus3'", ImageView.class);
    target.ivStatus4 = Utils.findRequiredViewAsType(source, R.id.iv_status4, "field 'ivStatus4'", ImageView.class);
    target.ivStatusShop = Utils.findRequiredViewAsType(source, R.id.iv_status_shop, "field 'ivStatusShop'", ImageView.class);
    // tv_web is bound only for clicks; the activity keeps no field for it.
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
    LogoutAccountTwoActivity target = this.target;
    // A second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNext = null;
    target.ivStatus = null;
    target.ivStatus2 = null;
    target.ivStatus3 = null;
    target.ivStatus4 = null;
    target.ivStatusShop = null;

    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvWebView.setOnClickListener(null);
    tvWebView = null;
  }
}
