/*
 * Binds one stock-use application per row: the applying operator's name, the creation time, a tag
 * for each requested item, and review buttons whose text, color and visibility depend on the
 * stored "identity_type" preference and the item's status. Identity "7" sees a single read-only
 * status label. Other identities see "通过" and "不通过" buttons while the status is empty or "0", and
 * only a status label for "-1" or "1". Button taps are checked against the same preference and
 * status, then passed with the row's adapter position and record id to the listener set through
 * setOnItemClick.
 */
package com.gallavio.td_order.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DataHelper;
import com.gallavio.td_order.R;
import com.gallavio.td_order.mvp.model.entity.InventoryListEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.order.SubmitApplyEntity;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;

public class InventoryListAdapter extends BaseQuickAdapter<InventoryListEntity, TdBaseViewHolder> {

    /**
     * Stays null until setOnItemClick is called, and both click handlers skip the callback while
     * it is null.
     */
    OnItemClickListener mOnItemClickListener;

    public InventoryListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder holder, InventoryListEntity item) {
        View rootView = holder.getView(R.id.root_view);
        TextView tvNames = holder.getView(R.id.tv_name);
        TagFlowLayout flowLayout = holder.getView(R.id.flowLayout);
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvPass = holder.getView(R.id.tv_pass);
        TextView tvNoPass = holder.getView(R.id.tv_no_pass);
        tvNames.setText("运营师 " + item.getOperatorRealName() + " 申请使用");
        tvTime.setText(item.getCreateTime());
        //身份类型为 7 时只显示一个按钮
        if ("7".equals(DataHelper.getStringSF(mContext, "identity_type"))) {
            tvPass.setVisibility(View.VISIBLE);
            tvNoPass.setVisibility(View.GONE);
            // For identity "7", "-1" shows a red failure label, "0" a grey pending label and "1" a
            // dark approved label.
            if ("-1".equals(item.getStatus())) {
                tvPass.setText("审核失败");
                tvPass.setTextColor(mContext.getResources().getColor(R.color.public_color_F3474A));
            } else if ("0".equals(item.getStatus())) {
                tvPass.setText("待审核");
                tvPass.setTextColor(mContext.getResources().getColor(R.color.public_color_BFBFBF));
            } else if ("1".equals(item.getStatus())) {
                tvPass.setText("审核通过");
                tvPass.setTextColor(mContext.getResources().getColor(R.color.public_color_333333));
            }
        } else {
            // These are the defaults for a reviewer: both buttons visible with blue text, which is
            // what an empty or null status keeps.
            tvPass.setTextColor(mContext.getResources().getColor(R.color.public_color_4A98FF));
            tvPass.setVisibility(View.VISIBLE);
            tvNoPass.setVisibility(View.VISIBLE);
            tvPass.setText("通过");
            tvNoPass.setText("不通过");
            // A non-empty status first collapses the row to one label, and "0" then restores both
            // buttons, so only "-1" and "1" end as a single label.
            if (!TextUtils.isEmpty(item.getStatus())) {
                tvPass.setVisibility(View.VISIBLE);
                tvNoPass.setVisibility(View.GONE);
                if ("-1".equals(item.getStatus())) {
                    tvPass.setText("审核失败");
                    tvPass.setTextColor(mContext.getResources().getColor(R.color.public_color_F3474A));
                } else if ("0".equals(item.getStatus())) {
                    tvPass.setTextColor(mContext.getResources().getColor(R.color.public_color_4A98FF));
                    tvPass.setVisibility(View.VISIBLE);
                    tvNoPass.setVisibility(View.VISIBLE);
                    tvPass.setText("通过");
                    tvNoPass.setText("不通过");
                } else if ("1".equals(item.getStatus())) {
                    tvPass.setText("审核通过");
                    tvPass.setTextColor(mContext.getResources().getColor(R.color.public_color_333333));
                }
            }
        }
        // With an empty or null detail list the flow layout is cleared of the previous item's
        // tags from the recycled holder.
        if (item.getApplyDetails() != null && item.getApplyDetails().size() > 0) {
            // A new TagAdapter is built on every bind, so the tags always come from the current
            // item's detail list.
            flowLayout.setAdapter(new TagAdapter<SubmitApplyEntity>(item.getApplyDetails()) {
                @Override
                public View getView(FlowLayout parent, int position, SubmitApplyEntity o) {
                    // Inflating with the flow layout as parent but attachToRoot false gives the
                    // tag its layout params and leaves adding the view to TagFlowLayout.
                    TextView tag = (TextView) LayoutInflater.from(mContext).inflate(R.layout.order_item_inventory_list_tag,
                            flowLayout, false);
                    // Each tag is the item name followed directly by its quantity as formatted by
                    // MathUtil.keepMost2Decimal, with no separator between them.
                    tag.setText(o.getName() + MathUtil.keepMost2Decimal(o.getApplyNum()));
                    return tag;
                }
            });
        } else {
            flowLayout.removeAllViews();
        }
        // The listener is replaced on each bind, so it captures the current item rather than one
        // from an earlier binding of this recycled holder.
        tvPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("7".equals(DataHelper.getStringSF(mContext, "identity_type"))) {
                    return;
                }
                // Statuses "-1" and "1" are final, so taps on their label do nothing, while an
                // empty status or "0" reaches the callback.
                if ("-1".equals(item.getStatus()) || "1".equals(item.getStatus())) {
                    return;
                }
                if (mOnItemClickListener != null) {
                    // getAdapterPosition is read at tap time, so it reflects any moves or removals
                    // made since the row was bound.
                    mOnItemClickListener.pass(holder.getAdapterPosition(), item.getId());
                }
            }
        });
        tvNoPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no identity or status check here because this button is visible only
                // for identities other than "7" with an empty or "0" status.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.noPass(holder.getAdapterPosition(), item.getId());
                }
            }
        });
    }

    public void setOnItemClick(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Callbacks for the two review buttons, each given the row position and the item's id.
     */
    public interface OnItemClickListener {

        void pass(int pos, String recordId);

        void noPass(int pos, String recordId);
    }
}
