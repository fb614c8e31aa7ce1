/*
 * Binds a BellListEntity into a card with a rounded cover, creation time, a formatted view count
 * and a title. Around the title sit an optional member logo, an optional lock icon and a play
 * icon. Leading spaces in the title grow or shrink with the number of icons shown, and each
 * visibility is set on every bind, so recycled cards never keep old icon states.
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

public class BellChildListAdapter extends BaseQuickAdapter<BellListEntity, TdBaseViewHolder> {

    public BellChildListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, BellListEntity t) {
        ImageView ivLogo = helper.getView(R.id.iv_logo);
        ImageView ivCover = helper.getView(R.id.iv_cover);
        ImageView ivPlay = helper.getView(R.id.iv_play);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvLook = helper.getView(R.id.tv_look);
        ImageView ivLock = helper.getView(R.id.iv_lock);

        // The 8dp corner radius is converted to pixels for the current screen.
        ImageUtil.loadRoundImage(ivCover, t.getPics(), DeviceUtils.dp2px(mContext, 8));
        tvTime.setText(t.getCreateTime());
        tvLook.setText(StringUtil.getNumberString2(t.getFinalViewNum()));

        // The title padding follows which icons are visible. A member type with a lock gets 13
        // spaces, member type alone gets 10, lock alone gets 5, and neither gets none.
        if (!TextUtils.isEmpty(t.getMemberType())) {
            tvTitle.setText("          " + t.getName());
            ivLogo.setVisibility(View.VISIBLE);

            // A null needUnlock counts as false, so the lock is hidden. A null unlocked shows the
            // locked icon.
            if (t.getNeedUnlock() != null && t.getNeedUnlock()) {
                tvTitle.setText("             " + t.getName());
                ivLock.setVisibility(View.VISIBLE);

                if (t.getUnlocked() != null && t.getUnlocked()) {
                    ivLock.setImageResource(R.mipmap.icon_bell_unlock);
                } else {
                    ivLock.setImageResource(R.mipmap.icon_bell_lock);
                }
            } else {
                ivLock.setVisibility(View.GONE);
            }
        } else {
            tvTitle.setText(t.getName());
            ivLogo.setVisibility(View.GONE);

            if (t.getNeedUnlock() != null && t.getNeedUnlock()) {
                tvTitle.setText("     " + t.getName());
                ivLock.setVisibility(View.VISIBLE);

                if (t.getUnlocked() != null && t.getUnlocked()) {
                    ivLock.setImageResource(R.mipmap.icon_bell_unlock);
                } else {
                    ivLock.setImageResource(R.mipmap.icon_bell_lock);
                }
            } else {
                ivLock.setVisibility(View.GONE);
            }
        }

        // The play icon shows only for type "1".
        if ("1".equals(t.getType())) {
            ivPlay.setVisibility(View.VISIBLE);
        } else {
            ivPlay.setVisibility(View.GONE);
        }
    }

}
