/*
 * Shows each TaskBean of a case as an underlined task name. Tapping the name calls
 * Utils.sA2TaskDetail with that task's id.
 */
package com.gallavio.td_task.mvp.ui.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_task.R;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.task.CaseListEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

public class CaseDetailAdapter extends BaseQuickAdapter<CaseListEntity.TaskBean, TdBaseViewHolder> {

    public CaseDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, final CaseListEntity.TaskBean data) {
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(data.getTaskName());
        // Paint.setFlags replaces the whole flag set with underline only; it does not add
        // underline to the existing flags.
        tvName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // The listener captures this bind's final data, so each tap uses the id of the item bound
        // at that moment.
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.sA2TaskDetail(mContext, data.getId());
            }
        });
    }

}
