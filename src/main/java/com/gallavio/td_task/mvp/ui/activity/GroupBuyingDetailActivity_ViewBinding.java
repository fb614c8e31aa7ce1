/*
 * Looks up each view the activity needs by resource id under one root view, stores it on a field
 * of GroupBuyingDetailActivity, and wires 26 of the views so that a click on any of them calls the
 * activity's single onViewClicked(View) method through a debouncing listener. The constructor does
 * all lookups and wiring in one pass and stops at the first id that is missing or has the wrong
 * type. unbind() reverses that work by nulling the activity's fields and detaching every listener.
 * Between those two calls the binding keeps the activity and each clickable view in its own
 * fields, and unbind() may run only once per binding.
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
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.gallavio.td_task.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xj.marqueeview.MarqueeView;
import com.zhy.view.flowlayout.TagFlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements Unbinder so its owner can hold it through that interface and call unbind() once the
 * views are no longer needed. Its only state is the target reference plus one reference per
 * clickable view, and no view is looked up again after construction.
 */
public class GroupBuyingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(). A null value marks the binding as already
   * released, so a second unbind() throws instead of clearing the fields twice.
   */
  private GroupBuyingDetailActivity target;

  /**
   * Each viewXxx field holds a view that was given a click listener. It is kept here so unbind()
   * can detach that listener even when the activity has no field of its own for the view.
   */
  private View viewTvOpen;

  private View viewIvHead;

  private View viewTvUserName;

  private View viewIvAttestation;

  private View viewTvWx;

  private View viewTvCollect;

  private View viewTvCollect2;

  private View viewTvBtn;

  private View viewTvBtn2;

  private View viewTvBtn3;

  private View viewIvWh;

  private View viewIvWh2;

  private View viewTvLeftHint;

  private View viewRlLeft;

  private View viewRlRight;

  private View viewIvCopyBegin;

  private View viewIvCopyAdvantage;

  private View viewIvCopyEnding;

  private View viewIvCopyScript;

  /**
   * From here to viewTvTextRefresh the views are bound only for their click and are never stored
   * on the activity, so these fields are the only references this class has to them.
   */
  private View viewIvVipMerchant;

  private View viewIvVipExpert;

  private View viewIvBeSubst;

  private View viewIvVipSection;

  private View viewTvShare;

  private View viewTvDownload;

  private View viewTvTextRefresh;

  /**
   * Binds against the whole window: the decor view is the root of the activity's hierarchy, so the
   * content view must already be set or every required lookup below fails.
   */
  @UiThread
  public GroupBuyingDetailActivity_ViewBinding(GroupBuyingDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupBuyingDetailActivity_ViewBinding(final GroupBuyingDetailActivity target, View source) {
    this.target = target;

    // Reused scratch variable. For each clickable view it first holds the plain View found by id;
    // that view is then cast for the activity field where needed, stored in the matching viewXxx
    // field, and given its listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent under source or
    // the view is not of the given class; the quoted text is used only in that error message.
    // Because any lookup can throw, a failure partway leaves the earlier activity fields assigned
    // and the later ones untouched.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Both empty-state layouts are ViewStubs. An inflated ViewStub removes itself from the
    // hierarchy, so these fields keep pointing at the stub rather than at the layout it inflates.
    target.noNetLayout1 = Utils.findRequiredViewAsType(source, R.id.no_net_layout1, "field 'noNetLayout1'", ViewStub.class);
    target.noDataLayout1 = Utils.findRequiredViewAsType(source, R.id.no_data_layout1, "field 'noDataLayout1'", ViewStub.class);
    // tv_open is stored on the activity as a plain View with no cast, so its field there has type
    // View. The same is true for rl_left, rl_right and the four iv_copy_* views below.
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
    target.tvOpen = view;
    viewTvOpen = view;
    // Every listener in this constructor forwards to the same onViewClicked(View) and passes the
    // clicked view, so that method has to tell the 26 sources apart, for example by v.getId(). The
    // anonymous classes capture the final target, which is why unbind() must remove them.
    // DebouncingOnClickListener ignores a click from any such listener that lands before the
    // re-enable it posted to the main thread, after the last accepted click, has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // sb_publish_type is bound without a type check, as are ll_advantage, ll_other_require,
    // rl_bottom, tv_hint and the other plain findRequiredView lookups, so the layout may use any
    // view class for them.
    target.sbPublishType = Utils.findRequiredView(source, R.id.sb_publish_type, "field 'sbPublishType'");
    target.sbRedPacket = Utils.findRequiredViewAsType(source, R.id.sb_red_packet, "field 'sbRedPacket'", SuperButton.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.ivLogo2 = Utils.findRequiredViewAsType(source, R.id.iv_logo2, "field 'ivLogo2'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llAdvantage = Utils.findRequiredView(source, R.id.ll_advantage, "field 'llAdvantage'");
    target.tvAdvantage = Utils.findRequiredViewAsType(source, R.id.tv_advantage, "field 'tvAdvantage'", TextView.class);
    target.llOtherRequire = Utils.findRequiredView(source, R.id.ll_other_require, "field 'llOtherRequire'");
    target.tvOtherRequire = Utils.findRequiredViewAsType(source, R.id.tv_other_require, "field 'tvOtherRequire'", TextView.class);
    target.tvTimeAgo = Utils.findRequiredViewAsType(source, R.id.tv_time_ago, "field 'tvTimeAgo'", TextView.class);
    // A clickable view that the activity also keeps with a specific type takes two steps.
    // findRequiredView fetches the plain View for the listener, then castView checks its class and
    // throws IllegalStateException on a mismatch before anything is stored or wired.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    viewIvHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName' and method 'onViewClicked'");
    target.tvUserName = Utils.castView(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    viewTvUserName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_attestation, "field 'ivAttestation' and method 'onViewClicked'");
    target.ivAttestation = Utils.castView(view, R.id.iv_attestation, "field 'ivAttestation'", ImageView.class);
    viewIvAttestation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLookNumber = Utils.findRequiredViewAsType(source, R.id.tv_look_number, "field 'tvLookNumber'", TextView.class);
    target.flowLayoutLook = Utils.findRequiredViewAsType(source, R.id.flowLayout_look, "field 'flowLayoutLook'", TagFlowLayout.class);
    target.recyclerViewLook = Utils.findRequiredViewAsType(source, R.id.recyclerView_look, "field 'recyclerViewLook'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_wx, "field 'tvWx' and method 'onViewClicked'");
    target.tvWx = Utils.castView(view, R.id.tv_wx, "field 'tvWx'", TextView.class);
    viewTvWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", ImageView.class);
    target.tvReport = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tvReport'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    viewTvCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect2, "field 'tvCollect2' and method 'onViewClicked'");
    target.tvCollect2 = Utils.castView(view, R.id.tv_collect2, "field 'tvCollect2'", TextView.class);
    viewTvCollect2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    viewTvBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn2, "field 'tvBtn2' and method 'onViewClicked'");
    target.tvBtn2 = Utils.castView(view, R.id.tv_btn2, "field 'tvBtn2'", TextView.class);
    viewTvBtn2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlBottom = Utils.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'");
    target.tvHint = Utils.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
    target.llRedPacketLayout = Utils.findRequiredView(source, R.id.ll_red_packet_layout, "field 'llRedPacketLayout'");
    target.tvActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'tvActivityTime'", TextView.class);
    target.tvActivityRules = Utils.findRequiredViewAsType(source, R.id.tv_activity_rules, "field 'tvActivityRules'", TextView.class);
    target.mvImageText = Utils.findRequiredViewAsType(source, R.id.mv_image_text, "field 'mvImageText'", MarqueeView.class);
    target.tvReport2 = Utils.findRequiredViewAsType(source, R.id.tv_report2, "field 'tvReport2'", TextView.class);
    target.viewLineBottom = Utils.findRequiredView(source, R.id.view_line_bottom, "field 'viewLineBottom'");
    view = Utils.findRequiredView(source, R.id.tv_btn3, "field 'tvBtn3' and method 'onViewClicked'");
    target.tvBtn3 = Utils.castView(view, R.id.tv_btn3, "field 'tvBtn3'", TextView.class);
    viewTvBtn3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivPurse = Utils.findRequiredViewAsType(source, R.id.iv_purse, "field 'ivPurse'", ImageView.class);
    target.recyclerViewRedPacket = Utils.findRequiredViewAsType(source, R.id.recyclerView_red_packet, "field 'recyclerViewRedPacket'", RecyclerView.class);
    target.flowLayoutAddress = Utils.findRequiredViewAsType(source, R.id.flowLayout_address, "field 'flowLayoutAddress'", TagFlowLayout.class);
    target.ivOver = Utils.findRequiredViewAsType(source, R.id.iv_over, "field 'ivOver'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_wh, "field 'ivWh' and method 'onViewClicked'");
    target.ivWh = Utils.castView(view, R.id.iv_wh, "field 'ivWh'", ImageView.class);
    viewIvWh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wh2, "field 'ivWh2' and method 'onViewClicked'");
    target.ivWh2 = Utils.castView(view, R.id.iv_wh2, "field 'ivWh2'", ImageView.class);
    viewIvWh2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_left_hint, "field 'tvLeftHint' and method 'onViewClicked'");
    target.tvLeftHint = Utils.castView(view, R.id.tv_left_hint, "field 'tvLeftHint'", TextView.class);
    viewTvLeftHint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvRightHint = Utils.findRequiredViewAsType(source, R.id.tv_right_hint, "field 'tvRightHint'", TextView.class);
    target.ivRecommend = Utils.findRequiredViewAsType(source, R.id.iv_recommend, "field 'ivRecommend'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'onViewClicked'");
    target.rlLeft = view;
    viewRlLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onViewClicked'");
    target.rlRight = view;
    viewRlRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llNum = Utils.findRequiredView(source, R.id.ll_num, "field 'llNum'");
    target.viewLineNum = Utils.findRequiredView(source, R.id.view_line_num, "field 'viewLineNum'");
    target.tvBenefitNum = Utils.findRequiredViewAsType(source, R.id.tv_benefit_num, "field 'tvBenefitNum'", TextView.class);
    target.tvSurplusNum = Utils.findRequiredViewAsType(source, R.id.tv_surplus_num, "field 'tvSurplusNum'", TextView.class);
    // viewPager and magicIndicator are looked up independently of each other; this class makes no
    // link between them.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    // These two fields are typed LinearLayout, unlike llAdvantage and llOtherRequire, which stay
    // plain View. Changing ll_advantage_web or ll_detail_require in the layout to another class
    // therefore breaks binding at runtime.
    target.llAdvantageWeb = Utils.findRequiredViewAsType(source, R.id.ll_advantage_web, "field 'llAdvantageWeb'", LinearLayout.class);
    target.llDetailRequire = Utils.findRequiredViewAsType(source, R.id.ll_detail_require, "field 'llDetailRequire'", LinearLayout.class);
    target.tvVideoHint = Utils.findRequiredView(source, R.id.tv_video_hint, "field 'tvVideoHint'");
    target.recyclerViewVideo = Utils.findRequiredViewAsType(source, R.id.recyclerView_video, "field 'recyclerViewVideo'", RecyclerView.class);
    target.llTextHint = Utils.findRequiredView(source, R.id.ll_text_hint, "field 'llTextHint'");
    target.magicIndicatorText = Utils.findRequiredViewAsType(source, R.id.magic_indicator_text, "field 'magicIndicatorText'", MagicIndicator.class);
    target.llBegin = Utils.findRequiredView(source, R.id.ll_begin, "field 'llBegin'");
    target.rlScript = Utils.findRequiredView(source, R.id.rl_script, "field 'rlScript'");
    target.tvBegin = Utils.findRequiredViewAsType(source, R.id.tv_begin, "field 'tvBegin'", TextView.class);
    // The four iv_copy_* views are stored as plain View and are also clickable; their clicks go to
    // the same onViewClicked as every other listener here.
    view = Utils.findRequiredView(source, R.id.iv_copy_begin, "field 'ivCopyBegin' and method 'onViewClicked'");
    target.ivCopyBegin = view;
    viewIvCopyBegin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTextAdvantage = Utils.findRequiredViewAsType(source, R.id.tv_text_advantage, "field 'tvTextAdvantage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_copy_advantage, "field 'ivCopyAdvantage' and method 'onViewClicked'");
    target.ivCopyAdvantage = view;
    viewIvCopyAdvantage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTextEnding = Utils.findRequiredViewAsType(source, R.id.tv_text_ending, "field 'tvTextEnding'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_copy_ending, "field 'ivCopyEnding' and method 'onViewClicked'");
    target.ivCopyEnding = view;
    viewIvCopyEnding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvScript = Utils.findRequiredViewAsType(source, R.id.tv_script, "field 'tvScript'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_copy_script, "field 'ivCopyScript' and method 'onViewClicked'");
    target.ivCopyScript = view;
    viewIvCopyScript = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on the description names only the method. The activity has no field for these
    // seven views, so they can be reached only through this class's viewXxx fields and through the
    // view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_vip_merchant, "method 'onViewClicked'");
    viewIvVipMerchant = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vip_expert, "method 'onViewClicked'");
    viewIvVipExpert = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_be_subst, "method 'onViewClicked'");
    viewIvBeSubst = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vip_section, "method 'onViewClicked'");
    viewIvVipSection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    viewTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download, "method 'onViewClicked'");
    viewTvDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_text_refresh, "method 'onViewClicked'");
    viewTvTextRefresh = view;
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
    // Copies the target into a local so the field can be cleared first; the local keeps the
    // activity reachable for the rest of this method.
    GroupBuyingDetailActivity target = this.target;
    // Guards against a repeat call. The first call nulls this.target, so a second call throws
    // IllegalStateException here instead of a NullPointerException on the activity's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each activity field that the constructor assigned, in the same order, so the activity
    // stops holding the views. Code in the activity that reads these fields after unbind() sees
    // null.
    target.smartRefreshLayout = null;
    target.iv = null;
    target.mRecyclerView = null;
    target.noNetLayout1 = null;
    target.noDataLayout1 = null;
    target.tvOpen = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.sbPublishType = null;
    target.sbRedPacket = null;
    target.ivLogo = null;
    target.ivLogo2 = null;
    target.tvName = null;
    target.tvAddress = null;
    target.llAdvantage = null;
    target.tvAdvantage = null;
    target.llOtherRequire = null;
    target.tvOtherRequire = null;
    target.tvTimeAgo = null;
    target.ivHead = null;
    target.tvUserName = null;
    target.ivAttestation = null;
    target.tvLookNumber = null;
    target.flowLayoutLook = null;
    target.recyclerViewLook = null;
    target.tvWx = null;
    target.ivWx = null;
    target.tvReport = null;
    target.tvCollect = null;
    target.tvCollect2 = null;
    target.tvBtn = null;
    target.tvBtn2 = null;
    target.rlBottom = null;
    target.tvHint = null;
    target.llRedPacketLayout = null;
    target.tvActivityTime = null;
    target.tvActivityRules = null;
    target.mvImageText = null;
    target.tvReport2 = null;
    target.viewLineBottom = null;
    target.tvBtn3 = null;
    target.ivPurse = null;
    target.recyclerViewRedPacket = null;
    target.flowLayoutAddress = null;
    target.ivOver = null;
    target.ivWh = null;
    target.ivWh2 = null;
    target.tvLeft = null;
    target.tvLeftHint = null;
    target.tvRight = null;
    target.tvRightHint = null;
    target.ivRecommend = null;
    target.rlLeft = null;
    target.rlRight = null;
    target.llNum = null;
    target.viewLineNum = null;
    target.tvBenefitNum = null;
    target.tvSurplusNum = null;
    target.viewPager = null;
    target.magicIndicator = null;
    target.tvArea = null;
    target.llAdvantageWeb = null;
    target.llDetailRequire = null;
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

    // Detaching listeners is needed separately from nulling fields. Each listener captures the
    // activity, so a view that outlives the activity would otherwise keep it alive and could still
    // deliver clicks to onViewClicked. None of the viewXxx fields is null on the first call,
    // because the constructor either assigns all 26 or throws.
    viewTvOpen.setOnClickListener(null);
    viewTvOpen = null;
    viewIvHead.setOnClickListener(null);
    viewIvHead = null;
    viewTvUserName.setOnClickListener(null);
    viewTvUserName = null;
    viewIvAttestation.setOnClickListener(null);
    viewIvAttestation = null;
    viewTvWx.setOnClickListener(null);
    viewTvWx = null;
    viewTvCollect.setOnClickListener(null);
    viewTvCollect = null;
    viewTvCollect2.setOnClickListener(null);
    viewTvCollect2 = null;
    viewTvBtn.setOnClickListener(null);
    viewTvBtn = null;
    viewTvBtn2.setOnClickListener(null);
    viewTvBtn2 = null;
    viewTvBtn3.setOnClickListener(null);
    viewTvBtn3 = null;
    viewIvWh.setOnClickListener(null);
    viewIvWh = null;
    viewIvWh2.setOnClickListener(null);
    viewIvWh2 = null;
    viewTvLeftHint.setOnClickListener(null);
    viewTvLeftHint = null;
    viewRlLeft.setOnClickListener(null);
    viewRlLeft = null;
    viewRlRight.setOnClickListener(null);
    viewRlRight = null;
    viewIvCopyBegin.setOnClickListener(null);
    viewIvCopyBegin = null;
    viewIvCopyAdvantage.setOnClickListener(null);
    viewIvCopyAdvantage = null;
    viewIvCopyEnding.setOnClickListener(null);
    viewIvCopyEnding = null;
    viewIvCopyScript.setOnClickListener(null);
    viewIvCopyScript = null;
    // These seven views are released only here, because the activity has no fields for them.
    viewIvVipMerchant.setOnClickListener(null);
    viewIvVipMerchant = null;
    viewIvVipExpert.setOnClickListener(null);
    viewIvVipExpert = null;
    viewIvBeSubst.setOnClickListener(null);
    viewIvBeSubst = null;
    viewIvVipSection.setOnClickListener(null);
    viewIvVipSection = null;
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
    viewTvDownload.setOnClickListener(null);
    viewTvDownload = null;
    // With this last listener removed, the binding holds no reference to any view or to the
    // activity.
    viewTvTextRefresh.setOnClickListener(null);
    viewTvTextRefresh = null;
  }
}
