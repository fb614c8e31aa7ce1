/*
 * Wires TeamDetailActivity's view fields to views found by id under a root view, and routes clicks
 * on four of those views to the activity's onViewClicked method. The constructor fills every field
 * and keeps its own references to the clickable views. unbind uses those references to detach the
 * click listeners, and it clears all the fields. Each binding object serves one bind and unbind
 * cycle: unbind clears its target first, so a second call fails.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeamDetailActivity_ViewBinding implements Unbinder {
  private TeamDetailActivity target;

  /**
   * These clickable views are kept only so unbind can remove their listeners; tvCode is both a
   * field on the target and one of these views.
   */
  private View tvCodeView;
  private View llScreenView;
  private View llTimeView;
  private View llDefaultView;

  /**
   * Uses the window's decor view as the root, so every id must already be present in the
   * activity's content when this runs.
   */
  @UiThread
  public TeamDetailActivity_ViewBinding(TeamDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamDetailActivity_ViewBinding(final TeamDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: if an id is missing from the layout, ButterKnife throws, and the
    // quoted description names the field in that error.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    // The two placeholders are bound as ViewStub objects and are not inflated here.
    target.noNetLayout1 = Utils.findRequiredViewAsType(source, R.id.no_net_layout1, "field 'noNetLayout1'", ViewStub.class);
    target.noDataLayout1 = Utils.findRequiredViewAsType(source, R.id.no_data_layout1, "field 'noDataLayout1'", ViewStub.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.tvInviteNum = Utils.findRequiredViewAsType(source, R.id.tv_invite_num, "field 'tvInviteNum'", TextView.class);
    target.tvShareNum = Utils.findRequiredViewAsType(source, R.id.tv_share_num, "field 'tvShareNum'", TextView.class);
    // tvInvite is bound as a plain View with no type check, unlike the fields above that go
    // through findRequiredViewAsType.
    target.tvInvite = Utils.findRequiredView(source, R.id.tv_invite, "field 'tvInvite'");
    // tv_code is looked up once and used twice: it is cast into the tvCode field and it also gets
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    // All four click listeners forward to the same onViewClicked, so the activity must tell the
    // views apart by id. The debouncing base class filters rapid repeated taps before doClick
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvScreen = Utils.findRequiredViewAsType(source, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    // These three layouts are bound only for clicks and get no field on the target.
    view = Utils.findRequiredView(source, R.id.ll_screen, "method 'onViewClicked'");
    llScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'onViewClicked'");
    llTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_default, "method 'onViewClicked'");
    llDefaultView = view;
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
    // Reading and then nulling this.target makes a repeat call hit the exception below instead of
    // unbinding twice.
    TeamDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.mRecyclerView = null;
    target.smartRefreshLayout = null;
    target.iv = null;
    target.noNetLayout1 = null;
    target.noDataLayout1 = null;
    target.ivCode = null;
    target.tvInviteNum = null;
    target.tvShareNum = null;
    target.tvInvite = null;
    target.tvCode = null;
    target.tvScreen = null;
    target.tvTime = null;
    target.tvDefault = null;

    // The listeners are removed so the views stop holding the anonymous classes that capture the
    // activity.
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    llScreenView.setOnClickListener(null);
    llScreenView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
    llDefaultView.setOnClickListener(null);
    llDefaultView = null;
  }
}
