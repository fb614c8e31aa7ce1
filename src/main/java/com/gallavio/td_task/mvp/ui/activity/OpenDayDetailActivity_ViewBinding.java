/*
 * Binds OpenDayDetailActivity's six view fields by id and clears them in unbind. When only the
 * activity is given, it searches the window's decor view. A missing id or a view of the wrong type
 * makes construction throw, so the layout in use must contain all six views. A second unbind
 * throws IllegalStateException, because the first call clears target.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.gallavio.td_task.R;

public class OpenDayDetailActivity_ViewBinding implements Unbinder {
  private OpenDayDetailActivity target;

  @UiThread
  public OpenDayDetailActivity_ViewBinding(OpenDayDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenDayDetailActivity_ViewBinding(OpenDayDetailActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.sbWillNum = Utils.findRequiredViewAsType(source, R.id.sb_will_num, "field 'sbWillNum'", SuperButton.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLook = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tvLook'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    // webLayout is only a container; the WebView is added to it in code and is not bound here.
    target.webLayout = Utils.findRequiredViewAsType(source, R.id.webLayout, "field 'webLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenDayDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.sbWillNum = null;
    target.tvTime = null;
    target.tvLook = null;
    target.ivCover = null;
    target.webLayout = null;
  }
}
