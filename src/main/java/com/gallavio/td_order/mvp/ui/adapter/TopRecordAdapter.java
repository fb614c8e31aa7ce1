/*
 * Fills one top-record row with a date line joined from its day list, the creation time, and the
 * position after a "位置：" label.
 */
package com.gallavio.td_order.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_order.R;
import com.gallavio.td_order.mvp.model.entity.TopRecordListEntity;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;

public class TopRecordAdapter extends BaseQuickAdapter<TopRecordListEntity, TdBaseViewHolder> {
    public TopRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, TopRecordListEntity item) {

        TextView tvDate = helper.getView(R.id.tv_date);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvPosition = helper.getView(R.id.tv_position);
        // Joins days with "、", e.g. ["1日","2日"] gives "1日、2日". An empty or null list leaves the
        // text empty.
        tvDate.setText("");
        if (item.getDayList() != null) {
            StringBuilder stringBuilder = new StringBuilder();
            for (String s : item.getDayList()) {
                stringBuilder.append(s);
                stringBuilder.append("、");
            }
            // 去掉末尾多余的分隔符
            if (stringBuilder.length() > 0) {
                // The final "、" is a single character, so length minus one drops exactly that
                // separator.
                tvDate.setText(stringBuilder.substring(0, stringBuilder.length() - 1));
            }
        }
        tvTime.setText(item.getCreateTime());
        tvPosition.setText("位置：" + item.getPosition());
    }
}
