/*
 * Binds SignInActivity's views with ButterKnife. The constructor finds add_photo as a DragView and
 * tv_sign_in as a TextView in the given root, the window's decor view by default, and fails if
 * either is missing. Taps on tv_sign_in go through a debouncing listener to onViewClicked. unbind
 * clears both fields and the listener, and throws if it is called a second time.
 */
package com.gallavio.td_order.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_order.R;

import me.jessyan.armscomponent.commonres.view.dragView.DragView;

public class SignInActivity_ViewBinding implements Unbinder {
  private SignInActivity target;

  private View view2131428301;

  @UiThread
  public SignInActivity_ViewBinding(SignInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    View view;
    target.addPhoto = Utils.findRequiredViewAsType(source, R.id.add_photo, "field 'addPhoto'", DragView.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_in, "field 'tvSignIn' and method 'onViewClicked'");
    target.tvSignIn = Utils.castView(view, R.id.tv_sign_in, "field 'tvSignIn'", TextView.class);
    // Kept so that unbind can detach the click listener from this view.
    view2131428301 = view;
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
    SignInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addPhoto = null;
    target.tvSignIn = null;

    view2131428301.setOnClickListener(null);
    view2131428301 = null;
  }
}
