/*
 * Binds StoreInfoActivity's five display views by id and routes clicks on the tv_info view to the
 * activity's onViewClicked through a debouncing listener. The one-argument constructor searches
 * the window's decor view, so the content view must already be set. The clicked view is kept in
 * tvInfoView so that unbind can detach its listener; unbind also nulls the activity's fields and
 * throws if called a second time.
 */
package com.gallavio.td_store.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_store.R;

import me.jessyan.armscomponent.commonres.view.RatingBar;

public class StoreInfoActivity_ViewBinding implements Unbinder {
  private StoreInfoActivity target;

  /**
   * Held only so unbind can remove the click listener, because the activity has no field for this
   * view.
   */
  private View tvInfoView;

  @UiThread
  public StoreInfoActivity_ViewBinding(StoreInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreInfoActivity_ViewBinding(final StoreInfoActivity target, View source) {
    this.target = target;

    View view;
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_info, "method 'onViewClicked'");
    tvInfoView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before they reach
    // onViewClicked, on top of the activity's own repeat-click check.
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
    StoreInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.ratingBar = null;
    target.tvScore = null;
    target.tvSaleNum = null;

    // Detaching the listener drops the reference it holds to the activity captured in the
    // constructor.
    tvInfoView.setOnClickListener(null);
    tvInfoView = null;
  }
}
