/*
 * Binds WebActivity's view fields to views found by id. Clicks on the share button, unlock bar,
 * price text and toolbar back button all go to onViewClicked. Construction does every lookup at
 * once, and unbind reverses them.
 */
package com.gallavio.tandiantask.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.tandiantask.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View ivShareView;

  private View flUnlockView;

  private View sbMoneyView;

  private View publicToolbarBackView;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if an id is missing or the view has another type.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.flParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'flParent'", FrameLayout.class);
    target.llWeb = Utils.findRequiredView(source, R.id.ll_web, "field 'llWeb'");
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = view;
    ivShareView = view;
    // A debounced listener; each click passes the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.videoView = Utils.findRequiredViewAsType(source, R.id.fl_video_view, "field 'videoView'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_unlock, "field 'flUnlock' and method 'onViewClicked'");
    target.flUnlock = view;
    flUnlockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_money, "field 'sbMoney' and method 'onViewClicked'");
    // The same view is stored as a TextView field and kept as a plain View for detaching its
    // listener.
    target.sbMoney = Utils.castView(view, R.id.sb_money, "field 'sbMoney'", TextView.class);
    sbMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button gets no field; only its listener is kept.
    view = Utils.findRequiredView(source, R.id.public_toolbar_back, "method 'onViewClicked'");
    publicToolbarBackView = view;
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
    WebActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.flParent = null;
    target.llWeb = null;
    target.ivShare = null;
    target.videoView = null;
    target.flUnlock = null;
    target.sbMoney = null;

    // Detaching the listeners stops the views from holding the activity.
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    flUnlockView.setOnClickListener(null);
    flUnlockView = null;
    sbMoneyView.setOnClickListener(null);
    sbMoneyView = null;
    publicToolbarBackView.setOnClickListener(null);
    publicToolbarBackView = null;
  }
}
