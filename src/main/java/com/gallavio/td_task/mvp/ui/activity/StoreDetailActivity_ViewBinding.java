/*
 * Connects a StoreDetailActivity to the views of its layout. The constructor looks up each view by
 * resource id, stores it in the activity's fields, and gives 22 of them a debounced click listener
 * that forwards to the activity's single onViewClicked(View), which has to tell the views apart
 * itself. Views with a listener are also kept in this object's own fields so that unbind can later
 * detach every listener. The layout must already be in place when the constructor runs, and unbind
 * may run once, after which the activity holds no view references from here.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallavio.td_task.R;
import com.xj.marqueeview.MarqueeView;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements Unbinder, so whoever creates this object keeps it and calls unbind when the
 * activity's views should be released.
 */
public class StoreDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null as "already cleared" and throws,
   * so it also acts as the guard against a second unbind.
   */
  private StoreDetailActivity target;

  /**
   * This field and the 21 like it below each hold one view that got a click listener in the
   * constructor. Some of those views have no field in the activity, so these references are the
   * only way unbind can reach them to remove the listener.
   */
  private View view7f0b0500;

  private View view7f0b0493;

  private View view7f0b04eb;

  private View view7f0b0388;

  private View view7f0b0485;

  private View view7f0b044a;

  private View view7f0b04f1;

  private View view7f0b04d1;

  private View view7f0b04b4;

  private View view7f0b04f9;

  private View view7f0b0477;

  private View view7f0b01d3;

  private View view7f0b01e5;

  private View view7f0b01e4;

  private View view7f0b044b;

  private View view7f0b049e;

  private View view7f0b00ff;

  private View view7f0b0484;

  private View view7f0b01e6;

  private View view7f0b01e7;

  private View view7f0b0391;

  private View view7f0b0561;

  /**
   * Convenience entry point for an activity. It binds against the activity's own window.
   */
  @UiThread
  public StoreDetailActivity_ViewBinding(StoreDetailActivity target) {
    // Uses the decor view as the search root, so lookups cover the whole window and not only the
    // content layout. The layout must already be set, for example after setContentView; otherwise
    // the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. If an id is absent from source, or the found view is not the
   * requested class, ButterKnife's Utils throws IllegalStateException, and the message uses the
   * quoted description. Fields assigned before the failing line stay set on the activity, and no
   * Unbinder is returned to clear them.
   */
  @UiThread
  public StoreDetailActivity_ViewBinding(final StoreDetailActivity target, View source) {
    this.target = target;

    // Reused scratch reference for each view that needs both a field assignment and a click
    // listener, so the listener field and the activity field receive the same instance.
    View view;
    // findRequiredView returns a plain View, which fits activity fields declared as View.
    // findRequiredViewAsType additionally casts to the given class.
    target.headerParent = Utils.findRequiredView(source, R.id.headerParent, "field 'headerParent'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // The description names both the field and the method, so a missing tv_open is reported as
    // needed by both the field and onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
    target.tvOpen = view;
    view7f0b0500 = view;
    // Each DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // being held off, so a quick double tap normally reaches onViewClicked once. The listener is
    // an anonymous inner class and captures target, so the view keeps the activity reachable until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on unchanged. onViewClicked receives the same call from every
        // listener in this constructor, so it must branch on v, for example on v.getId().
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.flAddress = Utils.findRequiredView(source, R.id.fl_address, "field 'flAddress'");
    target.cvGoods = Utils.findRequiredView(source, R.id.cv_goods, "field 'cvGoods'");
    target.tvLookNumber = Utils.findRequiredViewAsType(source, R.id.tv_look_number, "field 'tvLookNumber'", TextView.class);
    target.recyclerViewLook = Utils.findRequiredViewAsType(source, R.id.recyclerView_look, "field 'recyclerViewLook'", RecyclerView.class);
    // tv_collect is both a TextView field and a click target. The lookup is done once as View, and
    // the result is reused for the cast below and for the listener field.
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
    // castView checks and casts the already found view instead of looking it up again. A type
    // mismatch throws IllegalStateException with the field description, just like
    // findRequiredViewAsType.
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    // Keeps the uncast View, because unbind only needs setOnClickListener, which every View has.
    view7f0b0493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llCommission = Utils.findRequiredView(source, R.id.ll_commission, "field 'llCommission'");
    target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // tv_more is stored in the activity as a plain View, so no cast is needed before the
    // assignment and the listener field.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = view;
    view7f0b04eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvLeftHint = Utils.findRequiredViewAsType(source, R.id.tv_left_hint, "field 'tvLeftHint'", TextView.class);
    // rl_left is clickable as a whole container, and its inner texts tv_left and tv_left_hint
    // above are bound separately as TextViews.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'onViewClicked'");
    target.rlLeft = view;
    view7f0b0388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mvImageText = Utils.findRequiredViewAsType(source, R.id.mv_image_text, "field 'mvImageText'", MarqueeView.class);
    target.cvRedPacketLayout = Utils.findRequiredView(source, R.id.cv_red_packet_layout, "field 'cvRedPacketLayout'");
    target.tvActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'tvActivityTime'", TextView.class);
    target.tvActivityRules = Utils.findRequiredViewAsType(source, R.id.tv_activity_rules, "field 'tvActivityRules'", TextView.class);
    target.llNum = Utils.findRequiredView(source, R.id.ll_num, "field 'llNum'");
    target.viewLineNum = Utils.findRequiredView(source, R.id.view_line_num, "field 'viewLineNum'");
    target.recyclerViewRedPacket = Utils.findRequiredViewAsType(source, R.id.recyclerView_red_packet, "field 'recyclerViewRedPacket'", RecyclerView.class);
    target.tvBenefitNum = Utils.findRequiredViewAsType(source, R.id.tv_benefit_num, "field 'tvBenefitNum'", TextView.class);
    target.tvSurplusNum = Utils.findRequiredViewAsType(source, R.id.tv_surplus_num, "field 'tvSurplusNum'", TextView.class);
    // tv_btn2 and tv_btn, bound next, both forward to onViewClicked. Keeping them apart is up to
    // the activity's handling of v.
    view = Utils.findRequiredView(source, R.id.tv_btn2, "field 'tvBtn2' and method 'onViewClicked'");
    target.tvBtn2 = Utils.castView(view, R.id.tv_btn2, "field 'tvBtn2'", TextView.class);
    view7f0b0485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    view7f0b0484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_btn is only stored, with no listener, although it is bound right after the two buttons.
    target.llBtn = Utils.findRequiredView(source, R.id.ll_btn, "field 'llBtn'");
    target.tvPoiName = Utils.findRequiredViewAsType(source, R.id.tv_poi_name, "field 'tvPoiName'", TextView.class);
    target.flowLayoutTag = Utils.findRequiredViewAsType(source, R.id.flowLayout_tag, "field 'flowLayoutTag'", TagFlowLayout.class);
    // tv_web1 to tv_web5 are five separate required TextViews. Removing any of them from the
    // layout makes binding fail at that line.
    target.tvWeb1 = Utils.findRequiredViewAsType(source, R.id.tv_web1, "field 'tvWeb1'", TextView.class);
    target.tvWeb2 = Utils.findRequiredViewAsType(source, R.id.tv_web2, "field 'tvWeb2'", TextView.class);
    target.tvWeb3 = Utils.findRequiredViewAsType(source, R.id.tv_web3, "field 'tvWeb3'", TextView.class);
    target.tvWeb4 = Utils.findRequiredViewAsType(source, R.id.tv_web4, "field 'tvWeb4'", TextView.class);
    target.tvWeb5 = Utils.findRequiredViewAsType(source, R.id.tv_web5, "field 'tvWeb5'", TextView.class);
    target.cvNotes = Utils.findRequiredView(source, R.id.cv_notes, "field 'cvNotes'");
    target.llClips = Utils.findRequiredView(source, R.id.ll_clips, "field 'llClips'");
    view = Utils.findRequiredView(source, R.id.tv_notes, "field 'tvNotes' and method 'onViewClicked'");
    target.tvNotes = Utils.castView(view, R.id.tv_notes, "field 'tvNotes'", TextView.class);
    view7f0b04f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    // tv_area_hint is clickable, while rl_area_hint and cv_area, bound just after it, are only
    // stored.
    view = Utils.findRequiredView(source, R.id.tv_area_hint, "field 'tvAreaHint' and method 'onViewClicked'");
    target.tvAreaHint = Utils.castView(view, R.id.tv_area_hint, "field 'tvAreaHint'", TextView.class);
    view7f0b0477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cvArea = Utils.findRequiredView(source, R.id.cv_area, "field 'cvArea'");
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.rlAreaHint = Utils.findRequiredView(source, R.id.rl_area_hint, "field 'rlAreaHint'");
    target.cvVideo = Utils.findRequiredView(source, R.id.cv_video, "field 'cvVideo'");
    target.recyclerViewVideo = Utils.findRequiredViewAsType(source, R.id.recyclerView_video, "field 'recyclerViewVideo'", RecyclerView.class);
    target.ivFull = Utils.findRequiredViewAsType(source, R.id.iv_full, "field 'ivFull'", ImageView.class);
    target.magicIndicator2 = Utils.findRequiredViewAsType(source, R.id.magic_indicator2, "field 'magicIndicator2'", MagicIndicator.class);
    target.magicIndicator3 = Utils.findRequiredViewAsType(source, R.id.magic_indicator3, "field 'magicIndicator3'", MagicIndicator.class);
    target.recyclerViewMaterial = Utils.findRequiredViewAsType(source, R.id.recyclerView_material, "field 'recyclerViewMaterial'", RecyclerView.class);
    target.llArrows = Utils.findRequiredView(source, R.id.ll_arrows, "field 'llArrows'");
    // iv_arrows is cast to ImageView for the activity and also receives a click listener.
    // ll_arrows, bound just above, has none.
    view = Utils.findRequiredView(source, R.id.iv_arrows, "field 'ivArrows' and method 'onViewClicked'");
    target.ivArrows = Utils.castView(view, R.id.iv_arrows, "field 'ivArrows'", ImageView.class);
    view7f0b01d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRoot2 = Utils.findRequiredView(source, R.id.ll_root2, "field 'llRoot2'");
    target.tvNoData2 = Utils.findRequiredViewAsType(source, R.id.tv_no_data2, "field 'tvNoData2'", TextView.class);
    target.tvFlow4 = Utils.findRequiredViewAsType(source, R.id.tv_flow4, "field 'tvFlow4'", TextView.class);
    target.llTextHint = Utils.findRequiredView(source, R.id.ll_text_hint, "field 'llTextHint'");
    target.flVideo = Utils.findRequiredView(source, R.id.fl_video, "field 'flVideo'");
    target.magicIndicatorText = Utils.findRequiredViewAsType(source, R.id.magic_indicator_text, "field 'magicIndicatorText'", MagicIndicator.class);
    target.llBegin = Utils.findRequiredView(source, R.id.ll_begin, "field 'llBegin'");
    target.rlScript = Utils.findRequiredView(source, R.id.rl_script, "field 'rlScript'");
    target.tvBegin = Utils.findRequiredViewAsType(source, R.id.tv_begin, "field 'tvBegin'", TextView.class);
    // The four copy icons (begin, advantage, ending, script) follow the same pattern: each is
    // stored as a View and each forwards to onViewClicked. Their matching text views are bound
    // beside them as TextViews.
    view = Utils.findRequiredView(source, R.id.iv_copy_begin, "field 'ivCopyBegin' and method 'onViewClicked'");
    target.ivCopyBegin = view;
    view7f0b01e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTextAdvantage = Utils.findRequiredViewAsType(source, R.id.tv_text_advantage, "field 'tvTextAdvantage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_copy_advantage, "field 'ivCopyAdvantage' and method 'onViewClicked'");
    target.ivCopyAdvantage = view;
    view7f0b01e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTextEnding = Utils.findRequiredViewAsType(source, R.id.tv_text_ending, "field 'tvTextEnding'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_copy_ending, "field 'ivCopyEnding' and method 'onViewClicked'");
    target.ivCopyEnding = view;
    view7f0b01e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvScript = Utils.findRequiredViewAsType(source, R.id.tv_script, "field 'tvScript'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_copy_script, "field 'ivCopyScript' and method 'onViewClicked'");
    target.ivCopyScript = view;
    view7f0b01e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTaskFundTab = Utils.findRequiredView(source, R.id.ll_task_fund_tab, "field 'llTaskFundTab'");
    // rl_task_fund is clickable. ll_task_fund_tab above and tv_task_fund further down are only
    // stored.
    view = Utils.findRequiredView(source, R.id.rl_task_fund, "field 'rlTaskFund' and method 'onViewClicked'");
    target.rlTaskFund = view;
    view7f0b0391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llClip = Utils.findRequiredView(source, R.id.ll_clip, "field 'llClip'");
    target.tvClip = Utils.findRequiredViewAsType(source, R.id.tv_clip, "field 'tvClip'", TextView.class);
    target.llClipCost = Utils.findRequiredView(source, R.id.ll_clip_cost, "field 'llClipCost'");
    target.llCommission2 = Utils.findRequiredView(source, R.id.ll_commission2, "field 'llCommission2'");
    target.tvCommission2 = Utils.findRequiredViewAsType(source, R.id.tv_commission2, "field 'tvCommission2'", TextView.class);
    target.tvCommission2Hint = Utils.findRequiredViewAsType(source, R.id.tv_commission2_hint, "field 'tvCommission2Hint'", TextView.class);
    target.tvTaskFund = Utils.findRequiredViewAsType(source, R.id.tv_task_fund, "field 'tvTaskFund'", TextView.class);
    // From here on the lookups bind only a click method, with no activity field. The reference
    // lives solely in the listener field, and the description mentions only the method for error
    // messages.
    view = Utils.findRequiredView(source, R.id.toolbar_back_img, "method 'onViewClicked'");
    view7f0b044a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_navigation is bound for clicks only, like the other method-only views that follow.
    view = Utils.findRequiredView(source, R.id.tv_navigation, "method 'onViewClicked'");
    view7f0b04f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home, "method 'onViewClicked'");
    view7f0b04d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download, "method 'onViewClicked'");
    view7f0b04b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // toolbar_share_img sits beside toolbar_back_img in the same method-only group. Both clicks
    // land in onViewClicked.
    view = Utils.findRequiredView(source, R.id.toolbar_share_img, "method 'onViewClicked'");
    view7f0b044b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    view7f0b049e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // cv_poi is clickable as a whole, while tv_poi_name inside the bound fields shows its text.
    view = Utils.findRequiredView(source, R.id.cv_poi, "method 'onViewClicked'");
    view7f0b00ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_text_refresh is the last lookup. A failure here still leaves every earlier field and
    // listener in place.
    view = Utils.findRequiredView(source, R.id.tv_text_refresh, "method 'onViewClicked'");
    view7f0b0561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version, or the activity
   * fields and listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local before clearing it, so the rest of the method can still reach
    // the activity while this object already reports itself as unbound.
    StoreDetailActivity target = this.target;
    // A second unbind, or one after a failed bind, lands here, because target is null in both
    // cases.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, a repeated unbind is still
    // rejected instead of running twice.
    this.target = null;

    // Nulling every bound activity field drops the activity's references to the view tree. Any
    // activity code that reads these fields after unbind gets null.
    target.headerParent = null;
    target.scrollView = null;
    target.banner = null;
    target.tvOpen = null;
    target.tvTitle = null;
    target.tvDistance = null;
    target.tvAddress = null;
    target.flAddress = null;
    target.cvGoods = null;
    target.tvLookNumber = null;
    target.recyclerViewLook = null;
    target.tvCollect = null;
    target.llCommission = null;
    target.tvCommission = null;
    target.recyclerView = null;
    target.tvMore = null;
    target.tvLeft = null;
    target.tvLeftHint = null;
    target.rlLeft = null;
    target.mvImageText = null;
    target.cvRedPacketLayout = null;
    target.tvActivityTime = null;
    target.tvActivityRules = null;
    target.llNum = null;
    target.viewLineNum = null;
    target.recyclerViewRedPacket = null;
    target.tvBenefitNum = null;
    target.tvSurplusNum = null;
    target.tvBtn2 = null;
    target.tvBtn = null;
    target.llBtn = null;
    target.tvPoiName = null;
    target.flowLayoutTag = null;
    target.tvWeb1 = null;
    target.tvWeb2 = null;
    target.tvWeb3 = null;
    target.tvWeb4 = null;
    target.tvWeb5 = null;
    target.cvNotes = null;
    target.llClips = null;
    target.tvNotes = null;
    target.ivDefault = null;
    target.tvGoodsNum = null;
    target.tvAreaHint = null;
    target.cvArea = null;
    target.tvArea = null;
    target.rlAreaHint = null;
    target.cvVideo = null;
    target.recyclerViewVideo = null;
    target.ivFull = null;
    target.magicIndicator2 = null;
    target.magicIndicator3 = null;
    target.recyclerViewMaterial = null;
    target.llArrows = null;
    target.ivArrows = null;
    target.llRoot2 = null;
    target.tvNoData2 = null;
    target.tvFlow4 = null;
    target.llTextHint = null;
    target.flVideo = null;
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
    target.llTaskFundTab = null;
    target.rlTaskFund = null;
    target.llClip = null;
    target.tvClip = null;
    target.llClipCost = null;
    target.llCommission2 = null;
    target.tvCommission2 = null;
    target.tvCommission2Hint = null;
    target.tvTaskFund = null;

    // Removing each listener drops the anonymous listener objects, which captured target. Without
    // this, the views would keep the activity reachable through those listeners even after the
    // fields are nulled.
    view7f0b0500.setOnClickListener(null);
    // Clearing the field as well releases this object's own hold on the view, so a retained
    // Unbinder does not keep the layout alive.
    view7f0b0500 = null;
    view7f0b0493.setOnClickListener(null);
    view7f0b0493 = null;
    view7f0b04eb.setOnClickListener(null);
    view7f0b04eb = null;
    view7f0b0388.setOnClickListener(null);
    view7f0b0388 = null;
    view7f0b0485.setOnClickListener(null);
    view7f0b0485 = null;
    view7f0b0484.setOnClickListener(null);
    view7f0b0484 = null;
    view7f0b04f9.setOnClickListener(null);
    view7f0b04f9 = null;
    view7f0b0477.setOnClickListener(null);
    view7f0b0477 = null;
    view7f0b01d3.setOnClickListener(null);
    view7f0b01d3 = null;
    view7f0b01e5.setOnClickListener(null);
    view7f0b01e5 = null;
    view7f0b01e4.setOnClickListener(null);
    view7f0b01e4 = null;
    view7f0b01e6.setOnClickListener(null);
    view7f0b01e6 = null;
    view7f0b01e7.setOnClickListener(null);
    view7f0b01e7 = null;
    view7f0b0391.setOnClickListener(null);
    view7f0b0391 = null;
    // The method-only views from here on were never stored in the activity, so this is the only
    // place their listeners are removed.
    view7f0b044a.setOnClickListener(null);
    view7f0b044a = null;
    view7f0b04f1.setOnClickListener(null);
    view7f0b04f1 = null;
    view7f0b04d1.setOnClickListener(null);
    view7f0b04d1 = null;
    view7f0b04b4.setOnClickListener(null);
    view7f0b04b4 = null;
    view7f0b044b.setOnClickListener(null);
    view7f0b044b = null;
    view7f0b049e.setOnClickListener(null);
    view7f0b049e = null;
    view7f0b00ff.setOnClickListener(null);
    view7f0b00ff = null;
    // Last listener field. After this, this object holds neither the activity nor any view.
    view7f0b0561.setOnClickListener(null);
    view7f0b0561 = null;
  }
}
