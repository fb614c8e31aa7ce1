/*
 * Binds each chain headquarters case entry to a list item by loading its image URL into the oval
 * image view. The item layout comes from the constructor, and nothing else is set per row.
 */
package com.gallavio.td_task.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_task.R;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.entity.task.CaseListEntity;

/**
 * <pre>
 *     des   : 连锁总部案例图片列表适配器
 * </pre>
 */
public class InterlockHeadquartersListAdapter extends BaseQuickAdapter<CaseListEntity, TdBaseViewHolder> {

    public InterlockHeadquartersListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, CaseListEntity item) {
        ImageView iv_oval = helper.getView(R.id.iv_oval);
        //加载图片
        ImageUtil.loadImage(iv_oval, item.getImgUrl());
    }
}
