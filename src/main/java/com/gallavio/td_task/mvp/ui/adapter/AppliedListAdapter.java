/*
 * Renders each AppliedListEntity as an application record: nickname, submit time, avatar, a status
 * label mapped from string codes, account and signup level lines, and a re-apply area. The level
 * lines are first written in a generic Lv form, then overwritten when the benefit type is "2".
 * Taps on the status and the re-apply button both go to gotoActivity with the position and a type,
 * 1 or 0. Tapping the hint area instead opens a popup built from the row's apply limits.
 */
package com.gallavio.td_task.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_task.R;
import com.gallavio.td_task.mvp.model.entity.AppliedListEntity;

import me.jessyan.armscomponent.commonres.dialog.popup.AppliedListHintPopup;
import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;

public class AppliedListAdapter extends BaseQuickAdapter<AppliedListEntity, TdBaseViewHolder> {

    public AppliedListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final TdBaseViewHolder helper, final AppliedListEntity t) {
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvStatus = helper.getView(R.id.tv_status);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvAccountLevel = helper.getView(R.id.tv_account_level);
        TextView tvRegistrationLevel = helper.getView(R.id.tv_registration_level);
        View tvAgain = helper.getView(R.id.tv_again);
        View llAgainApply = helper.getView(R.id.ll_again_apply);
        View ivHint = helper.getView(R.id.iv_hint);
        ImageView ivHead = helper.getView(R.id.iv_head);

        tvTitle.setText(t.getCardNickName());
        tvTime.setText("提交时间：" + t.getApplyTime());
        ImageUtil.loadImage(ivHead, t.getAvatarUrl(), true);

        //	-2:改信息 -1:任务未完成  0:等待审核  1:任务已结账
        if ("-2".equals(t.getStatus())) {
            // Besides the four codes listed above, "-3" and "2" are handled too.
            tvStatus.setText("修改内容");
        } else if ("-1".equals(t.getStatus())) {
            tvStatus.setText("任务未完成");
        } else if ("0".equals(t.getStatus())) {
            tvStatus.setText("等待审核");
        } else if ("1".equals(t.getStatus())) {
            tvStatus.setText("任务已结账");
        } else if ("-3".equals(t.getStatus())) {
            tvStatus.setText("提交链接");
        } else if ("2".equals(t.getStatus())) {
            tvStatus.setText("审核通过");
        }

        // These are the default texts. When the benefit level is null or empty, the signup line
        // shows a dash and no amount.
        tvAccountLevel.setText("账号等级：Lv" + t.getTitokGroupLevel());
        if (!TextUtils.isEmpty(t.getBenefitLevel())){
            tvRegistrationLevel.setText("报名等级：Lv" + t.getBenefitLevel() + "  " + MathUtil.keepMost2Decimal(t.getBenefitAmount())+"元");
        }else {
            tvRegistrationLevel.setText("报名等级：--  " + "元");
        }

        // 2-星达人
        if ("2".equals(t.getBenefitType())) {
            // For benefit type "2" both lines are replaced. Level "3" gives 3星达人 on both lines,
            // with the amount on the signup line. Level "1" or "2" keeps the star label on the
            // account line, but the signup line becomes 参与评星 with 0元. An empty, "-1" or "0" level
            // shows 未评星.
            if (!TextUtils.isEmpty(t.getTitokGroupLevel()) && !"-1".equals(t.getTitokGroupLevel()) && !"0".equals(t.getTitokGroupLevel())) {
                tvAccountLevel.setText("账号等级：" + t.getTitokGroupLevel() +"星达人");
                tvRegistrationLevel.setText("报名等级：" + t.getTitokGroupLevel() +"星达人" + "  " + MathUtil.keepMost2Decimal(t.getBenefitAmount()) + "元");
                if ("1".equals(t.getTitokGroupLevel()) || "2".equals(t.getTitokGroupLevel())) {
                    tvRegistrationLevel.setText("报名等级：" + "参与评星" + "  " + "0元");
                }
            } else {
                tvAccountLevel.setText("账号等级：" + "未评星");
                tvRegistrationLevel.setText("报名等级：" + "参与评星" + "  " + "0元");
            }
        }

        // A null Boolean counts as false. The area and the button are always shown or hidden
        // together.
        if (t.getCanMultiApply() != null && t.getCanMultiApply()) {//判断其否可以再次报名，是否显示再次报名按钮
            llAgainApply.setVisibility(View.VISIBLE);
            tvAgain.setVisibility(View.VISIBLE);
        } else {
            llAgainApply.setVisibility(View.GONE);
            tvAgain.setVisibility(View.GONE);
        }

        tvStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Type 1 marks a status tap; the re-apply button below passes 0.
                    mOnItemClickListener.gotoActivity(helper.getAdapterPosition(), 1);
                }
            }
        });

        llAgainApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on each tap from this row's apply-count and interval
                // limits. It is anchored at ivHint, not at the tapped view.
                AppliedListHintPopup popup = new AppliedListHintPopup(mContext, t.getApplyNumLimit(), t.getApplyIntervalLimit());
                popup.setBlurBackgroundEnable(false);
                popup.setPopupGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
                popup.showPopupWindow(ivHint);
            }
        });

        tvAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.gotoActivity(helper.getAdapterPosition(), 0);
                }
            }
        });

    }

    OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void gotoActivity(int position, int type);
    }

    public void setOnItemClick(OnItemClickListener onItemClick) {
        mOnItemClickListener = onItemClick;
    }
}
