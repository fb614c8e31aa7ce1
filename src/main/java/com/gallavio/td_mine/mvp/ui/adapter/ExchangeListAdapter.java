/*
 * Binds each RedeemCodeInfoEntity to a row showing the redeemed goods name, the redeem time and a
 * status label.
 */
package com.gallavio.td_mine.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.mvp.model.entity.RedeemCodeInfoEntity;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;

public class ExchangeListAdapter extends BaseQuickAdapter<RedeemCodeInfoEntity, TdBaseViewHolder>
{


    public ExchangeListAdapter(int layoutResId)
    {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, final RedeemCodeInfoEntity data)
    {
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_status = helper.getView(R.id.tv_status);
        tv_name.setText(data.getRedeemGoodsName());
        tv_time.setText(data.getRedeemTime());

        // Status 1 shows "已兑换" and -1 shows "已失效". Any other value leaves tv_status with the text
        // it already had.
        if (data.getStatus() == 1) {
            tv_status.setText("已兑换");
        } else if (data.getStatus() == -1) {
            tv_status.setText("已失效");
        }

    }
}
