/*
 * Fills a case tile with its name and an image whose corners are rounded by 4dp, converted to
 * pixels. There are no listeners.
 */
package com.gallavio.td_task.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_task.R;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.entity.task.CaseListEntity;

public class CaseListAdapter extends BaseQuickAdapter<CaseListEntity,TdBaseViewHolder> {

    public CaseListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, CaseListEntity t) {
        TextView tvName = helper.getView(R.id.tv_name);
        ImageView ivImg = helper.getView(R.id.img);
        tvName.setText(t.getName());
        // The image URL is passed without an empty check, so ImageUtil.loadRoundImage receives
        // whatever getImgUrl returns.
        ImageUtil.loadRoundImage(ivImg, t.getImgUrl(), DeviceUtils.dp2px(mContext, 4));
    }

}
