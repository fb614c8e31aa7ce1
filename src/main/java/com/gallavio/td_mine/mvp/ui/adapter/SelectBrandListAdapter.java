/*
 * Shows each brand entry's name in the row's single text view. The view id comes from the shared
 * common-resources R, not this module's R.
 */
package com.gallavio.td_mine.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.mine.BrandListEntity;

/**
 * 商品分享
 */
public class SelectBrandListAdapter extends BaseQuickAdapter<BrandListEntity, TdBaseViewHolder> {
    public SelectBrandListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, BrandListEntity brandListEntity) {
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(brandListEntity.getName());
    }
}
