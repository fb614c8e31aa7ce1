/*
 * Binds goods entries to group-buy list rows that show a rounded cover image, the title, a
 * formatted price, an optional discount, an optional commission and the sold count. Price,
 * discount and commission are each shown only when their string is non-empty and are hidden
 * otherwise. Because every bind sets visibility one way or the other, a recycled row never keeps
 * the previous item's value.
 */
package com.gallavio.td_task.mvp.ui.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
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
import me.jessyan.armscomponent.commonsdk.entity.task.GoodsListEntity;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;

/**
 * @Description: 拼团列表
 */
public class GroupListAdapter extends BaseQuickAdapter<GoodsListEntity, TdBaseViewHolder> {
    public GroupListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, GoodsListEntity item) {

        ImageView ivCover = helper.getView(R.id.iv_cover);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView price = helper.getView(R.id.tv_price);
        TextView discount = helper.getView(R.id.tv_discount);
        View commissionView = helper.getView(R.id.ll_commission);
        TextView commission = helper.getView(R.id.tv_commission);
        TextView tvSale = helper.getView(R.id.tv_sale);


        // The corner radius is 2dp converted to pixels for the device density, and the goods
        // placeholder mipmap is passed along with the URL.
        ImageUtil.loadRoundImage(ivCover, item.getImageUrl(), DeviceUtils.dp2px(mContext, 2), R.mipmap.icon_place_holder_goods);
        tvTitle.setText(item.getName());
        if (!TextUtils.isEmpty(item.getPrice())) {
            // The price string is trimmed by MathUtil.keepMost2Decimal and then prefixed with ¥.
            String strPrice = "¥" + MathUtil.keepMost2Decimal(item.getPrice() + "");
            SpannableStringBuilder builder = new SpannableStringBuilder(strPrice);
            // Only the range 0 to 1, the ¥ sign, is drawn at size 11. The true flag makes that
            // size dip-based, and the digits keep the view's own text size.
            builder.setSpan(new AbsoluteSizeSpan(11, true), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            price.setText(builder);
            price.setVisibility(View.VISIBLE);
        } else {
            price.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getDiscount())) {
            discount.setVisibility(View.VISIBLE);
            // The discount is trimmed the same way as the price and gets the 折 suffix.
            discount.setText(MathUtil.keepMost2Decimal(item.getDiscount()) + "折");
        } else {
            discount.setVisibility(View.GONE);
        }

        // Commission toggles the whole ll_commission container rather than only its text view, so
        // everything inside that container hides with it.
        if (!TextUtils.isEmpty(item.getCommission())) {
            commissionView.setVisibility(View.VISIBLE);
            commission.setText("¥" + MathUtil.keepMost2Decimal(item.getCommission()));
        } else {
            commissionView.setVisibility(View.GONE);
        }
        // The sale count is appended directly after the 已售 prefix, with no space between them.
        tvSale.setText("已售" + item.getSaleCount());
    }
}
