/*
 * Shows each project's item name with its counting balance, formatted to at most two decimals and
 * followed by the yuan unit. Rows are filled directly from the entity, and the list has no click
 * handling.
 */
package com.gallavio.td_task.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_task.R;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskProjectListEntity;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;

public class TaskProjectListAdapter extends BaseQuickAdapter<TaskProjectListEntity, TdBaseViewHolder> {
    public TaskProjectListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, TaskProjectListEntity item) {
        TextView name = (TextView) helper.getView(R.id.tv_name);
        TextView money = (TextView) helper.getView(R.id.tv_money);
        name.setText(item.getItemName());
        money.setText("余额："+ MathUtil.keepMost2Decimal(item.getCountingBalance())+"元");
    }

}
