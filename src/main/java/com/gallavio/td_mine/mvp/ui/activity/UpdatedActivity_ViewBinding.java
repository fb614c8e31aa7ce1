/*
 * Connects UpdatedActivity to its layout. It looks up the RecyclerView and XBanner by id into the
 * activity's fields, and routes clicks on the share view to onViewClicked through a debouncing
 * listener. unbind undoes this and may run only once.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_mine.R;
import com.stx.xhb.xbanner.XBanner;

public class UpdatedActivity_ViewBinding implements Unbinder {
  private UpdatedActivity target;

  private View tvShare;

  @UiThread
  public UpdatedActivity_ViewBinding(UpdatedActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatedActivity_ViewBinding(final UpdatedActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is missing or the view has another type, so a layout
    // without these views fails here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    tvShare = view;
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
    UpdatedActivity target = this.target;
    // A second unbind throws, since target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.banner = null;

    // Detaches the listener so the share view no longer calls into the activity.
    tvShare.setOnClickListener(null);
    tvShare = null;
  }
}
