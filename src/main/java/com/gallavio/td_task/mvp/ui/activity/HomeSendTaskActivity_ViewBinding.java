/*
 * Binds HomeSendTaskActivity's rlService field and attaches debounced click listeners to the four
 * row views, each forwarding to onViewClicked, which tells them apart by view id. unbind clears
 * the field, detaches every listener and throws if it is called a second time.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_task.R;

public class HomeSendTaskActivity_ViewBinding implements Unbinder {
  private HomeSendTaskActivity target;

  private View rlServiceView;

  private View rlStoreView;

  private View rlStore2View;

  private View rlInterlockView;

  @UiThread
  public HomeSendTaskActivity_ViewBinding(HomeSendTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeSendTaskActivity_ViewBinding(final HomeSendTaskActivity target, View source) {
    this.target = target;

    View view;
    // rl_service is stored as a plain View with no cast, because the activity declares it only as
    // View.
    view = Utils.findRequiredView(source, R.id.rl_service, "field 'rlService' and method 'onViewClicked'");
    target.rlService = view;
    rlServiceView = view;
    // Each listener captures target, so the activity stays reachable from its views until unbind
    // removes these listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The store and interlock rows are not stored on the activity; they are kept only here so that
    // unbind can clear their listeners.
    view = Utils.findRequiredView(source, R.id.rl_store, "method 'onViewClicked'");
    rlStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_store2, "method 'onViewClicked'");
    rlStore2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_interlock, "method 'onViewClicked'");
    rlInterlockView = view;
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
    HomeSendTaskActivity target = this.target;
    // target is nulled before the fields, so a repeated unbind fails fast instead of touching
    // views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlService = null;

    rlServiceView.setOnClickListener(null);
    rlServiceView = null;
    rlStoreView.setOnClickListener(null);
    rlStoreView = null;
    rlStore2View.setOnClickListener(null);
    rlStore2View = null;
    rlInterlockView.setOnClickListener(null);
    rlInterlockView = null;
  }
}
