/*
 * Supplies the rows of a marquee view from the com.xj.marqueeview library. Each row shows a
 * participant's avatar, nickname and creation time, with a fixed participation label after the
 * time.
 */
package com.gallavio.td_task.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallavio.td_task.R;
import com.xj.marqueeview.base.CommonAdapter;
import com.xj.marqueeview.base.ViewHolder;

import java.util.List;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.entity.task.BenefitDetailsEntity;

public class RedPacketAdapter extends CommonAdapter<BenefitDetailsEntity.UserInfo> {
    /**
     * The parent constructor takes (context, layoutId, datas), so the last two arguments are
     * passed in a different order from this constructor.
     */
    public RedPacketAdapter(Context context, List<BenefitDetailsEntity.UserInfo> datas, int layoutId) {
        super(context, layoutId, datas);

    }

    @Override
    protected void convert(ViewHolder holder, BenefitDetailsEntity.UserInfo item, int position) {
        ImageView icon = holder.getView(R.id.img);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvTime = holder.getView(R.id.tv_time);
        ImageUtil.loadImage(icon, item.getAvatarUrl(), true, R.mipmap.icon_default_logo);
        tvName.setText(item.getNickName());
        // The label is added directly after getCreateTime, so a null time shows as the text
        // "null".
        tvTime.setText(item.getCreateTime() + " 参与任务");
    }


}
