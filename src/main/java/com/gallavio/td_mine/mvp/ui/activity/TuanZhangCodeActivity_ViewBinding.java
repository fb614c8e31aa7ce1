/*
 * Connects TuanZhangCodeActivity to its layout: nine fields are looked up by resource id under a
 * source view, four of them checked as ImageView or TextView. Six more views get click listeners
 * that forward to the activity's onViewClicked without being stored on the activity. The
 * one-argument constructor searches the window's decor view. unbind may run only once; it clears
 * the nine fields, removes the six listeners and drops its own references.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_mine.R;

public class TuanZhangCodeActivity_ViewBinding implements Unbinder {
  private TuanZhangCodeActivity target;

  /**
   * The six clickable views are held only here, so unbind is the one place that can remove their
   * listeners.
   */
  private View sbShareView;

  private View sbSaveView;

  private View tvSaveView;

  private View tvShareView;

  private View tvShare2View;

  private View tvSave2View;

  @UiThread
  public TuanZhangCodeActivity_ViewBinding(TuanZhangCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuanZhangCodeActivity_ViewBinding(final TuanZhangCodeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once with an exception naming the field if the id is missing under the
    // source view.
    target.llTopLayout = Utils.findRequiredView(source, R.id.ll_top_layout, "field 'llTopLayout'");
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.ivCodeExpert = Utils.findRequiredViewAsType(source, R.id.iv_code_expert, "field 'ivCodeExpert'", ImageView.class);
    // cvCode and the ll fields are bound as plain View, so no type check is made.
    target.cvCode = Utils.findRequiredView(source, R.id.cv_code, "field 'cvCode'");
    target.llCode = Utils.findRequiredView(source, R.id.ll_code, "field 'llCode'");
    target.llCode2 = Utils.findRequiredView(source, R.id.ll_code2, "field 'llCode2'");
    target.llEnterResult = Utils.findRequiredView(source, R.id.ll_enter_result, "field 'llEnterResult'");
    target.ivCode2 = Utils.findRequiredViewAsType(source, R.id.iv_code2, "field 'ivCode2'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Share and save each have three views; all six call the same onViewClicked and pass it the
    // clicked view.
    view = Utils.findRequiredView(source, R.id.sb_share, "method 'onViewClicked'");
    sbShareView = view;
    // The debouncing listener ignores a click that comes too soon after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_save, "method 'onViewClicked'");
    sbSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share2, "method 'onViewClicked'");
    tvShare2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save2, "method 'onViewClicked'");
    tvSave2View = view;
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
    TuanZhangCodeActivity target = this.target;
    // target is set to null first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTopLayout = null;
    target.ivCode = null;
    target.ivCodeExpert = null;
    target.cvCode = null;
    target.llCode = null;
    target.llCode2 = null;
    target.llEnterResult = null;
    target.ivCode2 = null;
    target.tvName = null;

    // Removing the listeners ends the references these views hold to the activity through them.
    sbShareView.setOnClickListener(null);
    sbShareView = null;
    sbSaveView.setOnClickListener(null);
    sbSaveView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvShare2View.setOnClickListener(null);
    tvShare2View = null;
    tvSave2View.setOnClickListener(null);
    tvSave2View = null;
  }
}
