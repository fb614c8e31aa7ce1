/*
 * Binds the shop screen's views to its fields and wires clicks. The constructor looks up each view
 * by id under a root view, casts it to the field's type and assigns it. For clickable views it
 * installs a debounced listener that forwards to the screen's single onViewClicked handler. It
 * keeps its own reference to every clickable view so unbind can detach those listeners. unbind may
 * run once; it nulls the screen's 27 bound fields and the 10 listener references.
 */
package com.gallavio.td_order.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_order.R;

/**
 * Unbinder gives callers a single unbind() that releases everything bound here.
 */
public class ShopActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks bindings that are already
   * cleared.
   */
  private ShopActivity target;

  /**
   * Kept apart from the target's field so the listener can still be removed after the target's
   * fields are nulled.
   */
  private View tvPayView;

  private View tv1View;

  private View tv2View;

  private View tv3View;

  private View tvAddView;

  private View tvDeleteView;

  private View tv4View;

  private View tvAdd2View;

  private View tvDelete2View;

  /**
   * The back icon has no field on the screen; this reference exists only to clear its listener.
   */
  private View publicToolbarBackImgView;

  @UiThread
  public ShopActivity_ViewBinding(ShopActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopActivity_ViewBinding(final ShopActivity target, View source) {
    this.target = target;

    // Reused for each view that has both a field and a click method: the view is found once, then
    // cast and stored.
    View view;
    // findRequiredView throws with the quoted description if the id is absent under source. A
    // layout missing any of these views therefore fails here, at bind time, rather than later.
    target.toolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.llLayout1 = Utils.findRequiredView(source, R.id.ll_layout1, "field 'llLayout1'");
    target.llLayout2 = Utils.findRequiredView(source, R.id.ll_layout2, "field 'llLayout2'");
    target.llLayout3 = Utils.findRequiredView(source, R.id.ll_layout3, "field 'llLayout3'");
    target.llLayout4 = Utils.findRequiredView(source, R.id.ll_layout4, "field 'llLayout4'");
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    // castView checks that the found view is a TextView and throws with the field name if it is
    // not.
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap starts only one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes to this one method, so onViewClicked has to tell them apart,
        // for example by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check for views with no click
    // method.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceCoast = Utils.findRequiredViewAsType(source, R.id.tv_price_coast, "field 'tvPriceCoast'", TextView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recycler_view1, "field 'recyclerView1'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
    target.tvPriceCoast2 = Utils.findRequiredViewAsType(source, R.id.tv_price_coast2, "field 'tvPriceCoast2'", TextView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recycler_view2, "field 'recyclerView2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onViewClicked'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPrice3 = Utils.findRequiredViewAsType(source, R.id.tv_price3, "field 'tvPrice3'", TextView.class);
    target.tvPriceCoast3 = Utils.findRequiredViewAsType(source, R.id.tv_price_coast3, "field 'tvPriceCoast3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvUserNum and tvUserNum2 are display-only; neither gets a listener.
    target.tvUserNum = Utils.findRequiredViewAsType(source, R.id.tv_user_num, "field 'tvUserNum'", TextView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recycler_view3, "field 'recyclerView3'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'onViewClicked'");
    target.tv4 = Utils.castView(view, R.id.tv4, "field 'tv4'", TextView.class);
    tv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView4 = Utils.findRequiredViewAsType(source, R.id.recycler_view4, "field 'recyclerView4'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add2, "field 'tvAdd2' and method 'onViewClicked'");
    target.tvAdd2 = Utils.castView(view, R.id.tv_add2, "field 'tvAdd2'", TextView.class);
    tvAdd2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete2, "field 'tvDelete2' and method 'onViewClicked'");
    target.tvDelete2 = Utils.castView(view, R.id.tv_delete2, "field 'tvDelete2'", TextView.class);
    tvDelete2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserNum2 = Utils.findRequiredViewAsType(source, R.id.tv_user_num2, "field 'tvUserNum2'", TextView.class);
    target.etBody = Utils.findRequiredViewAsType(source, R.id.et_body, "field 'etBody'", EditText.class);
    // Only a click is bound here, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.public_toolbar_back_img, "method 'onViewClicked'");
    publicToolbarBackImgView = view;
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
    ShopActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target releases the activity from this object.
    this.target = null;

    // Nulling the fields lets the screen's views be released even while the screen object lives
    // on.
    target.toolbar = null;
    target.llLayout1 = null;
    target.llLayout2 = null;
    target.llLayout3 = null;
    target.llLayout4 = null;
    target.tvPay = null;
    target.tv1 = null;
    target.tvPrice = null;
    target.tvPriceCoast = null;
    target.recyclerView1 = null;
    target.tv2 = null;
    target.tvPrice2 = null;
    target.tvPriceCoast2 = null;
    target.recyclerView2 = null;
    target.tv3 = null;
    target.tvPrice3 = null;
    target.tvPriceCoast3 = null;
    target.tvAdd = null;
    target.tvDelete = null;
    target.tvUserNum = null;
    target.recyclerView3 = null;
    target.tv4 = null;
    target.recyclerView4 = null;
    target.tvAdd2 = null;
    target.tvDelete2 = null;
    target.tvUserNum2 = null;
    target.etBody = null;

    // Each listener holds target, so removing it drops the view's link back to the screen.
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tv4View.setOnClickListener(null);
    tv4View = null;
    tvAdd2View.setOnClickListener(null);
    tvAdd2View = null;
    tvDelete2View.setOnClickListener(null);
    tvDelete2View = null;
    publicToolbarBackImgView.setOnClickListener(null);
    publicToolbarBackImgView = null;
  }
}
