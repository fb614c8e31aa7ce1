/*
 * Binds each order entity to a list row: shop header, an installment payment summary, a status
 * label, up to six action buttons, and one inflated child row per goods item. The parsed status
 * code picks the label and a first set of button texts and visibilities. Later checks then
 * override some of those choices, so their order matters: buyer identity, contracts, material
 * lists, cancellation, the stored identity type and the first goods type. Most click handlers read
 * the button's current text to choose an action code, which goes to the registered listener with
 * the entity; the remaining buttons navigate directly.
 */
package com.gallavio.td_store.mvp.ui.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DataHelper;
import com.gallavio.td_store.R;
import com.gallavio.td_store.mvp.model.entity.OrderDetailEntity;
import com.wuhenzhizao.sku.bean.Sku;
import com.wuhenzhizao.sku.bean.SkuAttribute;

import java.util.List;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

public class OrderAdapter extends BaseQuickAdapter<OrderDetailEntity, TdBaseViewHolder> {
    /**
     * Set through setOnListener and read only at click time, so it may be assigned after rows are
     * bound; while null, the text-dispatched buttons do nothing.
     */
    OnListener listener;

    public OrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Runs for every bound row, including recycled ones, so visibility and text are set again on
     * each call rather than only once.
     */
    @Override
    protected void convert(TdBaseViewHolder helper, OrderDetailEntity entity) {
        ImageView iv_head = helper.getView(R.id.iv_head);
        TextView tv_shop_name = helper.getView(R.id.tv_shop_name);
        TextView tv_status = helper.getView(R.id.tv_status);
        TextView tv_total_money = helper.getView(R.id.tv_total_money);
        View ll_bottom = helper.getView(R.id.ll_bottom);
        SuperButton sb3 = helper.getView(R.id.sb3);
        SuperButton sb2 = helper.getView(R.id.sb2);
        SuperButton sb1 = helper.getView(R.id.sb1);
        SuperButton sb4 = helper.getView(R.id.sb4);
        SuperButton sb5 = helper.getView(R.id.sb5);
        SuperButton sb6 = helper.getView(R.id.sb6);
        LinearLayout ll_child = helper.getView(R.id.ll_shop_child);
        TextView tvHeadPrice = helper.getView(R.id.tv_head_price);

        // getMallUserInfo() is dereferenced without a check, so it must be non-null for every
        // entity.
        ImageUtil.loadImage(iv_head, entity.getMallUserInfo().getMallUserLogo(), true);
        tv_shop_name.setText(entity.getMallUserInfo().getMallUserName());

        // Installment orders ("1") show one summary line, built as 首款 ¥<first>(已付 or 未付)，尾款
        // ¥<last>(已付 or 未付), where each paid flag counts as paid only when it is "1"; other orders
        // hide the line.
        if ("1".equals(entity.getPayByTimes())) {//分期付
            tvHeadPrice.setVisibility(View.VISIBLE);
            StringBuilder builder = new StringBuilder();
            builder.append("首款").append(" ¥").append(MathUtil.keepMost2Decimal(entity.getFirstPayAmount()));
            //"1" 已付，其他 未付
            if ("1".equals(entity.getFirstPayStatus())) {
                builder.append("(已付)");
                builder.append("，尾款").append(" ¥");
            } else {
                builder.append("(未付)");
                builder.append("，尾款").append(" ¥");
            }
            builder.append(MathUtil.keepMost2Decimal(entity.getLastPayAmount()));
            if ("1".equals(entity.getLastPayStatus())) {
                builder.append("(已付)");
            } else {
                builder.append("(未付)");
            }
            tvHeadPrice.setText(builder.toString());
        } else {
            tvHeadPrice.setVisibility(View.GONE);
        }
        //身份标识
        String identity_type = DataHelper.getStringSF(mContext, "identity_type");
        // A missing or non-integer status leaves type at 0, which matches none of the status
        // branches below, so the label and the first three buttons are not set for that row.
        int type = 0;
        try {
            type = Integer.parseInt(entity.getStatus());
        } catch (Exception e) {
        }

        // sb5 and sb6 start hidden on each bind; only the branches that need them turn them back
        // on, and the identity check further down can hide them again.
        sb5.setVisibility(View.GONE);
        sb6.setVisibility(View.GONE);

        /*
         * 订单状态
         *  -1=已取消，1=待支付，2=待确认，3=已支付，4=已完成，5=已评价，6=已付首款
         */
        if (type == 1) {
            // Pending payment offers continue, cancel and change address; the whole bottom bar is
            // hidden when the user id stored in preferences differs from the buyer id.
            tv_status.setText("待支付");
            sb1.setText("继续支付");
            sb2.setText("取消订单");
            sb3.setText("修改地址");
            sb1.setVisibility(View.VISIBLE);
            sb2.setVisibility(View.VISIBLE);
            sb3.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.VISIBLE);

            //只有买家才有权限
            if (!entity.getBuyerAppUserId().equals(DataHelper.getStringSF(mContext, "userId")))
                ll_bottom.setVisibility(View.GONE);
        } else if (type == 2) {
            tv_status.setText("待确认");
            ll_bottom.setVisibility(View.VISIBLE);
            sb1.setVisibility(View.GONE);
            sb2.setVisibility(View.GONE);
            sb3.setVisibility(View.VISIBLE);
            sb5.setVisibility(View.VISIBLE);
            sb5.setText("再来一单");
            sb3.setText("清单");
        } else if (type == 3) {
            // For a paid order, sb1 becomes a 完成 button only when an agent user id is present.
            tv_status.setText("已支付");
            ll_bottom.setVisibility(View.VISIBLE);
            sb2.setVisibility(View.GONE);
            sb3.setVisibility(View.VISIBLE);
            sb5.setVisibility(View.VISIBLE);
            sb6.setVisibility(View.VISIBLE);
            sb5.setText("再来一单");
            sb3.setText("清单");
            if (!TextUtils.isEmpty(entity.getAgentUserId())) {
                sb1.setVisibility(View.VISIBLE);
                sb1.setText("完成");
            } else {
                sb1.setVisibility(View.GONE);
            }
        } else if (type == 5) {
            tv_status.setText("已评价");
            ll_bottom.setVisibility(View.VISIBLE);
            sb1.setVisibility(View.GONE);
            sb2.setVisibility(View.GONE);
            sb3.setVisibility(View.VISIBLE);
            sb5.setVisibility(View.VISIBLE);
            sb6.setVisibility(View.VISIBLE);
            sb5.setText("再来一单");
            sb3.setText("清单");
        } else if (type == 4) {
            tv_status.setText("已完成");
            ll_bottom.setVisibility(View.VISIBLE);
            sb2.setText("评价");
            sb1.setVisibility(View.GONE);
            sb2.setVisibility(View.GONE);
            sb3.setVisibility(View.VISIBLE);
            sb5.setVisibility(View.VISIBLE);
            sb6.setVisibility(View.VISIBLE);
            sb5.setText("再来一单");
            sb3.setText("清单");
        } else if (type == -1) {
            // Cancelled orders keep only the reorder button visible among those this branch sets.
            tv_status.setText("已取消");
            ll_bottom.setVisibility(View.VISIBLE);
            sb2.setText("删除订单");

            sb1.setVisibility(View.GONE);
            sb2.setVisibility(View.GONE);
            sb3.setVisibility(View.GONE);
            sb4.setVisibility(View.GONE);
            sb5.setVisibility(View.VISIBLE);
            sb5.setText("再来一单");
        } else if (type == 6) {//支付首款
            // After the first installment is paid, sb1 offers the final payment, and it is hidden
            // again for anyone other than the buyer; sb5 keeps the hidden state from the reset
            // above.
            tv_status.setText("已支付-已付首款");
            ll_bottom.setVisibility(View.VISIBLE);
            sb1.setText("付尾款");
            sb1.setVisibility(View.VISIBLE);
            sb2.setVisibility(View.GONE);
            sb3.setVisibility(View.VISIBLE);
            sb6.setVisibility(View.VISIBLE);
            sb3.setText("清单");
            if (!entity.getBuyerAppUserId().equals(DataHelper.getStringSF(mContext, "userId")))
                sb1.setVisibility(View.GONE);
        }


