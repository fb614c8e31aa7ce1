/*
 * Lists campaign reward rules, numbering each row from its adapter position and describing its
 * condition and its reward. Condition "1" also shows the quota and the remaining places, and it
 * narrows the award text so both fit. Conditions "2" to "5" show the required count instead. The
 * reward type picks a fixed amount, free text, or a random-amount maximum.
 */
package com.gallavio.td_mine.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_mine.R;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonsdk.entity.mine.IntelligentVideoRewardDetailEntity;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;

/**
 * 智能短视频--到店
 */
public class ShopProbingTopListAdapter extends BaseQuickAdapter<IntelligentVideoRewardDetailEntity.CampaignRulesEntity, TdBaseViewHolder> {
    public ShopProbingTopListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, IntelligentVideoRewardDetailEntity.CampaignRulesEntity data) {
        TextView tvType = helper.getView(R.id.tv_type);
        TextView tvAward = helper.getView(R.id.tv_award);
        View llNum = helper.getView(R.id.ll_num);
        TextView tvNum = helper.getView(R.id.tv_num);
        TextView tvSurplusNum = helper.getView(R.id.tv_surplus_num);

        // The 311dp width and the hidden count block are reset on every bind, because a recycled
        // row may still carry the 120dp width set for condition "1".
        tvAward.setMaxWidth(DeviceUtils.dp2px(mContext, 311));
        int index;

        int adapterPosition = helper.getAdapterPosition();
        // Numbering starts at one: position 0 gives "1." and position 4 gives "5.".
        index = adapterPosition + 1;
        llNum.setVisibility(View.GONE);
        if ("1".equals(data.getRewardCondition())) {
            tvType.setText(index + ".发布抖音作品");
            llNum.setVisibility(View.VISIBLE);

            if (data.getRewardNumber() != null) {
                tvNum.setText(data.getRewardNumber() + "");
                try {
                    // Remaining places are the quota minus sign-ups, so 10 and 3 give "7". If the
                    // subtraction throws, "0" is shown instead.
                    tvSurplusNum.setText(data.getRewardNumber().subtract(data.getSignUpCount()).toString());
                } catch (Exception e) {
                    tvSurplusNum.setText("0");
                }

                tvAward.setMaxWidth(DeviceUtils.dp2px(mContext, 120));
            } else {
                // Without a quota, the count block is hidden again even for condition "1".
                llNum.setVisibility(View.GONE);
            }
        } else if ("2".equals(data.getRewardCondition())) {
            tvType.setText(index + ".播放量" + data.getRequireNumber());
        } else if ("3".equals(data.getRewardCondition())) {
            tvType.setText(index + ".点赞" + data.getRequireNumber());
        } else if ("4".equals(data.getRewardCondition())) {
            tvType.setText(index + ".评论" + data.getRequireNumber());
        } else if ("5".equals(data.getRewardCondition())) {
            tvType.setText(index + ".转发" + data.getRequireNumber());
        }

        // Amounts pass through MathUtil.keepMost2Decimal before the 元 suffix. An unrecognised
        // reward type leaves the award text as it was last set.
        if ("1".equals(data.getRewardType())) {
            tvAward.setText("固定红包 " + MathUtil.keepMost2Decimal(data.getRewardAmount()) + " 元");
        } else if ("2".equals(data.getRewardType())) {
            tvAward.setText(data.getRewardContent() + "");
        } else if ("3".equals(data.getRewardType())) {
            tvAward.setText("随机红包最大 " + MathUtil.keepMost2Decimal(data.getRewardAmount()) + " 元");
        }
    }
}
