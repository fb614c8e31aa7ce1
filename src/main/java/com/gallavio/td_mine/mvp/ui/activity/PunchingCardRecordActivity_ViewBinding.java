/*
 * Connects a PunchingCardRecordActivity to its layout by looking up each bound view by id and
 * storing it in the activity's fields. Four clickable views route their clicks to onViewClicked
 * through debouncing listeners. unbind reverses this by nulling every field and detaching those
 * four listeners, so the same binding cannot be cleared twice.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.gallavio.td_mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PunchingCardRecordActivity_ViewBinding implements Unbinder {
  private PunchingCardRecordActivity target;

  /**
   * These four fields hold the clickable views so unbind can remove their listeners after the
   * activity's own fields have been cleared.
   */
  private View view2131427744;

  private View view2131428023;

  private View view2131427544;

  private View view2131427887;

  @UiThread
  public PunchingCardRecordActivity_ViewBinding(PunchingCardRecordActivity target) {
    // With no root given, lookups search the window's decor view, which covers the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PunchingCardRecordActivity_ViewBinding(final PunchingCardRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception that quotes the given description when no view
    // has that id or the view is the wrong type.
    target.publicToolbar = Utils.findRequiredView(source, R.id.public_toolbar, "field 'publicToolbar'");
    target.ablBar = Utils.findRequiredViewAsType(source, R.id.abl_bar, "field 'ablBar'", AppBarLayout.class);
    target.edt = Utils.findRequiredViewAsType(source, R.id.edt, "field 'edt'", EditText.class);
    target.tvPlay = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tvPlay'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvTranspond = Utils.findRequiredViewAsType(source, R.id.tv_transpond, "field 'tvTranspond'", TextView.class);
    // iv_delete is looked up once and used both as the ivDelete field and as a click source.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = view;
    view2131427744 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the view to
    // onViewClicked, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.noDataLayout1 = Utils.findRequiredViewAsType(source, R.id.no_data_layout1, "field 'noDataLayout1'", ViewStub.class);
    target.llTotal = Utils.findRequiredView(source, R.id.ll_total, "field 'llTotal'");
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tabLayout = Utils.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    // public_toolbar_back, cv_search and ll_time are bound only for clicks, with no activity
    // field.
    view = Utils.findRequiredView(source, R.id.public_toolbar_back, "method 'onViewClicked'");
    view2131428023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_search, "method 'onViewClicked'");
    view2131427544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'onViewClicked'");
    view2131427887 = view;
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
    PunchingCardRecordActivity target = this.target;
    // A second call throws, because target is set to null before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbar = null;
    target.ablBar = null;
    target.edt = null;
    target.tvPlay = null;
    target.tvLike = null;
    target.tvComment = null;
    target.tvTranspond = null;
    target.ivDelete = null;
    target.tvTime = null;
    target.mRecyclerView = null;
    target.smartRefreshLayout = null;
    target.iv = null;
    target.noDataLayout1 = null;
    target.llTotal = null;
    target.tvTotal = null;
    target.tabLayout = null;

    // Detaching listeners lets the stored views stop referring back to the activity, and the
    // references are then dropped as well.
    view2131427744.setOnClickListener(null);
    view2131427744 = null;
    view2131428023.setOnClickListener(null);
    view2131428023 = null;
    view2131427544.setOnClickListener(null);
    view2131427544 = null;
    view2131427887.setOnClickListener(null);
    view2131427887 = null;
  }
}
