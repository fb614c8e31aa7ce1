/*
 * Binds each excellent-case entry of an IDC detail to a list item by loading the entry's brand
 * logo URL into its cover image view. The layout resource is supplied by the caller through the
 * constructor, and no text or click handling is set per row.
 */
package com.gallavio.td_task.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_task.R;
import com.gallavio.td_task.mvp.model.entity.IdcDetailEntity;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;

/**
 * <pre>
 *     des   : idc详情列表适配器
 * </pre>
 */
public class IdcDetailListAdapter extends BaseQuickAdapter<IdcDetailEntity.IdcExcellentCaseListEntity, TdBaseViewHolder> {

    public IdcDetailListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, IdcDetailEntity.IdcExcellentCaseListEntity item) {
        ImageView ivImg = helper.getView(R.id.iv_cover);

        ImageUtil.loadImage(ivImg, item.getBrandLogoUrl(),true);
    }
}
