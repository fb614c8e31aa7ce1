/*
 * Shows each contract template's name as a tappable row; a tap opens the template's file link in
 * the image preview reached through the shared Utils helper.
 */
package com.gallavio.td_mine.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_mine.R;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.entity.order.ContractTemplateList;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

/**
 * @Description 合同列表
 */
public class ContractListAdapter extends BaseQuickAdapter<ContractTemplateList, TdBaseViewHolder> {

    public ContractListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, ContractTemplateList data) {
        TextView tvContract = helper.getView(R.id.tv_contract);
        tvContract.setText(data.getTemplateName());
        tvContract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that VoidRepeatClickUtil reports as a fast repeat are dropped, so a quick
                // double tap opens a single preview.
                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                    return;
                }
                Utils.sA2ImagePreview(mContext, data.getFileLink());
            }
        });
    }
}
