/*
 * Binds UpResultActivity's eight view fields from a root view, routes clicks on tv_dy_name and
 * tv_submit to onViewClicked, and undoes all of it in unbind. The one-argument constructor takes
 * the window decor view as the root. Each required lookup throws with its description when the id
 * is missing or the view has the wrong type, so the layout must contain every id bound here.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_task.R;

import me.jessyan.armscomponent.commonres.view.dragView.DragView;

public class UpResultActivity_ViewBinding implements Unbinder {
  private UpResultActivity target;

  /**
   * Kept so unbind can remove the tv_dy_name click listener; tvSubmitView does the same for
   * tv_submit.
   */
  private View tvDyNameView;

  private View tvSubmitView;

  @UiThread
  public UpResultActivity_ViewBinding(UpResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpResultActivity_ViewBinding(final UpResultActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_dy_name, "field 'tvDyName' and method 'onViewClicked'");
    target.tvDyName = Utils.castView(view, R.id.tv_dy_name, "field 'tvDyName'", TextView.class);
    tvDyNameView = view;
    // A debounced listener; the card-name click is also checked by isFastDoubleClick inside
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etLink = Utils.findRequiredViewAsType(source, R.id.et_link, "field 'etLink'", EditText.class);
    target.addPhoto = Utils.findRequiredViewAsType(source, R.id.add_photo, "field 'addPhoto'", DragView.class);
    target.tvResultHint = Utils.findRequiredViewAsType(source, R.id.tv_result_hint, "field 'tvResultHint'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    // llNoPass is bound as a plain View, so the layout may use any view type for it.
    target.llNoPass = Utils.findRequiredView(source, R.id.ll_no_pass, "field 'llNoPass'");
    target.tvNoPass = Utils.findRequiredViewAsType(source, R.id.tv_no_pass, "field 'tvNoPass'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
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
    UpResultActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDyName = null;
    target.etLink = null;
    target.addPhoto = null;
    target.tvResultHint = null;
    target.tvResult = null;
    target.llNoPass = null;
    target.tvNoPass = null;
    target.tvSubmit = null;

    // Removing the listeners stops later clicks from reaching the released activity.
    tvDyNameView.setOnClickListener(null);
    tvDyNameView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
