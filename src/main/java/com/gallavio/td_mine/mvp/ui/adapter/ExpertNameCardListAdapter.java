/*
 * Renders each NameCardListEntity as a name-card row and handles the taps on that row. The int set
 * through setType picks one of three ways to fill the card. Type 1 and type 3 read the entity's
 * own flat fields, and any other type reads the nested getBasic() and getDetail() objects and also
 * shows the binding buttons. Selection is shared state: each entity carries its own isSelect flag,
 * selectItems mirrors the single chosen card, and the host learns of changes through
 * OnClickListener.refresh(). setType and setTaskModel do not rebind rows, so call them before data
 * arrives or follow them with a notify; setAvailableBindOrderNum rebinds every row itself.
 */
package com.gallavio.td_mine.mvp.ui.adapter;

import android.content.Context;
import android.text.ClipboardManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_mine.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.entity.mine.NameCardListEntity;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.StringUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

/**
 * BaseQuickAdapter calls convert once per bind with the entity at that position; mContext and
 * mData come from that base class and are used below.
 */
public class ExpertNameCardListAdapter extends BaseQuickAdapter<NameCardListEntity, TdBaseViewHolder> {

    /**
     * Host callback for unbind, activation, binding and selection refresh; it may be null, and
     * each use checks for null first.
     */
    private OnClickListener mOnClickListener;
    /**
     * Chooses the branch in convert: 1 and 3 have their own branches, and every other value, 2
     * included, takes the detail/basic branch. It also decides the root click: 1, 2 and 3 toggle
     * selection and the rest open the editor.
     */
    private int type;
    /**
     * Read only in the type 3 branch, where 1 keeps the star-level line hidden.
     */
    private int model;
    /**
     * After a select tap it holds exactly the one tapped card, because it is cleared before the
     * add; setSelectItems can swap in a caller's list instead.
     */
    private List<NameCardListEntity> selectItems = new ArrayList<>();
    /**
     * Count that controls the activation button in the default branch; null or anything below 1
     * hides it.
     */
    private Integer availableBindOrderNum;

    public ExpertNameCardListAdapter(int layoutResId) {
        super(layoutResId);
    }


