/*
 * Binds BeSubstActivity's views by resource id under a root view and sends clicks on four of them
 * to the activity's single onViewClicked, passing the clicked view. The one-argument constructor
 * uses the window's decor view as that root. Each view that gets a listener is also kept in a
 * field of its own, so unbind can detach the listener after it has nulled the activity's fields.
 * unbind works once; a second call throws.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_task.R;

public class BeSubstActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null marks the bindings as cleared.
   */
  private BeSubstActivity target;

  /**
   * Kept only so unbind can remove the listener; tv_submit and tv_query have no field in the
   * activity, so their holders here are the only references kept.
   */
  private View ivBtnView;

  private View tvSelectCityView;

  private View tvSubmitView;

  private View tvQueryView;

  @UiThread
  public BeSubstActivity_ViewBinding(BeSubstActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeSubstActivity_ViewBinding(final BeSubstActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing under source, and the message names the field;
    // the typed lookup also throws if the view has the wrong class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_btn, "field 'ivBtn' and method 'onViewClicked'");
    target.ivBtn = Utils.castView(view, R.id.iv_btn, "field 'ivBtn'", ImageView.class);
    ivBtnView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before it calls doClick, so a
    // quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three are bound as plain View with no type check, so any kind of element with the id
    // fits.
    target.llBeSubst = Utils.findRequiredView(source, R.id.ll_be_subst, "field 'llBeSubst'");
    target.llBeSubstNew = Utils.findRequiredView(source, R.id.ll_be_subst_new, "field 'llBeSubstNew'");
    target.llBottomLayout = Utils.findRequiredView(source, R.id.ll_bottom_layout, "field 'llBottomLayout'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_city, "field 'tvSelectCity' and method 'onViewClicked'");
    target.tvSelectCity = Utils.castView(view, R.id.tv_select_city, "field 'tvSelectCity'", TextView.class);
    tvSelectCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAge = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'etAge'", EditText.class);
    target.etCounty = Utils.findRequiredViewAsType(source, R.id.et_county, "field 'etCounty'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etRecord = Utils.findRequiredViewAsType(source, R.id.et_record, "field 'etRecord'", EditText.class);
    target.etTrade = Utils.findRequiredViewAsType(source, R.id.et_trade, "field 'etTrade'", EditText.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.etBudget = Utils.findRequiredViewAsType(source, R.id.et_budget, "field 'etBudget'", EditText.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // Bound for its click only, since the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_query, "method 'onViewClicked'");
    tvQueryView = view;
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
    BeSubstActivity target = this.target;
    // target also serves as the cleared flag, so only the first unbind call gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivBtn = null;
    target.llBeSubst = null;
    target.llBeSubstNew = null;
    target.llBottomLayout = null;
    target.mRecyclerView = null;
    target.tvSelectCity = null;
    target.etAge = null;
    target.etCounty = null;
    target.etName = null;
    target.etPhone = null;
    target.etRecord = null;
    target.etTrade = null;
    target.etNumber = null;
    target.etBudget = null;
    target.webView = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which refer to
    // target.
    ivBtnView.setOnClickListener(null);
    ivBtnView = null;
    tvSelectCityView.setOnClickListener(null);
    tvSelectCityView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvQueryView.setOnClickListener(null);
    tvQueryView = null;
  }
}
