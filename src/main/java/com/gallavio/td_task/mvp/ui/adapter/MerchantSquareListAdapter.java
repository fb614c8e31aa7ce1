/*
 * Binds each merchant square entry to a row with a rounded avatar, the store name, the classify
 * name, the order count and a contract-status button. The avatar loader is also given a default
 * logo resource. The button is hidden when the type set through setType is 0, which is also the
 * default. A click forwards the entry's contract id to the registered listener, but only in the
 * pending-signature or signed states.
 */
package com.gallavio.td_task.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_task.R;
import com.gallavio.td_task.mvp.model.entity.MerchantSquareEntity;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;

/**
 * <pre>
 *     des   : 商家广场列表适配器
 * </pre>
 */
public class MerchantSquareListAdapter extends BaseQuickAdapter<MerchantSquareEntity, TdBaseViewHolder> {
    /**
     * 布局类型，为0时隐藏合同状态按钮
     */
    private int type;
    /**
     * Receives contract clicks. It stays null until setOnItemClick is called, and the click
     * handler skips the call in that case.
     */
    OnItemClickListener mOnItemClickListener;

    public MerchantSquareListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, MerchantSquareEntity item) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvType = helper.getView(R.id.tv_type);
        TextView tvOrderTotal = helper.getView(R.id.tv_order_total);
        ImageView ivCover = helper.getView(R.id.iv_cover);
        SuperButton sbType = helper.getView(R.id.sb_type);

        //加载封面
        ImageUtil.loadRoundImage(ivCover, item.getAvatarUrl(), DeviceUtils.dp2px(mContext, 4),
                me.jessyan.armscomponent.commonres.R.mipmap.icon_default_logo);
        tvName.setText(item.getStoreName());
        tvType.setText(item.getClassifyName());
        tvOrderTotal.setText("订单总数：" + MathUtil.keepMost2Decimal(item.getOrderNum()));


        // Contract status "1" means pending signature and "2" means signed, both in purple.
        // Anything else, including null, is shown as pending generation in grey.
        if ("1".equals(item.getContractStatus())) {
            sbType.setText("合同待签订");
            sbType.setTextColor(mContext.getResources().getColor(R.color.public_color_787AFB));
            sbType.setShapeStrokeColor(mContext.getResources().getColor(R.color.public_color_787AFB));
            sbType.setUseShape();
        } else if ("2".equals(item.getContractStatus())) {
            sbType.setText("合同已签订");
            sbType.setTextColor(mContext.getResources().getColor(R.color.public_color_787AFB));
            sbType.setShapeStrokeColor(mContext.getResources().getColor(R.color.public_color_787AFB));
            sbType.setUseShape();
        } else {
            sbType.setText("合同待生成");
            sbType.setTextColor(mContext.getResources().getColor(R.color.public_color_CCCCCC));
            sbType.setShapeStrokeColor(mContext.getResources().getColor(R.color.public_color_E5E5E5));
            sbType.setUseShape();
        }
        // Both branches set visibility explicitly, because a recycled row may come from a bind
        // made under a different type.
        if (type==0){
            sbType.setVisibility(View.GONE);
        }else {
            sbType.setVisibility(View.VISIBLE);
        }
        sbType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Relies on the displayed text matching the strings set above, so the
                // pending-generation state never triggers a callback.
                if ("合同待签订".equals(sbType.getText().toString()) || "合同已签订".equals(sbType.getText().toString())) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.signed(item.getContractId());
                    }
                }
            }
        });
    }

    /**
     * Affects only rows bound after the call; rows already shown keep their button visibility
     * until they are rebound.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setOnItemClick(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void signed(String contractId);
    }
}
