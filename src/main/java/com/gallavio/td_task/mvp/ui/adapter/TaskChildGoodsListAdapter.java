/*
 * Binds goods rows with a name and an optional sales line, and forwards taps on the whole row to a
 * single listener. The listener receives no position or item, so the host has to work out the
 * context on its own.
 */
package com.gallavio.td_task.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_task.R;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.task.GoodsListEntity;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;

public class TaskChildGoodsListAdapter extends BaseQuickAdapter<GoodsListEntity, TdBaseViewHolder> {
    private OnItemClickListener mOnItemClickListener;
    public interface OnItemClickListener {
        void onItemClick();
    }

    public TaskChildGoodsListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, GoodsListEntity item) {
        View root = helper.getView(R.id.ll_layout);
        TextView title = (TextView) helper.getView(R.id.tv_title);
        TextView sales = (TextView) helper.getView(R.id.tv_sales);
        title.setText(item.getName());
        // The sales line is blank in two cases: the count is null or empty, or its formatted form
        // is exactly "0". Otherwise the formatted count follows the sold prefix.
        if (!TextUtils.isEmpty(item.getSaleCount())) {
            String saleCount = MathUtil.keepMost2Decimal(item.getSaleCount());
            if ("0".equals(saleCount)) {
                sales.setText("");
            } else {
                sales.setText("已售" + saleCount);
            }
        } else {
            sales.setText("");
        }
        // The listener is read when the tap happens, so one set after binding still receives taps.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick();
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
