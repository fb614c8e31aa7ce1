/*
 * Binds the views of AddMerchantNameCardNewActivity's layout into that activity's fields and
 * routes clicks on eight views to its single onViewClicked method. The constructor looks up each
 * view by id under a root view and casts it to the field's type. It also keeps a private reference
 * to each clickable view. unbind nulls the activity's fields, removes those click listeners and
 * marks the binding as cleared, so it may run only once per binding.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_mine.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import me.jessyan.armscomponent.commonres.view.dragView.DragView;

public class AddMerchantNameCardNewActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views; it is set to null by unbind, and a null value here makes
   * any later unbind throw.
   */
  private AddMerchantNameCardNewActivity target;

  /**
   * The eight View fields below exist only so unbind can remove click listeners; tv_btn and tv_web
   * have no activity field, so these are the only references to them.
   */
  private View tvTypeView;

  private View tvTypeIdView;

  private View tvBrandView;

  private View tvBrandNameView;

  private View tvSelectAddressView;

  private View tvSelectSortView;

  private View tvBtnView;

  private View tvWebView;

  @UiThread
  public AddMerchantNameCardNewActivity_ViewBinding(AddMerchantNameCardNewActivity target) {
    // Uses the window's decor view as the lookup root, so every id must already be in the
    // activity's content; a missing one throws from the required lookups below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMerchantNameCardNewActivity_ViewBinding(final AddMerchantNameCardNewActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, and the quoted
    // text names the field in that error; a throw here leaves all later fields unset.
    target.addPhoto = Utils.findRequiredViewAsType(source, R.id.add_photo, "field 'addPhoto'", DragView.class);
    target.addPhoto2 = Utils.findRequiredViewAsType(source, R.id.add_photo2, "field 'addPhoto2'", DragView.class);
    target.etStoreName = Utils.findRequiredViewAsType(source, R.id.et_store_name, "field 'etStoreName'", EditText.class);
    target.etNeed = Utils.findRequiredViewAsType(source, R.id.et_need, "field 'etNeed'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", TagFlowLayout.class);
    target.flowLayout2 = Utils.findRequiredViewAsType(source, R.id.flow_layout2, "field 'flowLayout2'", TagFlowLayout.class);
    target.flowLayout3 = Utils.findRequiredViewAsType(source, R.id.flow_layout3, "field 'flowLayout3'", TagFlowLayout.class);
    target.flowLayout4 = Utils.findRequiredViewAsType(source, R.id.flow_layout4, "field 'flowLayout4'", TagFlowLayout.class);
    // llBrand stays a plain View with no cast, so any widget type in the layout satisfies it.
    target.llBrand = Utils.findRequiredView(source, R.id.ll_brand, "field 'llBrand'");
    // Clickable fields follow one pattern: find once, cast for the field, keep the raw view for
    // unbind, then attach the listener. The description names both the field and the method so a
    // lookup failure reports both.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a fast double tap reaches onViewClicked once. All eight views share
    // that handler, so the activity must branch on p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_id, "field 'tvTypeId' and method 'onViewClicked'");
    target.tvTypeId = Utils.castView(view, R.id.tv_type_id, "field 'tvTypeId'", TextView.class);
    tvTypeIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_brand, "field 'tvBrand' and method 'onViewClicked'");
    target.tvBrand = Utils.castView(view, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    tvBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ckAgree = Utils.findRequiredViewAsType(source, R.id.ck_agree, "field 'ckAgree'", CheckBox.class);
    target.tvPhotoHint = Utils.findRequiredViewAsType(source, R.id.tv_photo_hint, "field 'tvPhotoHint'", TextView.class);
    target.tvPhotoHint2 = Utils.findRequiredViewAsType(source, R.id.tv_photo_hint2, "field 'tvPhotoHint2'", TextView.class);
    target.tvPhotoHint3 = Utils.findRequiredViewAsType(source, R.id.tv_photo_hint3, "field 'tvPhotoHint3'", TextView.class);
    target.tvTypeHint = Utils.findRequiredViewAsType(source, R.id.tv_type_hint, "field 'tvTypeHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_brand_name, "field 'tvBrandName' and method 'onViewClicked'");
    target.tvBrandName = Utils.castView(view, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
    tvBrandNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewLineId = Utils.findRequiredView(source, R.id.view_line_id, "field 'viewLineId'");
    view = Utils.findRequiredView(source, R.id.tv_select_address, "field 'tvSelectAddress' and method 'onViewClicked'");
    target.tvSelectAddress = Utils.castView(view, R.id.tv_select_address, "field 'tvSelectAddress'", TextView.class);
    tvSelectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_sort, "field 'tvSelectSort' and method 'onViewClicked'");
    target.tvSelectSort = Utils.castView(view, R.id.tv_select_sort, "field 'tvSelectSort'", TextView.class);
    tvSelectSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_btn is looked up only to receive clicks; no activity field gets it, so tvBtnView is all
    // that lets unbind detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_btn, "method 'onViewClicked'");
    tvBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_web, "method 'onViewClicked'");
    tvWebView = view;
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
    AddMerchantNameCardNewActivity target = this.target;
    // target is read into a local and checked, so a second unbind fails loudly instead of
    // dereferencing null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so the binding counts as cleared even if a later
    // line throws.
    this.target = null;

    target.addPhoto = null;
    target.addPhoto2 = null;
    target.etStoreName = null;
    target.etNeed = null;
    target.etName = null;
    target.etPhone = null;
    target.flowLayout = null;
    target.flowLayout2 = null;
    target.flowLayout3 = null;
    target.flowLayout4 = null;
    target.llBrand = null;
    target.tvType = null;
    target.tvTypeId = null;
    target.tvBrand = null;
    target.ckAgree = null;
    target.tvPhotoHint = null;
    target.tvPhotoHint2 = null;
    target.tvPhotoHint3 = null;
    target.tvTypeHint = null;
    target.tvBrandName = null;
    target.viewLineId = null;
    target.tvSelectAddress = null;
    target.tvSelectSort = null;

    // Each listener is an anonymous class that captures the activity, so detaching it stops the
    // view from keeping the activity reachable; the reference is then dropped.
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    tvTypeIdView.setOnClickListener(null);
    tvTypeIdView = null;
    tvBrandView.setOnClickListener(null);
    tvBrandView = null;
    tvBrandNameView.setOnClickListener(null);
    tvBrandNameView = null;
    tvSelectAddressView.setOnClickListener(null);
    tvSelectAddressView = null;
    tvSelectSortView.setOnClickListener(null);
    tvSelectSortView = null;
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
    tvWebView.setOnClickListener(null);
    tvWebView = null;
  }
}
