/*
 * Binds one participant's submitted short video per row: the rewards they hold, each with a status
 * tag, the publishing state, the play, like, comment and forward counts, the times, and actions to
 * open or copy the play URL. A header arrow toggles an expanded flag stored on the entity.
 * Expanded rows show the detail block and let the prize text wrap; collapsed rows clamp it to one
 * line. The bind path and the click listener apply the same three settings.
 */
package com.gallavio.td_mine.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_mine.R;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.entity.mine.IntelligentVideoRewardDetailEntity;
import me.jessyan.armscomponent.commonsdk.utils.StringUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

/**
 * 智能短视频--到店
 */
public class ShopProbingBottomListAdapter extends BaseQuickAdapter<IntelligentVideoRewardDetailEntity.RewardInfoEntity, TdBaseViewHolder> {
    public ShopProbingBottomListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, IntelligentVideoRewardDetailEntity.RewardInfoEntity data) {
        TextView tvStatusTitle = helper.getView(R.id.tv_status_title);
        TextView tvPrize = helper.getView(R.id.tv_prize);
        ImageView ivArrows = helper.getView(R.id.iv_arrows);
        View llBottom = helper.getView(R.id.ll_bottom);
        TextView tvWxName = helper.getView(R.id.tv_wx_name);
        TextView tvOpen = helper.getView(R.id.tv_open);
        TextView tvCopy = helper.getView(R.id.tv_copy);
        TextView tvStatus = helper.getView(R.id.tv_status);
        TextView tvPlayNum = helper.getView(R.id.tv_play_num);
        TextView tvLikeNum = helper.getView(R.id.tv_like_num);
        TextView tvCommentNum = helper.getView(R.id.tv_comment_num);
        TextView tvTransmitNum = helper.getView(R.id.tv_transmit_num);
        TextView tvCreateTime = helper.getView(R.id.tv_create_time);
        TextView tvUpdateTime = helper.getView(R.id.tv_update_time);


        // Rewards are joined into one string, each followed by a tag chosen from its status code.
        // Codes "-1", "-2", "-99" and "1" have their own labels, and any other code falls to the
        // last branch. For reward A with "1" and B with "0", the text is "A  (已获奖)B  (未获奖)", with
        // no separator between entries.
        if (data.getRewards() != null && data.getRewards().size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < data.getRewards().size(); i++) {
                IntelligentVideoRewardDetailEntity.RewardEntity rewardEntity = data.getRewards().get(i);

                stringBuilder.append(rewardEntity.getReward());
                if ("-1".equals(rewardEntity.getStatus())) {
                    stringBuilder.append("  (待审核)");
                } else if ("-2".equals(rewardEntity.getStatus())) {
                    stringBuilder.append("  (待处理)");
                } else if ("-99".equals(rewardEntity.getStatus())) {
                    stringBuilder.append("  (未参与)");
                } else if ("1".equals(rewardEntity.getStatus())) {
                    stringBuilder.append("  (已获奖)");
                } else {
                    stringBuilder.append("  (未获奖)");
                }
            }

            tvPrize.setText(stringBuilder.toString());
        } else {
            // Rows without rewards clear the text, so a recycled view does not keep another row's
            // prizes.
            tvPrize.setText("");
        }
        tvWxName.setText(data.getWechatNickName());

        // Only "1" and "0" have their own labels; null or any other value shows the failure label.
        if ("1".equals(data.getPublishStatus())) {
            tvStatus.setText("已发布");
        } else if ("0".equals(data.getPublishStatus())) {
            tvStatus.setText("发布中");
        } else {
            tvStatus.setText("发布失败");
        }
        tvPlayNum.setText(StringUtil.getNumberString2(data.getPlayCount()));
        tvLikeNum.setText(StringUtil.getNumberString2(data.getDiggCount()));
        tvCommentNum.setText(StringUtil.getNumberString2(data.getCommentCount()));
        tvTransmitNum.setText(StringUtil.getNumberString2(data.getForwardCount()));
        tvCreateTime.setText(data.getCreateTime());
        tvUpdateTime.setText(data.getUpdateTime());

        // Expanded state and max lines for the prize come from the entity on rebind.
        if (data.isCheck()) {
            ivArrows.setImageResource(R.mipmap.icon_event_up_arrows);
            llBottom.setVisibility(View.VISIBLE);
            // 100 lines acts as a loose cap on the joined reward text when expanded, while 1 line
            // keeps collapsed rows compact.
            tvPrize.setMaxLines(100);
        } else {
            ivArrows.setImageResource(R.mipmap.icon_event_down_arrows);
            llBottom.setVisibility(View.GONE);
            tvPrize.setMaxLines(1);
        }

        ivArrows.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped on the entity first, so a later rebind reproduces the same
                // expanded state.
                data.setCheck(!data.isCheck());

                if (data.isCheck()) {
                    ivArrows.setImageResource(R.mipmap.icon_event_up_arrows);
                    llBottom.setVisibility(View.VISIBLE);
                    tvPrize.setMaxLines(100);
                } else {
                    ivArrows.setImageResource(R.mipmap.icon_event_down_arrows);
                    llBottom.setVisibility(View.GONE);
                    tvPrize.setMaxLines(1);
                }
            }
        });

        tvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the play URL through the shared web-view launcher, passing an empty string
                // as its second argument.
                Utils.sA2WebViewActivity(mContext, "", data.getPlayUrl());
            }
        });

        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                @SuppressLint("ServiceCast")
                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // An empty URL is ignored without notice: there is no clipboard write and no
                // toast.
                if (!TextUtils.isEmpty(data.getPlayUrl())) {
                    cmb.setText(data.getPlayUrl());
                    ToastUtil.showToast("复制成功");
                }
            }
        });

    }
}
