/*
 * Connects a LookFirmWxActivity to its layout by storing the iv_code image in ivCode and routing
 * clicks on iv_download and iv_share to onViewClicked; unbind undoes all three.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_mine.R;

public class LookFirmWxActivity_ViewBinding implements Unbinder {
  private LookFirmWxActivity target;

  private View view2131427749;

  private View view2131427784;

  @UiThread
  public LookFirmWxActivity_ViewBinding(LookFirmWxActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookFirmWxActivity_ViewBinding(final LookFirmWxActivity target, View source) {
    this.target = target;

    View view;
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_download, "method 'onViewClicked'");
    view2131427749 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first is handled, so
    // a fast double tap triggers one save or share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    view2131427784 = view;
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
    LookFirmWxActivity target = this.target;
    // A second unbind throws because the first clears target; afterwards ivCode is null, which is
    // why the activity's request callbacks check it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCode = null;

    view2131427749.setOnClickListener(null);
    view2131427749 = null;
    view2131427784.setOnClickListener(null);
    view2131427784 = null;
  }
}
