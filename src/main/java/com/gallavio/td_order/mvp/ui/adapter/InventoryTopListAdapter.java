/*
 * Binds one inventory summary row: the item name, total quantity, used quantity and a remaining
 * amount computed as total minus used, each formatted by MathUtil.keepMost2Decimal, on a
 * background that alternates by row.
 */
package com.gallavio.td_order.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_order.R;
import com.gallavio.td_order.mvp.model.entity.InventoryTopListEntity;

import java.math.BigDecimal;
import java.math.MathContext;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;

public class InventoryTopListAdapter extends BaseQuickAdapter<InventoryTopListEntity, TdBaseViewHolder> {


    public InventoryTopListAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(TdBaseViewHolder helper, InventoryTopListEntity item) {

        View rootView = helper.getView(R.id.root_view);
        TextView tvNames = helper.getView(R.id.tv_name);
        TextView tvNums = helper.getView(R.id.tv_num);
        TextView tvUesd = helper.getView(R.id.tv_used);
        TextView tvSurplus = helper.getView(R.id.tv_surplus);

        tvNames.setText(item.getName());
        tvNums.setText(MathUtil.keepMost2Decimal(item.getNum()));
        tvUesd.setText(MathUtil.keepMost2Decimal(item.getUsedNum()));

        // If either quantity is null or not a valid number, the BigDecimal constructor throws and
        // the remaining cell shows "0" instead of the bind failing. For example, "10.5" and "3"
        // give 7.5, while "abc" and "3" give "0".
        try {
            BigDecimal remaining = null;

            // The subtraction is exact, so every significant digit of the difference is kept,
            // for example 12345678 minus 1 gives 12345677.
            remaining = new BigDecimal(item.getNum())
                    .subtract(new BigDecimal(item.getUsedNum()));

            // toPlainString keeps exponent notation such as "1E+3" out of the text passed to the
            // formatter.
            tvSurplus.setText(MathUtil.keepMost2Decimal(remaining.toPlainString()));
        } catch (Exception e) {
            tvSurplus.setText("0");
        }


        //奇偶行交替背景色
        if (helper.getAdapterPosition() % 2 == 0) {
            rootView.setBackgroundResource(R.color.public_color_FBFBFB);
        } else {
            rootView.setBackgroundResource(R.color.public_white);
        }
    }
}