    /**
     * Views are recycled between rows, so every view whose visibility or image changes in only
     * some branches has to be reset here first, or a row would show state left over from the card
     * bound before it.
     */
    @Override
    protected void convert(TdBaseViewHolder helper, final NameCardListEntity data) {


        // All lookups happen up front so the branches below and the click listeners at the end
        // share the same view references.
        View root_view = helper.getView(R.id.root_view);
        View view_line_top = helper.getView(R.id.view_line_top);
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        ImageView ivAttestation = helper.getView(R.id.iv_attestation);
        ImageView ivCover = helper.getView(R.id.iv_cover);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvFansNum = helper.getView(R.id.tv_fans_num);
        TextView tvLikeNum = helper.getView(R.id.tv_like_num);
        View rlLayout = helper.getView(R.id.rl_layout);
        View viewLine = helper.getView(R.id.view_line);
        View tvEdit = helper.getView(R.id.tv_edit);
        View tvUnbind = helper.getView(R.id.tv_unbind);
        TextView tvStatus = helper.getView(R.id.tv_status);
        TextView tvQuotation = helper.getView(R.id.tv_quotation);
        TextView tvGrade = helper.getView(R.id.tv_grade);
        TextView tvOffer = helper.getView(R.id.tv_offer);
        TextView tvNameCardType = helper.getView(R.id.tv_name_card_type);
        View ll_wx = helper.getView(R.id.ll_wx);
        TextView tvWx = helper.getView(R.id.tv_wx);
        View ivCode = helper.getView(R.id.iv_code);
        ImageView ivBadge = helper.getView(R.id.iv_badge);
        ImageView ivBadge2 = helper.getView(R.id.iv_badge2);
        ImageView ivBadge3 = helper.getView(R.id.iv_badge3);
        ImageView ivHint = helper.getView(R.id.iv_hint);
        ImageView iv_hint2 = helper.getView(R.id.iv_hint2);
        ImageView iv_hint3 = helper.getView(R.id.iv_hint3);
        View ll_hint = helper.getView(R.id.ll_hint);
        TextView tvExplain = helper.getView(R.id.tv_explain);
        View ll_badge = helper.getView(R.id.ll_badge);
        TextView tvStar = helper.getView(R.id.tv_star);
        View ll_intro = helper.getView(R.id.ll_intro);
        TextView tvIntro = helper.getView(R.id.tv_intro);
        View ll_bottom = helper.getView(R.id.ll_bottom);
        View sb_enter = helper.getView(R.id.sb_enter);
        View rl_look_order = helper.getView(R.id.rl_look_order);
        View sb_look_order = helper.getView(R.id.sb_look_order);
        View ll_wx2 = helper.getView(R.id.ll_wx2);
        View line = helper.getView(R.id.line);
        View rl_bottom = helper.getView(R.id.rl_bottom);
        View sb_registered = helper.getView(R.id.sb_registered);
        ImageView iv_platform = helper.getView(R.id.iv_platform);
        ImageView iv_select = helper.getView(R.id.iv_select); //选中图标
        TextView tv_score = helper.getView(R.id.tv_score); //达人星级信息
        // The result is discarded; the lookup has no effect on the row.
        helper.getView(R.id.ll_binding);
        SuperButton sb_activation = helper.getView(R.id.sb_activation); //生效绑定
        SuperButton sb_binding = helper.getView(R.id.sb_binding); //升级/续费/付费绑定

        // Baseline for every row: the optional status, score, type, activation and binding views
        // start hidden and the logo starts visible, and each branch turns back on only what it
        // needs.
        tvQuotation.setVisibility(View.GONE);
        view_line_top.setVisibility(View.GONE);
        ivIcon.setVisibility(View.VISIBLE);
        sb_registered.setVisibility(View.GONE);
        iv_platform.setVisibility(View.GONE);
        iv_select.setVisibility(View.GONE);

        rl_look_order.setVisibility(View.GONE);
        tvStatus.setVisibility(View.GONE);
        tv_score.setVisibility(View.GONE);
        tvNameCardType.setVisibility(View.GONE);
        sb_activation.setVisibility(View.GONE);
        sb_binding.setVisibility(View.GONE);


        // Type 1 uses the entity's flat fields and hides the bottom bar, the edit/unbind row and
        // the WeChat row.
        if (type == 1) {

            ll_bottom.setVisibility(View.GONE);
            rlLayout.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
            ll_wx.setVisibility(View.GONE);
            // In this layout the logo slot is hidden and iv_platform is shown in its place.
            ivIcon.setVisibility(View.GONE);
            iv_platform.setVisibility(View.VISIBLE);
            // Platform type 1 picks one logo and any other value, 0 and unknown values included,
            // falls to the second logo.
            if (data.getPlatformType() == 1) {
                ivIcon.setImageResource(R.mipmap.logo_douyin);
            } else {
                //小红书
                ivIcon.setImageResource(R.mipmap.logo_xiaohongshu);
            }
            ImageUtil.loadImage(ivCover, data.getAvatarUrl(), true);
            tvName.setText(data.getCardName());

            // Only a positive count is formatted through getNumberString2. The label "粉丝数  " is 3
            // characters plus 2 spaces, so the span over 0..5 greys exactly the label and leaves
            // the number in the default colour. A count of 0 or less shows the label alone.
            if (data.getFansNum() > 0) {
                tvFansNum.setText("粉丝数  " + StringUtil.getNumberString2("" + data.getFansNum()));
                // The span is built from the plain string just set, so the label and the number
                // come from a single concatenation.
                SpannableStringBuilder builder = new SpannableStringBuilder(tvFansNum.getText().toString());
                ForegroundColorSpan fileBg = new ForegroundColorSpan(mContext.getResources().getColor(R.color.public_color_999999));
                builder.setSpan(fileBg, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvFansNum.setText(builder);
                tvFansNum.setVisibility(View.VISIBLE);
            } else {
                tvFansNum.setVisibility(View.VISIBLE);
                tvFansNum.setText("粉丝数  ");
            }
            // Same pattern as the fans count: "获赞数  " is also five characters long, which is why
            // the span end is 5 here too.
            if (data.getLikesNum() > 0) {
                tvLikeNum.setText("获赞数  " + StringUtil.getNumberString2("" + data.getLikesNum()));
                SpannableStringBuilder builder1 = new SpannableStringBuilder(tvLikeNum.getText().toString());
                ForegroundColorSpan fileBg = new ForegroundColorSpan(mContext.getResources().getColor(R.color.public_color_999999));
                builder1.setSpan(fileBg, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvLikeNum.setText(builder1);
                tvLikeNum.setVisibility(View.VISIBLE);
            } else {
                tvLikeNum.setVisibility(View.VISIBLE);
                tvLikeNum.setText("获赞数  ");
            }

            // All three badges start grey, and each token in the comma list then lights one of
            // them. For "1,3" the train and group badges turn coloured and the exam badge stays
            // grey. Tokens are matched exactly, so " 2" with a space or an unknown value like "4"
            // changes nothing.
            ivBadge.setImageResource(R.mipmap.icon_expert_train_gray);
            ivBadge2.setImageResource(R.mipmap.icon_expert_exam_gray);
            ivBadge3.setImageResource(R.mipmap.icon_expert_group_gray);

            if (!TextUtils.isEmpty(data.getBadges())) {


                String[] strArr = data.getBadges().split(",");
                for (int i = 0; i < strArr.length; i++) {
                    if ("1".equals(strArr[i])) {
                        ivBadge.setImageResource(R.mipmap.icon_expert_train);
                    } else if ("2".equals(strArr[i])) {
                        ivBadge2.setImageResource(R.mipmap.icon_expert_exam);
                    } else if ("3".equals(strArr[i])) {
                        ivBadge3.setImageResource(R.mipmap.icon_expert_group);
                    }
                }
            }

            // With no level name the text is cleared as well as hidden, so a recycled row cannot
            // keep an old grade.
            if (!TextUtils.isEmpty(data.getTitokGroupLevelName())) {
                tvGrade.setVisibility(View.VISIBLE);
                tvGrade.setText("团购等级：" + data.getTitokGroupLevelName());
            } else {
                tvGrade.setVisibility(View.GONE);
                tvGrade.setText("");
            }

            //期望报价不显示
            tvOffer.setText("期望报价: " + MathUtil.keepMost2Decimal(data.getExpectPriceMin()) + "-" + MathUtil.keepMost2Decimal(data.getExpectPriceMax()) + "元");
            // The offer text is still built above, but this view stays hidden in this branch, and
            // so does the badge row.
            tvOffer.setVisibility(View.GONE);
            ll_badge.setVisibility(View.GONE);


            // Auth type "1" and "2" each get their own tag text and show the intro block. Any
            // other value, or an empty one, hides both the tag and the intro.
            if (!TextUtils.isEmpty(data.getAuthType())) {
                if ("1".equals(data.getAuthType())) {
                    tvStar.setText("明星");
                    tvStar.setVisibility(View.VISIBLE);
                    ll_intro.setVisibility(View.VISIBLE);

                } else if ("2".equals(data.getAuthType())) {
                    tvStar.setText("大V");
                    tvStar.setVisibility(View.VISIBLE);
                    ll_intro.setVisibility(View.VISIBLE);
                } else {
                    tvStar.setVisibility(View.GONE);
                    ll_intro.setVisibility(View.GONE);
                }
            } else {
                tvStar.setVisibility(View.GONE);
                ll_intro.setVisibility(View.GONE);

            }

            // The intro text is written only when a description exists; the intro block's
            // visibility is set from the auth type above, not from this field.
            if (!TextUtils.isEmpty(data.getDescrib())) {
                tvIntro.setText(data.getDescrib());
            }

            // A non-empty applyId marks a card that has already applied. It shows the registered
            // badge and the top divider, and the status comes from applyStatus. Only status "2"
            // also reveals the look-order row, whose button opens the order for getOrderId().
            if (!TextUtils.isEmpty(data.getApplyId())) {
                sb_registered.setVisibility(View.VISIBLE);
                view_line_top.setVisibility(View.VISIBLE);
                rl_look_order.setVisibility(View.GONE);

                if ("1".equals(data.getApplyStatus())) {
                    tvStatus.setText("已报名待反选");
                } else if ("2".equals(data.getApplyStatus())) {
                    tvStatus.setText("商家通过");
                    rl_look_order.setVisibility(View.VISIBLE);
                } else if ("-2".equals(data.getApplyStatus())) {
                    tvStatus.setText("商家不通过");
                }
                tvStatus.setVisibility(View.VISIBLE);

                // The quotation line appears only with an amount, formatted to at most two
                // decimals, for example an amount of 12.5 shows "我的报价：12.5元" when keepMost2Decimal
                // keeps it as is.
                if (!TextUtils.isEmpty(data.getAmount())) {
                    tvQuotation.setText("我的报价：" + MathUtil.keepMost2Decimal(data.getAmount()) + "元");
                    tvQuotation.setVisibility(View.VISIBLE);
                }
            }

            // Card status "2" shows the blue mark and "0" the green one. Everything else, null
            // included since the literal is the receiver of equals, shows grey.
            if ("2".equals(data.getCardStatus())) {
                ivAttestation.setImageResource(R.mipmap.icon_attestation_blue);
            } else if ("0".equals(data.getCardStatus())) {
                ivAttestation.setImageResource(R.mipmap.icon_attestation_green);
            } else {
                ivAttestation.setImageResource(R.mipmap.icon_attestation_gray);
            }
            // The score line is filled but stays hidden in this branch. Empty, "0" and "-1" all
            // mean not rated, and any other value is placed into the text, so "3" gives
            // "达人星级：3星达人".
            tv_score.setVisibility(View.GONE);
            if (TextUtils.isEmpty(data.getStarLevel()) || "0".equals(data.getStarLevel()) || "-1".equals(data.getStarLevel())) {
                tv_score.setText("达人星级：未评星，通过做达人推评星");
            } else {
                tv_score.setText("达人星级：" + data.getStarLevel() + "星达人");
            }

        } else if (type == 3) {

            // Type 3 follows type 1 but keeps the platform logo in ivIcon visible, always shows
            // the top divider, and never shows the registered or quotation views.
            ll_bottom.setVisibility(View.GONE);
            rlLayout.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
            ll_wx.setVisibility(View.GONE);
            view_line_top.setVisibility(View.VISIBLE);

            if (data.getPlatformType() == 1) {
                ivIcon.setImageResource(R.mipmap.logo_douyin);
            } else {
                //小红书
                ivIcon.setImageResource(R.mipmap.logo_xiaohongshu);
            }
            ImageUtil.loadImage(ivCover, data.getAvatarUrl(), true);
            tvName.setText(data.getCardName());

            if (data.getFansNum() > 0) {
                tvFansNum.setText("粉丝数  " + StringUtil.getNumberString2("" + data.getFansNum()));
                SpannableStringBuilder builder = new SpannableStringBuilder(tvFansNum.getText().toString());
                ForegroundColorSpan fileBg = new ForegroundColorSpan(mContext.getResources().getColor(R.color.public_color_999999));
                builder.setSpan(fileBg, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvFansNum.setText(builder);
                tvFansNum.setVisibility(View.VISIBLE);
            } else {
                tvFansNum.setVisibility(View.VISIBLE);
                tvFansNum.setText("粉丝数  ");
            }
            if (data.getLikesNum() > 0) {
                tvLikeNum.setText("获赞数  " + StringUtil.getNumberString2("" + data.getLikesNum()));
                SpannableStringBuilder builder1 = new SpannableStringBuilder(tvLikeNum.getText().toString());
                ForegroundColorSpan fileBg = new ForegroundColorSpan(mContext.getResources().getColor(R.color.public_color_999999));
                builder1.setSpan(fileBg, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvLikeNum.setText(builder1);
                tvLikeNum.setVisibility(View.VISIBLE);
            } else {
                tvLikeNum.setVisibility(View.VISIBLE);
                tvLikeNum.setText("获赞数  ");
            }


            // The status text is prepared from applyStatus, but the view is hidden right after, so
            // in this layout it is never shown.
            if ("1".equals(data.getApplyStatus())) {
                tvStatus.setText("已报名");
            } else if ("2".equals(data.getApplyStatus())) {
                tvStatus.setText("商家通过");
            } else if ("-2".equals(data.getApplyStatus())) {
                tvStatus.setText("商家不通过");
            }
            tvStatus.setVisibility(View.GONE);

            // Both paths end with the same grey baseline; only a non-empty list then lights
            // individual badges, with the same token rules as type 1.
            if (!TextUtils.isEmpty(data.getBadges())) {
                ivBadge.setImageResource(R.mipmap.icon_expert_train_gray);
                ivBadge2.setImageResource(R.mipmap.icon_expert_exam_gray);
                ivBadge3.setImageResource(R.mipmap.icon_expert_group_gray);
                String[] strArr = data.getBadges().split(",");
                for (int i = 0; i < strArr.length; i++) {
                    if ("1".equals(strArr[i])) {
                        ivBadge.setImageResource(R.mipmap.icon_expert_train);
                    } else if ("2".equals(strArr[i])) {
                        ivBadge2.setImageResource(R.mipmap.icon_expert_exam);
                    } else if ("3".equals(strArr[i])) {
                        ivBadge3.setImageResource(R.mipmap.icon_expert_group);
                    }
                }
            } else {
                ivBadge.setImageResource(R.mipmap.icon_expert_train_gray);
                ivBadge2.setImageResource(R.mipmap.icon_expert_exam_gray);
                ivBadge3.setImageResource(R.mipmap.icon_expert_group_gray);
            }

            if (!TextUtils.isEmpty(data.getTitokGroupLevelName())) {
                tvGrade.setVisibility(View.VISIBLE);
                tvGrade.setText("团购等级：" + data.getTitokGroupLevelName());
            } else {
                tvGrade.setVisibility(View.GONE);
                tvGrade.setText("");
            }

            //期望报价不显示
            tvOffer.setText("期望报价: " + MathUtil.keepMost2Decimal(data.getExpectPriceMin()) + "-" + MathUtil.keepMost2Decimal(data.getExpectPriceMax()) + "元");
            tvOffer.setVisibility(View.GONE);
            ll_badge.setVisibility(View.GONE);


            if (!TextUtils.isEmpty(data.getAuthType())) {
                if ("1".equals(data.getAuthType())) {
                    tvStar.setText("明星");
                    tvStar.setVisibility(View.VISIBLE);
                    ll_intro.setVisibility(View.VISIBLE);

                } else if ("2".equals(data.getAuthType())) {
                    tvStar.setText("大V");
                    tvStar.setVisibility(View.VISIBLE);
                    ll_intro.setVisibility(View.VISIBLE);
                } else {
                    tvStar.setVisibility(View.GONE);
                    ll_intro.setVisibility(View.GONE);
                }
            } else {
                tvStar.setVisibility(View.GONE);
                ll_intro.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(data.getDescrib())) {
                tvIntro.setText(data.getDescrib());
            }
            tv_score.setVisibility(View.GONE);
            if (TextUtils.isEmpty(data.getStarLevel()) || "0".equals(data.getStarLevel()) || "-1".equals(data.getStarLevel())) {
                tv_score.setText("达人星级：未评星，通过做达人推评星");
            } else {
                tv_score.setText("达人星级：" + data.getStarLevel() + "星达人");
            }
            // Model 1 forces the star-level line hidden after the text has been filled.
            if (model == 1) {
                tv_score.setVisibility(View.GONE);
            }
        } else {
            // The default layout reads the nested basic and detail objects. It shows the bottom
            // bar, badges and edit/unbind row and fills the binding controls. Either nested object
            // may be null, and each block below checks for that first.
            ll_bottom.setVisibility(View.VISIBLE);
            ll_badge.setVisibility(View.VISIBLE);
            rlLayout.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
            ll_wx.setVisibility(View.GONE);
            ll_wx2.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);

            // Basic status 2 shows the blue mark and the unbind action with edit hidden. Status 0
            // shows green with edit and no WeChat row. Any other status shows grey with edit. The
            // WeChat label text differs only between status 2 and the other case.
            if (data.getBasic() != null) {
                if (data.getBasic().getStatus() == 2) {
                    ivAttestation.setImageResource(R.mipmap.icon_attestation_blue);

                    rlLayout.setVisibility(View.VISIBLE);
                    tvUnbind.setVisibility(View.VISIBLE);
                    tvEdit.setVisibility(View.GONE);
                    if (data.getDetail() != null && !TextUtils.isEmpty(data.getDetail().getGuidelinesWechat())) {
                        tvWx.setText("官方达人群点击加微信");
                    } else {
                        ll_wx.setVisibility(View.GONE);
                        line.setVisibility(View.GONE);
                    }

                } else if (data.getBasic().getStatus() == 0) {

                    ivAttestation.setImageResource(R.mipmap.icon_attestation_green);

                    rlLayout.setVisibility(View.VISIBLE);
                    tvUnbind.setVisibility(View.GONE);
                    tvEdit.setVisibility(View.VISIBLE);
                    ll_wx.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);
                } else {
                    ivAttestation.setImageResource(R.mipmap.icon_attestation_gray);

                    rlLayout.setVisibility(View.VISIBLE);
                    tvUnbind.setVisibility(View.GONE);
                    tvEdit.setVisibility(View.VISIBLE);

                    if (data.getDetail() != null && !TextUtils.isEmpty(data.getDetail().getGuidelinesWechat())) {
                        tvWx.setText("提升学习加微信");
                    } else {
                        ll_wx.setVisibility(View.GONE);
                        line.setVisibility(View.GONE);
                    }
                }
            }

            // All display fields in this branch come from the detail object; with a null detail
            // the name, counts and badges keep whatever the previous bind left.
            if (data.getDetail() != null) {
                if (data.getDetail().getPlatformType() == 1) {
                    ivIcon.setImageResource(R.mipmap.logo_douyin);
                } else {
                    //小红书
                    ivIcon.setImageResource(R.mipmap.logo_xiaohongshu);
                }
                ImageUtil.loadImage(ivCover, data.getDetail().getAvatarUrl(), true);
                tvName.setText(data.getDetail().getThridNickName());

                // Same five-character grey label span as the flat branches, applied to the
                // detail's counts.
                if (data.getDetail().getFansNum() > 0) {
                    tvFansNum.setText("粉丝数  " + StringUtil.getNumberString2("" + data.getDetail().getFansNum()));
                    SpannableStringBuilder builder = new SpannableStringBuilder(tvFansNum.getText().toString());
                    ForegroundColorSpan fileBg = new ForegroundColorSpan(mContext.getResources().getColor(R.color.public_color_999999));
                    builder.setSpan(fileBg, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvFansNum.setText(builder);
                    tvFansNum.setVisibility(View.VISIBLE);
                } else {
                    tvFansNum.setVisibility(View.VISIBLE);
                    tvFansNum.setText("粉丝数  ");
                }
                if (data.getDetail().getLikesNum() > 0) {
                    tvLikeNum.setText("获赞数  " + StringUtil.getNumberString2("" + data.getDetail().getLikesNum()));
                    SpannableStringBuilder builder1 = new SpannableStringBuilder(tvLikeNum.getText().toString());
                    ForegroundColorSpan fileBg = new ForegroundColorSpan(mContext.getResources().getColor(R.color.public_color_999999));
                    builder1.setSpan(fileBg, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvLikeNum.setText(builder1);
                    tvLikeNum.setVisibility(View.VISIBLE);
                } else {
                    tvLikeNum.setVisibility(View.VISIBLE);
                    tvLikeNum.setText("获赞数  ");
                }

                if (!TextUtils.isEmpty(data.getDetail().getTitokGroupLevelName())) {
                    tvGrade.setVisibility(View.VISIBLE);
                    tvGrade.setText("团购等级：" + data.getDetail().getTitokGroupLevelName());
                } else {
                    tvGrade.setVisibility(View.GONE);
                    tvGrade.setText("");
                }

                // The range is always built, but it is shown only when the minimum price is
                // non-empty; the maximum is not checked.
                tvOffer.setText("期望报价: " + MathUtil.keepMost2Decimal(data.getDetail().getExpectPriceMin()) + "-" + MathUtil.keepMost2Decimal(data.getDetail().getExpectPriceMax()) + "元");
                if (TextUtils.isEmpty(data.getDetail().getExpectPriceMin())) {
                    tvOffer.setVisibility(View.GONE);
                } else {
                    tvOffer.setVisibility(View.VISIBLE);
                }
                // Same grey-then-light badge logic, reading the detail's comma list.
                if (!TextUtils.isEmpty(data.getDetail().getBadges())) {
                    ivBadge.setImageResource(R.mipmap.icon_expert_train_gray);
                    ivBadge2.setImageResource(R.mipmap.icon_expert_exam_gray);
                    ivBadge3.setImageResource(R.mipmap.icon_expert_group_gray);
                    String[] strArr = data.getDetail().getBadges().split(",");
                    for (int i = 0; i < strArr.length; i++) {
                        if ("1".equals(strArr[i])) {
                            ivBadge.setImageResource(R.mipmap.icon_expert_train);
                        } else if ("2".equals(strArr[i])) {
                            ivBadge2.setImageResource(R.mipmap.icon_expert_exam);
                        } else if ("3".equals(strArr[i])) {
                            ivBadge3.setImageResource(R.mipmap.icon_expert_group);
                        }
                    }
                } else {
                    ivBadge.setImageResource(R.mipmap.icon_expert_train_gray);
                    ivBadge2.setImageResource(R.mipmap.icon_expert_exam_gray);
                    ivBadge3.setImageResource(R.mipmap.icon_expert_group_gray);
                }

                if (!TextUtils.isEmpty(data.getDetail().getAuthType())) {
                    if ("1".equals(data.getDetail().getAuthType())) {
                        tvStar.setText("明星");
                        tvStar.setVisibility(View.VISIBLE);
                        ll_intro.setVisibility(View.VISIBLE);

                    } else if ("2".equals(data.getDetail().getAuthType())) {
                        tvStar.setText("大V");
                        tvStar.setVisibility(View.VISIBLE);
                        ll_intro.setVisibility(View.VISIBLE);
                    } else {
                        tvStar.setVisibility(View.GONE);
                        ll_intro.setVisibility(View.GONE);
                    }
                } else {
                    tvStar.setVisibility(View.GONE);
                    ll_intro.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(data.getDetail().getDescrib())) {
                    tvIntro.setText(data.getDetail().getDescrib());
                }
                // A group QR code shows the ll_wx2 entry. The divider line is hidden on both
                // paths.
                if (!TextUtils.isEmpty(data.getDetail().getRegionGeekGroupQrCode())) {
                    ll_wx2.setVisibility(View.VISIBLE);
                    line.setVisibility(View.GONE);
                } else {
                    ll_wx2.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);
                }

                tv_score.setVisibility(View.GONE);
                // As in the flat branches, empty, "0" and "-1" count as unrated, and the score
                // view stays hidden here.
                if (TextUtils.isEmpty(data.getDetail().getStarLevel()) || "0".equals(data.getDetail().getStarLevel()) || "-1".equals(data.getDetail().getStarLevel())) {
                    tv_score.setText("达人星级：未评星，通过做达人推评星");
                } else {
                    tv_score.setText("达人星级：" + data.getDetail().getStarLevel() + "星达人");
                }

            }
            // Auto-unboxing happens only after the null check, so a null count hides the button
            // instead of throwing.
            if (availableBindOrderNum != null && availableBindOrderNum >= 1) {
                sb_activation.setVisibility(View.VISIBLE);
            } else {
                sb_activation.setVisibility(View.GONE);
            }
            // The binding button is always shown in this branch, and only its label and the
            // card-type text change. Bind type "1" means a free card offered an upgrade. Otherwise
            // a non-empty effect start gives a renew button with the validity range, and no start
            // gives a pay-to-bind button.
            tvNameCardType.setVisibility(View.VISIBLE);
            //名片类型：免费绑定 / 付费绑定（含有效期）
            if (data.getDetail() != null && "1".equals(data.getDetail().getBindType())) {
                sb_binding.setVisibility(View.VISIBLE);
                sb_binding.setText("升级");
                tvNameCardType.setText("名片类型：免费绑定");
            } else {
                sb_binding.setVisibility(View.VISIBLE);
                if (data.getDetail() != null && !TextUtils.isEmpty(data.getDetail().getEffectTimeBegin())) {
                    sb_binding.setText("续费");
                    // The end date is concatenated as returned, so a null end appears as the text
                    // "null" in the range.
                    String showText = "名片类型：付费绑定(" + data.getDetail().getEffectTimeBegin() + " 至 " + data.getDetail().getEffectTimeEnd() + "）";

                    SpannableStringBuilder builder1 = new SpannableStringBuilder(showText);
                    AbsoluteSizeSpan textSizeSpan = new AbsoluteSizeSpan(10, true);//10代表字体大小
                    // The prefix "名片类型：付费绑定(" is 10 characters, so the span from index 10 to the
                    // end shrinks only the dates and the closing bracket to 10dp. The second
                    // constructor argument makes the size density-independent.
                    builder1.setSpan(textSizeSpan, 10, showText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvNameCardType.setText(builder1);
                } else {
                    sb_binding.setText("付费绑定");
                    tvNameCardType.setText("名片类型：付费绑定");
                }

            }


            // These four listeners are attached only in this branch. Each one re-reads
            // data.getBasic() at click time and does nothing when it is null.
            tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.getBasic() == null) {
                        return;
                    }

                    // Opens the card editor for this basic id, passing -1 as the last argument,
                    // the same call the root click uses outside selection modes.
                    Utils.sA2AddExpertNameCard(mContext, data.getBasic().getId(), -1);

                }
            });

            tvUnbind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.getBasic() == null) {
                        return;
                    }
                    if (mOnClickListener != null) {
                        // The id is turned into a String by concatenation before it reaches the
                        // host.
                        mOnClickListener.unBind(data.getBasic().getId() + "");
                    }
                }
            });

            sb_activation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.getBasic() == null) {
                        return;
                    }
                    if (mOnClickListener != null) {
                        // Activation passes the same string id to the host's validity callback.
                        mOnClickListener.validity(data.getBasic().getId() + "");
                    }
                }
            });

            sb_binding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.getBasic() == null) {
                        return;
                    }
                    if (mOnClickListener != null) {
                        // The nickname is null when the detail is missing, so the host has to
                        // accept a null second argument.
                        mOnClickListener.toProductDetail(data.getBasic().getId() + "", data.getDetail() == null ? null : data.getDetail().getThridNickName());
                    }
                }
            });
        }

        // The border and tick come from the entity's own flag, so selection survives recycling and
        // a notifyItemChanged redraw.
        if (data.isSelect()) {
            root_view.setBackgroundResource(R.drawable.public_shape_stroke_red2_8dp);
            iv_select.setVisibility(View.VISIBLE);
        } else {
            root_view.setBackgroundResource(R.drawable.public_shape_white_8dp_bg);
            iv_select.setVisibility(View.GONE);
        }
        // The bottom container collapses only when both WeChat entries and the enter button are
        // gone and neither binding button is visible. sb_enter's visibility is never changed in
        // this method, so its value from the layout takes part in this test. In a type 1 row ll_wx
        // is GONE and both binding buttons were hidden at the top, so the result depends on ll_wx2
        // and sb_enter.
        if (ll_wx.getVisibility() == View.GONE && ll_wx2.getVisibility() == View.GONE && sb_enter.getVisibility() == View.GONE) {
            rl_bottom.setVisibility(View.GONE);
            if (sb_activation.getVisibility() == View.VISIBLE || sb_binding.getVisibility() == View.VISIBLE) {
                rl_bottom.setVisibility(View.VISIBLE);
            }
        } else {
            rl_bottom.setVisibility(View.VISIBLE);
        }

        // Aliases of the same two views, used inside the click listener below.
        View rootView = root_view;
        ImageView ivSelect = iv_select;

        root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Types 1, 2 and 3 are selection modes and allow only one selected card at a time.
                // Any other type opens the card editor instead, when the card has a basic object.
                if (type == 1 || type == 2 || type == 3) {
                    // The flag is flipped first, and the branch below reads the new value.
                    data.setSelect(!data.isSelect());
                    if (data.isSelect()) {
                        // Every other row is cleared by cardId and redrawn through
                        // notifyItemChanged(i), which re-runs convert for that position. This row
                        // is restyled directly instead of being rebound.
                        if (mData != null && mData.size() > 0) {
                            for (int i = 0; i < mData.size(); i++) {
                                if (mData.get(i).getCardId() != data.getCardId()) {
                                    mData.get(i).setSelect(false);
                                    notifyItemChanged(i);
                                }
                            }
                        }
                        // Clearing before the add is what keeps selectItems to a single entry.
                        selectItems.clear();
                        selectItems.add(data);
                        rootView.setBackgroundResource(R.drawable.public_shape_stroke_red2_8dp);
                        ivSelect.setVisibility(View.VISIBLE);
                    } else {
                        // Deselecting removes only the first entry with a matching cardId; a list
                        // swapped in through setSelectItems may hold more.
                        if (selectItems != null && selectItems.size() > 0) {
                            for (int i = 0; i < selectItems.size(); i++) {
                                if (selectItems.get(i).getCardId() == data.getCardId()) {
                                    selectItems.remove(i);
                                    break;
                                }
                            }
                        }
                        rootView.setBackgroundResource(R.drawable.public_shape_white_8dp_bg);
                        ivSelect.setVisibility(View.GONE);
                    }
                    // The host is told after both select and deselect, so it can read
                    // getSelectItems() and update its own controls.
                    if(mOnClickListener!=null){
                        mOnClickListener.refresh();
                    }
                } else if (data.getBasic() != null) {
                    Utils.sA2AddExpertNameCard(mContext, data.getBasic().getId(), -1);
                }

            }
        });

        // The three badges share one hint panel and one explanation text, each with its own
        // pointer image. Tapping a badge whose pointer is showing closes the panel. Otherwise its
        // pointer is shown, the other two are hidden and the text is swapped. For example, tapping
        // badge 1 and then badge 2 moves the pointer and changes the text while the panel stays
        // open.
        ivBadge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ivHint.getVisibility() == View.VISIBLE) {
                    ivHint.setVisibility(View.INVISIBLE);
                    ll_hint.setVisibility(View.GONE);
                } else {
                    ivHint.setVisibility(View.VISIBLE);
                    iv_hint2.setVisibility(View.INVISIBLE);
                    iv_hint3.setVisibility(View.INVISIBLE);
                    ll_hint.setVisibility(View.VISIBLE);
                    tvExplain.setText("培训达人是通过标准化学习表现能力、剪辑技巧、运营能力等的优质达人");
                }
            }
        });

        // Same toggle as the first badge, keyed on the second pointer.
        ivBadge2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (iv_hint2.getVisibility() == View.VISIBLE) {
                    iv_hint2.setVisibility(View.INVISIBLE);
                    ll_hint.setVisibility(View.GONE);
                } else {
                    ivHint.setVisibility(View.INVISIBLE);
                    iv_hint2.setVisibility(View.VISIBLE);
                    iv_hint3.setVisibility(View.INVISIBLE);
                    ll_hint.setVisibility(View.VISIBLE);
                    tvExplain.setText("考试达人是通过考核测评，具有丰富专业能力的优质达人");
                }
            }
        });

        // Same toggle, keyed on the third pointer.
        ivBadge3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iv_hint3.getVisibility() == View.VISIBLE) {
                    iv_hint3.setVisibility(View.INVISIBLE);
                    ll_hint.setVisibility(View.GONE);
                } else {
                    ivHint.setVisibility(View.INVISIBLE);
                    iv_hint2.setVisibility(View.INVISIBLE);
                    iv_hint3.setVisibility(View.VISIBLE);
                    ll_hint.setVisibility(View.VISIBLE);
                    tvExplain.setText("门店素材达人是平台优选的具有团购带货能力的达人");
                }
            }
        });

        // Copies the detail's WeChat id with the android.text clipboard API and confirms with a
        // toast; it reads getDetail() without a null check.
        tvWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(data.getDetail().getGuidelinesWechat());
                ToastUtil.showToast("复制成功");
            }
        });

        // Opens the detail's guidelines QR code in the large-image viewer, starting at index 0.
        ivCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.sA2LookBigImage(mContext, data.getDetail().getGuidelinesQrCode(), 0);
            }
        });

        // Opens the group-leader code screen for the basic id as a string, and does nothing
        // without a basic object.
        ll_wx2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getBasic() == null) {
                    return;
                }
                Utils.sA2TuanZhangCode(mContext, data.getBasic().getId() + "");
            }
        });

        // The shared fast-click guard drops a second tap that arrives too soon after the first.
        sb_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 防止快速重复点击
                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                    return;
                }
                Utils.sA2EnterVip(mContext, 0, 0, null);
            }
        });

        // Uses the same guard, then opens the order detail for this card's order id.
        sb_look_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                    return;
                }

                Utils.sA2ExpertOrderDetail(mContext, data.getOrderId());
            }
        });
    }

    /**
     * Calls notifyDataSetChanged so every bound row re-runs convert and re-checks the activation
     * button with the new count.
     */
    public void setAvailableBindOrderNum(Integer availableBindOrderNum) {
        this.availableBindOrderNum = availableBindOrderNum;
        notifyDataSetChanged();
    }

    /**
     * Stores the value only; rows already on screen keep their old layout until they are rebound.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Like setType, it does not trigger a rebind.
     */
    public void setTaskModel(int model) {
        this.model = model;
    }


    /**
     * A null argument is ignored and the current list is kept. A non-null list is stored by
     * reference, so later select and deselect taps change the caller's list directly.
     */
    public void setSelectItems(List<NameCardListEntity> selectItems) {
        if (selectItems != null) {
            this.selectItems = selectItems;
        }
    }

    /**
     * Returns the live list, not a copy, so the caller sees later taps without calling this again.
     */
    public List<NameCardListEntity> getSelectItems() {
        return selectItems;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    /**
     * Callbacks from row taps. The String ids passed in are the basic object's id turned into
     * text.
     */
    public interface OnClickListener {
        void unBind(String id);

        void validity(String uuid);

        void toProductDetail(String uuid, String nickName);

        void refresh();
    }
}
