/*
 * Connects TuanZhangActivity's views to its fields and click handler. The constructor looks up
 * each view by id and stores it on the activity, then attaches debounced click listeners to the
 * back icon, tv_look and tv_btn, all of which call onViewClicked. unbind undoes this and may run
 * only once.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_mine.R;

public class TuanZhangActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private TuanZhangActivity target;

  /**
   * Views that carry listeners are kept here so unbind can detach them; only iv_back is also
   * stored in an activity field.
   */
  private View backView;
  private View lookView;
  private View btnView;

  @UiThread
  public TuanZhangActivity_ViewBinding(TuanZhangActivity target) {
    // Searches from the window's decor view, so this must run after the activity's content view is
    // set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuanZhangActivity_ViewBinding(final TuanZhangActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing, and the quoted description names the field or
    // method in that error.
    target.headerParent = Utils.findRequiredView(source, R.id.headerParent, "field 'headerParent'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // The debouncing listener ignores further clicks until its re-enable, posted to the main
    // thread, has run, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'txtTitle'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_look, "method 'onViewClicked'");
    lookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn, "method 'onViewClicked'");
    btnView = view;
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
    TuanZhangActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerParent = null;
    target.ivBack = null;
    target.txtTitle = null;
    target.scrollView = null;
    target.tvMoney = null;
    target.tvPeople = null;
    target.tvTime = null;

    // Removing the listeners drops the anonymous classes' references to the activity along with
    // the views.
    backView.setOnClickListener(null);
    backView = null;
    lookView.setOnClickListener(null);
    lookView = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
