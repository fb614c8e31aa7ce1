/*
 * ButterKnife binding for the activity. The constructor finds each bound view in the given root,
 * casts it to its field's type, stores it, and hooks the four clickable ids to onViewClicked.
 * findRequiredView throws when an id is missing from the layout, so the layout must contain every
 * bound id. unbind nulls those fields and removes the listeners, and a second call throws.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EventMarketingActivity_ViewBinding implements Unbinder {
  private EventMarketingActivity target;

  private View tvEventStatusView;

  private View tvShareView;

  private View sbBindingView;

  private View tvAddView;

  @UiThread
  public EventMarketingActivity_ViewBinding(EventMarketingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventMarketingActivity_ViewBinding(final EventMarketingActivity target, View source) {
    this.target = target;

    View view;
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvWithdrawal = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal, "field 'tvWithdrawal'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // tv_event_status is both a field and a click target, so it is looked up once, cast for the
    // field, and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_event_status, "field 'tvEventStatus' and method 'onViewClicked'");
    target.tvEventStatus = Utils.castView(view, R.id.tv_event_status, "field 'tvEventStatus'", TextView.class);
    tvEventStatusView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.rbStop = Utils.findRequiredViewAsType(source, R.id.rb_stop, "field 'rbStop'", RadioButton.class);
    target.rbUnderway = Utils.findRequiredViewAsType(source, R.id.rb_underway, "field 'rbUnderway'", RadioButton.class);
    target.rbOver = Utils.findRequiredViewAsType(source, R.id.rb_over, "field 'rbOver'", RadioButton.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.noDataLayout1 = Utils.findRequiredViewAsType(source, R.id.no_data_layout1, "field 'noDataLayout1'", ViewStub.class);
    // The share, recharge and add views are only click targets. They are kept solely so unbind can
    // clear their listeners.
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_binding, "method 'onViewClicked'");
    sbBindingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears target first, so a repeated call throws at once. Afterwards the activity's view fields
   * are null, which its null checks on smartRefreshLayout guard against.
   */
  @Override
  @CallSuper
  public void unbind() {
    EventMarketingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.iv = null;
    target.tvBalance = null;
    target.tvWithdrawal = null;
    target.recyclerView = null;
    target.tvEventStatus = null;
    target.radioGroup = null;
    target.rbStop = null;
    target.rbUnderway = null;
    target.rbOver = null;
    target.mRecyclerView = null;
    target.noDataLayout1 = null;

    tvEventStatusView.setOnClickListener(null);
    tvEventStatusView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    sbBindingView.setOnClickListener(null);
    sbBindingView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
