/*
 * Binds each invoice-title entity to a list row: the title always fills tv_head, and tv_number
 * appears only when the unit tax number is non-empty.
 */
package com.gallavio.td_mine.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.mvp.model.entity.InvoiceHeadEntity;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;

/**
 * ================================================
 * 描述：发票抬头模块的列表适配器
 */
public class InvoiceHeadListAdapter extends BaseQuickAdapter<InvoiceHeadEntity, TdBaseViewHolder> {

    public InvoiceHeadListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, InvoiceHeadEntity item) {
        TextView tv_head = helper.getView(R.id.tv_head);
        TextView tv_number = helper.getView(R.id.tv_number);

        tv_head.setText(item.getInvoiceTitle());

        // Both branches set visibility, since a recycled row keeps whatever state its previous
        // item left; GONE collapses the space rather than leaving a blank gap.
        if (!TextUtils.isEmpty(item.getUnitTaxNumber())) {
            tv_number.setText(item.getUnitTaxNumber());
            tv_number.setVisibility(View.VISIBLE);
        } else {
            tv_number.setVisibility(View.GONE);
        }
    }

}
