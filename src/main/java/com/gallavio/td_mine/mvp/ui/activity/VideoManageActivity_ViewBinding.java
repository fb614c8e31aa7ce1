/*
 * Binds VideoManageActivity's text views tv1 to tv4, the plain views viewLine1 to viewLine4, four
 * RecyclerViews and tvHint into the activity's fields. It also sends clicks on tv_next and rl1 to
 * rl4 to the one method onViewClicked. Every lookup is required, so a missing id or a view of the
 * wrong type throws during binding. The five clickable views are held here only so that unbind can
 * remove their listeners. unbind clears all fields and may run once.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_mine.R;

public class VideoManageActivity_ViewBinding implements Unbinder {
  private VideoManageActivity target;

  private View tvNextView;

  private View rl1View;

  private View rl2View;

  private View rl3View;

  private View rl4View;

  @UiThread
  public VideoManageActivity_ViewBinding(VideoManageActivity target) {
    // The decor view is used as the root, so the layout must be in place before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoManageActivity_ViewBinding(final VideoManageActivity target, View source) {
    this.target = target;

    // view is reused as a temporary for each clickable lookup, and each result is copied to its
    // own field before the next lookup.
    View view;
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    // The viewLine fields use findRequiredView without a cast, so any View subclass in the layout
    // is accepted.
    target.viewLine1 = Utils.findRequiredView(source, R.id.viewLine1, "field 'viewLine1'");
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.viewLine2 = Utils.findRequiredView(source, R.id.viewLine2, "field 'viewLine2'");
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.viewLine3 = Utils.findRequiredView(source, R.id.viewLine3, "field 'viewLine3'");
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.viewLine4 = Utils.findRequiredView(source, R.id.viewLine4, "field 'viewLine4'");
    // The four RecyclerViews are bound with a type check, and a different widget at those ids
    // throws here.
    target.recyclerViewTab1 = Utils.findRequiredViewAsType(source, R.id.recyclerViewTab1, "field 'recyclerViewTab1'", RecyclerView.class);
    target.recyclerViewTab2 = Utils.findRequiredViewAsType(source, R.id.recyclerViewTab2, "field 'recyclerViewTab2'", RecyclerView.class);
    target.recyclerViewTab3 = Utils.findRequiredViewAsType(source, R.id.recyclerViewTab3, "field 'recyclerViewTab3'", RecyclerView.class);
    target.recyclerViewTab4 = Utils.findRequiredViewAsType(source, R.id.recyclerViewTab4, "field 'recyclerViewTab4'", RecyclerView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // None of tv_next or rl1 to rl4 becomes an activity field. onViewClicked gets the clicked
    // view, which is its only way to tell the five apart.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl1 to rl4 repeat the tv_next pattern: look up the view, keep it, and attach a listener that
    // forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl1, "method 'onViewClicked'");
    rl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl2, "method 'onViewClicked'");
    rl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl3, "method 'onViewClicked'");
    rl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl4, "method 'onViewClicked'");
    rl4View = view;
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
    VideoManageActivity target = this.target;
    // If target is already null, unbind has run before, and the method throws rather than touching
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.viewLine1 = null;
    target.tv2 = null;
    target.viewLine2 = null;
    target.tv3 = null;
    target.viewLine3 = null;
    target.tv4 = null;
    target.viewLine4 = null;
    target.recyclerViewTab1 = null;
    target.recyclerViewTab2 = null;
    target.recyclerViewTab3 = null;
    target.recyclerViewTab4 = null;
    target.tvHint = null;

    // Each listener captures the activity, so removing them stops the views from keeping the
    // activity alive after unbind.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    rl1View.setOnClickListener(null);
    rl1View = null;
    rl2View.setOnClickListener(null);
    rl2View = null;
    rl3View.setOnClickListener(null);
    rl3View = null;
    rl4View.setOnClickListener(null);
    rl4View = null;
  }
}
