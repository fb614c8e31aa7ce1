/*
 * Lists the reward rules of a marketing campaign, one row per MarketingCampaignRuleEntity, and
 * forwards edit and delete taps to a listener set through setOnItemClick. The reward condition
 * code picks the row title and decides whether the participation block shows. The reward type code
 * picks the reward description. Callbacks get the position read at tap time and the rule id, so
 * the host can find and change the item.
 */
package com.gallavio.td_mine.mvp.ui.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.mvp.model.entity.MarketingCampaignRuleEntity;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;

public class EventRuleListAdapter extends BaseQuickAdapter<MarketingCampaignRuleEntity, TdBaseViewHolder>
{
    /**
     * This is null until setOnItemClick is called, and taps are ignored while it is null.
     */
    OnItemClickListener mOnItemClickListener;

    public EventRuleListAdapter(int layoutResId)
    {
        super(layoutResId);
    }

    @Override
    protected void convert(final TdBaseViewHolder helper, final MarketingCampaignRuleEntity data)
    {
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_body = helper.getView(R.id.tv_body);
        View ll_num = helper.getView(R.id.ll_num);
        TextView tv_num = helper.getView(R.id.tv_num);
        SuperButton sb_num = helper.getView(R.id.sb_num);
        ImageView iv_edit = helper.getView(R.id.iv_edit);
        ImageView iv_delete = helper.getView(R.id.iv_delete);
        // Titles are numbered from 1, so the first row reads "1、…".
        int index = helper.getAbsoluteAdapterPosition() + 1;

        // The block is hidden first, so that only condition "1" rows with a reward number show it,
        // even in a recycled view.
        ll_num.setVisibility(View.GONE);

        if ("1".equals(data.getRewardCondition())) {
            tv_title.setText(index + "、发布抖音作品");
            ll_num.setVisibility(View.VISIBLE);


            // The guard tests getRewardNumber, while the coloured text uses getSignUpCount for
            // "已参与" and getRewardCount for "已消耗".
            if (!TextUtils.isEmpty(data.getRewardNumber())) {
                String rewardNumber = MathUtil.keepMost2Decimal(data.getRewardCount());
                String requireNumber = MathUtil.keepMost2Decimal(data.getSignUpCount());
                String str = "已参与 " + requireNumber + " 个  |  已消耗 " + rewardNumber + " 个";
                SpannableStringBuilder sp = new SpannableStringBuilder(str);
                // "已参与 " is four characters, so the requireNumber span starts at 4. The " 个  |  "
                // after it puts the bar at requireNumber.length() + 8. The reward span ends 2
                // before the end to skip " 个". With counts "3" and "2" the string has 19
                // characters: red at 4–5 and 16–17, grey bar at 9–10.
                sp.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.public_color_F3474A)), str.length() - 2 - rewardNumber.length(), str.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置颜色
                sp.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.public_color_F3474A)), 4, requireNumber.length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置颜色
                sp.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.public_color_CCCCCC)), requireNumber.length() + 8, requireNumber.length() + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置颜色
                sb_num.setText(sp);

                tv_num.setText("数量：" + data.getRewardNumber());
            } else {
                ll_num.setVisibility(View.GONE);
            }
        } else if ("2".equals(data.getRewardCondition())) {
            tv_title.setText(index + "、播放量" + data.getRequireNumber());
        } else if ("3".equals(data.getRewardCondition())) {
            tv_title.setText(index + "、点赞" + data.getRequireNumber());
        } else if ("4".equals(data.getRewardCondition())) {
            tv_title.setText(index + "、评论" + data.getRequireNumber());
        } else if ("5".equals(data.getRewardCondition())) {
            tv_title.setText(index + "、转发" + data.getRequireNumber());
        }

        // Types "1" and "3" show the amount in yuan, and type "2" shows the reward content text.
        // Any other code leaves tv_body unchanged.
        if ("1".equals(data.getRewardType())) {
            tv_body.setText("奖励：固定红包 " + MathUtil.keepMost2Decimal(data.getRewardAmount()) + " 元");
        } else if ("2".equals(data.getRewardType())) {
            tv_body.setText("奖励：" + data.getRewardContent());
        } else if ("3".equals(data.getRewardType())) {
            tv_body.setText("奖励：随机红包最大 " + MathUtil.keepMost2Decimal(data.getRewardAmount()) + " 元");
        }


        iv_edit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mOnItemClickListener != null) {
                    // The position is read when the tap happens, not when the row is bound, so it
                    // follows the row after items above it are removed.
                    mOnItemClickListener.edit(helper.getAdapterPosition(), data.getId());
                }
            }
        });
        iv_delete.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.delete(helper.getAdapterPosition(), data.getId());
                }
            }
        });
    }

    /**
     * 条目点击监听
     */
    public void setOnItemClick(OnItemClickListener onItemClickListener)
    {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * The host implements this to edit or delete the rule with the given id at the given adapter
     * position.
     */
    public interface OnItemClickListener
    {
        void edit(int position, String id);

        void delete(int position, String id);
    }
}
