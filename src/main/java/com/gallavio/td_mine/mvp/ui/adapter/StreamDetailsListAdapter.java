/*
 * Shows one balance transaction per row: its kind, name, amount used and creation date, on
 * alternating row backgrounds.
 */
package com.gallavio.td_mine.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.mvp.model.entity.StreamDetailsEntity;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;

/**
 * 流水明细
 */
public class StreamDetailsListAdapter extends BaseQuickAdapter<StreamDetailsEntity, TdBaseViewHolder> {
    public StreamDetailsListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, StreamDetailsEntity data) {
        View rootView = helper.getView(R.id.root_view);
        TextView tvSort = helper.getView(R.id.tvSort);
        TextView tvName = helper.getView(R.id.tvName);
        TextView tvNum = helper.getView(R.id.tvNum);
        TextView tvCreateTime = helper.getView(R.id.tvCreateTime);

        // Even positions get white and odd positions the FBFBFB color, so rows 0, 2 and 4 are
        // white and rows 1 and 3 are tinted. Both branches set a background because rows are
        // recycled.
        if (helper.getAdapterPosition() % 2 == 0) {
            rootView.setBackgroundResource(R.color.public_white);
        } else {
            rootView.setBackgroundResource(R.color.public_color_FBFBFB);
        }

        // Type "1" is labelled as a recharge (充值). Every other value, including null, is labelled
        // as consumption (消耗).
        if ("1".equals(data.getType())){
            tvSort.setText("充值");
        }else{
            tvSort.setText("消耗");
        }
        tvName.setText(data.getName());
        tvNum.setText(data.getUsedNum());
        tvCreateTime.setText(data.getCreateDate());
    }
}
