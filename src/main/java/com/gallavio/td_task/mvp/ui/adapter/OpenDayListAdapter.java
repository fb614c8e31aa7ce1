/*
 * Binds each open-day activity entity to a list row: cover, apply deadline, view count, title and
 * a quota line, then a state button whose background, text colour and label depend on the entity's
 * end and applied flags. Taps are forwarded to an OnItemClickListener registered through
 * setOnItemClick. A tap anywhere on the row always reports onItemClick. The state button reports
 * toDetail or apply only for activities that have not ended. The click handlers read the listener
 * field at tap time, so a listener set after binding still works, and with none set taps do
 * nothing.
 */
package com.gallavio.td_task.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_task.R;
import com.gallavio.td_task.mvp.model.entity.OpenDayEntity;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.utils.StringUtil;

public class OpenDayListAdapter extends BaseQuickAdapter<OpenDayEntity, TdBaseViewHolder> {

    /**
     * Callback for row and state-button taps; null until setOnItemClick is called.
     */
    OnItemClickListener mOnItemClickListener;


    public OpenDayListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder holder, OpenDayEntity data) {
        final View rootView = holder.getView(R.id.root_view);
        final ImageView ivCover = holder.getView(R.id.iv_cover);
        final ImageView ivPlay = holder.getView(R.id.iv_play);
        final TextView tvTitle = holder.getView(R.id.tv_title);
        final TextView tvTime = holder.getView(R.id.tv_time);
        final TextView tvLook = holder.getView(R.id.tv_look);
        final TextView tvState = holder.getView(R.id.tv_state);
        final SuperButton sbWillNum = holder.getView(R.id.sb_will_num);

        // Cover corners are rounded by 8dp, converted to pixels for the current screen density.
        ImageUtil.loadRoundImage(ivCover, data.getThumbnailPicture(), DeviceUtils.dp2px(mContext, 8));
        tvTime.setText("报名结束：" + data.getApplyEndDate());
        tvLook.setText(StringUtil.getNumberString2(data.getBrowseNumber()));
        tvTitle.setText(data.getActivityName());
        // Quota against applied count, for example quota 50 with 12 applied gives "名额50/已报名12".
        sbWillNum.setText("名额" + data.getApplyQuota() + "/已报名" + data.getApplyNumber());
        // A null end flag skips all state styling, and a null applied flag skips the inner choice,
        // leaving the button as it was already styled.
        if (data.getEnd() != null) {
            // An ended activity is greyed first; an applied user then gets the applied label with
            // the ccc stroke, otherwise the grey apply label stays.
            if (data.getEnd()) {
                //活动已结束
                tvState.setBackgroundResource(R.drawable.public_shape_stroke_eee_4dp);
                tvState.setTextColor(mContext.getResources().getColor(R.color.public_color_BFBFBF));
                tvState.setText("立即报名");
                if (data.getHaveApply() != null) {
                    if (data.getHaveApply()) {
                        //已报名
                        tvState.setBackgroundResource(R.drawable.public_shape_stroke_ccc_4dp);
                        tvState.setTextColor(mContext.getResources().getColor(R.color.public_color_BFBFBF));
                        tvState.setText("已报名");
                    } else {
                        //未报名
                        tvState.setText("立即报名");
                    }
                }
            } else {
                //活动未结束
                if (data.getHaveApply() != null) {
                    if (data.getHaveApply()) {
                        //已报名
                        tvState.setBackgroundResource(R.drawable.public_shape_stroke_ccc_4dp);
                        tvState.setTextColor(mContext.getResources().getColor(R.color.public_color_BFBFBF));
                        tvState.setText("已报名");
                    } else {
                        //未报名
                        tvState.setBackgroundResource(R.drawable.public_shape_gradient_red_bg_4dp);
                        tvState.setTextColor(mContext.getResources().getColor(R.color.public_white));
                        tvState.setText("立即报名");
                    }
                }
            }
        }

        tvState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the styling: only an open activity with a non-null applied flag reacts,
                // so ended activities or unknown flags leave the button inert.
                if (data.getEnd() != null) {
                    if (!data.getEnd()) {
                        if (data.getHaveApply() != null) {
                            // Already applied opens the detail by id; not yet applied starts the
                            // apply flow with the same id.
                            if (data.getHaveApply()) {
                                //已报名
                                if (mOnItemClickListener != null) {
                                    mOnItemClickListener.toDetail(data.getId());
                                }
                            } else {
                                //未报名
                                if (mOnItemClickListener != null) {
                                    mOnItemClickListener.apply(data.getId());
                                }
                            }
                        }
                    }
                }
            }
        });

        // Row taps report the id whatever the end or applied state.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(data.getId());
                }
            }
        });
    }


    /**
     * Replaces any earlier listener; passing null silences all callbacks.
     */
    public void setOnItemClick(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    /**
     * Each callback receives the activity id from getId(): toDetail and apply come from the state
     * button, onItemClick from the row.
     */
    public interface OnItemClickListener {
        void toDetail(String id);

        void apply(String id);

        void onItemClick(String id);
    }

}
