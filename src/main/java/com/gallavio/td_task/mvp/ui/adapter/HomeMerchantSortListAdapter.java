/*
 * Binds merchant category entries as image tiles, loading each category's image with rounded
 * corners. No text or click handling is set here.
 */
package com.gallavio.td_task.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_task.R;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.entity.ReclassifyListEntity;

/**
 * @Description: 首页商家分类列表
 */
public class HomeMerchantSortListAdapter extends BaseQuickAdapter<ReclassifyListEntity, TdBaseViewHolder> {
    public HomeMerchantSortListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, ReclassifyListEntity entity) {
        ImageView imgLogo = helper.getView(R.id.iv_logo);

        // The 8dp radius is converted to pixels so the corners keep the same physical size across
        // screen densities.
        ImageUtil.loadRoundImage(imgLogo, entity.getCategoryImage(), DeviceUtils.dp2px(mContext, 8));
    }
}
