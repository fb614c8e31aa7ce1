/*
 * Binds ranking entries to a row holding two cards: a store card for the popularity and sales
 * rankings, and a brand card for any other rank type. The rankType field, set through setRankType
 * before rows are bound, picks which card is visible and whether the store card shows a
 * participant count or sales. Both cards share one 1-based rank badge step driven by the holder's
 * adapter position. Each card has its own click target, opening store detail or a brand-filtered
 * sort list through Utils.
 */
package com.gallavio.td_task.mvp.ui.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_task.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.entity.task.RankListEntity;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

/**
 * 榜单列表
 */
public class RankListAdapter extends BaseQuickAdapter<RankListEntity, TdBaseViewHolder> {
    /**
     * Compared as the strings "1" and "2"; null or any other value, including one never set,
     * selects the brand card.
     */
    String rankType;

    public RankListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder holder, RankListEntity data) {
        // type  1=人气榜  2=销量榜
        View cvLayout = holder.getView(R.id.cv_layout);
        ImageView ivCover = holder.getView(R.id.iv_cover);
        ImageView ivRanking = holder.getView(R.id.iv_ranking);
        TextView tvIndex = holder.getView(R.id.tv_index);
        TextView tvTitle = holder.getView(R.id.tv_title);
        View llDistance = holder.getView(R.id.ll_distance);
        TextView tvDiscount = holder.getView(R.id.tv_discount);
        View llCommission = holder.getView(R.id.ll_commission);
        TextView tvCommission = holder.getView(R.id.tv_commission);
        TextView tvPerson = holder.getView(R.id.tv_person);
        TagFlowLayout flowLayoutTag = holder.getView(R.id.flowLayout_tag);

        View cvLayout2 = holder.getView(R.id.cv_layout2);
        ImageView ivCover2 = holder.getView(R.id.iv_cover2);
        ImageView ivRanking2 = holder.getView(R.id.iv_ranking2);
        ImageView ivMember = holder.getView(R.id.iv_member);
        TextView tvIndex2 = holder.getView(R.id.tv_index2);
        TextView tvTitle2 = holder.getView(R.id.tv_title2);
        TextView tvEnter = holder.getView(R.id.tv_enter);
        TagFlowLayout flowLayoutTag2 = holder.getView(R.id.flowLayout_tag2);

        // Both cards' visibility is set on every bind because rows are reused and may have shown
        // the other card before.
        if ("1".equals(rankType) || "2".equals(rankType)) {
            //人气榜和销量榜
            cvLayout2.setVisibility(View.GONE);
            cvLayout.setVisibility(View.VISIBLE);
            ImageUtil.loadRoundImage(ivCover, data.getStoreCover(), DeviceUtils.dp2px(mContext, 4));
            tvTitle.setText(data.getStoreName());

            if (!TextUtils.isEmpty(data.getDistance())) {
                // Distance is treated as meters. Dividing by 1000 is always exact, so BigDecimal
                // throws no ArithmeticException, and DOWN truncates: "1534" gives 1.534, then
                // 1.53, shown as "1.53km". "856" gives 0.85, which is under 1, so the raw "856m"
                // is shown. A non-numeric string makes the BigDecimal constructor throw
                // NumberFormatException.
                BigDecimal divide = new BigDecimal(data.getDistance()).divide(new BigDecimal(1000)).setScale(2, RoundingMode.DOWN);
                //显示公里
                if (divide.compareTo(BigDecimal.ONE) >= 0) {
                    tvDiscount.setText(MathUtil.keepMost2Decimal(divide.toString()) + "km");
                } else {
                    //显示米
                    tvDiscount.setText(MathUtil.keepMost2Decimal(data.getDistance()) + "m");
                }
                llDistance.setVisibility(View.VISIBLE);
            } else {
                llDistance.setVisibility(View.GONE);
            }

            // The range appears only when both ends are present; a missing end hides the row and
            // leaves a placeholder text.
            if (!TextUtils.isEmpty(data.getCommissionMax()) && !TextUtils.isEmpty(data.getCommissionMin())) {
                llCommission.setVisibility(View.VISIBLE);
                tvCommission.setText("¥" + MathUtil.keepMost2Decimal(data.getCommissionMin()) + " ~ " + MathUtil.keepMost2Decimal(data.getCommissionMax()));
            } else {
                llCommission.setVisibility(View.GONE);
                tvCommission.setText("¥ --");
            }

            if (!TextUtils.isEmpty(data.getLabels())) {
                // Labels are a comma-separated string; each piece becomes one tag view inflated
                // from the shared label layout with the flow layout as parent but not attached.
                final String[] split = data.getLabels().split(",");
                flowLayoutTag.setAdapter(new TagAdapter<String>(split) {
                    @Override
                    public View getView(FlowLayout parent, int position, String text) {
                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.task_item_home_list_labels, flowLayoutTag, false);
                        tv.setText(text);
                        return tv;
                    }
                });
                flowLayoutTag.setVisibility(View.VISIBLE);
            } else {
                flowLayoutTag.setVisibility(View.GONE);
            }

            // Only the store card has this line: rank type "1" shows participants and "2" shows
            // sales, each with the number coloured.
            if ("1".equals(rankType)) {
                if (!TextUtils.isEmpty(data.getApplyNum())) {
                    String text = data.getApplyNum() + "人参与";
                    final SpannableString ss = new SpannableString(text);
                    final ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.public_color_FF2D7C));
                    // The span covers just the count's digits: applyNum "35" makes "35人参与" with
                    // characters 0 to 2 coloured.
                    ss.setSpan(colorSpan, 0, data.getApplyNum().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvPerson.setText(ss);
                } else {
                    String text = "0人参与";
                    final SpannableString ss = new SpannableString(text);
                    final ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.public_color_FF2D7C));
                    // With no count the text falls back to zero participants and colours only the
                    // leading "0".
                    ss.setSpan(colorSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvPerson.setText(ss);
                }
            } else if ("2".equals(rankType)) {
                if (!TextUtils.isEmpty(data.getSaleCountTotal())) {
                    String text = "已售" + data.getSaleCountTotal();
                    final SpannableString ss = new SpannableString(text);
                    final ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.public_color_FD6E02));
                    // The span starts at 2 to skip the two-character sold prefix, so "已售120"
                    // colours "120" through the end.
                    ss.setSpan(colorSpan, 2, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvPerson.setText(ss);
                } else {
                    // Missing sales show a dash placeholder with no colour span.
                    tvPerson.setText("已售 --");
                }
            }
        } else {
            //品牌榜
            cvLayout2.setVisibility(View.VISIBLE);
            cvLayout.setVisibility(View.GONE);
            ImageUtil.loadRoundImage(ivCover2, data.getStoreCover(), DeviceUtils.dp2px(mContext, 3));
            tvTitle2.setText(data.getChainBrandName());
            tvEnter.setText("入驻门店" + data.getStoreNum() + "家");

            if (!TextUtils.isEmpty(data.getLabels())) {
                final String[] split = data.getLabels().split(",");
                flowLayoutTag2.setAdapter(new TagAdapter<String>(split) {
                    @Override
                    public View getView(FlowLayout parent, int position, String text) {
                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.task_item_home_list_labels, flowLayoutTag2, false);
                        tv.setText(text);
                        return tv;
                    }
                });
                flowLayoutTag2.setVisibility(View.VISIBLE);
            } else {
                flowLayoutTag2.setVisibility(View.GONE);
            }

            // Made visible first because a reused row may have hidden it; it stays visible only
            // when a member name exists.
            ivMember.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data.getMemberName())) {
                ivMember.setImageResource(R.mipmap.icon_vip_tag);
            } else {
                ivMember.setVisibility(View.GONE);
            }
        }

        // getAdapterPosition is zero-based, so adding 1 gives the displayed rank; the badge and
        // index of both cards are set, whichever card is visible.
        int position = holder.getAdapterPosition() + 1;
        //排名
        if (position == 1) {
            ivRanking.setImageResource(R.mipmap.icon_ranking_one);
            ivRanking2.setImageResource(R.mipmap.icon_ranking_one);
            tvIndex.setText(position + "");
            tvIndex2.setText(position + "");
        } else if (position == 2) {
            ivRanking.setImageResource(R.mipmap.icon_ranking_two);
            ivRanking2.setImageResource(R.mipmap.icon_ranking_two);
            tvIndex.setText(position + "");
            tvIndex2.setText(position + "");
        } else if (position == 3) {
            ivRanking.setImageResource(R.mipmap.icon_ranking_three);
            ivRanking2.setImageResource(R.mipmap.icon_ranking_three);
            tvIndex.setText(position + "");
            tvIndex2.setText(position + "");
        } else {
            ivRanking.setImageResource(R.mipmap.icon_ranking_four);
            ivRanking2.setImageResource(R.mipmap.icon_ranking_four);
            tvIndex.setText(position + "");
            tvIndex2.setText(position + "");
            // Only rank 100 uses 11sp in the brand card index; every other position in this branch
            // resets to 12sp, which also undoes the smaller size on a reused row.
            if (position == 100) {
                tvIndex2.setTextSize(11);
            } else {
                tvIndex2.setTextSize(12);
            }
        }

        // Both click listeners are attached on every bind, but a GONE card gets no taps, so only
        // the visible card navigates; the store card passes its id as a string.
        cvLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到门店详情
                Utils.sA2StoreDetail(mContext, data.getId() + "");

            }
        });
        // Opens the sort list filtered by the entry's chain brand id, with the constant 8 as the
        // last argument.
        cvLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //按品牌跳转到分类列表
                Utils.sA2HomeSortList(mContext, data.getChainBrandId(), 8);
            }
        });
    }

    /**
     * Only stores the value; rows already bound keep their card until they are bound again.
     */
    public void setRankType(String type) {
        this.rankType = type;
    }
}
