/*
 * Binds a second menu of labels to icon rows. The text always shows the label, the hint view is
 * hidden on every bind, and the icon is picked by exact match against four labels.
 */
package com.gallavio.td_mine.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_mine.R;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;

public class MineListAdapter2 extends BaseQuickAdapter<String, TdBaseViewHolder> {

    public MineListAdapter2(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, String item) {
        ImageView ivImg = helper.getView(R.id.iv_img);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_hint = helper.getView(R.id.tv_hint);
        tv_name.setText(item);
        tv_hint.setVisibility(View.GONE);

        // Each constant calls equals on the item, so a null item simply matches none of them.
        if ("商家管理".equals(item)) {
            ivImg.setImageResource(R.mipmap.mine_icon_admin);
        } else if ("打卡记录".equals(item)) {
            ivImg.setImageResource(R.mipmap.mine_icon_record);
        } else if ("佣金商城".equals(item)) {
            ivImg.setImageResource(R.mipmap.mine_icon_commission_mall);
        } else if ("探店推".equals(item)) {
            ivImg.setImageResource(R.mipmap.mine_icon_ai_video);
        }

    }

}
