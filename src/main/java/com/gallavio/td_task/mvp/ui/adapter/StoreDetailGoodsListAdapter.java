/*
 * Binds goods rows: a rounded cover, title, a price whose currency sign is smaller, a
 * struck-through original price, discount, commission and sales count. Each field is blanked and
 * hidden when its source string is empty. Then a role, worked out from the token and the cached
 * identities the same way as in the material list, decides the final visibility of price, original
 * price, discount and commission. This overrides the visibility each of those fields was given
 * earlier in the method.
 */
package com.gallavio.td_task.mvp.ui.adapter;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DataHelper;
import com.gallavio.td_task.R;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.entity.task.GoodsListEntity;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;

public class StoreDetailGoodsListAdapter extends BaseQuickAdapter<GoodsListEntity, TdBaseViewHolder> {


    public StoreDetailGoodsListAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(TdBaseViewHolder helper, GoodsListEntity item) {

        ImageView ivCover = helper.getView(R.id.iv_cover);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvOriginPrice = helper.getView(R.id.tv_original_price);
        TextView tvDiscount = helper.getView(R.id.tv_discount);
        View llCommission=helper.getView(R.id.ll_commission);
        TextView tvCommission = helper.getView(R.id.tv_commission);
        TextView tvSale = helper.getView(R.id.tv_sale);

        // The 2dp corner radius is converted to pixels for the current screen density.
        ImageUtil.loadRoundImage(ivCover, item.getImageUrl(), DeviceUtils.dp2px(mContext, 2), R.mipmap.icon_place_holder_goods);
        tvTitle.setText(item.getName());

        if(!TextUtils.isEmpty(item.getPrice())){
            String price="¥"+MathUtil.keepMost2Decimal(item.getPrice()+"");

            // 货币符号使用较小字号
            SpannableStringBuilder builder = new SpannableStringBuilder(price);
            // The price has no space after the sign, so index 0..1 is just the sign, drawn at
            // 11dp.
            builder.setSpan(new AbsoluteSizeSpan(11, true), 0, 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvPrice.setText(builder);
            tvPrice.setVisibility(View.VISIBLE);
        }else{
            tvPrice.setText("");
            tvPrice.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(item.getOriginPrice())){
            tvOriginPrice.setText("¥"+MathUtil.keepMost2Decimal(item.getOriginPrice()+""));

            // Paint.setFlags replaces the whole flag set, so anti-aliasing is turned back on right
            // after the strike-through is applied.
            tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvOriginPrice.getPaint().setAntiAlias(true);
            // Left hidden here; the role check at the end decides whether it is shown.
            tvOriginPrice.setVisibility(View.GONE);
        }else{
            tvOriginPrice.setText("");
            tvOriginPrice.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(item.getDiscount())){
            tvDiscount.setVisibility(View.VISIBLE);
            tvDiscount.setText(MathUtil.keepMost2Decimal(item.getDiscount())+"折");
        }else{
            tvDiscount.setText("");
            tvDiscount.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(item.getCommission())){
            llCommission.setVisibility(View.VISIBLE);
            tvCommission.setText("¥"+MathUtil.keepMost2Decimal(item.getCommission()));
        }else{
            tvCommission.setText("");
            llCommission.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(item.getSaleCount())){
            String sale=MathUtil.keepMost2Decimal(item.getSaleCount());
            // A count that formats to "0" shows nothing, the same as an empty count.
            if("0".equals(sale)){
                tvSale.setText("");
            }else{
                tvSale.setText("已售"+sale);
            }

        }else{
            tvSale.setText("");
        }

        // 根据身份决定是否显示价格信息
        String identityType = DataHelper.getStringSF(mContext, "identity_type");
        String saveIdentityType = DataHelper.getStringSF(mContext, "save_identity_type");
        // Same mapping as the material list: no token uses the saved identity ("1" gives "4", "3"
        // gives "5"). With a token, "1", "2" and "4" give "2", "3" gives "3", and "0" falls back
        // to the saved identity.
        String role="";
        if (TextUtils.isEmpty(DataHelper.getStringSF(mContext, "token"))) {
            if ("1".equals(saveIdentityType)) {
                role = "4";
            } else if ("3".equals(saveIdentityType)) {
                role = "5";
            }
        } else {
            if ("1".equals(identityType) ||"2".equals(identityType )|| "4".equals(identityType)) {
                role = "2";
            } else if ("3".equals(identityType)) {
                role = "3";
            } else if ("0".equals(identityType)) {

                if ("1".equals(saveIdentityType)) {
                    role = "4";
                } else if ("3".equals(saveIdentityType)) {
                    role = "5";
                }

            }
        }

        // Only role "3" shows the four price fields; a field whose value was empty is then visible
        // with empty text. Every other role, the empty role included, hides them even when they
        // have values. The sales count is not affected.
        if("3".equals(role)){
            tvPrice.setVisibility(View.VISIBLE);
            tvOriginPrice.setVisibility(View.VISIBLE);
            tvDiscount.setVisibility(View.VISIBLE);
            llCommission.setVisibility(View.VISIBLE);
        }else{
            tvPrice.setVisibility(View.GONE);
            tvOriginPrice.setVisibility(View.GONE);
            tvDiscount.setVisibility(View.GONE);
            llCommission.setVisibility(View.GONE);
        }


    }
}
