/*
 * Binds merchant goods into rows showing a rounded cover, the goods name, a price from the
 * specification with its integer digits enlarged, a flash-sale badge when the promotion flag is
 * set, and the sold count. Tapping a row opens the lite or the full product detail depending on
 * the detail style, and fast repeated taps are ignored.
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
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

/**
 * @Description: 首页商家商品列表
 */
public class HomeMerchantListAdapter extends BaseQuickAdapter<ShopListEntity, TdBaseViewHolder> {
    public HomeMerchantListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, ShopListEntity entity) {
        View rootView = helper.getView(R.id.root_view);
        ImageView photo = helper.getView(R.id.iv_cover);
        ImageView iv_seckill = helper.getView(R.id.iv_seckill);
        TextView name = helper.getView(R.id.tv_name);
        TextView price = helper.getView(R.id.tv_price);
        TextView tv_sale = helper.getView(R.id.tv_sale);

        // The corner radius is 4dp converted to pixels for the screen density.
        ImageUtil.loadRoundImage(photo,entity.getCover(), DeviceUtils.dp2px(mContext,4));
        // The plain name is set first; the promotion branch below overwrites it for promoted
        // goods.
        name.setText(entity.getGoodsName());
        // With no specification, the price is cleared and the flash-sale badge is hidden so a
        // recycled row shows no stale values.
        if (entity.getSpecification() != null) {
            String strPrice = "¥" + MathUtil.keepMost2Decimal(entity.getSpecification().getOriginalPrice() + "");
            SpannableString builder = new SpannableString(strPrice);
            // For ¥8.80, indexOf(".") is 2, so only the digit 8 (indices 1 to 2) is drawn at 20dp.
            // A price with no dot is enlarged from index 1 to its end.
            builder.setSpan(new AbsoluteSizeSpan(20, true), 1, strPrice.indexOf(".") > 0 ? strPrice.indexOf(".") : strPrice.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            price.setText(builder);

            // getPromotionStatus is a Boolean, so checking null first keeps a missing flag from
            // throwing on unboxing and treats it as no promotion.
            if (entity.getSpecification().getPromotionStatus() != null && entity.getSpecification().getPromotionStatus()) {
                iv_seckill.setVisibility(View.VISIBLE);
                // Promoted goods get their name prefixed with a run of spaces, while the seckill
                // badge becomes visible.
                name.setText("           "+entity.getGoodsName());
            } else {
                iv_seckill.setVisibility(View.GONE);
            }
        } else {
            price.setText("");
            iv_seckill.setVisibility(View.GONE);
        }
        tv_sale.setText("已售 "+entity.getSold());
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is dropped when VoidRepeatClickUtil reports a fast double click.
                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                    return;
                }
                // Detail style "2" selects the lite detail screen; any other value, null included,
                // opens the full one. Both receive the id as a string and 0 as the last argument.
                if ("2".equals(entity.getGoodsDetailStyle())) {
                    Utils.sA2ProductDetailLite(mContext, entity.getId() + "", 0);
                } else {
                    Utils.sA2ProductDetail(mContext, entity.getId() + "", 0);

                }
            }
        });
    }
}
