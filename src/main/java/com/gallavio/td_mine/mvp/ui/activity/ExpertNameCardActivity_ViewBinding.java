/*
 * Binds ExpertNameCardActivity's views by id under a root view: a toolbar right action, the list
 * and its refresh layout, an image, two ViewStub placeholders, four buttons and two plain views.
 * Five of them, the toolbar action and tv_btn through tv_btn4, send clicks to a single
 * onViewClicked, which has to tell them apart by view id. A missing or mistyped view fails in the
 * constructor. unbind clears every field once, removes the five listeners, and throws if called
 * again.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExpertNameCardActivity_ViewBinding implements Unbinder {
  private ExpertNameCardActivity target;

  /**
   * Each of these five holds a clickable view so unbind can detach its listener after the
   * activity's matching field is nulled.
   */
  private View publicToolbarRightView;

  private View tvBtnView;

  private View tvBtn2View;

  private View tvBtn3View;

  private View tvBtn4View;

  @UiThread
  public ExpertNameCardActivity_ViewBinding(ExpertNameCardActivity target) {
    // Uses the decor view as the root, so it only works after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertNameCardActivity_ViewBinding(final ExpertNameCardActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first so the same object can be cast for the field and given the
    // listener. DebouncingOnClickListener drops a repeat click that arrives before the previous
    // one has been dispatched.
    view = Utils.findRequiredView(source, R.id.public_toolbar_right, "field 'publicToolbarRight' and method 'onViewClicked'");
    target.publicToolbarRight = Utils.castView(view, R.id.public_toolbar_right, "field 'publicToolbarRight'", TextView.class);
    publicToolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    // Both stubs are bound as ViewStub and are not inflated here.
    target.noNetLayout1 = Utils.findRequiredViewAsType(source, R.id.no_net_layout1, "field 'noNetLayout1'", ViewStub.class);
    target.noDataLayout1 = Utils.findRequiredViewAsType(source, R.id.no_data_layout1, "field 'noDataLayout1'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    tvBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn2, "field 'tvBtn2' and method 'onViewClicked'");
    target.tvBtn2 = Utils.castView(view, R.id.tv_btn2, "field 'tvBtn2'", TextView.class);
    tvBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn3, "field 'tvBtn3' and method 'onViewClicked'");
    target.tvBtn3 = Utils.castView(view, R.id.tv_btn3, "field 'tvBtn3'", TextView.class);
    tvBtn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn4, "field 'tvBtn4' and method 'onViewClicked'");
    target.tvBtn4 = Utils.castView(view, R.id.tv_btn4, "field 'tvBtn4'", TextView.class);
    tvBtn4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlBottom and tvHint are plain Views with no cast, so any view type with these ids fits.
    target.rlBottom = Utils.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'");
    target.tvHint = Utils.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertNameCardActivity target = this.target;
    // target is nulled before the fields, so a repeated unbind throws instead of touching state
    // that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarRight = null;
    target.mRecyclerView = null;
    target.smartRefreshLayout = null;
    target.iv = null;
    target.noNetLayout1 = null;
    target.noDataLayout1 = null;
    target.tvBtn = null;
    target.tvBtn2 = null;
    target.tvBtn3 = null;
    target.tvBtn4 = null;
    target.rlBottom = null;
    target.tvHint = null;

    // Listeners are removed through the saved views, because the activity's fields were already
    // set to null above.
    publicToolbarRightView.setOnClickListener(null);
    publicToolbarRightView = null;
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
    tvBtn2View.setOnClickListener(null);
    tvBtn2View = null;
    tvBtn3View.setOnClickListener(null);
    tvBtn3View = null;
    tvBtn4View.setOnClickListener(null);
    tvBtn4View = null;
  }
}
