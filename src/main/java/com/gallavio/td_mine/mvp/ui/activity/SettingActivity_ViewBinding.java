/*
 * Binds SettingActivity's views from a root view and wires eleven clickable rows, all routed to
 * target.onViewClicked. The constructor looks up each view by id, stores tvClear, redDot and
 * llDrrz on the activity, and keeps every clickable row in a private field. unbind later uses
 * those fields to detach the listeners, so it must follow a completed constructor.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_mine.R;

/**
 * Implements Unbinder, so the owner can drop all view references and click listeners in one call
 * when the screen is torn down.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the binding as spent.
   */
  private SettingActivity target;

  /**
   * Each row field holds the view only so unbind can remove its listener; only llDrrz is also
   * stored on the activity.
   */
  private View llDrrzView;

  private View llFkybzView;

  private View llYhxyView;

  private View llYszcView;

  private View llGytdView;

  private View llClearView;

  private View llExitView;

  private View llZxzhView;

  private View llDzglView;

  private View llXszyView;

  private View llXtxxView;

  /**
   * Uses the window's decor view as the search root, so every bound id must exist somewhere in the
   * activity's inflated content.
   */
  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another type; the text names the
    // field in that error message.
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.redDot = Utils.findRequiredView(source, R.id.red_dot, "field 'redDot'");
    View view;
    view = Utils.findRequiredView(source, R.id.ll_drrz, "field 'llDrrz' and method 'onViewClicked'");
    target.llDrrz = view;
    llDrrzView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap triggers
    // onViewClicked once; the handler tells rows apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Rows after this one are not stored on the activity; they exist here only to receive clicks.
    view = Utils.findRequiredView(source, R.id.ll_fkybz, "method 'onViewClicked'");
    llFkybzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yhxy, "method 'onViewClicked'");
    llYhxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yszc, "method 'onViewClicked'");
    llYszcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gytd, "method 'onViewClicked'");
    llGytdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear, "method 'onViewClicked'");
    llClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exit, "method 'onViewClicked'");
    llExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zxzh, "method 'onViewClicked'");
    llZxzhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dzgl, "method 'onViewClicked'");
    llDzglView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xszy, "method 'onViewClicked'");
    llXszyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xtxx, "method 'onViewClicked'");
    llXtxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Calling unbind a second time throws, because target is nulled on the first call.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the per-field work, so a failure partway through still leaves the binding
    // marked as released.
    this.target = null;

    // Only the three activity fields the constructor assigned are nulled; the other rows were
    // never stored on the activity.
    target.tvClear = null;
    target.redDot = null;
    target.llDrrz = null;

    // Removing listeners stops the anonymous classes, which capture target, from keeping the
    // activity reachable through its views.
    llDrrzView.setOnClickListener(null);
    llDrrzView = null;
    llFkybzView.setOnClickListener(null);
    llFkybzView = null;
    llYhxyView.setOnClickListener(null);
    llYhxyView = null;
    llYszcView.setOnClickListener(null);
    llYszcView = null;
    llGytdView.setOnClickListener(null);
    llGytdView = null;
    llClearView.setOnClickListener(null);
    llClearView = null;
    llExitView.setOnClickListener(null);
    llExitView = null;
    llZxzhView.setOnClickListener(null);
    llZxzhView = null;
    llDzglView.setOnClickListener(null);
    llDzglView = null;
    llXszyView.setOnClickListener(null);
    llXszyView = null;
    llXtxxView.setOnClickListener(null);
    llXtxxView = null;
  }
}
