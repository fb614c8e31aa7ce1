/*
 * Binds BellFragment's toolbar, title, indicator and pager from the root view it is given. It
 * sends clicks on the toolbar back button to onViewClicked. The binding takes the source view
 * directly because a fragment has no window to search. It keeps the back view so unbind can detach
 * that listener after nulling the fragment's fields, and a second unbind throws.
 */
package com.gallavio.td_task.mvp.ui.fragment;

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

public class BellFragment_ViewBinding implements Unbinder {
  private BellFragment target;

  /**
   * Held only so unbind can detach the back button's listener after target.back is cleared.
   */
  private View publicToolbarBackView;

  @UiThread
  public BellFragment_ViewBinding(final BellFragment target, View source) {
    this.target = target;

    View view;
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBarTitle, "field 'toolBarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // The back button is the view public_toolbar_back, stored as a plain View in the field back.
    view = Utils.findRequiredView(source, R.id.public_toolbar_back, "field 'back' and method 'onViewClicked'");
    target.back = view;
    publicToolbarBackView = view;
    // The debouncing listener drops a repeat tap that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BellFragment target = this.target;
    // A second call throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarTitle = null;
    target.toolbar = null;
    target.back = null;
    target.magicIndicator = null;
    target.viewPage = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    publicToolbarBackView.setOnClickListener(null);
    publicToolbarBackView = null;
  }
}
