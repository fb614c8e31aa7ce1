/*
 * Connects BigBannerActivity's header, banner and title views and its back button, and undoes the
 * connection on unbind. The constructor looks up each view by id, failing if one is absent or of
 * another type. Clicks on the back icon go to onViewClicked through a debouncing listener. unbind
 * nulls the view fields, detaches the listener and may succeed only once.
 */
package com.gallavio.td_store.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_store.R;
import com.stx.xhb.xbanner.XBanner;

public class BigBannerActivity_ViewBinding implements Unbinder {
  private BigBannerActivity target;

  private View ivBackView;

  @UiThread
  public BigBannerActivity_ViewBinding(BigBannerActivity target) {
    // Searches the window's decor view, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigBannerActivity_ViewBinding(final BigBannerActivity target, View source) {
    this.target = target;

    View view;
    target.headerParent = Utils.findRequiredViewAsType(source, R.id.headerParent, "field 'headerParent'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener ignores quick repeat taps, so finish is requested once per burst.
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
    BigBannerActivity target = this.target;
    // A second unbind throws here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerParent = null;
    target.banner = null;
    target.tvTitle = null;

    // Detaching the listener releases its reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
