/*
 * Binds the ranking screen's header, tabs, pager, refresh layout and empty/no-network stubs into
 * RankingListActivity. It sends clicks on the back icon, tv_moods and tv_total to the activity's
 * onViewClicked. The binding keeps those three views so unbind can detach their listeners after it
 * has nulled the activity's fields. A missing or wrongly typed view fails at construction, and a
 * second unbind throws.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_task.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RankingListActivity_ViewBinding implements Unbinder {
  private RankingListActivity target;

  /**
   * This view and the two below are held only for listener removal in unbind.
   */
  private View ivBackView;

  private View tvMoodsView;

  private View tvTotalView;

  @UiThread
  public RankingListActivity_ViewBinding(RankingListActivity target) {
    // Uses the decor view as the lookup root, which requires the layout to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingListActivity_ViewBinding(final RankingListActivity target, View source) {
    this.target = target;

    View view;
    // All three click targets share one handler, which receives the clicked view and must tell
    // them apart by its id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a second click that arrives before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_moods, "field 'tvMoods' and method 'onViewClicked'");
    target.tvMoods = Utils.castView(view, R.id.tv_moods, "field 'tvMoods'", TextView.class);
    tvMoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_total, "field 'tvTotal' and method 'onViewClicked'");
    target.tvTotal = Utils.castView(view, R.id.tv_total, "field 'tvTotal'", TextView.class);
    tvTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tabLayout is bound as a LinearLayout, not a tab widget.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The ViewStub fields keep pointing at the stubs; once a stub is inflated, Android removes it
    // from the hierarchy.
    target.noDataLayout1 = Utils.findRequiredViewAsType(source, R.id.no_data_layout1, "field 'noDataLayout1'", ViewStub.class);
    target.noNetLayout1 = Utils.findRequiredViewAsType(source, R.id.no_net_layout1, "field 'noNetLayout1'", ViewStub.class);
    target.ablBar = Utils.findRequiredViewAsType(source, R.id.ablBar, "field 'ablBar'", AppBarLayout.class);
    // headerParent and viewTabTop are plain Views with no type check.
    target.headerParent = Utils.findRequiredView(source, R.id.header_parent, "field 'headerParent'");
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.viewTabTop = Utils.findRequiredView(source, R.id.viewTabTop, "field 'viewTabTop'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingListActivity target = this.target;
    // Without this guard, a repeated unbind would call setOnClickListener on views the binding has
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvMoods = null;
    target.tvTotal = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.smartRefreshLayout = null;
    target.noDataLayout1 = null;
    target.noNetLayout1 = null;
    target.ablBar = null;
    target.headerParent = null;
    target.iv = null;
    target.viewTabTop = null;

    // The listeners capture the activity, so they are detached after the fields are cleared to
    // drop those references.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvMoodsView.setOnClickListener(null);
    tvMoodsView = null;
    tvTotalView.setOnClickListener(null);
    tvTotalView = null;
  }
}
