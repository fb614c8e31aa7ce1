/*
 * Draws a vertical shipment-tracking timeline, styling each row by its position and by the status
 * set through setType. Row 0 is the receiving-address row, row 1 shows the current stage named by
 * the status, the last row is the pickup stage "已揽件", and rows in between are grey dots. Top and
 * bottom connector lines are chosen per position so the timeline joins up, with a dotted segment
 * between rows 0 and 1. setType must be called before binding, since every branch reads the
 * status.
 */
package com.gallavio.td_store.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_store.R;
import com.gallavio.td_store.mvp.model.entity.LogisticsListEntity;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;

public class LogisticsMessageAdapter extends BaseQuickAdapter<LogisticsListEntity.ListBean, TdBaseViewHolder> {

    /**
     * Status code as text: "1", "2" and "3" name the stage in row 1, and "0" makes the last row
     * red.
     */
    private String type;

    public LogisticsMessageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, LogisticsListEntity.ListBean item) {
        ImageView iv_status = helper.getView(R.id.iv_status);
        View v_lien_top = helper.getView(R.id.v_lien_top);
        View v_lien_bottom = helper.getView(R.id.v_lien_bottom);
        TextView tv_status = helper.getView(R.id.tv_status);
        TextView tv_address = helper.getView(R.id.tv_address);
        TextView tv_time = helper.getView(R.id.tv_time);

        tv_address.setText(item.getStatus());
        tv_time.setText(item.getTime());

        // The last-row test runs first, so in a two-row list row 1 shows the pickup stage, not the
        // current stage. In a one-row list this branch runs for row 0, and the row-0 block below
        // then replaces its icon and top line.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            if ("0".equals(type)) {
                iv_status.setImageResource(R.drawable.icon_logistics_collect_materials_red);
                tv_status.setTextColor(mContext.getResources().getColor(R.color.public_color_333333));
                tv_address.setTextColor(mContext.getResources().getColor(R.color.public_color_333333));
                tv_time.setTextColor(mContext.getResources().getColor(R.color.public_color_333333));
            } else {
                iv_status.setImageResource(R.drawable.icon_logistics_collect_materials_gray);
                tv_status.setTextColor(mContext.getResources().getColor(R.color.public_color_999999));
                tv_address.setTextColor(mContext.getResources().getColor(R.color.public_color_999999));
                tv_time.setTextColor(mContext.getResources().getColor(R.color.public_color_999999));
            }

            tv_status.setText("已揽件");
            tv_status.setVisibility(View.VISIBLE);
            // The last row has nothing below it, so its lower line is hidden.
            v_lien_bottom.setVisibility(View.GONE);
        } else if (helper.getAdapterPosition() == 1) {
            tv_status.setVisibility(View.VISIBLE);

            // "1" is in transit, "2" is out for delivery and "3" is signed for; each has its own
            // icon.
            if ("1".equals(type)) {
                tv_status.setText("运输中");
                iv_status.setImageResource(R.drawable.icon_logistics_carriage_red);

            } else if ("2".equals(type)) {
                tv_status.setText("派件中");
                iv_status.setImageResource(R.drawable.icon_logistics_delivery_red);
            } else if ("3".equals(type)) {
                tv_status.setText("已签收");
                iv_status.setImageResource(R.drawable.icon_logistics_check);
            } else {
                // Any other status hides the stage label in row 1, but its text is still coloured
                // dark below.
                tv_status.setVisibility(View.GONE);
            }

            tv_status.setTextColor(mContext.getResources().getColor(R.color.public_color_333333));
            tv_address.setTextColor(mContext.getResources().getColor(R.color.public_color_333333));
            tv_time.setTextColor(mContext.getResources().getColor(R.color.public_color_333333));
            v_lien_bottom.setVisibility(View.VISIBLE);
        } else {
            tv_address.setTextColor(mContext.getResources().getColor(R.color.public_color_999999));
            tv_time.setTextColor(mContext.getResources().getColor(R.color.public_color_999999));
            tv_status.setVisibility(View.GONE);
            iv_status.setImageResource(R.drawable.shape_dot_gray);
            v_lien_bottom.setVisibility(View.VISIBLE);
        }

        // Runs after the branches above, so row 0 always ends with the receiving-address icon,
        // dark address text, no top line and a dotted line down to row 1.
        if (helper.getAdapterPosition() == 0) {
            v_lien_top.setVisibility(View.GONE);
            v_lien_bottom.setBackgroundResource(R.drawable.dotted_line_bg);
            iv_status.setImageResource(R.drawable.icon_logistics_receiving_address);
            tv_address.setTextColor(mContext.getResources().getColor(R.color.public_color_333333));
        } else {
            v_lien_top.setVisibility(View.VISIBLE);
            v_lien_bottom.setBackgroundColor(mContext.getResources().getColor(R.color.public_color_CCCCCC));
            // Row 1's top line is dotted to continue row 0's dotted bottom line; every later row
            // uses a solid CCCCCC line.
            if (helper.getAdapterPosition() == 1) {
                v_lien_top.setBackgroundResource(R.drawable.dotted_line_bg);
            } else {
                v_lien_top.setBackgroundColor(mContext.getResources().getColor(R.color.public_color_CCCCCC));
            }
        }


    }


    /**
     * Only stores the status; rows already bound keep their styling until they are bound again.
     */
    public void setType(String logisticsStatus) {
        type = logisticsStatus;
    }
}
