/*
 * Binds red-packet tier entries into a row that holds two alternative layouts. benefitType, set
 * through setBenefitType, picks which layout is visible for every row. Both layouts are filled on
 * each bind: the level name appears in both, and the same benefit amount appears under two
 * different labels, together with the count and the remaining count.
 */
package com.gallavio.td_task.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_task.R;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.task.RedPacketListEntity;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;

public class RedPacketListAdapter extends BaseQuickAdapter<RedPacketListEntity, TdBaseViewHolder> {

    /**
     * Only "2" selects ll_layout; any other value, including null before setBenefitType is called,
     * shows rl_layout. The value is read in convert, so a change reaches rows that are already
     * bound only after they are bound again.
     */
    private String benefitType;

    public RedPacketListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setBenefitType(String benefitType) {
        this.benefitType = benefitType;
    }

    @Override
    protected void convert(TdBaseViewHolder helper, RedPacketListEntity item) {
        View rlLayout = helper.getView(R.id.rl_layout);
        View linLayout = helper.getView(R.id.ll_layout);
        TextView tvLevel = helper.getView(R.id.tv_level);
        TextView tvRedPacket = helper.getView(R.id.tv_red_packet);
        TextView tvRedPacketNum = helper.getView(R.id.tv_red_packet_num);
        TextView tvSurplus = helper.getView(R.id.tv_surplus_red_packet_num);
        TextView tvPrice = helper.getView(R.id.tv_star_level);
        TextView tvPrice2 = helper.getView(R.id.tv_money);


        // Both layouts are filled whatever the type, so whichever one is visible is complete.
        tvLevel.setText(item.getBenefitLevelName());
        tvPrice.setText(item.getBenefitLevelName());
        tvRedPacket.setText("任务金额 ¥" + MathUtil.keepMost2Decimal(item.getBenefitAmount()));
        tvPrice2.setText("红包金额 ¥" + MathUtil.keepMost2Decimal(item.getBenefitAmount()));
        // The counts go through the same MathUtil.keepMost2Decimal formatting as the amounts.
        tvRedPacketNum.setText("数量 " + MathUtil.keepMost2Decimal(item.getBenefitNum()));
        tvSurplus.setText("剩余 " + MathUtil.keepMost2Decimal(item.getRemainingNum()));

        if ("2".equals(benefitType)) {
            rlLayout.setVisibility(View.GONE);
            linLayout.setVisibility(View.VISIBLE);
        } else {
            rlLayout.setVisibility(View.VISIBLE);
            linLayout.setVisibility(View.GONE);
        }
    }
}
