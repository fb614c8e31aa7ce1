/*
 * Connects ExpertCardDetailActivity's view fields to the views of its layout with ButterKnife and
 * sends clicks on six views to onViewClicked. The binding constructor looks up each id under a
 * root view, checks its type and assigns the field. For each clickable id it also keeps the view
 * in a private field so unbind can detach the listener. A missing id or a wrong view type makes
 * construction throw, so the layout and this field list must stay in step. unbind clears
 * everything once; a second call throws.
 */
package com.gallavio.td_expert.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.github.mikephil.charting.charts.LineChart;
import com.gallavio.td_expert.R;
import com.gallavio.td_expert.mvp.ui.view.randomlayout.StellarMap;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import me.jessyan.armscomponent.commonres.view.ExpandTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ExpertCardDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; that null is what marks the binding as already cleared.
   */
  private ExpertCardDetailActivity target;

  /**
   * Views that carry click listeners are held in these six fields, one per clickable id, so unbind
   * can remove the listeners.
   */
  private View view24b6;

  private View view2451;

  private View view23e4;

  private View view23e8;

  private View view23e6;

  private View view23e0;

  @UiThread
  public ExpertCardDetailActivity_ViewBinding(ExpertCardDetailActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity window; the
    // content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertCardDetailActivity_ViewBinding(final ExpertCardDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent, and castView throws if
    // the view is not a CircleImageView; the description string appears only in those error
    // messages.
    view = Utils.findRequiredView(source, R.id.iv_cover, "field 'ivCover' and method 'onViewClicked'");
    target.ivCover = Utils.castView(view, R.id.iv_cover, "field 'ivCover'", CircleImageView.class);
    view24b6 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been posted
    // through, and this state is shared by all such listeners, so quick taps on different bound
    // views trigger only one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views call the same onViewClicked, which must tell them apart by the
        // view it receives.
        target.onViewClicked(p0);
      }
    });
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivAttestation = Utils.findRequiredViewAsType(source, R.id.iv_attestation, "field 'ivAttestation'", ImageView.class);
    target.tvRange = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'tvRange'", TextView.class);
    target.tvOffer = Utils.findRequiredViewAsType(source, R.id.tv_offer, "field 'tvOffer'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", ExpandTextView.class);
    target.flowLayoutSort = Utils.findRequiredViewAsType(source, R.id.flowLayout_sort, "field 'flowLayoutSort'", TagFlowLayout.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", TagFlowLayout.class);
    // Stored as a plain View with no type check, unlike the TextView lookups around it.
    target.tvEvaluate = Utils.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate'");
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    // The ids flyLayout and flyLayout2 feed the fields stellarMap and stellarMap2; renaming either
    // side means keeping this pairing.
    target.stellarMap = Utils.findRequiredViewAsType(source, R.id.flyLayout, "field 'stellarMap'", StellarMap.class);
    target.stellarMap2 = Utils.findRequiredViewAsType(source, R.id.flyLayout2, "field 'stellarMap2'", StellarMap.class);
    target.tvReport = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tvReport'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    view2451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNoData = Utils.findRequiredView(source, R.id.ll_no_data, "field 'llNoData'");
    // Id chart1 is bound to lineChart; the id and the field name differ.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'lineChart'", LineChart.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.tvFansTotal = Utils.findRequiredViewAsType(source, R.id.tv_fans_total, "field 'tvFansTotal'", TextView.class);
    target.tvLikeTotal = Utils.findRequiredViewAsType(source, R.id.tv_like_total, "field 'tvLikeTotal'", TextView.class);
    target.tvFavoriteTotal = Utils.findRequiredViewAsType(source, R.id.tv_favorite_total, "field 'tvFavoriteTotal'", TextView.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    target.tvFavoriteNum = Utils.findRequiredViewAsType(source, R.id.tv_favorite_num, "field 'tvFavoriteNum'", TextView.class);
    target.tvEvaluateNum = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_num, "field 'tvEvaluateNum'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.llFavoriteTotal = Utils.findRequiredView(source, R.id.ll_favorite_total, "field 'llFavoriteTotal'");
    target.ll2 = Utils.findRequiredView(source, R.id.ll2, "field 'll2'");
    target.ll4 = Utils.findRequiredView(source, R.id.ll4, "field 'll4'");
    target.llFavoriteNum = Utils.findRequiredView(source, R.id.ll_favorite_num, "field 'llFavoriteNum'");
    view = Utils.findRequiredView(source, R.id.iv_badge, "field 'ivBadge' and method 'onViewClicked'");
    target.ivBadge = Utils.castView(view, R.id.iv_badge, "field 'ivBadge'", ImageView.class);
    view23e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_badge2, "field 'ivBadge2' and method 'onViewClicked'");
    target.ivBadge2 = Utils.castView(view, R.id.iv_badge2, "field 'ivBadge2'", ImageView.class);
    view23e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_badge3, "field 'ivBadge3' and method 'onViewClicked'");
    target.ivBadge3 = Utils.castView(view, R.id.iv_badge3, "field 'ivBadge3'", ImageView.class);
    view23e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHint = Utils.findRequiredViewAsType(source, R.id.iv_hint, "field 'ivHint'", ImageView.class);
    target.ivHint2 = Utils.findRequiredViewAsType(source, R.id.iv_hint2, "field 'ivHint2'", ImageView.class);
    target.ivHint3 = Utils.findRequiredViewAsType(source, R.id.iv_hint3, "field 'ivHint3'", ImageView.class);
    target.llHint = Utils.findRequiredView(source, R.id.ll_hint, "field 'llHint'");
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
    target.llIntro = Utils.findRequiredView(source, R.id.ll_intro, "field 'llIntro'");
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", ExpandTextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.viewLineTotal = Utils.findRequiredView(source, R.id.view_line_total, "field 'viewLineTotal'");
    target.llFansTotal = Utils.findRequiredView(source, R.id.ll_fans_total, "field 'llFansTotal'");
    target.llLikeTotal = Utils.findRequiredView(source, R.id.ll_like_total, "field 'llLikeTotal'");
    target.ivStatus = Utils.findRequiredView(source, R.id.iv_status, "field 'ivStatus'");
    target.sbBtn = Utils.findRequiredViewAsType(source, R.id.sb_btn, "field 'sbBtn'", SuperButton.class);
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tvGroup'", TextView.class);
    // iv_share has a click handler but no activity field, so only view23e0 refers to it.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    view23e0 = view;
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
    ExpertCardDetailActivity target = this.target;
    // target is cleared on the first call, so any later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity keeps no view references; code that reads these
    // fields after unbind gets null.
    target.ivCover = null;
    target.ivSex = null;
    target.ivIcon = null;
    target.tvName = null;
    target.ivAttestation = null;
    target.tvRange = null;
    target.tvOffer = null;
    target.tvArea = null;
    target.flowLayoutSort = null;
    target.flowLayout = null;
    target.tvEvaluate = null;
    target.magicIndicator = null;
    target.stellarMap = null;
    target.stellarMap2 = null;
    target.tvReport = null;
    target.tvBtn = null;
    target.llNoData = null;
    target.lineChart = null;
    target.radioGroup = null;
    target.tvFansTotal = null;
    target.tvLikeTotal = null;
    target.tvFavoriteTotal = null;
    target.tvLikeNum = null;
    target.tvFavoriteNum = null;
    target.tvEvaluateNum = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.llFavoriteTotal = null;
    target.ll2 = null;
    target.ll4 = null;
    target.llFavoriteNum = null;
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
    target.tvGrade = null;
    target.tvOrder = null;
    target.viewLineTotal = null;
    target.llFansTotal = null;
    target.llLikeTotal = null;
    target.ivStatus = null;
    target.sbBtn = null;
    target.tvGroup = null;

    // Detaching the listeners matters because each anonymous listener captures the activity
    // through target; otherwise any view that outlives the activity would keep it reachable.
    view24b6.setOnClickListener(null);
    view24b6 = null;
    view2451.setOnClickListener(null);
    view2451 = null;
    view23e4.setOnClickListener(null);
    view23e4 = null;
    view23e8.setOnClickListener(null);
    view23e8 = null;
    view23e6.setOnClickListener(null);
    view23e6 = null;
    view23e0.setOnClickListener(null);
    view23e0 = null;
  }
}
