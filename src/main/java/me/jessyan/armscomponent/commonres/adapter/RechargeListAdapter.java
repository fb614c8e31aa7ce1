package me.jessyan.armscomponent.commonres.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.mine.RechargeListEntity;

/**
 * Preset recharge packages: the package name (tv_name) and its price (tv_price, "¥amount").
 */
public class RechargeListAdapter extends BaseQuickAdapter<RechargeListEntity, TdBaseViewHolder> {

    public RechargeListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, RechargeListEntity item) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvPrice = helper.getView(R.id.tv_price);
        tvName.setText(item.getName());
        tvPrice.setText("¥" + item.getAmount());
    }
}
