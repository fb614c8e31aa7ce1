/*
 * Connects a TaskDetailActivity to the widgets of its layout and routes their clicks back to it,
 * using ButterKnife's runtime helpers. The constructor looks up each required id under a source
 * view, casts it where a concrete type is needed and stores it in the activity's field. For
 * nineteen clickable views it also attaches a debouncing listener that forwards to the activity's
 * single onViewClicked handler. The binding keeps its own references to those nineteen views so
 * that unbind, called once when the activity is done with its views, can clear every activity
 * field it set and detach every listener it attached.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.gallavio.td_task.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements ButterKnife's Unbinder so the owner can hold it as a plain Unbinder and release
 * everything with one call; an instance supports one bind and one successful unbind.
 */
public class TaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set in the constructor and set to null by unbind, which is
   * how a second unbind is detected.
   */
  private TaskDetailActivity target;

  /**
   * Each of these nineteen fields keeps a view that got a click listener, including seven views
   * with no matching activity field, so unbind can still reach them to remove the listener.
   */
  private View publicToolbarImgRightClickView;
  private View tvOpenClickView;
  private View tvUserNameClickView;
  private View ivHeadClickView;
  private View ivAttestationClickView;
  private View tvApplyNumberClickView;
  private View tvBtnClickView;
  private View tvBtn2ClickView;
  private View ivCopyBeginClickView;
  private View ivCopyAdvantageClickView;
  private View ivCopyEndingClickView;
  private View ivCopyScriptClickView;
  private View ivVipMerchantClickView;
  private View ivVipExpertClickView;
  private View ivBeSubstClickView;
  private View ivVipSectionClickView;
  private View tvShareClickView;
  private View tvBtn3ClickView;
  private View tvTextRefreshClickView;

  /**
   * Binds against the activity's whole window by using its decor view as the search root, so it
   * must run after the content view is set; otherwise a required id is not found and the lookup
   * throws.
   */
  @UiThread
  public TaskDetailActivity_ViewBinding(TaskDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lets a caller bind against any root view; every lookup searches only beneath source, so each
   * required id must lie inside it.
   */
  @UiThread
  public TaskDetailActivity_ViewBinding(final TaskDetailActivity target, View source) {
    this.target = target;

    // Reused holder for views that need a listener, with or without a field; each click block
    // overwrites it before use.
    View view;
    // findRequiredView throws if the id is absent under source; the description string only feeds
    // that error message, naming both the field and the handler that depend on this id.
    view = Utils.findRequiredView(source, R.id.public_toolbar_img_right, "field 'publicToolbarImgRight' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws a descriptive error when the
    // layout holds a different widget, so a changed widget type fails here at bind time rather
    // than with a later ClassCastException.
    target.publicToolbarImgRight = Utils.castView(view, R.id.public_toolbar_img_right, "field 'publicToolbarImgRight'", ImageView.class);
    publicToolbarImgRightClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks, on this or any other
    // debounced view, until its posted re-enable runs, so a quick double tap calls onViewClicked
    // only once; the anonymous class captures the final target parameter, not this.target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view shares this one handler, so the handler has to tell them apart by
        // the view passed in as v.
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check for views that need a field
    // but no listener.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // These bind the ViewStub objects themselves; once a stub is inflated it is replaced in the
    // hierarchy, and the field still refers to the stub rather than the inflated layout.
    target.noNetLayout1 = Utils.findRequiredViewAsType(source, R.id.no_net_layout1, "field 'noNetLayout1'", ViewStub.class);
    target.noDataLayout1 = Utils.findRequiredViewAsType(source, R.id.no_data_layout1, "field 'noDataLayout1'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
    // Stored without castView, so this field takes a plain View and no widget type is checked for
    // this id.
    target.tvOpen = view;
    tvOpenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // Containers fetched with findRequiredView alone only have to exist; any view class satisfies
    // them.
    target.llSubstitution = Utils.findRequiredView(source, R.id.ll_substitution, "field 'llSubstitution'");
    target.tvSubstitution = Utils.findRequiredViewAsType(source, R.id.tv_substitution, "field 'tvSubstitution'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPlatform = Utils.findRequiredViewAsType(source, R.id.tv_platform, "field 'tvPlatform'", TextView.class);
    target.tvForm = Utils.findRequiredViewAsType(source, R.id.tv_form, "field 'tvForm'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.ivLogo2 = Utils.findRequiredViewAsType(source, R.id.iv_logo2, "field 'ivLogo2'", ImageView.class);
    target.tvTimeJz = Utils.findRequiredViewAsType(source, R.id.tv_time_jz, "field 'tvTimeJz'", TextView.class);
    target.tvTimeJg = Utils.findRequiredViewAsType(source, R.id.tv_time_jg, "field 'tvTimeJg'", TextView.class);
    target.tvTimeFb = Utils.findRequiredViewAsType(source, R.id.tv_time_fb, "field 'tvTimeFb'", TextView.class);
    target.tvPeopleNumber = Utils.findRequiredViewAsType(source, R.id.tv_people_number, "field 'tvPeopleNumber'", TextView.class);
    target.flowLayoutFans = Utils.findRequiredViewAsType(source, R.id.flowLayout_fans, "field 'flowLayoutFans'", TagFlowLayout.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.flowLayoutAddress = Utils.findRequiredViewAsType(source, R.id.flowLayout_address, "field 'flowLayoutAddress'", TagFlowLayout.class);
    target.tvTimeAgo = Utils.findRequiredViewAsType(source, R.id.tv_time_ago, "field 'tvTimeAgo'", TextView.class);
    // The user name, avatar and attestation views each serve as both a field and a click source,
    // so the same view goes to the activity and to the binding's click field.
    view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName' and method 'onViewClicked'");
    target.tvUserName = Utils.castView(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    tvUserNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    ivHeadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_attestation, "field 'ivAttestation' and method 'onViewClicked'");
    target.ivAttestation = Utils.castView(view, R.id.iv_attestation, "field 'ivAttestation'", ImageView.class);
    ivAttestationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flowLayoutEvaluate = Utils.findRequiredViewAsType(source, R.id.flowLayout_evaluate, "field 'flowLayoutEvaluate'", TagFlowLayout.class);
    target.llPhotoLayout = Utils.findRequiredView(source, R.id.ll_photo_layout, "field 'llPhotoLayout'");
    target.tvPhotoNum = Utils.findRequiredViewAsType(source, R.id.tv_photo_num, "field 'tvPhotoNum'", TextView.class);
    target.tvPhotoRequire = Utils.findRequiredViewAsType(source, R.id.tv_photo_require, "field 'tvPhotoRequire'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.llVideoLayout = Utils.findRequiredView(source, R.id.ll_video_layout, "field 'llVideoLayout'");
    target.tvVideoTime = Utils.findRequiredViewAsType(source, R.id.tv_video_time, "field 'tvVideoTime'", TextView.class);
    target.tvShoot = Utils.findRequiredViewAsType(source, R.id.tv_shoot, "field 'tvShoot'", TextView.class);
    target.tvKeyword = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tvKeyword'", TextView.class);
    target.llVideoLayout2 = Utils.findRequiredView(source, R.id.ll_video_layout2, "field 'llVideoLayout2'");
    target.tvCamera = Utils.findRequiredViewAsType(source, R.id.tv_camera, "field 'tvCamera'", TextView.class);
    target.tvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tvCar'", TextView.class);
    target.llLink = Utils.findRequiredView(source, R.id.ll_link, "field 'llLink'");
    target.tvLink = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tvLink'", TextView.class);
    target.tvExtrude = Utils.findRequiredViewAsType(source, R.id.tv_extrude, "field 'tvExtrude'", TextView.class);
    target.tvAdvantage = Utils.findRequiredViewAsType(source, R.id.tv_advantage, "field 'tvAdvantage'", TextView.class);
    target.tvDetailRequire = Utils.findRequiredViewAsType(source, R.id.tv_detail_require, "field 'tvDetailRequire'", TextView.class);
    target.tvOtherRequire = Utils.findRequiredViewAsType(source, R.id.tv_other_require, "field 'tvOtherRequire'", TextView.class);
    target.recyclerViewDetail = Utils.findRequiredViewAsType(source, R.id.recyclerView_detail, "field 'recyclerViewDetail'", RecyclerView.class);
    target.tvIsServe = Utils.findRequiredViewAsType(source, R.id.tv_is_serve, "field 'tvIsServe'", TextView.class);
    target.tvServePrice = Utils.findRequiredViewAsType(source, R.id.tv_serve_price, "field 'tvServePrice'", TextView.class);
    target.tvDateJd = Utils.findRequiredViewAsType(source, R.id.tv_date_jd, "field 'tvDateJd'", TextView.class);
    target.flowLayoutTime = Utils.findRequiredViewAsType(source, R.id.flowLayout_time, "field 'flowLayoutTime'", TagFlowLayout.class);
    target.llContactWay = Utils.findRequiredView(source, R.id.ll_contact_way, "field 'llContactWay'");
    target.tvReceptionName = Utils.findRequiredViewAsType(source, R.id.tv_reception_name, "field 'tvReceptionName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    // Bound unchecked as a plain View, unlike the TextView fields around it.
    target.tvCode = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode'");
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.tvNoContactWay = Utils.findRequiredViewAsType(source, R.id.tv_no_contact_way, "field 'tvNoContactWay'", TextView.class);
    target.tvLookNumber = Utils.findRequiredViewAsType(source, R.id.tv_look_number, "field 'tvLookNumber'", TextView.class);
    // Any lookup or cast failure throws out of the constructor, so fields bound above stay set on
    // the activity while those below remain unassigned and no Unbinder is returned to clear them.
    view = Utils.findRequiredView(source, R.id.tv_apply_number, "field 'tvApplyNumber' and method 'onViewClicked'");
    target.tvApplyNumber = Utils.castView(view, R.id.tv_apply_number, "field 'tvApplyNumber'", TextView.class);
    tvApplyNumberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flowLayoutLook = Utils.findRequiredViewAsType(source, R.id.flowLayout_look, "field 'flowLayoutLook'", TagFlowLayout.class);
    target.recyclerViewLook = Utils.findRequiredViewAsType(source, R.id.recyclerView_look, "field 'recyclerViewLook'", RecyclerView.class);
    target.tvReport = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tvReport'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    tvBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn2, "field 'tvBtn2' and method 'onViewClicked'");
    target.tvBtn2 = Utils.castView(view, R.id.tv_btn2, "field 'tvBtn2'", TextView.class);
    tvBtn2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // sbPublishType only has to be a TextView while sbService must be a SuperButton; a layout
    // change to either widget has to keep these types compatible.
    target.sbPublishType = Utils.findRequiredViewAsType(source, R.id.sb_publish_type, "field 'sbPublishType'", TextView.class);
    target.sbService = Utils.findRequiredViewAsType(source, R.id.sb_service, "field 'sbService'", SuperButton.class);
    target.llRemark = Utils.findRequiredView(source, R.id.ll_remark, "field 'llRemark'");
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.llGoods = Utils.findRequiredView(source, R.id.ll_goods, "field 'llGoods'");
    target.tvImageDetail = Utils.findRequiredView(source, R.id.tv_image_detail, "field 'tvImageDetail'");
    target.sbTrusteeship = Utils.findRequiredView(source, R.id.sb_trusteeship, "field 'sbTrusteeship'");
    target.ivOver = Utils.findRequiredViewAsType(source, R.id.iv_over, "field 'ivOver'", ImageView.class);
    // These four containers are cast to LinearLayout, so unlike the plain View containers above
    // they fail the bind if the layout switches them to another layout class.
    target.llAdvantage = Utils.findRequiredViewAsType(source, R.id.ll_advantage, "field 'llAdvantage'", LinearLayout.class);
    target.llCameraRequire = Utils.findRequiredViewAsType(source, R.id.ll_camera_require, "field 'llCameraRequire'", LinearLayout.class);
    target.llDetailRequire = Utils.findRequiredViewAsType(source, R.id.ll_detail_require, "field 'llDetailRequire'", LinearLayout.class);
    target.llTaskFlow = Utils.findRequiredViewAsType(source, R.id.ll_task_flow, "field 'llTaskFlow'", LinearLayout.class);
    target.tvVideoHint = Utils.findRequiredView(source, R.id.tv_video_hint, "field 'tvVideoHint'");
    target.recyclerViewVideo = Utils.findRequiredViewAsType(source, R.id.recyclerView_video, "field 'recyclerViewVideo'", RecyclerView.class);
    target.llTextHint = Utils.findRequiredView(source, R.id.ll_text_hint, "field 'llTextHint'");
    target.magicIndicatorText = Utils.findRequiredViewAsType(source, R.id.magic_indicator_text, "field 'magicIndicatorText'", MagicIndicator.class);
    target.llBegin = Utils.findRequiredView(source, R.id.ll_begin, "field 'llBegin'");
    target.rlScript = Utils.findRequiredView(source, R.id.rl_script, "field 'rlScript'");
    target.tvBegin = Utils.findRequiredViewAsType(source, R.id.tv_begin, "field 'tvBegin'", TextView.class);
    // The four copy icons are stored as plain Views, and each sends its click to onViewClicked
    // like every other clickable view here.
    view = Utils.findRequiredView(source, R.id.iv_copy_begin, "field 'ivCopyBegin' and method 'onViewClicked'");
    target.ivCopyBegin = view;
    ivCopyBeginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTextAdvantage = Utils.findRequiredViewAsType(source, R.id.tv_text_advantage, "field 'tvTextAdvantage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_copy_advantage, "field 'ivCopyAdvantage' and method 'onViewClicked'");
    target.ivCopyAdvantage = view;
    ivCopyAdvantageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTextEnding = Utils.findRequiredViewAsType(source, R.id.tv_text_ending, "field 'tvTextEnding'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_copy_ending, "field 'ivCopyEnding' and method 'onViewClicked'");
    target.ivCopyEnding = view;
    ivCopyEndingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvScript = Utils.findRequiredViewAsType(source, R.id.tv_script, "field 'tvScript'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_copy_script, "field 'ivCopyScript' and method 'onViewClicked'");
    target.ivCopyScript = view;
    ivCopyScriptClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAdvantageHint = Utils.findRequiredViewAsType(source, R.id.tv_advantage_hint, "field 'tvAdvantageHint'", TextView.class);
    target.tvDetailRequireHint = Utils.findRequiredViewAsType(source, R.id.tv_detail_require_hint, "field 'tvDetailRequireHint'", TextView.class);
    target.tvCameraRequireHint = Utils.findRequiredViewAsType(source, R.id.tv_camera_require_hint, "field 'tvCameraRequireHint'", TextView.class);
    target.tvTaskFlowHint = Utils.findRequiredViewAsType(source, R.id.tv_task_flow_hint, "field 'tvTaskFlowHint'", TextView.class);
    // From here on the views only get listeners: the activity has no field for them, so the
    // binding's click fields are the only references kept, and unbind relies on them to clear the
    // listeners.
    view = Utils.findRequiredView(source, R.id.iv_vip_merchant, "method 'onViewClicked'");
    ivVipMerchantClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vip_expert, "method 'onViewClicked'");
    ivVipExpertClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_be_subst, "method 'onViewClicked'");
    ivBeSubstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vip_section, "method 'onViewClicked'");
    ivVipSectionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    tvShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn3, "method 'onViewClicked'");
    tvBtn3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last listener attached; if this id is missing the constructor throws after every activity
    // field above has already been assigned.
    view = Utils.findRequiredView(source, R.id.tv_text_refresh, "method 'onViewClicked'");
    tvTextRefreshClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local first lets the method keep working on the activity after the field is
    // cleared.
    TaskDetailActivity target = this.target;
    // A second call lands here and throws, instead of failing with a NullPointerException on the
    // already-nulled click fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields stops the activity from reaching views after this call; the
    // seven listener-only views have no field here, so they are handled only in the listener pass.
    target.publicToolbarImgRight = null;
    target.smartRefreshLayout = null;
    target.iv = null;
    target.mRecyclerView = null;
    target.noNetLayout1 = null;
    target.noDataLayout1 = null;
    target.tvOpen = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.llSubstitution = null;
    target.tvSubstitution = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvPlatform = null;
    target.tvForm = null;
    target.ivLogo = null;
    target.ivLogo2 = null;
    target.tvTimeJz = null;
    target.tvTimeJg = null;
    target.tvTimeFb = null;
    target.tvPeopleNumber = null;
    target.flowLayoutFans = null;
    target.tvSex = null;
    target.flowLayoutAddress = null;
    target.tvTimeAgo = null;
    target.tvUserName = null;
    target.ivHead = null;
    target.ivAttestation = null;
    target.flowLayoutEvaluate = null;
    target.llPhotoLayout = null;
    target.tvPhotoNum = null;
    target.tvPhotoRequire = null;
    target.tvNumber = null;
    target.llVideoLayout = null;
    target.tvVideoTime = null;
    target.tvShoot = null;
    target.tvKeyword = null;
    target.llVideoLayout2 = null;
    target.tvCamera = null;
    target.tvCar = null;
    target.llLink = null;
    target.tvLink = null;
    target.tvExtrude = null;
    target.tvAdvantage = null;
    target.tvDetailRequire = null;
    target.tvOtherRequire = null;
    target.recyclerViewDetail = null;
    target.tvIsServe = null;
    target.tvServePrice = null;
    target.tvDateJd = null;
    target.flowLayoutTime = null;
    target.llContactWay = null;
    target.tvReceptionName = null;
    target.tvPhone = null;
    target.tvWx = null;
    target.tvCode = null;
    target.ivCode = null;
    target.tvNoContactWay = null;
    target.tvLookNumber = null;
    target.tvApplyNumber = null;
    target.flowLayoutLook = null;
    target.recyclerViewLook = null;
    target.tvReport = null;
    target.tvBtn = null;
    target.tvBtn2 = null;
    target.sbPublishType = null;
    target.sbService = null;
    target.llRemark = null;
    target.tvRemark = null;
    target.llGoods = null;
    target.tvImageDetail = null;
    target.sbTrusteeship = null;
    target.ivOver = null;
    target.llAdvantage = null;
    target.llCameraRequire = null;
    target.llDetailRequire = null;
    target.llTaskFlow = null;
    target.tvVideoHint = null;
    target.recyclerViewVideo = null;
    target.llTextHint = null;
    target.magicIndicatorText = null;
    target.llBegin = null;
    target.rlScript = null;
    target.tvBegin = null;
    target.ivCopyBegin = null;
    target.tvTextAdvantage = null;
    target.ivCopyAdvantage = null;
    target.tvTextEnding = null;
    target.ivCopyEnding = null;
    target.tvScript = null;
    target.ivCopyScript = null;
    target.tvAdvantageHint = null;
    target.tvDetailRequireHint = null;
    target.tvCameraRequireHint = null;
    target.tvTaskFlowHint = null;

    // Detaching the listeners is what releases the activity from the views: each anonymous
    // listener holds the constructor's final target, which nulling this.target does not drop.
    // Clearing each click field then lets the binding drop its view references too.
    publicToolbarImgRightClickView.setOnClickListener(null);
    publicToolbarImgRightClickView = null;
    tvOpenClickView.setOnClickListener(null);
    tvOpenClickView = null;
    tvUserNameClickView.setOnClickListener(null);
    tvUserNameClickView = null;
    ivHeadClickView.setOnClickListener(null);
    ivHeadClickView = null;
    ivAttestationClickView.setOnClickListener(null);
    ivAttestationClickView = null;
    tvApplyNumberClickView.setOnClickListener(null);
    tvApplyNumberClickView = null;
    tvBtnClickView.setOnClickListener(null);
    tvBtnClickView = null;
    tvBtn2ClickView.setOnClickListener(null);
    tvBtn2ClickView = null;
    ivCopyBeginClickView.setOnClickListener(null);
    ivCopyBeginClickView = null;
    ivCopyAdvantageClickView.setOnClickListener(null);
    ivCopyAdvantageClickView = null;
    ivCopyEndingClickView.setOnClickListener(null);
    ivCopyEndingClickView = null;
    ivCopyScriptClickView.setOnClickListener(null);
    ivCopyScriptClickView = null;
    ivVipMerchantClickView.setOnClickListener(null);
    ivVipMerchantClickView = null;
    ivVipExpertClickView.setOnClickListener(null);
    ivVipExpertClickView = null;
    ivBeSubstClickView.setOnClickListener(null);
    ivBeSubstClickView = null;
    ivVipSectionClickView.setOnClickListener(null);
    ivVipSectionClickView = null;
    tvShareClickView.setOnClickListener(null);
    tvShareClickView = null;
    tvBtn3ClickView.setOnClickListener(null);
    tvBtn3ClickView = null;
    // This list must mirror the constructor's listeners one for one; a listener added there
    // without its pair of lines here would keep the activity reachable from its view after unbind.
    tvTextRefreshClickView.setOnClickListener(null);
    tvTextRefreshClickView = null;
  }
}
