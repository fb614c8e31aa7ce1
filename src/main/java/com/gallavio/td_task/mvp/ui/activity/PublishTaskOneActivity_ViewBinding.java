/*
 * Connects PublishTaskOneActivity to its layout: it looks up each view the activity needs by
 * resource id and stores it in the activity's fields. It also attaches a click listener to
 * fourteen views, and each of those listeners forwards to the activity's single onViewClicked
 * method. Views that only need a click handler, such as the toolbar back button, are kept in a
 * private field here rather than on the activity. The constructor performs all lookups and
 * listener setup in one pass. unbind() must be called at most once afterwards, and it clears both
 * the activity's fields and every listener.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_task.R;

import me.jessyan.armscomponent.commonres.view.dragView.DragView;

public class PublishTaskOneActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity from construction until unbind(). It is set to null there, and that
   * null is how a second unbind() call is detected.
   */
  private PublishTaskOneActivity target;

  /**
   * This field and the thirteen like it below keep every view that got a click listener, so that
   * unbind() can detach each listener later.
   */
  private View tvAddressClick;

  private View etAddressDetailClick;

  private View tvReceptionTimeClick;

  private View ivAddTimeClick;

  private View tvNextClick;

  private View tvTaskTypeClick;

  /**
   * The back button, ll_platform, the three ll_time_* rows, ll_video_time, ll_reception_date and
   * iv_shop have no activity field, so for them this reference is the only one the binding keeps.
   */
  private View publicToolbarBackClick;

  private View llPlatformClick;

  private View llTimeJzClick;

  private View llTimeJgClick;

  private View llTimeFbClick;

  private View llVideoTimeClick;

  private View llReceptionDateClick;

  private View ivShopClick;

  /**
   * Uses the window's decor view as the search root, so the activity's content layout must already
   * be set. If it is not, the first required lookup fails.
   */
  @UiThread
  public PublishTaskOneActivity_ViewBinding(PublishTaskOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException when the id is absent from source, and the
   * message includes the quoted description. The ...AsType variant also throws when the view is
   * not of the given class. Lookups run in order, so if one throws, the fields and listeners set
   * before it stay in place and no binding object is returned to unbind them.
   */
  @UiThread
  public PublishTaskOneActivity_ViewBinding(final PublishTaskOneActivity target, View source) {
    this.target = target;

    // Temporary holder, reused for each view that needs both a lookup and a listener, so each such
    // view is found only once.
    View view;
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.radioGroup2 = Utils.findRequiredViewAsType(source, R.id.radio_group2, "field 'radioGroup2'", RadioGroup.class);
    target.radioGroup3 = Utils.findRequiredViewAsType(source, R.id.radio_group3, "field 'radioGroup3'", RadioGroup.class);
    target.radioGroup4 = Utils.findRequiredViewAsType(source, R.id.radio_group4, "field 'radioGroup4'", RadioGroup.class);
    target.rbPhoto = Utils.findRequiredViewAsType(source, R.id.rb_photo, "field 'rbPhoto'", RadioButton.class);
    target.rbVideo = Utils.findRequiredViewAsType(source, R.id.rb_video, "field 'rbVideo'", RadioButton.class);
    // Plain findRequiredView returns a View with no cast, so llBottomLayout and the other fields
    // bound this way (llPhotoLayout, llLink, llServerPrice, llPublishType, llShop, viewLineShop)
    // must be typed as View on the activity.
    target.llBottomLayout = Utils.findRequiredView(source, R.id.ll_bottom_layout, "field 'llBottomLayout'");
    target.llPhotoLayout = Utils.findRequiredView(source, R.id.ll_photo_layout, "field 'llPhotoLayout'");
    target.llVideoLayout = Utils.findRequiredView(source, R.id.ll_video_layout, "field 'llVideoLayout'");
    target.llVideoLayout2 = Utils.findRequiredView(source, R.id.ll_video_layout2, "field 'llVideoLayout2'");
    target.addPhoto = Utils.findRequiredViewAsType(source, R.id.add_photo, "field 'addPhoto'", DragView.class);
    target.addPhoto2 = Utils.findRequiredViewAsType(source, R.id.add_photo2, "field 'addPhoto2'", DragView.class);
    target.etStoreName = Utils.findRequiredViewAsType(source, R.id.et_store_name, "field 'etStoreName'", EditText.class);
    // The description names both the field and the method, so a missing id reports everything that
    // depended on it. The view is then cast to the field's type, remembered for unbind(), and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressClick = view;
    // DebouncingOnClickListener ignores a click that arrives before the reset from the previous
    // accepted click has run. That guard is shared by all such listeners, so quick taps on two
    // bound views can fire only one handler. Each listener passes the clicked view, so
    // onViewClicked has to tell the sources apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_address_detail, "field 'etAddressDetail' and method 'onViewClicked'");
    // etAddressDetail is cast to TextView, so the activity field must be declared as TextView or a
    // supertype of it.
    target.etAddressDetail = Utils.castView(view, R.id.et_address_detail, "field 'etAddressDetail'", TextView.class);
    etAddressDetailClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPlatform = Utils.findRequiredViewAsType(source, R.id.tv_platform, "field 'tvPlatform'", TextView.class);
    target.ivPlatform = Utils.findRequiredViewAsType(source, R.id.iv_platform, "field 'ivPlatform'", ImageView.class);
    target.etTaskName = Utils.findRequiredViewAsType(source, R.id.et_task_name, "field 'etTaskName'", EditText.class);
    target.etCommission = Utils.findRequiredViewAsType(source, R.id.et_commission, "field 'etCommission'", EditText.class);
    target.tvTimeJz = Utils.findRequiredViewAsType(source, R.id.tv_time_jz, "field 'tvTimeJz'", TextView.class);
    target.tvTimeJg = Utils.findRequiredViewAsType(source, R.id.tv_time_jg, "field 'tvTimeJg'", TextView.class);
    target.tvTimeFb = Utils.findRequiredViewAsType(source, R.id.tv_time_fb, "field 'tvTimeFb'", TextView.class);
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
    target.etServerPrice = Utils.findRequiredViewAsType(source, R.id.et_server_price, "field 'etServerPrice'", EditText.class);
    target.tvAdvantageHint = Utils.findRequiredViewAsType(source, R.id.tv_advantage_hint, "field 'tvAdvantageHint'", TextView.class);
    target.tvDetailRequireHint = Utils.findRequiredViewAsType(source, R.id.tv_detail_require_hint, "field 'tvDetailRequireHint'", TextView.class);
    target.tvCameraRequireHint = Utils.findRequiredViewAsType(source, R.id.tv_camera_require_hint, "field 'tvCameraRequireHint'", TextView.class);
    target.tvTaskFlowHint = Utils.findRequiredViewAsType(source, R.id.tv_task_flow_hint, "field 'tvTaskFlowHint'", TextView.class);
    target.llServerPrice = Utils.findRequiredView(source, R.id.ll_server_price, "field 'llServerPrice'");
    target.tvReceptionDate = Utils.findRequiredViewAsType(source, R.id.tv_reception_date, "field 'tvReceptionDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reception_time, "field 'tvReceptionTime' and method 'onViewClicked'");
    target.tvReceptionTime = Utils.castView(view, R.id.tv_reception_time, "field 'tvReceptionTime'", TextView.class);
    tvReceptionTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the RecyclerView itself is bound here; nothing in this binding sets its adapter or
    // layout manager.
    target.recyclerTime = Utils.findRequiredViewAsType(source, R.id.recycler_time, "field 'recyclerTime'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_time, "field 'ivAddTime' and method 'onViewClicked'");
    target.ivAddTime = Utils.castView(view, R.id.iv_add_time, "field 'ivAddTime'", ImageView.class);
    ivAddTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.etReceptionName = Utils.findRequiredViewAsType(source, R.id.et_reception_name, "field 'etReceptionName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etWx = Utils.findRequiredViewAsType(source, R.id.et_wx, "field 'etWx'", EditText.class);
    target.rbCameraYes = Utils.findRequiredViewAsType(source, R.id.rb_camera_yes, "field 'rbCameraYes'", RadioButton.class);
    target.rbCameraNo = Utils.findRequiredViewAsType(source, R.id.rb_camera_no, "field 'rbCameraNo'", RadioButton.class);
    target.rbCarYes = Utils.findRequiredViewAsType(source, R.id.rb_car_yes, "field 'rbCarYes'", RadioButton.class);
    target.rbCarNo = Utils.findRequiredViewAsType(source, R.id.rb_car_no, "field 'rbCarNo'", RadioButton.class);
    target.rbServerYes = Utils.findRequiredViewAsType(source, R.id.rb_server_yes, "field 'rbServerYes'", RadioButton.class);
    target.rbServerNo = Utils.findRequiredViewAsType(source, R.id.rb_server_no, "field 'rbServerNo'", RadioButton.class);
    // tvNext is bound like tvAddress, as both a field and a click source; its clicks reach the
    // same onViewClicked as every other view.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_task_type, "field 'tvTaskType' and method 'onViewClicked'");
    target.tvTaskType = Utils.castView(view, R.id.tv_task_type, "field 'tvTaskType'", TextView.class);
    tvTaskTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPublishType = Utils.findRequiredView(source, R.id.ll_publish_type, "field 'llPublishType'");
    target.llShop = Utils.findRequiredView(source, R.id.ll_shop, "field 'llShop'");
    target.viewLineShop = Utils.findRequiredView(source, R.id.view_line_shop, "field 'viewLineShop'");
    target.etCameraRequire = Utils.findRequiredViewAsType(source, R.id.et_camera_require, "field 'etCameraRequire'", EditText.class);
    target.etTaskFlow = Utils.findRequiredViewAsType(source, R.id.et_task_flow, "field 'etTaskFlow'", EditText.class);
    // The description mentions only the method, because this view is needed just to receive clicks
    // and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.public_toolbar_back, "method 'onViewClicked'");
    publicToolbarBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_platform, "method 'onViewClicked'");
    llPlatformClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time_jz, "method 'onViewClicked'");
    llTimeJzClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time_jg, "method 'onViewClicked'");
    llTimeJgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time_fb, "method 'onViewClicked'");
    llTimeFbClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_video_time, "method 'onViewClicked'");
    llVideoTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reception_date, "method 'onViewClicked'");
    llReceptionDateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last lookup. Once the constructor returns without throwing, every field and all
    // fourteen listeners are in place.
    view = Utils.findRequiredView(source, R.id.iv_shop, "method 'onViewClicked'");
    ivShopClick = view;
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
    PublishTaskOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any activity code that reads these fields sees null, so handlers that
    // outlive unbind() must check for null before using a view.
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
    target.addPhoto = null;
    target.addPhoto2 = null;
    target.etStoreName = null;
    target.tvAddress = null;
    target.etAddressDetail = null;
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
    target.etServerPrice = null;
    target.tvAdvantageHint = null;
    target.tvDetailRequireHint = null;
    target.tvCameraRequireHint = null;
    target.tvTaskFlowHint = null;
    target.llServerPrice = null;
    target.tvReceptionDate = null;
    target.tvReceptionTime = null;
    target.recyclerTime = null;
    target.ivAddTime = null;
    target.etRemark = null;
    target.etReceptionName = null;
    target.etPhone = null;
    target.etWx = null;
    target.rbCameraYes = null;
    target.rbCameraNo = null;
    target.rbCarYes = null;
    target.rbCarNo = null;
    target.rbServerYes = null;
    target.rbServerNo = null;
    target.tvNext = null;
    target.tvTaskType = null;
    target.llPublishType = null;
    target.llShop = null;
    target.viewLineShop = null;
    target.etCameraRequire = null;
    target.etTaskFlow = null;

    // Each anonymous listener captures the final target parameter, so a view that keeps its
    // listener also keeps the activity reachable. Setting the listener to null breaks that link,
    // and then this binding drops its own reference to the view.
    tvAddressClick.setOnClickListener(null);
    tvAddressClick = null;
    etAddressDetailClick.setOnClickListener(null);
    etAddressDetailClick = null;
    tvReceptionTimeClick.setOnClickListener(null);
    tvReceptionTimeClick = null;
    ivAddTimeClick.setOnClickListener(null);
    ivAddTimeClick = null;
    tvNextClick.setOnClickListener(null);
    tvNextClick = null;
    tvTaskTypeClick.setOnClickListener(null);
    tvTaskTypeClick = null;
    publicToolbarBackClick.setOnClickListener(null);
    publicToolbarBackClick = null;
    llPlatformClick.setOnClickListener(null);
    llPlatformClick = null;
    llTimeJzClick.setOnClickListener(null);
    llTimeJzClick = null;
    llTimeJgClick.setOnClickListener(null);
    llTimeJgClick = null;
    llTimeFbClick.setOnClickListener(null);
    llTimeFbClick = null;
    llVideoTimeClick.setOnClickListener(null);
    llVideoTimeClick = null;
    llReceptionDateClick.setOnClickListener(null);
    llReceptionDateClick = null;
    ivShopClick.setOnClickListener(null);
    ivShopClick = null;
  }
}
