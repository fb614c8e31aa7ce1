/*
 * Wires the activity's views and clicks. The constructor finds et_name, et_video_num and
 * tv_select_status and stores them in the activity's fields. It attaches debounced click listeners
 * to tv_select_status and tv_save, both of which forward to onViewClicked. unbind reverses this by
 * clearing the fields and detaching the listeners.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_mine.R;

public class AddIntelligentVideoActivity_ViewBinding implements Unbinder {
  private AddIntelligentVideoActivity target;

  /**
   * Kept so unbind can detach the listener from this exact view.
   */
  private View tvSelectStatusView;

  private View saveView;

  @UiThread
  public AddIntelligentVideoActivity_ViewBinding(AddIntelligentVideoActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddIntelligentVideoActivity_ViewBinding(final AddIntelligentVideoActivity target,
      View source) {
    this.target = target;

    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etVideoNum = Utils.findRequiredViewAsType(source, R.id.et_video_num, "field 'etVideoNum'", EditText.class);
    View view;
    // The description string names both the field and the method, so a missing view reports every
    // binding that needed it.
    view = Utils.findRequiredView(source, R.id.tv_select_status, "field 'tvSelectStatus' and method 'onViewClicked'");
    target.tvSelectStatus = Utils.castView(view, R.id.tv_select_status, "field 'tvSelectStatus'", TextView.class);
    tvSelectStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_save only needs a click handler, so no activity field is assigned for it.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    saveView = view;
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
    AddIntelligentVideoActivity target = this.target;
    // Bindings can be cleared only once; a second call throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etVideoNum = null;
    target.tvSelectStatus = null;

    // Removing the listeners drops the references their anonymous classes hold to the activity.
    tvSelectStatusView.setOnClickListener(null);
    tvSelectStatusView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
