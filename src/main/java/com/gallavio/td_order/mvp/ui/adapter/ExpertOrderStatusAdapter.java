/*
 * Draws one step of a horizontal progress indicator, with a numbered or checked circle, a message,
 * and connector lines on either side. The first step hides its left line and the last hides its
 * right, so a single step shows neither. The string status picks the look: "0" gives an outlined
 * circle with dimmed text, "1" a filled circle, and "2" a check icon with no number. Any other
 * status keeps the reused view's earlier styling.
 */
package com.gallavio.td_order.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_order.R;
import com.gallavio.td_order.mvp.model.entity.ExpertOrderStatusEntity;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;

public class ExpertOrderStatusAdapter extends BaseQuickAdapter<ExpertOrderStatusEntity, TdBaseViewHolder> {
    public ExpertOrderStatusAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, ExpertOrderStatusEntity item) {
        TextView tvStatus = helper.getView(R.id.tv_status);
        View vLienLeft = helper.getView(R.id.v_lien_left);
        View vLienRight = helper.getView(R.id.v_lien_right);
        TextView tvMsg = helper.getView(R.id.tv_msg);
        tvMsg.setText(item.getMsg());

        // The adapter position is compared with the data size, so a list of three hides the right
        // line only at position 2.
        if (helper.getAdapterPosition()==getData().size()-1) {
            vLienRight.setVisibility(View.GONE);
        } else {
            vLienRight.setVisibility(View.VISIBLE);
        }
        if (helper.getAdapterPosition()==0) {
            vLienLeft.setVisibility(View.GONE);
        } else {
            vLienLeft.setVisibility(View.VISIBLE);
        }

        if ("0".equals(item.getStatus())) {
            tvStatus.setBackgroundResource(R.drawable.public_shape_circle_white_stroke_bg);
            // Steps are numbered from one, so position 0 shows "1".
            tvStatus.setText(""+(helper.getAdapterPosition()+1));
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.public_color_B3FFFFFF));
            tvMsg.setTextColor(mContext.getResources().getColor(R.color.public_color_B3FFFFFF));
        } else if("1".equals(item.getStatus())) {
            tvStatus.setBackgroundResource(R.drawable.public_shape_circle_white_bg);
            tvStatus.setText(""+(helper.getAdapterPosition()+1));
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.public_color_F3474A));
            tvMsg.setTextColor(mContext.getResources().getColor(R.color.public_white));
        } else if("2".equals(item.getStatus())) {
            tvStatus.setBackgroundResource(R.mipmap.icon_expert_order_check_white);
            tvStatus.setText("");
            tvMsg.setTextColor(mContext.getResources().getColor(R.color.public_white));
        }

    }

}
