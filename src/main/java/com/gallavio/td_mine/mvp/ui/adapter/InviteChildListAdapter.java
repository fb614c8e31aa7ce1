/*
 * Binds each child card of an invite entry to a row showing its name and its status in full-width
 * parentheses.
 */
package com.gallavio.td_mine.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.mvp.model.entity.InviteListEntity;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;

public class InviteChildListAdapter extends BaseQuickAdapter<InviteListEntity.InviteChildListEntity, TdBaseViewHolder> {
    public InviteChildListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, InviteListEntity.InviteChildListEntity data) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvStatus = helper.getView(R.id.tv_status);

        tvTitle.setText(data.getName());
        // The status is wrapped in full-width parentheses, so a status "x" displays as "（x）".
        tvStatus.setText("（"+data.getStatus()+"）");
    }
}
