/*
 * Binds shop goods to the product cells nested inside each home category block. Each cell shows
 * the cover, name and sold count, plus a price taken from the goods' specification. The promotion
 * row follows the specification's promotion flag. Tapping a cell opens one of two product-detail
 * screens, chosen by the goods' detail style, and fast repeated taps are dropped.
 */
package com.gallavio.td_task.mvp.ui.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_task.R;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

/**
 * @Description: 首页商品Child列表
 */
public class HomeGoodsChildListAdapter extends BaseQuickAdapter<ShopListEntity, TdBaseViewHolder> {

    public HomeGoodsChildListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, ShopListEntity entity) {

        View rootView = helper.getView(R.id.root_view);
        ImageView photo = helper.getView(R.id.iv_oval);
        TextView txt_name = helper.getView(R.id.tv_name);
        TextView price = helper.getView(R.id.tv_price);
        TextView sale = helper.getView(R.id.tv_sale);
        View llType = helper.getView(R.id.ll_type);
        TextView promoPrice = helper.getView(R.id.tv_original_price);

        ImageUtil.loadImage(photo, entity.getCover());
        if (entity.getSpecification() != null) {
            // With no specification, the price text is cleared and the promotion views are hidden.
            String strPrice = "¥" + MathUtil.keepMost2Decimal(entity.getSpecification().getOriginalPrice() + "");
            SpannableString builder = new SpannableString(strPrice);
            // Only the integer digits are enlarged. For ¥12.50, indexOf(".") is 3, so the span
            // covers indices 1 to 3 ("12") at 20dp. With no dot, as in ¥12, the span runs to the
            // end of the string.
            builder.setSpan(new AbsoluteSizeSpan(20, true), 1, strPrice.indexOf(".") > 0 ? strPrice.indexOf(".") : strPrice.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            price.setText(builder);

            // getPromotionStatus returns a Boolean, so the null check must come first. A null flag
            // counts as no promotion instead of throwing on unboxing.
            if (entity.getSpecification().getPromotionStatus() != null && entity.getSpecification().getPromotionStatus()) {
                llType.setVisibility(View.VISIBLE);
                promoPrice.setVisibility(View.VISIBLE);

            } else {
                llType.setVisibility(View.GONE);
                promoPrice.setVisibility(View.GONE);
            }
        } else {
            price.setText("");
            llType.setVisibility(View.GONE);
            promoPrice.setVisibility(View.GONE);
        }
        // Whatever the branch above chose, the original-price view is hidden here. Only the
        // ll_type row is left reflecting the promotion flag.
        promoPrice.setVisibility(View.GONE);
        // The sold count follows the 已售 prefix and a single space.
        sale.setText("已售 " + entity.getSold());
        txt_name.setText(entity.getGoodsName());

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When VoidRepeatClickUtil reports a fast double click, the tap returns without
                // navigating.
                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                    return;
                }
                // Only a detail style of exactly "2" opens the lite product detail; any other
                // value, including null, goes to the full detail screen. Both calls pass the id
                // converted to a string and 0 as the last argument.
                if ("2".equals(entity.getGoodsDetailStyle())) {
                    Utils.sA2ProductDetailLite(mContext, entity.getId() + "", 0);
                } else {
                    Utils.sA2ProductDetail(mContext, entity.getId() + "", 0);

                }
            }
        });
    }
}
