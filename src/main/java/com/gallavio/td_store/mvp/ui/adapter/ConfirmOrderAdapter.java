/*
 * Renders one order-confirmation card per seller: shop logo and name, a freight amount, one
 * inflated child row per goods item and a remark field. Each child row shows image, name,
 * attribute values joined by "/", a price with a smaller currency sign, the quantity and a line
 * built from minimum sale quantity, purchase limit and logistics text. Freight comes from the
 * single value set through setOtherAmount, so every card shows the same amount, and it must be set
 * before binding. Remark edits reach the OnListener after every text change.
 */
package com.gallavio.td_store.mvp.ui.adapter;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_store.R;
import com.gallavio.td_store.mvp.model.entity.CartListEntity;
import com.gallavio.td_store.mvp.model.entity.ConfirmOrderEntity;
import com.wuhenzhizao.sku.bean.Sku;

import java.util.List;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;

public class ConfirmOrderAdapter extends BaseQuickAdapter<ConfirmOrderEntity.SellerGoodsList, TdBaseViewHolder> {

    /**
     * One freight amount as text, shared by every card in the list.
     */
    private String otherAmount;
    private OnListener listener;


    public ConfirmOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder holder, ConfirmOrderEntity.SellerGoodsList item) {

        ImageView iv_head = holder.getView(R.id.iv_head);
        TextView tv_shop_name = holder.getView(R.id.tv_shop_name);
        TextView tv_freight_money = holder.getView(R.id.tv_freight_money);
        EditText et_remark = holder.getView(R.id.et_remark);
        RelativeLayout rl_remark = holder.getView(R.id.rl_remark);
        LinearLayout ll_shop_child = holder.getView(R.id.ll_shop_child);

        ImageUtil.loadImage(iv_head, item.getMallUserInfo().getMallUserLogo(),true);

        tv_shop_name.setText(item.getMallUserInfo().getMallUserName());

        // Only an amount above zero is shown as a price with a ¥ prefix, formatted by
        // keepMost2Decimal; anything else shows a plain "0".
        if (MathUtil.stringToDouble(otherAmount) > 0) {
            tv_freight_money.setText("¥" + MathUtil.keepMost2Decimal(otherAmount));
        } else {
            tv_freight_money.setText("0");

        }

        List<Sku> list = item.getGoodsList();
        if (list != null && list.size() > 0) {
            // Clearing first stops a recycled card from keeping the goods rows of the seller it
            // showed before.
            ll_shop_child.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                Sku bean = list.get(i);

                // With no parent passed, the layout_ attributes on the child layout's root are not
                // applied; the LinearLayout supplies default parameters when the view is added.
                View view = LayoutInflater.from(mContext).inflate(R.layout.store_item_confirm_order_child,
                        null, false);

                ImageView iv_oval = view.findViewById(R.id.iv_oval);
                TextView txt_name = view.findViewById(R.id.txt_name);
                TextView txt_spec = view.findViewById(R.id.txt_spec);
                TextView txt_delivery_time = view.findViewById(R.id.txt_delivery_time);
                TextView txt_price = view.findViewById(R.id.txt_price);
                TextView txt_num = view.findViewById(R.id.txt_num);
                ImageUtil.loadRoundImage(iv_oval, bean.getPreviewImage(), DeviceUtils.dp2px(mContext,8));

                txt_name.setText(bean.getGoodsName());

                StringBuilder builder = new StringBuilder();

                if (bean.getAttributeArray() != null) {
                    // Values are joined with "/" and none after the last, so ["Red", "XL"] becomes
                    // "Red/XL"; a null array leaves the spec empty.
                    for (int items = 0; items < bean.getAttributeArray().size(); items++) {
                        if (items == bean.getAttributeArray().size() - 1) {
                            builder.append(bean.getAttributeArray().get(items).getValue());
                        } else {
                            builder.append(bean.getAttributeArray().get(items).getValue() + "/");
                        }
                    }
                }

                txt_spec.setText(builder.toString());

                SpannableStringBuilder builder2 = new SpannableStringBuilder("¥" +bean.getPrice());
                // The span covers only index 0 to 1, the "¥" sign, and sets it to 12dp, so in
                // "¥99" only the sign is resized.
                final AbsoluteSizeSpan span = new AbsoluteSizeSpan(12, true);
                builder2.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                txt_price.setText(builder2);
                txt_num.setText("x" + bean.getNum());

                // The line joins up to three parts with "，": minimum quantity plus "件起售", "限购N件"
                // when numLimit is above zero, and the logistics text when it is not empty. For
                // example, minimum "2", limit 5 and no logistics give "2件起售，限购5件"; with no parts
                // at all the text is set to "", which also clears text left in a recycled row.
                if (bean.getNumLimit() > 0) {
                    if (TextUtils.isEmpty(bean.getLogistics())) {
                        if (!TextUtils.isEmpty(bean.getMinimumSellingQuantity())) {
                            txt_delivery_time.setText(bean.getMinimumSellingQuantity() + "件起售，" + "限购" + bean.getNumLimit() + "件");
                        } else {
                            txt_delivery_time.setText("限购" + bean.getNumLimit() + "件");
                        }
                    } else {
                        if (!TextUtils.isEmpty(bean.getMinimumSellingQuantity())) {
                            txt_delivery_time.setText(bean.getMinimumSellingQuantity() + "件起售，" + "限购" + bean.getNumLimit() + "件，" + bean.getLogistics());
                        } else {
                            txt_delivery_time.setText("限购" + bean.getNumLimit() + "件，" + bean.getLogistics());
                        }
                    }
                } else {
                    if (TextUtils.isEmpty(bean.getLogistics())) {
                        if (!TextUtils.isEmpty(bean.getMinimumSellingQuantity())) {
                            txt_delivery_time.setText(bean.getMinimumSellingQuantity() + "件起售");
                        } else {
                            txt_delivery_time.setText("");
                        }
                    } else {
                        if (!TextUtils.isEmpty(bean.getMinimumSellingQuantity())) {
                            txt_delivery_time.setText(bean.getMinimumSellingQuantity() + "件起售，" + bean.getLogistics());
                        } else {
                            txt_delivery_time.setText(bean.getLogistics());
                        }
                    }
                }

                ll_shop_child.addView(view);
            }
        }


        // A watcher is added on each bind, and after every edit it reports the trimmed remark with
        // an empty string as the seller id.
        et_remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (listener != null) {
                    listener.editRemark("", et_remark.getText().toString().trim());
                }
            }
        });

    }



    public void setOtherAmount(String otherAmount) {
        this.otherAmount = otherAmount;
    }

    public void setOnListener(OnListener listener) {
        this.listener = listener;
    }

    /**
     * Within this adapter only editRemark is ever called; itemClick is not invoked here.
     */
    public interface OnListener {
        void itemClick(CartListEntity cartItem);

        void editRemark(String sellerId, String remark);
    }

}
