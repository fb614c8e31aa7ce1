/*
 * Shows each image URL as a square thumbnail with a mask overlay of the same size. The side is
 * (screen width minus 36 dp) / 15 plus 3.5 dp. On a 1080-pixel screen where 36 dp is 108 px, the
 * division is 972 / 15 = 64 (integer division drops the .8), and the 3.5 dp value is added to
 * that.
 */
package com.gallavio.td_task.mvp.ui.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_task.R;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;

/**
 * 任务看单多图
 */
public class TaskDetailLookImgAdapter extends BaseQuickAdapter<String,TdBaseViewHolder> {

    public TaskDetailLookImgAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, String item) {
        ImageView ivImg = (ImageView) helper.getView(R.id.img);
        ImageView ivMask = (ImageView) helper.getView(R.id.iv_mask);
        int margin = DeviceUtils.dp2px(mContext, 36);
        int wh = (DeviceUtils.getScreenWidthPixels(mContext)-margin)/15+DeviceUtils.dp2px(mContext, 3.5f);
        // New square params are set on each bind so that the image and its mask always match the
        // current screen width.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(wh, wh);
        ivImg.setLayoutParams(params);
        ImageUtil.loadLogoImage(ivImg,item,true);
        FrameLayout.LayoutParams paramsMask = new FrameLayout.LayoutParams(wh, wh);
        ivMask.setLayoutParams(paramsMask);
    }

}
