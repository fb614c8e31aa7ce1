/*
 * Binds case entries to rows that only load each entry's logo URL into an image view. No text or
 * click handling is set here.
 */
package com.gallavio.td_task.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_task.R;
import com.gallavio.td_task.mvp.model.entity.ExcellentCaseListEntity;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;

public class HomeCaseListAdapter extends BaseQuickAdapter<ExcellentCaseListEntity, TdBaseViewHolder> {


    public HomeCaseListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }
    @Override
    protected void convert(TdBaseViewHolder helper, ExcellentCaseListEntity item) {
        //图片
        ImageView imageViewBg = helper.getView(R.id.img);
        // Only the logo URL is used; true is passed as the third argument to ImageUtil.loadImage.
        ImageUtil.loadImage(imageViewBg,item.getLogoUrl(),true);
    }
}
