/*
 * Binds LoginPrelusionActivity's views and click handlers. The constructor looks up the phone
 * field, button, agreement text and checkbox in the given root view, and routes clicks on the
 * button and the back icon to onViewClicked. unbind reverses all of it.
 */
package com.gallavio.td_login.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_login.R;

public class LoginPrelusionActivity_ViewBinding implements Unbinder {
  private LoginPrelusionActivity target;

  private View btnClickView;
  private View ivBackView;

  @UiThread
  public LoginPrelusionActivity_ViewBinding(LoginPrelusionActivity target) {
    // The one-argument form uses the window's decor view as the root, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginPrelusionActivity_ViewBinding(final LoginPrelusionActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw when an id is missing from source, so every listed view must
    // exist in the layout.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnClickView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession before
    // passing one on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.ckAgree = Utils.findRequiredViewAsType(source, R.id.ck_agree, "field 'ckAgree'", CheckBox.class);
    // The back icon gets no field; only its view is kept so that unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginPrelusionActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.btn = null;
    target.tvAgreement = null;
    target.ckAgree = null;

    btnClickView.setOnClickListener(null);
    btnClickView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
