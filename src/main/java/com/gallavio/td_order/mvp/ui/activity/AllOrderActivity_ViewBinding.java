/*
 * Connects an AllOrderActivity to its layout. The constructor looks up five views by id, stores
 * them in the activity's fields, and sends back-button clicks to onViewClicked. unbind undoes
 * this, nulling those fields and removing the listener. The fields are filled only after
 * construction, and unbind may run only once.
 */
package com.gallavio.td_order.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_order.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AllOrderActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value here marks the binding as cleared.
   */
  private AllOrderActivity target;

  /**
   * Kept so unbind can detach the click listener, since the back button has no field in the
   * activity.
   */
  private View toolbarBackImgView;

  @UiThread
  public AllOrderActivity_ViewBinding(AllOrderActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllOrderActivity_ViewBinding(final AllOrderActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing, and the quoted text names the field in that
    // error.
    target.headerParent = Utils.findRequiredView(source, R.id.headerParent, "field 'headerParent'");
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPager.class);
    target.llIndicator = Utils.findRequiredView(source, R.id.ll_indicator, "field 'llIndicator'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back_img, "method 'onViewClicked'");
    toolbarBackImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is forwarded so onViewClicked can tell views apart by id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllOrderActivity target = this.target;
    // A second unbind call fails here instead of nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerParent = null;
    target.magicIndicator = null;
    target.viewPage = null;
    target.llIndicator = null;
    target.tvTitle = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    toolbarBackImgView.setOnClickListener(null);
    toolbarBackImgView = null;
  }
}
