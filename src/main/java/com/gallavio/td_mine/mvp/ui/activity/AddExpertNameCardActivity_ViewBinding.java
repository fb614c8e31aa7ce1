/*
 * Connects views found by id in a layout tree to the fields of AddExpertNameCardActivity, and
 * routes clicks on seventeen of those views to the activity's single onViewClicked method. The
 * constructor looks up each view in a fixed order and fails at once if an id is missing or the
 * view has the wrong type. It stores the view on the activity and keeps its own reference to every
 * clickable view. unbind undoes this exactly once: it nulls the activity's fields, then detaches
 * every click listener through those kept references. A second unbind call throws.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_mine.R;
import com.gallavio.td_mine.mvp.ui.view.Listen2PasteEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

import me.jessyan.armscomponent.commonres.view.dragView.DragView;

public class AddExpertNameCardActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind also treats a null target as the sign that the
   * bindings are already cleared.
   */
  private AddExpertNameCardActivity target;

  /**
   * Each of these fields holds a view that received a click listener, so unbind can remove it
   * later. Six clickable views, from tvBtnView down to ivStarHintView, have no field on the
   * activity, so the reference here is the only one unbind can use for them.
   */
  private View tvPlatformView;

  private View tvAgeView;

  private View tvAddressView;

  private View tvSexView;

  private View tvScopeView;

  private View tvStarView;

  private View ivDeleteView;

  private View rlGroupExpertView;

  private View ivDeleteExpertView;

  private View rlGradeView;

  private View ivDeleteGradeView;

  private View tvBtnView;

  private View tvGetInfoView;

  private View tvLookView;

  private View tvWebView;

  private View tvStarHintView;

  private View ivStarHintView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole window.
   * The activity's layout must already be set, or the required lookups below throw.
   */
  @UiThread
  public AddExpertNameCardActivity_ViewBinding(AddExpertNameCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: one absent id or wrongly typed view aborts binding with an
   * exception, and no later field is assigned.
   */
  @UiThread
  public AddExpertNameCardActivity_ViewBinding(final AddExpertNameCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is not in the source tree. The
    // description string appears only in that error message.
    view = Utils.findRequiredView(source, R.id.tv_platform, "field 'tvPlatform' and method 'onViewClicked'");
    // castView throws if the view found at tv_platform is not a TextView. The message names the
    // field.
    target.tvPlatform = Utils.castView(view, R.id.tv_platform, "field 'tvPlatform'", TextView.class);
    tvPlatformView = view;
    // The debouncing listener ignores a click that arrives before the main thread has run the
    // re-enable step it posts after each accepted click. A rapid double tap therefore reaches
    // onViewClicked once. This holds across all debounced views, not just this one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here calls the same onViewClicked, so the activity must tell the
        // sources apart by the view it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    // Bound as a plain View with no type check, so the activity's tvFans field accepts any View
    // subclass at tv_fans. The same applies to the other findRequiredView assignments without a
    // class argument.
    target.tvFans = Utils.findRequiredView(source, R.id.tv_fans, "field 'tvFans'");
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.etMin = Utils.findRequiredViewAsType(source, R.id.et_min, "field 'etMin'", EditText.class);
    target.etMax = Utils.findRequiredViewAsType(source, R.id.et_max, "field 'etMax'", EditText.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_age, "field 'tvAge' and method 'onViewClicked'");
    target.tvAge = Utils.castView(view, R.id.tv_age, "field 'tvAge'", TextView.class);
    tvAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etWx = Utils.findRequiredViewAsType(source, R.id.et_wx, "field 'etWx'", EditText.class);
    // The layout must declare Listen2PasteEditText at et_link; a plain EditText there makes this
    // lookup throw.
    target.etLink = Utils.findRequiredViewAsType(source, R.id.et_link, "field 'etLink'", Listen2PasteEditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etId = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'etId'", EditText.class);
    target.etFans = Utils.findRequiredViewAsType(source, R.id.et_fans, "field 'etFans'", EditText.class);
    target.etLike = Utils.findRequiredViewAsType(source, R.id.et_like, "field 'etLike'", EditText.class);
    target.etIntro = Utils.findRequiredViewAsType(source, R.id.et_intro, "field 'etIntro'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    tvSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scope, "field 'tvScope' and method 'onViewClicked'");
    target.tvScope = Utils.castView(view, R.id.tv_scope, "field 'tvScope'", TextView.class);
    tvScopeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewLineScope = Utils.findRequiredView(source, R.id.view_line_scope, "field 'viewLineScope'");
    target.viewLineFans = Utils.findRequiredView(source, R.id.view_line_fans, "field 'viewLineFans'");
    target.viewLineLike = Utils.findRequiredView(source, R.id.view_line_like, "field 'viewLineLike'");
    target.tvScopeTitle = Utils.findRequiredViewAsType(source, R.id.tv_scope_title, "field 'tvScopeTitle'", TextView.class);
    target.addPhoto = Utils.findRequiredViewAsType(source, R.id.add_photo, "field 'addPhoto'", DragView.class);
    target.addPhoto2 = Utils.findRequiredViewAsType(source, R.id.add_photo2, "field 'addPhoto2'", DragView.class);
    target.tvHint = Utils.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
    // The field name and the id differ here: tvHint2 is filled from R.id.tv_hint3. A change to
    // either name must keep this pairing.
    target.tvHint2 = Utils.findRequiredView(source, R.id.tv_hint3, "field 'tvHint2'");
    target.addPhoto3 = Utils.findRequiredViewAsType(source, R.id.add_photo3, "field 'addPhoto3'", DragView.class);
    target.bottomLayout = Utils.findRequiredView(source, R.id.bottom_layout, "field 'bottomLayout'");
    view = Utils.findRequiredView(source, R.id.tv_star, "field 'tvStar' and method 'onViewClicked'");
    target.tvStar = Utils.castView(view, R.id.tv_star, "field 'tvStar'", TextView.class);
    tvStarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field and id names differ: tvIntro and viewLineIntro come from tv_intro2 and
    // view_line_intro2.
    target.tvIntro = Utils.findRequiredView(source, R.id.tv_intro2, "field 'tvIntro'");
    target.viewLineIntro = Utils.findRequiredView(source, R.id.view_line_intro2, "field 'viewLineIntro'");
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    // Stored without a cast, so the activity field for iv_delete is typed as a general View. The
    // same holds for rlGroupExpert, ivDeleteExpert, rlGrade and ivDeleteGrade.
    target.ivDelete = view;
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ckAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'ckAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_group_expert, "field 'rlGroupExpert' and method 'onViewClicked'");
    target.rlGroupExpert = view;
    rlGroupExpertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewLineGroupExpert = Utils.findRequiredView(source, R.id.view_line_group_expert, "field 'viewLineGroupExpert'");
    target.tvGroupExpertTitle = Utils.findRequiredViewAsType(source, R.id.tv_group_expert_title, "field 'tvGroupExpertTitle'", TextView.class);
    target.tvGroupExpert = Utils.findRequiredViewAsType(source, R.id.tv_group_expert, "field 'tvGroupExpert'", TextView.class);
    target.llGroupExpertBottom = Utils.findRequiredView(source, R.id.ll_group_expert_bottom, "field 'llGroupExpertBottom'");
    view = Utils.findRequiredView(source, R.id.iv_delete_expert, "field 'ivDeleteExpert' and method 'onViewClicked'");
    target.ivDeleteExpert = view;
    ivDeleteExpertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_grade, "field 'rlGrade' and method 'onViewClicked'");
    target.rlGrade = view;
    rlGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_grade, "field 'ivDeleteGrade' and method 'onViewClicked'");
    target.ivDeleteGrade = view;
    ivDeleteGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnSwitch = Utils.findRequiredViewAsType(source, R.id.btn_switch, "field 'btnSwitch'", Switch.class);
    target.btnSwitch2 = Utils.findRequiredViewAsType(source, R.id.btn_switch2, "field 'btnSwitch2'", Switch.class);
    // From here on the views are bound only for clicks. The activity has no field for them, which
    // is why the description string names only the method.
    view = Utils.findRequiredView(source, R.id.tv_btn, "method 'onViewClicked'");
    tvBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_info, "method 'onViewClicked'");
    tvGetInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look, "method 'onViewClicked'");
    tvLookView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_star_hint, "method 'onViewClicked'");
    tvStarHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_star_hint, "method 'onViewClicked'");
    ivStarHintView = view;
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
    AddExpertNameCardActivity target = this.target;
    // Reading target into a local and clearing the field before any other work means a repeated
    // call always hits this guard, even if a later step throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the activity's references to the view tree, so the views
    // can be collected once the screen is gone.
    target.tvPlatform = null;
    target.tvHead = null;
    target.tvName = null;
    target.tvId = null;
    target.tvFans = null;
    target.tvLike = null;
    target.etMin = null;
    target.etMax = null;
    target.flowLayout = null;
    target.tvAge = null;
    target.tvAddress = null;
    target.etPhone = null;
    target.etWx = null;
    target.etLink = null;
    target.etName = null;
    target.etId = null;
    target.etFans = null;
    target.etLike = null;
    target.etIntro = null;
    target.tvSex = null;
    target.tvScope = null;
    target.viewLineScope = null;
    target.viewLineFans = null;
    target.viewLineLike = null;
    target.tvScopeTitle = null;
    target.addPhoto = null;
    target.addPhoto2 = null;
    target.tvHint = null;
    target.tvHint2 = null;
    target.addPhoto3 = null;
    target.bottomLayout = null;
    target.tvStar = null;
    target.tvIntro = null;
    target.viewLineIntro = null;
    target.ivDelete = null;
    target.ckAgree = null;
    target.rlGroupExpert = null;
    target.viewLineGroupExpert = null;
    target.tvGroupExpertTitle = null;
    target.tvGroupExpert = null;
    target.llGroupExpertBottom = null;
    target.ivDeleteExpert = null;
    target.tvGrade = null;
    target.rlGrade = null;
    target.ivDeleteGrade = null;
    target.btnSwitch = null;
    target.btnSwitch2 = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captured target. These calls use the binding's own references because six of the clickable
    // views have no activity field.
    tvPlatformView.setOnClickListener(null);
    tvPlatformView = null;
    tvAgeView.setOnClickListener(null);
    tvAgeView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvSexView.setOnClickListener(null);
    tvSexView = null;
    tvScopeView.setOnClickListener(null);
    tvScopeView = null;
    tvStarView.setOnClickListener(null);
    tvStarView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    rlGroupExpertView.setOnClickListener(null);
    rlGroupExpertView = null;
    ivDeleteExpertView.setOnClickListener(null);
    ivDeleteExpertView = null;
    rlGradeView.setOnClickListener(null);
    rlGradeView = null;
    ivDeleteGradeView.setOnClickListener(null);
    ivDeleteGradeView = null;
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
    tvGetInfoView.setOnClickListener(null);
    tvGetInfoView = null;
    tvLookView.setOnClickListener(null);
    tvLookView = null;
    tvWebView.setOnClickListener(null);
    tvWebView = null;
    tvStarHintView.setOnClickListener(null);
    tvStarHintView = null;
    ivStarHintView.setOnClickListener(null);
    ivStarHintView = null;
  }
}