        // Only the buyer sees the contract button, labelled signed/total: for example, 2 signed of
        // 3 gives 合同2/3 in orange, and it turns grey once both counts are equal. Showing it also
        // forces the bottom bar visible. getBuyerAppUserId must be non-null here and in the
        // branches above.
        if (!entity.getBuyerAppUserId().equals(DataHelper.getStringSF(mContext, "userId"))) {
            sb4.setVisibility(View.GONE);
        } else if (entity.getContractStatis() != null) {
            sb4.setVisibility(View.VISIBLE);
            sb4.setText("合同" + entity.getContractStatis().getContractSignNum() + "/" + entity.getContractStatis().getContractTotalNum());
            if (entity.getContractStatis().getContractTotalNum().equals(entity.getContractStatis().getContractSignNum())) {
                sb4.setTextColor(mContext.getResources().getColor(R.color.public_color_6A6A6A));
                sb4.setShapeStrokeColor(mContext.getResources().getColor(R.color.public_color_CCCCCC));
            } else {
                sb4.setTextColor(mContext.getResources().getColor(R.color.public_color_FD6E02));
                sb4.setShapeStrokeColor(mContext.getResources().getColor(R.color.public_color_FD6E02));
            }
            sb4.setUseShape();
            ll_bottom.setVisibility(View.VISIBLE);
        } else {
            sb4.setVisibility(View.GONE);
        }
        //是否可以修改清单 true 是 false 否
        if ("true".equals(entity.getExistMallOrderMaterial())) {
            // This check overrides every visibility the status branches gave sb3. The list button
            // shows only when the entity reports existing material as the exact string "true", and
            // the two checks below can still hide it.
            sb3.setVisibility(View.VISIBLE);
        } else {
            //不显示清单
            sb3.setVisibility(View.GONE);
        }
        //已取消
        if (type == -1) {
            // Cancelled orders lose the list and contract buttons even when the checks above
            // showed them.
            sb3.setVisibility(View.GONE);
            sb4.setVisibility(View.GONE);
        }
        // Identity type "3", read from preferences, hides the reorder and progress buttons for
        // every status.
        if ("3".equals(identity_type)) {
            sb5.setVisibility(View.GONE);
            sb6.setVisibility(View.GONE);
        }

