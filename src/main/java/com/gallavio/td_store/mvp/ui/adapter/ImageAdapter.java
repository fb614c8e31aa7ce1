/*
 * Shows each image URL or path as a rounded thumbnail in a square cell, with the delete icon
 * always hidden. Each side is a third of the screen width after 42dp is taken off, so three cells
 * fit across a row, as in the three-column review grid of EvaluateListAdapter.
 */
package com.gallavio.td_store.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_store.R;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;

public class ImageAdapter extends BaseQuickAdapter<String, TdBaseViewHolder> {


    public ImageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, String item) {
        RelativeLayout rootView = helper.getView(R.id.root_view);
        ImageView imageView = helper.getView(R.id.item_iv);
        ImageView deleteIv = helper.getView(R.id.delete);

        ImageUtil.loadRoundImage(imageView,item, DeviceUtils.dp2px(mContext,8));
        // The shared item layout carries a delete icon, which this adapter always hides.
        deleteIv.setVisibility(View.GONE);

        // If the screen is 1080px wide and dp2px gives 126px for 42dp, each side is (1080 - 126) /
        // 3 = 318px; height and width share one formula, so the cell stays square.
        rootView.getLayoutParams().height = (DeviceUtils.getScreenWidthPixels(mContext) - DeviceUtils.dp2px(mContext, 42))/3;
        rootView.getLayoutParams().width = (DeviceUtils.getScreenWidthPixels(mContext) - DeviceUtils.dp2px(mContext, 42))/3;

    }

}
