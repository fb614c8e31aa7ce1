/*
 * Draws one progress step as a timeline node: connector lines above and below, a status icon, a
 * title, a state label and a finish time. The first row hides its upper connector and the last row
 * hides its lower one, so the line runs only between steps. Status "0" selects in-progress styling
 * and "1" selects completed styling.
 */
package com.gallavio.td_mine.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.mvp.model.entity.ServiceProgressStatusEntity;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;

/**
 * 服务进度状态
 */
public class ServiceProgressStatusAdapter extends BaseQuickAdapter<ServiceProgressStatusEntity, TdBaseViewHolder> {
    public ServiceProgressStatusAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, ServiceProgressStatusEntity data) {
        TextView tvStatus = helper.getView(R.id.tv_status);
        TextView tvLeft = helper.getView(R.id.tv_left);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvState = helper.getView(R.id.tv_state);
        View viewLienTop = helper.getView(R.id.view_lien_top);
        View viewLineBottom = helper.getView(R.id.view_line_bottom);

        // INVISIBLE rather than GONE keeps the connector's space, so the node icons stay aligned;
        // a list with one step hides both connectors.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            viewLineBottom.setVisibility(View.INVISIBLE);
        } else {
            viewLineBottom.setVisibility(View.VISIBLE);
        }
        if (helper.getAdapterPosition() == 0) {
            viewLienTop.setVisibility(View.INVISIBLE);
        } else {
            viewLienTop.setVisibility(View.VISIBLE);
        }
        // Any status other than "0" or "1" leaves these views as they were last set.
        if ("0".equals(data.getStatus())){
            tvLeft.setVisibility(View.INVISIBLE);
            tvStatus.setBackgroundResource(R.mipmap.mine_icon_service_progress_normal);
            tvTitle.setTextColor(mContext.getResources().getColor(R.color. public_color_333333));
            tvState.setTextColor(mContext.getResources().getColor(R.color.public_color_565656));
            tvState.setText("状态：进行中");
        } else if ("1".equals(data.getStatus())){
            // Only completed steps show the finish time on the left.
            tvLeft.setVisibility(View.VISIBLE);

            tvStatus.setBackgroundResource(R.mipmap.mine_icon_service_progress_check);
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.public_color_999999));
            tvState.setTextColor(mContext.getResources().getColor(R.color.public_color_999999));
            tvState.setText("状态：已完成");
        }
        // Dashes in the finish time are replaced by dots. If the time is null, the call throws
        // inside the try and the text is left unchanged.
        try {
            tvLeft.setText(data.getFinishTime().replace("-", "."));
        } catch (Exception e) {
        }
        tvTitle.setText(data.getWriting());
    }
}
