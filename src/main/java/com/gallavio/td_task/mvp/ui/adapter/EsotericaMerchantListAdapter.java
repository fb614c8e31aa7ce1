/*
 * Binds each entry to a card with a rounded cover, creation time, formatted view count and title,
 * and shows a play icon only for type "1".
 */
package com.gallavio.td_task.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_task.R;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.entity.task.BellListEntity;
import me.jessyan.armscomponent.commonsdk.utils.StringUtil;

/**
 *  秘籍 - 商家列表
 */
public class EsotericaMerchantListAdapter extends BaseQuickAdapter<BellListEntity, TdBaseViewHolder> {

    public EsotericaMerchantListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder holder, BellListEntity entity) {
        ImageView ivCover = holder.getView(R.id.iv_cover);
        ImageView ivPlay = holder.getView(R.id.iv_play);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvLook = holder.getView(R.id.tv_look);

        // The corner radius is 8dp, converted to pixels for the current screen density.
        ImageUtil.loadRoundImage(ivCover,entity.getPics(), DeviceUtils.dp2px(mContext,8.0F));
        tvTime.setText(entity.getCreateTime());
        tvLook.setText(StringUtil.getNumberString2(entity.getFinalViewNum()));

        if (!TextUtils.isEmpty(entity.getMemberType())){
            // When a member type is present, leading spaces push the title text right. An empty or
            // null member type shows the name unpadded.
            tvTitle.setText("          "+entity.getName());
        } else {
            tvTitle.setText(entity.getName());
        }

        // Only the exact string "1" shows the icon; null or any other type hides it.
        if ("1".equals(entity.getType())){
            ivPlay.setVisibility(View.VISIBLE);
        } else {
            ivPlay.setVisibility(View.GONE);
        }
    }
}
