/*
 * Binds the large task-publishing form of PublishTaskDetailActivity. The constructor looks up each
 * required view from a root view and stores it in the matching activity field. It also attaches
 * debouncing click listeners to four views, and all four call the same onViewClicked, which must
 * tell them apart by the clicked view's id. Two of the clickable views are also stored as TextView
 * fields on the activity; this class keeps the other two only in its own fields. unbind reverses
 * all of this once: it nulls every activity field, then removes the four listeners, and it throws
 * if called again.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_task.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import me.jessyan.armscomponent.commonres.view.dragView.DragView;

/**
 * Implements Unbinder so the activity can hold this object and call unbind when its views are
 * released.
 */
public class PublishTaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats a null here as a repeated call.
   */
  private PublishTaskDetailActivity target;

  /**
   * Holds the tv_trusteeship_hint view so unbind can remove its listener; the activity has no
   * field for this view.
   */
  private View view7f090209;

  /**
   * Holds the iv_top_hint view for the same reason; it is also a listener-only view.
   */
  private View view7f0905cc;

  /**
   * Same view as the activity's tvNext field, kept here so unbind can remove its listener.
   */
  private View view7f090704;

  /**
   * Same view as the activity's tvFabufeiHint field, kept here for the same reason.
   */
  private View view7f090282;

  @UiThread
  public PublishTaskDetailActivity_ViewBinding(PublishTaskDetailActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // runs or the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishTaskDetailActivity_ViewBinding(final PublishTaskDetailActivity target,
      View source) {
    // Kept for unbind; the lookups below write straight into the activity's fields, so those
    // fields cannot be private.
    this.target = target;

    // Reused for each clickable view, because the listener needs the untyped View while the field
    // may need a cast.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is not in
    // source, and it also fails when the view found is not of the given class; the layout must
    // contain every id bound here.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.radioGroup2 = Utils.findRequiredViewAsType(source, R.id.radio_group2, "field 'radioGroup2'", RadioGroup.class);
    target.radioGroup3 = Utils.findRequiredViewAsType(source, R.id.radio_group3, "field 'radioGroup3'", RadioGroup.class);
    target.radioGroup4 = Utils.findRequiredViewAsType(source, R.id.radio_group4, "field 'radioGroup4'", RadioGroup.class);
    target.rbPhoto = Utils.findRequiredViewAsType(source, R.id.rb_photo, "field 'rbPhoto'", RadioButton.class);
    target.rbVideo = Utils.findRequiredViewAsType(source, R.id.rb_video, "field 'rbVideo'", RadioButton.class);
    // Plain findRequiredView only checks that the view exists, so these container fields are typed
    // as View on the activity.
    target.llBottomLayout = Utils.findRequiredView(source, R.id.ll_bottom_layout, "field 'llBottomLayout'");
    target.llPhotoLayout = Utils.findRequiredView(source, R.id.ll_photo_layout, "field 'llPhotoLayout'");
    target.llVideoLayout = Utils.findRequiredView(source, R.id.ll_video_layout, "field 'llVideoLayout'");
    target.llVideoLayout2 = Utils.findRequiredView(source, R.id.ll_video_layout2, "field 'llVideoLayout2'");
    target.llImageDetail = Utils.findRequiredView(source, R.id.ll_image_detail, "field 'llImageDetail'");
    // The cast succeeds only if the layout declares DragView or a subclass under this id.
    target.addPhoto = Utils.findRequiredViewAsType(source, R.id.add_photo, "field 'addPhoto'", DragView.class);
    target.addPhoto2 = Utils.findRequiredViewAsType(source, R.id.add_photo2, "field 'addPhoto2'", DragView.class);
    target.etStoreName = Utils.findRequiredViewAsType(source, R.id.et_store_name, "field 'etStoreName'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // The cast to TextView succeeds whether the layout uses a TextView or an EditText here, since
    // EditText extends TextView.
    target.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'etAddressDetail'", TextView.class);
    target.tvTaskType = Utils.findRequiredViewAsType(source, R.id.tv_task_type, "field 'tvTaskType'", TextView.class);
    target.tvPlatform = Utils.findRequiredViewAsType(source, R.id.tv_platform, "field 'tvPlatform'", TextView.class);
    target.ivPlatform = Utils.findRequiredViewAsType(source, R.id.iv_platform, "field 'ivPlatform'", ImageView.class);
    target.etTaskName = Utils.findRequiredViewAsType(source, R.id.et_task_name, "field 'etTaskName'", EditText.class);
    target.etCommission = Utils.findRequiredViewAsType(source, R.id.et_commission, "field 'etCommission'", EditText.class);
    target.tvTimeJz = Utils.findRequiredViewAsType(source, R.id.tv_time_jz, "field 'tvTimeJz'", TextView.class);
    target.tvTimeJg = Utils.findRequiredViewAsType(source, R.id.tv_time_jg, "field 'tvTimeJg'", TextView.class);
    target.tvTimeFb = Utils.findRequiredViewAsType(source, R.id.tv_time_fb, "field 'tvTimeFb'", TextView.class);
    // Only the views are located; this class reads none of their text.
    target.etPhotoLeast = Utils.findRequiredViewAsType(source, R.id.et_photo_least, "field 'etPhotoLeast'", EditText.class);
    target.etPhotoMost = Utils.findRequiredViewAsType(source, R.id.et_photo_most, "field 'etPhotoMost'", EditText.class);
    target.etPhotoRequire = Utils.findRequiredViewAsType(source, R.id.et_photo_require, "field 'etPhotoRequire'", EditText.class);
    target.etMinimum = Utils.findRequiredViewAsType(source, R.id.et_minimum, "field 'etMinimum'", EditText.class);
    target.tvVideoTime = Utils.findRequiredViewAsType(source, R.id.tv_video_time, "field 'tvVideoTime'", TextView.class);
    target.etTheme = Utils.findRequiredViewAsType(source, R.id.et_theme, "field 'etTheme'", EditText.class);
    target.etKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'etKeyword'", EditText.class);
    target.llLink = Utils.findRequiredView(source, R.id.ll_link, "field 'llLink'");
    target.etLink = Utils.findRequiredViewAsType(source, R.id.et_link, "field 'etLink'", EditText.class);
    target.etExtrude = Utils.findRequiredViewAsType(source, R.id.et_extrude, "field 'etExtrude'", EditText.class);
    target.etAdvantage = Utils.findRequiredViewAsType(source, R.id.et_advantage, "field 'etAdvantage'", EditText.class);
    target.etDetailRequire = Utils.findRequiredViewAsType(source, R.id.et_detail_require, "field 'etDetailRequire'", EditText.class);
    target.etOtherRequire = Utils.findRequiredViewAsType(source, R.id.et_other_require, "field 'etOtherRequire'", EditText.class);
    target.llServerPrice = Utils.findRequiredView(source, R.id.ll_server_price, "field 'llServerPrice'");
    target.etServerPrice = Utils.findRequiredViewAsType(source, R.id.et_server_price, "field 'etServerPrice'", EditText.class);
    target.tvReceptionDate = Utils.findRequiredViewAsType(source, R.id.tv_reception_date, "field 'tvReceptionDate'", TextView.class);
    // The recycler is bound without a layout manager or adapter; this class sets neither.
    target.recyclerTime = Utils.findRequiredViewAsType(source, R.id.recycler_time, "field 'recyclerTime'", RecyclerView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etWx = Utils.findRequiredViewAsType(source, R.id.et_wx, "field 'etWx'", EditText.class);
    target.etReceptionName = Utils.findRequiredViewAsType(source, R.id.et_reception_name, "field 'etReceptionName'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // The yes/no radio buttons are bound one by one, separately from the RadioGroup fields bound
    // above.
    target.rbCameraYes = Utils.findRequiredViewAsType(source, R.id.rb_camera_yes, "field 'rbCameraYes'", RadioButton.class);
    target.rbCameraNo = Utils.findRequiredViewAsType(source, R.id.rb_camera_no, "field 'rbCameraNo'", RadioButton.class);
    target.rbCarYes = Utils.findRequiredViewAsType(source, R.id.rb_car_yes, "field 'rbCarYes'", RadioButton.class);
    target.rbCarNo = Utils.findRequiredViewAsType(source, R.id.rb_car_no, "field 'rbCarNo'", RadioButton.class);
    target.rbServerYes = Utils.findRequiredViewAsType(source, R.id.rb_server_yes, "field 'rbServerYes'", RadioButton.class);
    target.rbServerNo = Utils.findRequiredViewAsType(source, R.id.rb_server_no, "field 'rbServerNo'", RadioButton.class);
    // A single untyped lookup serves both the tvNext field and the click listener; the description
    // names both uses, so an error message shows both.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    // castView throws IllegalStateException if the view found under tv_next is not a TextView.
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    // Saved so unbind can remove this listener.
    view7f090704 = view;
    // DebouncingOnClickListener ignores a click that comes before it re-enables after the previous
    // click, then passes the click to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four listeners call the same method with the clicked view, so onViewClicked must
        // branch on that view's id.
        target.onViewClicked(clicked);
      }
    });
    target.rgAge = Utils.findRequiredViewAsType(source, R.id.rg_age, "field 'rgAge'", RadioGroup.class);
    target.rbUnlimited = Utils.findRequiredViewAsType(source, R.id.rb_unlimited, "field 'rbUnlimited'", RadioButton.class);
    target.rbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rbMan'", RadioButton.class);
    target.rbWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'rbWoman'", RadioButton.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    // TagFlowLayout comes from the flowlayout library; only the view is located here, and no
    // adapter is set.
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", TagFlowLayout.class);
    // tvNotHave is bound as a plain View, so only its presence is checked and not its class.
    target.tvNotHave = Utils.findRequiredView(source, R.id.tv_not_have, "field 'tvNotHave'");
    target.etNotHave = Utils.findRequiredViewAsType(source, R.id.et_not_have, "field 'etNotHave'", EditText.class);
    target.llProject = Utils.findRequiredView(source, R.id.ll_project, "field 'llProject'");
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.etProjectMoney = Utils.findRequiredViewAsType(source, R.id.et_project_money, "field 'etProjectMoney'", EditText.class);
    // Second view that is both a field and a click target. It is handled like tv_next: one lookup,
    // a TextView cast, then the listener.
    view = Utils.findRequiredView(source, R.id.tv_fabufei_hint, "field 'tvFabufeiHint' and method 'onViewClicked'");
    target.tvFabufeiHint = Utils.castView(view, R.id.tv_fabufei_hint, "field 'tvFabufeiHint'", TextView.class);
    view7f090282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvFabufei = Utils.findRequiredViewAsType(source, R.id.tv_fabufei, "field 'tvFabufei'", TextView.class);
    // The cast checks the Switch type, so the layout must declare Switch or a subclass for
    // btnSwitch and btnSwitch2.
    target.btnSwitch = Utils.findRequiredViewAsType(source, R.id.btnSwitch, "field 'btnSwitch'", Switch.class);
    target.tvTrusteeship = Utils.findRequiredViewAsType(source, R.id.tv_trusteeship, "field 'tvTrusteeship'", TextView.class);
    target.llTopLayout = Utils.findRequiredView(source, R.id.ll_top_layout, "field 'llTopLayout'");
    target.tvTopMoney = Utils.findRequiredViewAsType(source, R.id.tv_top_money, "field 'tvTopMoney'", TextView.class);
    target.btnSwitch2 = Utils.findRequiredViewAsType(source, R.id.btnSwitch2, "field 'btnSwitch2'", Switch.class);
    target.tvStick = Utils.findRequiredViewAsType(source, R.id.tv_stick, "field 'tvStick'", TextView.class);
    // Layout containers bound as View only need to exist in the layout.
    target.rlTrusteeshipLayout = Utils.findRequiredView(source, R.id.rl_trusteeship_layout, "field 'rlTrusteeshipLayout'");
    target.llIndexLayout = Utils.findRequiredView(source, R.id.ll_index_layout, "field 'llIndexLayout'");
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.recyclerViewDate = Utils.findRequiredViewAsType(source, R.id.recyclerView_date, "field 'recyclerViewDate'", RecyclerView.class);
    target.viewLineTop = Utils.findRequiredView(source, R.id.view_line_top, "field 'viewLineTop'");
    target.rgLayout = Utils.findRequiredViewAsType(source, R.id.rg_layout, "field 'rgLayout'", RadioGroup.class);
    target.rbSeeding = Utils.findRequiredViewAsType(source, R.id.rb_seeding, "field 'rbSeeding'", RadioButton.class);
    target.rbGroup = Utils.findRequiredViewAsType(source, R.id.rb_group, "field 'rbGroup'", RadioButton.class);
    target.etCameraRequire = Utils.findRequiredViewAsType(source, R.id.et_camera_require, "field 'etCameraRequire'", EditText.class);
    target.etTaskFlow = Utils.findRequiredViewAsType(source, R.id.et_task_flow, "field 'etTaskFlow'", EditText.class);
    target.tvAdvantageHint = Utils.findRequiredViewAsType(source, R.id.tv_advantage_hint, "field 'tvAdvantageHint'", TextView.class);
    target.tvDetailRequireHint = Utils.findRequiredViewAsType(source, R.id.tv_detail_require_hint, "field 'tvDetailRequireHint'", TextView.class);
    target.tvCameraRequireHint = Utils.findRequiredViewAsType(source, R.id.tv_camera_require_hint, "field 'tvCameraRequireHint'", TextView.class);
    target.tvTaskFlowHint = Utils.findRequiredViewAsType(source, R.id.tv_task_flow_hint, "field 'tvTaskFlowHint'", TextView.class);
    // This view and iv_top_hint below get listeners but no activity field, so view7f090209 and
    // view7f0905cc hold the only references to them here.
    view = Utils.findRequiredView(source, R.id.tv_trusteeship_hint, "method 'onViewClicked'");
    view7f090209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // If any earlier lookup fails, the constructor stops with an exception, so a partly bound
    // object is never returned as an Unbinder.
    view = Utils.findRequiredView(source, R.id.iv_top_hint, "method 'onViewClicked'");
    view7f0905cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be set to null before the activity's fields are cleared.
    PublishTaskDetailActivity target = this.target;
    // Without this check, a second call would throw a NullPointerException on the first field
    // write below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding views after they are released; the fields
    // are cleared in binding order, and the four listener views come last.
    target.radioGroup = null;
    target.radioGroup2 = null;
    target.radioGroup3 = null;
    target.radioGroup4 = null;
    target.rbPhoto = null;
    target.rbVideo = null;
    target.llBottomLayout = null;
    target.llPhotoLayout = null;
    target.llVideoLayout = null;
    target.llVideoLayout2 = null;
    target.llImageDetail = null;
    target.addPhoto = null;
    target.addPhoto2 = null;
    target.etStoreName = null;
    target.tvAddress = null;
    target.etAddressDetail = null;
    target.tvTaskType = null;
    target.tvPlatform = null;
    target.ivPlatform = null;
    target.etTaskName = null;
    target.etCommission = null;
    target.tvTimeJz = null;
    target.tvTimeJg = null;
    target.tvTimeFb = null;
    target.etPhotoLeast = null;
    target.etPhotoMost = null;
    target.etPhotoRequire = null;
    target.etMinimum = null;
    target.tvVideoTime = null;
    target.etTheme = null;
    target.etKeyword = null;
    target.llLink = null;
    target.etLink = null;
    target.etExtrude = null;
    target.etAdvantage = null;
    target.etDetailRequire = null;
    target.etOtherRequire = null;
    target.llServerPrice = null;
    target.etServerPrice = null;
    target.tvReceptionDate = null;
    target.recyclerTime = null;
    target.etPhone = null;
    target.etWx = null;
    target.etReceptionName = null;
    target.etRemark = null;
    target.rbCameraYes = null;
    target.rbCameraNo = null;
    target.rbCarYes = null;
    target.rbCarNo = null;
    target.rbServerYes = null;
    target.rbServerNo = null;
    // Clears only the field; the listener on the same view is removed below through view7f090704.
    target.tvNext = null;
    target.rgAge = null;
    target.rbUnlimited = null;
    target.rbMan = null;
    target.rbWoman = null;
    target.recyclerView = null;
    target.tvArea = null;
    target.flowLayout = null;
    target.tvNotHave = null;
    target.etNotHave = null;
    target.llProject = null;
    target.tvProject = null;
    target.tvBalance = null;
    target.etProjectMoney = null;
    target.tvFabufeiHint = null;
    target.tvFabufei = null;
    target.btnSwitch = null;
    target.tvTrusteeship = null;
    target.llTopLayout = null;
    target.tvTopMoney = null;
    target.btnSwitch2 = null;
    target.tvStick = null;
    target.rlTrusteeshipLayout = null;
    target.llIndexLayout = null;
    target.tvIndex = null;
    target.recyclerViewDate = null;
    target.viewLineTop = null;
    target.rgLayout = null;
    target.rbSeeding = null;
    target.rbGroup = null;
    target.etCameraRequire = null;
    target.etTaskFlow = null;
    target.tvAdvantageHint = null;
    target.tvDetailRequireHint = null;
    target.tvCameraRequireHint = null;
    target.tvTaskFlowHint = null;

    // Removing each listener also drops the anonymous listener, which holds a reference to the
    // activity through the captured target.
    view7f090704.setOnClickListener(null);
    view7f090704 = null;
    view7f090282.setOnClickListener(null);
    view7f090282 = null;
    // The two listener-only views are cleared the same way, and after this the binding holds no
    // views.
    view7f090209.setOnClickListener(null);
    view7f090209 = null;
    view7f0905cc.setOnClickListener(null);
    view7f0905cc = null;
  }
}