        // The null and size checks keep get(0) from failing on an absent or empty goods list.
        if (entity.getGoodsList() != null && entity.getGoodsList().size() > 0 && "2".equals(entity.getGoodsList().get(0).getType())) {
            //首个商品类型为 "2" 时隐藏清单
            sb3.setVisibility(View.GONE);
        }

        // Only the currency sign (index 0 to 1) is drawn at 12, with true making that size dip;
        // the amount keeps the view's own text size.
        SpannableStringBuilder builder_y = new SpannableStringBuilder("¥" + MathUtil.keepMost2Decimal(entity.getAmount()));
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(12, true);
        builder_y.setSpan(absoluteSizeSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_total_money.setText(builder_y);

        if (entity.getGoodsList() != null) {
            // Existing child rows are cleared before re-adding, so a recycled row does not keep
            // the previous order's goods.
            ll_child.removeAllViews();
            List<Sku> child = entity.getGoodsList();
            for (int i = 0; i < child.size(); i++) {
                addItem(ll_child, child.get(i));
            }
        }

        // Handlers pick the action code from the button's current text, so each label set above
        // and its string comparison here must stay identical.
        sb1.setOnClickListener(new View.OnClickListener() {//按钮1
            @Override
            public void onClick(View v) {
                if ("确认已服务".equals(sb1.getText().toString())) {
                    if (listener != null)
                        listener.onClickListener(1, entity);
                } else if ("继续支付".equals(sb1.getText().toString())) {//分期付时 继续支付
                    // An installment order whose first payment status is not "1" sends code 7 so
                    // that payment is taken first; every other order sends code 0.
                    if ("1".equals(entity.getPayByTimes()) && !"1".equals(entity.getFirstPayStatus())) {//分期付时判断是否支付过首款
                        if (listener != null)
                            listener.onClickListener(7, entity);//需要先支付首款
                    } else {
                        if (listener != null)
                            listener.onClickListener(0, entity);//继续支付
                    }
                } else if ("付尾款".equals(sb1.getText().toString())) {
                    if (listener != null)
                        listener.onClickListener(6, entity);
                } else if ("完成".equals(sb1.getText().toString())) {
                    if (listener != null)
                        listener.onClickListener(9, entity);
                }
            }
        });

        sb2.setOnClickListener(new View.OnClickListener() {//按钮2
            @Override
            public void onClick(View v) {
                if ("取消订单".equals(sb2.getText().toString())) {//待支付
                    if (listener != null)
                        listener.onClickListener(2, entity);
                } else if ("评价".equals(sb2.getText().toString())) {//已完成
                    if (listener != null)
                        listener.onClickListener(3, entity);
                } else if ("删除订单".equals(sb2.getText().toString())) {//已取消
                    if (listener != null)
                        listener.onClickListener(4, entity);
                }
            }
        });

        sb3.setOnClickListener(new View.OnClickListener() {//按钮3
            @Override
            public void onClick(View v) {
                if ("修改地址".equals(sb3.getText().toString())) {//待支付
                    if (listener != null)
                        listener.onClickListener(5, entity);
                } else if ("清单".equals(sb3.getText().toString())) {//可以修改清单
                    if (listener != null)
                        listener.onClickListener(8, entity);
                }
            }
        });

        sb4.setOnClickListener(new View.OnClickListener() {//合同列表
            @Override
            public void onClick(View v) {
                // Opens the contract list for the order id in the contract summary, passing 1 as
                // the last argument; it does nothing when there is no summary.
                if (entity.getContractStatis() == null) return;
                Utils.sA2ContractList(mContext, entity.getContractStatis().getMallOrderId(), 1);
            }
        });

        sb5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeat taps in quick succession are ignored. The tap opens the product detail
                // page when the order carries a goods id, and otherwise routes to the main
                // activity with a slide-in transition.
                if (VoidRepeatClickUtil.isFastDoubleClick()) return;
                if (!TextUtils.isEmpty(entity.getGoodsId())) {
                    Utils.sA2ProductDetail(mContext, entity.getGoodsId(), 0);
                } else {
                    ARouter.getInstance().build("/app/MainActivity").withTransition(R.anim.public_translate_right_to_center, 0)
                            .navigation(mContext);
                }
            }
        });
        sb6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least one goods item is required, because the service progress page is opened
                // with the first item's order id.
                if (entity.getGoodsList() == null || entity.getGoodsList().size() == 0)
                    return;
                if (VoidRepeatClickUtil.isFastDoubleClick()) return;
                if (entity.getGoodsList() != null && entity.getGoodsList().size() > 0)
                    //查看服务进度
                    Utils.sA2ServiceProgressList(mContext, entity.getGoodsList().get(0).getMallOrderId());
            }
        });
    }

    /**
     * Inflates one goods row without a parent and fills image, name, specs, price, count and a
     * limit/logistics line. It then appends the row to the container passed in.
     */
    private void addItem(LinearLayout ll_child, Sku child) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.store_item_order_list_child, null, false);
        ImageView iv_oval = itemView.findViewById(R.id.iv_oval);
        TextView txt_name = itemView.findViewById(R.id.txt_name);
        TextView txt_spec = itemView.findViewById(R.id.txt_spec);
        TextView txt_delivery_time = itemView.findViewById(R.id.txt_delivery_time);
        TextView txt_price = itemView.findViewById(R.id.txt_price);
        TextView txt_num = itemView.findViewById(R.id.txt_num);

        // The image corners are rounded by 4dp converted to pixels for the current device.
        ImageUtil.loadRoundImage(iv_oval, child.getPreviewImage(), DeviceUtils.dp2px(mContext, 4.0F));//商品图
        txt_name.setText(child.getGoodsName());

        StringBuffer buffer = new StringBuffer();
        if (child.getAttributeArray() != null) {
            // Joins attribute values with "/" and no trailing slash: for example, values Red and L
            // give Red/L. A null attribute list leaves the spec text empty.
            for (int i = 0; i < child.getAttributeArray().size(); i++) {
                if (i == child.getAttributeArray().size() - 1) {
                    buffer.append(child.getAttributeArray().get(i).getValue());
                } else {
                    buffer.append(child.getAttributeArray().get(i).getValue() + "/");
                }
            }
        }
        txt_spec.setText(buffer.toString());

        String format;
        format = "¥" + MathUtil.keepMost2Decimal(child.getPrice());
        SpannableStringBuilder builder_y = new SpannableStringBuilder(format);
        // Only the currency sign is shrunk to 10dip, a little smaller than the 12dip sign on the
        // order total.
        AbsoluteSizeSpan absoluteSizeSpan_y = new AbsoluteSizeSpan(10, true);
        builder_y.setSpan(absoluteSizeSpan_y, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txt_price.setText(builder_y);

        txt_num.setText("x" + child.getNum());
        //每人限购
        if (child.getGoodsLimit() > 0) {
            // Combines the per-person limit with logistics text. A limit of 2 with logistics X
            // gives 每人限购2件，X. A limit of 0 with no logistics gives an empty line.
            if (TextUtils.isEmpty(child.getLogistics())) {
                txt_delivery_time.setText("每人限购" + child.getGoodsLimit() + "件");
            } else {
                txt_delivery_time.setText("每人限购" + child.getGoodsLimit() + "件，" + child.getLogistics());
            }
        } else {
            if (TextUtils.isEmpty(child.getLogistics())) {
                txt_delivery_time.setText("");
            } else {
                txt_delivery_time.setText(child.getLogistics());
            }
        }
        ll_child.addView(itemView);
    }

    /**
     * Replaces any earlier listener; rows already bound pick up the new one on their next click.
     */
    public void setOnListener(OnListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the action code and the row's entity; each code is chosen from the tapped button's
     * text.
     */
    public interface OnListener {
        //0 继续支付 1 确认已服务 2 取消订单 3 评价 4 删除订单 5 修改地址 6 付尾款 7 分期付时需要先付首款 8 清单 9 完成
        void onClickListener(int type, OrderDetailEntity o);
    }

}
