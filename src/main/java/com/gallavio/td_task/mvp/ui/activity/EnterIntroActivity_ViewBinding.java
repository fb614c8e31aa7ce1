/*
 * Finds the web view and the enter image by id under a source view and stores them in the
 * EnterIntroActivity fields. Debounced clicks on the image are sent to onViewClicked. unbind
 * reverses this once by nulling the fields and detaching the listener; a second call throws.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_task.R;

public class EnterIntroActivity_ViewBinding implements Unbinder {
  private EnterIntroActivity target;

  private View ivEnterMainView;

  @UiThread
  public EnterIntroActivity_ViewBinding(EnterIntroActivity target) {
    // Searches from the window decor view, so the activity's content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterIntroActivity_ViewBinding(final EnterIntroActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_enter_main, "field 'ivEnter' and method 'onViewClicked'");
    target.ivEnter = Utils.castView(view, R.id.iv_enter_main, "field 'ivEnter'", ImageView.class);
    ivEnterMainView = view;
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
    EnterIntroActivity target = this.target;
    // The target is cleared first, and that null is how a repeated unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.ivEnter = null;

    // Uses the saved view, because target.ivEnter was nulled just above.
    ivEnterMainView.setOnClickListener(null);
    ivEnterMainView = null;
  }
}
