/*
 * Binds plain menu labels to icon rows, choosing the icon by exact label text. The badge and hot
 * marker are hidden at the start of each bind and re-shown only for the labels that need them, so
 * a recycled row never carries another label's markers.
 */
package com.gallavio.td_mine.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DataHelper;
import com.gallavio.td_mine.R;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.UnreadMsgUtils;

public class MineListAdapter extends BaseQuickAdapter<String, TdBaseViewHolder> {

    public MineListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, String item) {
        ImageView ivImg = helper.getView(R.id.iv_img);
        ImageView ivHot = helper.getView(R.id.iv_hot);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvMsg = helper.getView(R.id.tv_msg);
        tvName.setText(item);
        tvMsg.setVisibility(View.GONE);
        ivHot.setVisibility(View.GONE);

        if ("消息".equals(item)) {
            ivImg.setImageResource(R.mipmap.mine_icon_bell);
            try {
                // The unread count is stored as a string in shared preferences under
                // message_read_num; a positive value such as "3" shows the badge with 3 through
                // UnreadMsgUtils.
                int number = Integer.parseInt(DataHelper.getStringSF(mContext, "message_read_num"));
                if (number > 0) {
                    tvMsg.setVisibility(View.VISIBLE);
                    UnreadMsgUtils.show(tvMsg, number);
                } else {
                    tvMsg.setVisibility(View.GONE);
                }
            }catch (Exception e){
                tvMsg.setVisibility(View.GONE);
            }
        } else if ("名片".equals(item)) {
            ivImg.setImageResource(R.mipmap.mine_icon_card);
        } else if ("收藏".equals(item)) {
            ivImg.setImageResource(R.mipmap.mine_icon_collect);
        } else if ("足迹".equals(item)) {
            ivImg.setImageResource(R.mipmap.mine_icon_track);
        } else if ("邀请好友".equals(item)) {
            ivImg.setImageResource(R.mipmap.mine_icon_invite);
            ivHot.setVisibility(View.VISIBLE);
        } else if ("团长".equals(item)) {
            ivImg.setImageResource(R.mipmap.mine_icon_invite);
            ivHot.setVisibility(View.VISIBLE);
        } else if ("入驻须知".equals(item)) {
            ivImg.setImageResource(R.mipmap.mine_icon_notice);
        } else if ("客服".equals(item)) {
            ivImg.setImageResource(R.mipmap.mine_icon_service);
        } else if ("设置".equals(item)) {
            ivImg.setImageResource(R.mipmap.mine_icon_setting);
        } else if ("学院".equals(item)) {
            ivImg.setImageResource(R.mipmap.mine_icon_plaza);
        }

    }

}
