/*
 * Binds each participation record to a row by putting the entity's third-party nickname into the
 * name view and its apply time, unformatted, into the time view.
 */
package com.gallavio.td_task.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_task.R;
import com.gallavio.td_task.mvp.model.entity.PartakeRecordListEntity;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;

/**
 * 参与记录列表
 */
public class PartakeRecordListAdapter extends BaseQuickAdapter<PartakeRecordListEntity, TdBaseViewHolder> {


    public PartakeRecordListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder holder, PartakeRecordListEntity item) {
        final TextView tvTime = holder.getView(R.id.tv_time);
        final TextView tvDyName = holder.getView(R.id.tv_dy_name);
        // Values are set as returned; a null getter result shows as empty text.
        tvDyName.setText(item.getThridNickName());
        tvTime.setText(item.getApplyTime());


    }
}
