/*
 * Binds each commission record to a row showing its write-off date and its amount, prefixed with
 * "+¥" and trimmed by MathUtil to at most two decimals.
 */
package com.gallavio.td_mine.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.mvp.model.entity.GroupCommissionListEntity;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;

public class GroupCommissionListAdapter extends BaseQuickAdapter<GroupCommissionListEntity, TdBaseViewHolder> {
    public GroupCommissionListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, GroupCommissionListEntity data) {
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvMoney = helper.getView(R.id.tv_money);

        tvTime.setText(data.getWriteOffDate());
        tvMoney.setText("+¥"+ MathUtil.keepMost2Decimal(data.getOneCommission()));
    }
}
