/*
 * Fills one table-like row per EventDetailListEntity for an event's participation records. Each
 * row shows the source, a row index, two nicknames, the publish state, one status line per reward,
 * play/like/comment/forward counts, and creation and update times. Every text field falls back to
 * "——" when its value is empty or its code is unknown, so each text is rewritten on every bind.
 * Rows alternate background colour by position. The open button passes the play URL to a web view
 * screen, and the copy button puts the same URL on the clipboard.
 */
package com.gallavio.td_mine.mvp.ui.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.mvp.model.entity.EventDetailListEntity;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.utils.StringUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

public class EventDetailListAdapter extends BaseQuickAdapter<EventDetailListEntity, TdBaseViewHolder>
{


    public EventDetailListAdapter(int layoutResId)
    {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, final EventDetailListEntity data)
    {
        View root_view = helper.getView(R.id.root_view);
        TextView tv_source = helper.getView(R.id.tv_source);
        TextView tv_index = helper.getView(R.id.tv_index);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_dy_name = helper.getView(R.id.tv_dy_name);
        TextView tv_open = helper.getView(R.id.tv_open);
        TextView tv_copy = helper.getView(R.id.tv_copy);
        TextView tv_publish_state = helper.getView(R.id.tv_publish_state);
        TextView tv_state = helper.getView(R.id.tv_state);
        TextView tv_play = helper.getView(R.id.tv_play);
        TextView tv_like = helper.getView(R.id.tv_like);
        TextView tv_comment = helper.getView(R.id.tv_comment);
        TextView tv_transpond = helper.getView(R.id.tv_transpond);
        TextView tv_create_time = helper.getView(R.id.tv_create_time);
        TextView tv_update_time = helper.getView(R.id.tv_update_time);

        // The index is the raw adapter position, not offset by one. Even positions get the light
        // grey background and odd ones white.
        int index = helper.getAdapterPosition();
        tv_index.setText("" + index);
        if (index % 2 == 0) {
            root_view.setBackgroundResource(R.color.public_color_FBFBFB);
        } else {
            root_view.setBackgroundResource(R.color.public_white);
        }

        if (!TextUtils.isEmpty(data.getWechatNickName())) {
            tv_name.setText(data.getWechatNickName());
        } else {
            tv_name.setText("——");
        }

        if (!TextUtils.isEmpty(data.getTitokNickName())) {
            tv_dy_name.setText(data.getTitokNickName());
        } else {
            tv_dy_name.setText("——");
        }


        if ("-1".equals(data.getPublishStatus())) {
            tv_publish_state.setText("发布失败");
        } else if ("0".equals(data.getPublishStatus())) {
            tv_publish_state.setText("发布中");
        } else if ("1".equals(data.getPublishStatus())) {
            tv_publish_state.setText("已发布");
        } else {
            tv_publish_state.setText("——");
        }

        if ("1".equals(data.getType())) {
            tv_source.setText("商家");
        } else if ("2".equals(data.getType())) {
            tv_source.setText("探店APP");
        } else {
            tv_source.setText("——");
        }


        StringBuilder builder = new StringBuilder();
        // Each reward is written as its reward text followed by a bracketed status label; status
        // codes other than 0, 1, -1, -2 and -99 add no label. Entries are joined with "\r\n" with
        // none after the last, so two rewards give two lines. A null or empty reward list shows
        // "——".
        if (data.getRewards() != null && data.getRewards().size() > 0) {
            for (int i = 0; i < data.getRewards().size(); i++) {
                EventDetailListEntity.RewardBean rewardBean = data.getRewards().get(i);
                builder.append(rewardBean.getReward());

                if ("0".equals(rewardBean.getStatus())) {
                    builder.append(" (未获奖)");
                } else if ("1".equals(rewardBean.getStatus())) {
                    builder.append(" (已获奖)");
                } else if ("-1".equals(rewardBean.getStatus())) {
                    builder.append(" (待审核)");
                } else if ("-2".equals(rewardBean.getStatus())) {
                    builder.append(" (待处理)");
                } else if ("-99".equals(rewardBean.getStatus())) {
                    builder.append(" (未参与)");
                }

                if (i != data.getRewards().size() - 1) {
                    builder.append("\r\n");
                }
            }
        } else {
            builder.append("——");
        }
        tv_state.setText(builder.toString());


        // Each count is turned into a string by concatenation with "" and then passed to
        // StringUtil.getNumberString2 for display.
        tv_play.setText(StringUtil.getNumberString2(data.getPlayCount() + ""));
        tv_like.setText(StringUtil.getNumberString2(data.getDiggCount() + ""));
        tv_comment.setText(StringUtil.getNumberString2(data.getCommentCount() + ""));
        tv_transpond.setText(StringUtil.getNumberString2(data.getForwardCount() + ""));


        if (!TextUtils.isEmpty(data.getCreateDate())) {
            tv_create_time.setText(data.getCreateDate());
        } else {
            tv_create_time.setText("——");
        }

        if (!TextUtils.isEmpty(data.getUpdateDate())) {
            tv_update_time.setText(data.getUpdateDate());
        } else {
            tv_update_time.setText("——");
        }


        // The listener captures this bind's data, so a tap uses the play URL of the item most
        // recently bound to this row.
        tv_open.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Passes mContext, an empty string and the play URL to Utils.sA2WebViewActivity.
                Utils.sA2WebViewActivity(mContext, "", data.getPlayUrl());
            }
        });

        tv_copy.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ClipboardManager clipboard = (ClipboardManager)
                        mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // When the play URL is null or empty, nothing is copied and no toast is shown.
                if (!TextUtils.isEmpty(data.getPlayUrl())) {
                    clipboard.setText(data.getPlayUrl());
                    ToastUtil.showToast("复制成功");
                }
            }
        });
    }
}
