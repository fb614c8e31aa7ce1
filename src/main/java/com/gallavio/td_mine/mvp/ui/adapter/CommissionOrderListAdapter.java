/*
 * Binds each commission order to a list row. The row shows the order number, settlement and order
 * status labels, creation and finish times, the goods count, and the order and commission amounts
 * with their integer digits enlarged. convert fills the row from the entity, empties the row's
 * goods container, and calls addItem once per goods bean to append a child view. Tapping the
 * explain text toggles a hint panel. Tapping a goods image opens that product's detail page after
 * a repeat-click check.
 */
package com.gallavio.td_mine.mvp.ui.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_mine.R;

import java.util.List;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.entity.mine.CommissionOrderListEntity;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

public class CommissionOrderListAdapter extends BaseQuickAdapter<CommissionOrderListEntity, TdBaseViewHolder> {

    public CommissionOrderListAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Runs on every bind of a possibly recycled row, and looks up the views from the holder by id
     * each time.
     */
    @Override
    protected void convert(TdBaseViewHolder helper, CommissionOrderListEntity data) {
        TextView tvOrderNumber = helper.getView(R.id.tv_order_number);
        TextView tvStatus = helper.getView(R.id.tv_status);
        TextView tvOrderStatus = helper.getView(R.id.tv_order_status);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvTime2 = helper.getView(R.id.tv_time2);
        LinearLayout llShopChild = helper.getView(R.id.ll_shop_child);

        TextView tvNum = helper.getView(R.id.tv_num);

        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvExplain = helper.getView(R.id.tv_explain);
        TextView tvCommission = helper.getView(R.id.tv_commission);

        View llTime2 = helper.getView(R.id.ll_time2);
        View rlHint = helper.getView(R.id.rl_hint);

        tvOrderNumber.setText("订单号：" + data.getOrderNo());

        // Settlement status is compared as a string, and only "0" and "1" set a label.
        if ("0".equals(data.getSettleStatus())) {
            tvStatus.setText("待结算");
        } else if ("1".equals(data.getSettleStatus())) {
            tvStatus.setText("已结算");
        }

        // A missing or non-numeric order status leaves status at 0, which matches none of the
        // branches below, so the order-status text is not set; codes 1 to 6 and -1 each select
        // their own label.
        int status = 0;
        try {
            status = Integer.parseInt(data.getOrderStatus());
        } catch (Exception e) {

        }
        if (status == 1) {
            tvOrderStatus.setText("待支付");
        } else if (status == 2) {
            tvOrderStatus.setText("待确认");
        } else if (status == 3) {
            tvOrderStatus.setText("已支付");
        } else if (status == 5) {
            tvOrderStatus.setText("已评价");
        } else if (status == 4) {
            tvOrderStatus.setText("已完成");
        } else if (status==-1) {
            tvOrderStatus.setText("已取消");
        } else if (status==6) {
            tvOrderStatus.setText("已支付-已付首款");
        }


        tvTime.setText(data.getCreateTime());
        tvTime2.setText(data.getFinishTime());
        tvNum.setText(data.getGoodsNum());

        // The second time row is shown only when a finish time exists.
        if (!TextUtils.isEmpty(data.getFinishTime())) {
            llTime2.setVisibility(View.VISIBLE);
        } else {
            llTime2.setVisibility(View.GONE);
        }


        // The currency sign is prefixed to the formatted amount, so it sits at index 0, which is
        // why the span below starts at 1.
        String price = "¥" + MathUtil.keepMost2Decimal(data.getOrderAmount());
        SpannableString spannableString1 = new SpannableString(price);
        // Sets the integer digits to 20dp (the dip flag is true) and leaves the sign and decimals
        // at the layout size: for "¥12.50" indexOf('.') is 3, so "12" is enlarged, and for "¥12"
        // there is no point, so the span runs to the end.
        spannableString1.setSpan(new AbsoluteSizeSpan(20, true), 1, price.indexOf(".") > 0 ? price.indexOf(".") : price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPrice.setText(spannableString1);

        String commission = "¥" + MathUtil.keepMost2Decimal(data.getCommissionAmount());
        SpannableString spannableString2 = new SpannableString(commission);
        // Same span rule as the order amount, applied to the commission.
        spannableString2.setSpan(new AbsoluteSizeSpan(20, true), 1, commission.indexOf(".") > 0 ? commission.indexOf(".") : commission.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCommission.setText(spannableString2);

        // 列表子商品列表
        if (data.getGoodsList() != null) {
            // Removes the children added for whichever entity was previously bound to this
            // recycled row; without this, goods views would pile up across binds.
            llShopChild.removeAllViews();

            List<CommissionOrderListEntity.GoodsListBean> goodsList = data.getGoodsList();
            for (int i = 0; i < goodsList.size(); i++) {
                addItem(llShopChild, goodsList.get(i));
            }
        }

        // A new listener replaces the old one on every bind, and it toggles this row's hint panel
        // between visible and gone.
        tvExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rlHint.getVisibility() == View.VISIBLE) {
                    rlHint.setVisibility(View.GONE);
                } else {
                    rlHint.setVisibility(View.VISIBLE);
                }

            }
        });
    }


    /**
     * Inflates one goods child view, fills it from the bean and appends it to the container, so
     * the caller clears the container first; because the view is inflated without a parent,
     * addView gives it the container's default layout params.
     */
    private void addItem(LinearLayout llShopChild, final CommissionOrderListEntity.GoodsListBean sku) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.mine_item_commission_order_list_child, null, false);

        ImageView ivOval = view.findViewById(R.id.iv_oval);
        TextView txtName = view.findViewById(R.id.txt_name);
        SuperButton sbRate = view.findViewById(R.id.sb_rate);
        TextView tvContract = view.findViewById(R.id.tv_contract);

        // Loads the preview image with rounded corners of 8dp converted to pixels for this device.
        ImageUtil.loadRoundImage(ivOval, sku.getPreviewImage(), DeviceUtils.dp2px(mContext, 8));
        txtName.setText(sku.getGoodsName());
        sbRate.setText("分销佣金 " + MathUtil.keepMost2Decimal(sku.getCommissionRate()) + "%");
        // The rate label is always filled in, but it is shown only when the raw rate is non-empty
        // and its formatted value is not exactly "0".
        if (!TextUtils.isEmpty(sku.getCommissionRate()) && !"0".equals(MathUtil.keepMost2Decimal(sku.getCommissionRate()))) {
            sbRate.setVisibility(View.VISIBLE);
        } else {
            sbRate.setVisibility(View.GONE);
        }

        // Contract status strings "0", "1" and "2" each select a contract label; any other value
        // leaves the text as it was.
        if ("0".equals(sku.getContractStatus())) {
            tvContract.setText("合同待生成");
        } else if ("1".equals(sku.getContractStatus())) {
            tvContract.setText("合同待签订");
        } else if ("2".equals(sku.getContractStatus())) {
            tvContract.setText("合同已签订");
        }

        ivOval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Drops a tap that VoidRepeatClickUtil reports as too soon after the last one, so
                // a double tap does not open the detail page twice; the goods id is turned into a
                // string by concatenating it with an empty string.
                if (VoidRepeatClickUtil.isFastDoubleClick()){
                    return;
                }
                Utils.sA2ProductDetail(mContext, "" + sku.getGoodsId(), 1);
            }
        });

        llShopChild.addView(view);
    }
}
