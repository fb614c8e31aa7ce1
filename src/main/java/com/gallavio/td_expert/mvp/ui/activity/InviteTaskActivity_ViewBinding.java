/*
 * Binds InviteTaskActivity's fields to views in its layout, wires click handlers, and later undoes
 * both. The constructor looks up each view by id under a root view and stores it in the activity's
 * matching field. For the cover, the three badges and the tv_btn view, it also attaches a listener
 * that forwards the click to the activity's single onViewClicked method, which must tell the views
 * apart. Those five clickable views are also kept here so unbind can detach their listeners;
 * unbind then clears the activity's fields and may run only once.
 */
package com.gallavio.td_expert.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.gallavio.td_expert.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import me.jessyan.armscomponent.commonres.view.ExpandTextView;

public class InviteTaskActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private InviteTaskActivity target;

  /**
   * Clickable views are held here, apart from the activity fields, so unbind can still remove
   * their listeners after the activity's references are cleared.
   */
  private View ivCoverView;

  private View ivBadgeView;

  private View ivBadge2View;

  private View ivBadge3View;

  private View tvBtnView;

  @UiThread
  public InviteTaskActivity_ViewBinding(InviteTaskActivity target) {
    // With no explicit root, the whole window decor view is searched, so ids anywhere in the
    // activity's content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteTaskActivity_ViewBinding(final InviteTaskActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the described field, if the id is absent or the view has
    // another type. A layout change that drops or retypes a view therefore fails at bind time
    // instead of leaving a null field.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.ivAttestation = Utils.findRequiredViewAsType(source, R.id.iv_attestation, "field 'ivAttestation'", ImageView.class);
    // Views with both a field and a click handler are found once as a plain View and then cast for
    // the field, so the field and the listener share one instance.
    view = Utils.findRequiredView(source, R.id.iv_cover, "field 'ivCover' and method 'onViewClicked'");
    target.ivCover = Utils.castView(view, R.id.iv_cover, "field 'ivCover'", CircleImageView.class);
    ivCoverView = view;
    // The debouncing listener drops a click while an earlier one is still waiting for its
    // re-enable on the main thread, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    target.tvRange = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'tvRange'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_badge, "field 'ivBadge' and method 'onViewClicked'");
    target.ivBadge = Utils.castView(view, R.id.iv_badge, "field 'ivBadge'", ImageView.class);
    ivBadgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_badge2, "field 'ivBadge2' and method 'onViewClicked'");
    target.ivBadge2 = Utils.castView(view, R.id.iv_badge2, "field 'ivBadge2'", ImageView.class);
    ivBadge2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_badge3, "field 'ivBadge3' and method 'onViewClicked'");
    target.ivBadge3 = Utils.castView(view, R.id.iv_badge3, "field 'ivBadge3'", ImageView.class);
    ivBadge3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHint = Utils.findRequiredViewAsType(source, R.id.iv_hint, "field 'ivHint'", ImageView.class);
    target.ivHint2 = Utils.findRequiredViewAsType(source, R.id.iv_hint2, "field 'ivHint2'", ImageView.class);
    target.ivHint3 = Utils.findRequiredViewAsType(source, R.id.iv_hint3, "field 'ivHint3'", ImageView.class);
    // llHint, llIntro and ivStatus are bound as plain View, so the activity sees only View methods
    // on them.
    target.llHint = Utils.findRequiredView(source, R.id.ll_hint, "field 'llHint'");
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
    target.llIntro = Utils.findRequiredView(source, R.id.ll_intro, "field 'llIntro'");
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", ExpandTextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etNeed = Utils.findRequiredViewAsType(source, R.id.et_need, "field 'etNeed'", EditText.class);
    target.ivStatus = Utils.findRequiredView(source, R.id.iv_status, "field 'ivStatus'");
    target.sbBtn = Utils.findRequiredViewAsType(source, R.id.sb_btn, "field 'sbBtn'", SuperButton.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tvGroup'", TextView.class);
    // tv_btn has no field in the activity and is bound only for its click; tvBtnView keeps it so
    // the listener can be removed.
    view = Utils.findRequiredView(source, R.id.tv_btn, "method 'onViewClicked'");
    tvBtnView = view;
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
    InviteTaskActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.ivAttestation = null;
    target.ivCover = null;
    target.ivSex = null;
    target.tvName = null;
    target.tvFansNum = null;
    target.tvLikeNum = null;
    target.tvRange = null;
    target.tvArea = null;
    target.tvGrade = null;
    target.flowLayout = null;
    target.ivBadge = null;
    target.ivBadge2 = null;
    target.ivBadge3 = null;
    target.ivHint = null;
    target.ivHint2 = null;
    target.ivHint3 = null;
    target.llHint = null;
    target.tvExplain = null;
    target.tvStar = null;
    target.llIntro = null;
    target.tvIntro = null;
    target.etPhone = null;
    target.etNeed = null;
    target.ivStatus = null;
    target.sbBtn = null;
    target.tvOrder = null;
    target.tvGroup = null;

    // Each anonymous listener captures the activity through target, so detaching them drops those
    // references from the views.
    ivCoverView.setOnClickListener(null);
    ivCoverView = null;
    ivBadgeView.setOnClickListener(null);
    ivBadgeView = null;
    ivBadge2View.setOnClickListener(null);
    ivBadge2View = null;
    ivBadge3View.setOnClickListener(null);
    ivBadge3View = null;
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
