/*
 * Loads each case's project picture into the row's image view and sets nothing else.
 */
package com.gallavio.td_task.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_task.R;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.entity.task.CaseListEntity;

public class BigCustomerListAdapter extends BaseQuickAdapter<CaseListEntity, TdBaseViewHolder> {

    public BigCustomerListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, CaseListEntity t) {
        ImageView ivImg = helper.getView(R.id.img);
        // When the picture is null or empty, no load is made and the view is left untouched.
        if (!TextUtils.isEmpty(t.getProjectPicture())) {
            ImageUtil.loadImage(ivImg, t.getProjectPicture(),true);
        }
    }

}
