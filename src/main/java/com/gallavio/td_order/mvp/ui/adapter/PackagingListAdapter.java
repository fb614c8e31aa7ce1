/*
 * Fills one row per PackagingListEntity with its name, its extra-slot count as "加量名额N个" and its
 * selling price.
 */
package com.gallavio.td_order.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_order.R;
import com.gallavio.td_order.mvp.model.entity.PackagingListEntity;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;

/**
 * Extra-quota packages: name, number of extra slots and price.
 */
public class PackagingListAdapter extends BaseQuickAdapter<PackagingListEntity, TdBaseViewHolder> {

    public PackagingListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, PackagingListEntity item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_num, "加量名额" + item.getNum() + "个");
        // The price goes through its string form into keepMost2Decimal before "元" is appended, the
        // same way the order cost is shown in MerchantOrderListAdapter.
        helper.setText(R.id.tv_price, MathUtil.keepMost2Decimal(item.getSellingPrice() + "") + "元");
    }
}
