/*
 * Connects a DownloadMaterialActivity to its layout. The constructor looks up four views by id and
 * stores them in the activity's fields. It also wires the back image and the button to the
 * activity's onViewClicked. unbind later clears those fields and listeners. The two clickable
 * views are kept in this object because the activity has no field for them, and unbind must reach
 * them again to remove their listeners.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_task.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DownloadMaterialActivity_ViewBinding implements Unbinder {
  private DownloadMaterialActivity target;

  private View publicToolbarBackImgView;

  private View tvBtnView;

  @UiThread
  public DownloadMaterialActivity_ViewBinding(DownloadMaterialActivity target) {
    // Uses the window's decor view as the root for every lookup, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownloadMaterialActivity_ViewBinding(final DownloadMaterialActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view has another type. The quoted text names the field
    // in that error.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.bottomLayout = Utils.findRequiredView(source, R.id.bottomLayout, "field 'bottomLayout'");
    target.tvCalculate = Utils.findRequiredViewAsType(source, R.id.tv_calculate, "field 'tvCalculate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.public_toolbar_back_img, "method 'onViewClicked'");
    publicToolbarBackImgView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn, "method 'onViewClicked'");
    tvBtnView = view;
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
    DownloadMaterialActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
    target.bottomLayout = null;
    target.tvCalculate = null;

    // Listeners are removed so the views no longer reference the activity once bindings are
    // cleared.
    publicToolbarBackImgView.setOnClickListener(null);
    publicToolbarBackImgView = null;
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
