/*
 * Binds SubmitTaskResultActivity's two TextViews and the toolbar back button from the view tree,
 * sends back-button clicks to onViewClicked, and undoes all of it in unbind.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_task.R;

public class SubmitTaskResultActivity_ViewBinding implements Unbinder {
  private SubmitTaskResultActivity target;

  private View publicToolbarBackView;

  @UiThread
  public SubmitTaskResultActivity_ViewBinding(SubmitTaskResultActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitTaskResultActivity_ViewBinding(final SubmitTaskResultActivity target, View source) {
    this.target = target;

    View view;
    // Throws if a view is missing or has the wrong type, so a layout without these ids fails here
    // rather than later.
    target.tvSuccess = Utils.findRequiredViewAsType(source, R.id.tv_success, "field 'tvSuccess'", TextView.class);
    target.tvWait = Utils.findRequiredViewAsType(source, R.id.tv_wait, "field 'tvWait'", TextView.class);
    view = Utils.findRequiredView(source, R.id.public_toolbar_back, "method 'onViewClicked'");
    publicToolbarBackView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap reaches onViewClicked once.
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
    SubmitTaskResultActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSuccess = null;
    target.tvWait = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    publicToolbarBackView.setOnClickListener(null);
    publicToolbarBackView = null;
  }
}
