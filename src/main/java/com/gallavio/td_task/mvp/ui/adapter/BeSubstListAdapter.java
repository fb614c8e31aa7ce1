/*
 * Fills a ranking row with a sequence label, a name and a total amount. The amount is formatted by
 * MathUtil.keepMost2Decimal. The row has no click handling and no per-position logic.
 */
package com.gallavio.td_task.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_task.R;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.task.SaleRankListEntity;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;

public class BeSubstListAdapter extends BaseQuickAdapter<SaleRankListEntity, TdBaseViewHolder> {

    public BeSubstListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder holder, SaleRankListEntity bean) {
        TextView tvRanking = holder.getView(R.id.tv_ranking);
        TextView tvAccount = holder.getView(R.id.tv_account);
        TextView tvAchievement = holder.getView(R.id.tv_achievement);

        tvRanking.setText(bean.getSeq());
        tvAccount.setText(bean.getName());
        // The amount is the only field formatted; the other two are shown as they are.
        tvAchievement.setText(MathUtil.keepMost2Decimal(bean.getAmountTotal()));
    }
}
