/*
 * Shows a shop's products, with the cover, name, sold count and original price in each row. The
 * price's integer part is drawn larger than the rest. Tapping a row opens the product detail page,
 * but fast double taps are ignored.
 */
package com.gallavio.td_store.mvp.ui.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_store.R;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

public class StoreShopListAdapter extends BaseQuickAdapter<ShopListEntity, TdBaseViewHolder> {
    public StoreShopListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, ShopListEntity entity) {
        View root_view = helper.getView(R.id.root_view);
        ImageView iv_oval = helper.getView(R.id.iv_oval);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_sale = helper.getView(R.id.tv_sale);
        helper.getView(R.id.ll_type);
        TextView tv_original_price = helper.getView(R.id.tv_original_price);

        ImageUtil.loadImage(iv_oval, entity.getCover());

        if (null != entity.getSpecification()) {
            String price = "¥" + MathUtil.keepMost2Decimal("" + entity.getSpecification().getOriginalPrice());
            SpannableString spannable = new SpannableString(price);
            // Enlarges the digits between the "¥" sign and the decimal point to 18 dip; for
            // example, "¥12.50" spans indices 1 to 3, which covers "12". With no decimal point,
            // such as "¥12", the span runs to the end of the text.
            spannable.setSpan(new AbsoluteSizeSpan(18, true), 1, price.indexOf(".") > 0 ? price.indexOf(".") : price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_price.setText(spannable);
        } else {
            // With no specification the price is cleared, so a recycled row does not keep the
            // previous product's price.
            tv_price.setText("");
        }
        // The original-price view is hidden on every bind, so it never shows in this list.
        tv_original_price.setVisibility(View.GONE);
        tv_sale.setText("已售 " + entity.getSold());
        tv_name.setText(entity.getGoodsName());
        root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap that comes too soon after the first is dropped, so the detail page
                // is not opened twice.
                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                    return;
                }
                // The product id is sent as a string, together with 0 as the third argument.
                Utils.sA2ProductDetail(mContext, entity.getId() + "", 0);
            }
        });
    }


}
