/*
 * Wires LogoutAccountOneActivity to its layout. ckAgree is found by id, and the views tv_web and
 * tv_next get debouncing click listeners that both forward to onViewClicked, which tells them
 * apart by view id. The two click views are kept in fields only so that unbind can detach their
 * listeners.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_mine.R;

public class LogoutAccountOneActivity_ViewBinding implements Unbinder {
  private LogoutAccountOneActivity target;

  private View tvWebView;

  private View tvNextView;

  @UiThread
  public LogoutAccountOneActivity_ViewBinding(LogoutAccountOneActivity target) {
    // Uses the window's decor view as the lookup root, so the content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogoutAccountOneActivity_ViewBinding(final LogoutAccountOneActivity target, View source) {
    this.target = target;

    View view;
    target.ckAgree = Utils.findRequiredViewAsType(source, R.id.ck_agree, "field 'ckAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_web, "method 'onViewClicked'");
    tvWebView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    tvNextView = view;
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
    LogoutAccountOneActivity target = this.target;
    // Guards against a double unbind; after target is cleared, the listeners are removed so the
    // views no longer call into the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ckAgree = null;

    tvWebView.setOnClickListener(null);
    tvWebView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
