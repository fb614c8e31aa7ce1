/*
 * Binds package usage rows: the name, total, used and remaining counts, a buy button whose target
 * depends on the package code, and alternating row backgrounds.
 */
package com.gallavio.td_mine.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.mvp.model.entity.PackageDetailsEntity;

import java.math.BigDecimal;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

public class PackageDetailsListAdapter extends BaseQuickAdapter<PackageDetailsEntity, TdBaseViewHolder> {

    public PackageDetailsListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, PackageDetailsEntity data) {
        View rootView = helper.getView(R.id.root_view);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_num = helper.getView(R.id.tv_num);
        TextView tvUsed = helper.getView(R.id.tv_used);
        TextView tvSurplus = helper.getView(R.id.tv_surplus);
        TextView tvBuy = helper.getView(R.id.tv_buy);

        tv_name.setText(data.getName());
        try {
            // The counts are parsed as BigDecimal, so the remainder is exact: a total of "10" and
            // used of "3" give "7". If either value fails to parse, the exception is swallowed and
            // all three count views keep their previous text.
            BigDecimal totalNum = new BigDecimal(data.getTotalNum());
            BigDecimal usedNum = new BigDecimal(data.getUsedNum());
            BigDecimal remainderNum = totalNum.subtract(usedNum);
            tv_num.setText(totalNum.toString());
            tvUsed.setText(usedNum.toString());
            tvSurplus.setText(remainderNum.toString());
        } catch (Exception e) {

        }

        tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the code lzyjts opens the member square with 1; any other code, including
                // null, uses 3.
                if ("lzyjts".equals(data.getCode())) {
                    Utils.sA2MemberSquare(mContext, 1);
                } else {
                    Utils.sA2MemberSquare(mContext, 3);
                }
            }
        });

        // Even adapter positions get white and odd ones the FBFBFB color resource, giving striped
        // rows.
        if (helper.getAdapterPosition() % 2 == 0) {
            rootView.setBackgroundResource(R.color.public_white);
        } else {
            rootView.setBackgroundResource(R.color.public_color_FBFBFB);
        }

    }

}
