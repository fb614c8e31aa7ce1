/*
 * Fills each income-ranking row with a rank badge, an identity tag, the avatar, the nickname and
 * the total amount, in which the currency sign is drawn in a smaller size. The rank comes from the
 * row's adapter position, not from any field of the entity. The tag icon depends on the member
 * identity code, and tapping the tag opens a page through Utils.sA2ShopSortList with the fixed
 * argument "3".
 */
package com.gallavio.td_task.mvp.ui.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_task.R;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.entity.task.IncomeRankListEntity;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

public class RankingListAdapter extends BaseQuickAdapter<IncomeRankListEntity, TdBaseViewHolder> {

    String rankType;

    public RankingListAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(TdBaseViewHolder helper, IncomeRankListEntity item) {
        View cvLayout = helper.getView(R.id.cv_layout);
        ImageView ivCover = helper.getView(R.id.iv_cover);
        ImageView ivIndex = helper.getView(R.id.iv_index);
        ImageView ivIdTag = helper.getView(R.id.iv_id_tag);
        TextView tvIndex = helper.getView(R.id.tv_index);
        TextView tvName = helper.getView(R.id.tv_nick_name);
        TextView tvMoney = helper.getView(R.id.tv_money);

        // getAdapterPosition is zero-based, so one is added to get the shown rank; the fourth row
        // (position 3) shows the text "4".
        int position = helper.getAdapterPosition() + 1;
        // Ranks 1 to 3 show a medal image and hide the number text. Every branch sets both
        // visibilities, because a recycled row may still hold the state of another rank.
        if (position == 1) {
            ivIndex.setImageResource(R.mipmap.icon_ranking_one2);
            ivIndex.setVisibility(View.VISIBLE);
            tvIndex.setVisibility(View.GONE);
        } else if (position == 2) {
            ivIndex.setImageResource(R.mipmap.icon_ranking_two2);
            ivIndex.setVisibility(View.VISIBLE);
            tvIndex.setVisibility(View.GONE);
        } else if (position == 3) {
            ivIndex.setImageResource(R.mipmap.icon_ranking_three2);
            ivIndex.setVisibility(View.VISIBLE);
            tvIndex.setVisibility(View.GONE);
        } else {
            tvIndex.setText(position + "");
            ivIndex.setVisibility(View.GONE);
            tvIndex.setVisibility(View.VISIBLE);
        }

        // Reset to visible first, because a recycled row may have hidden it. Only codes "1" and
        // "2" get an icon; any other code, null included, hides the tag.
        ivIdTag.setVisibility(View.VISIBLE);
        if ("1".equals(item.getMemberIdentity())) {
            ivIdTag.setImageResource(R.mipmap.task_icon_drhy);
        } else if ("2".equals(item.getMemberIdentity())) {
            ivIdTag.setImageResource(R.mipmap.task_icon_tuanzhang);
        } else {
            ivIdTag.setVisibility(View.GONE);
        }

        ImageUtil.loadImage(ivCover, item.getAvatarUrl(), true, R.mipmap.icon_default_logo);
        tvName.setText(item.getNickName());
        // The string starts with U+00A5 followed by a space, so the span over index 0..1 covers
        // only the currency sign.
        String money = "\u00A5 "+ MathUtil.keepMost2Decimal(item.getTotalAmount());
        // 货币符号使用较小字号
        SpannableStringBuilder builder = new SpannableStringBuilder(money);
        // With dip set to true the size is 14dp. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at
        // either edge from taking the smaller size.
        builder.setSpan(new AbsoluteSizeSpan(14, true), 0, 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvMoney.setText(builder);

        cvLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // The listener is set again on every bind and does not use the item, so every row's tag
        // opens the same page.
        ivIdTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.sA2ShopSortList(mContext,"3");
            }
        });
    }

    public void setRankType(String rankType) {
        this.rankType = rankType;
    }
}
