/*
 * Binds each EnterVipEntity to one membership price card. It adds a third identity code for
 * merchant members, and its price text names a duration in days. convert sets the title colour
 * first, then lets identity "3" and the selection state override it, so the order of these
 * assignments decides the final colour. The price text is built only when both the formatted
 * selling price and the day count are non-empty.
 */
package com.gallavio.td_mine.mvp.ui.adapter;

import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.mvp.model.entity.EnterVipEntity;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;

public class EnterVipListAdapter extends BaseQuickAdapter<EnterVipEntity, TdBaseViewHolder>
{


    public EnterVipListAdapter(int layoutResId)
    {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, final EnterVipEntity data)
    {
        RelativeLayout rl_tab = helper.getView(R.id.rl_tab);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_original_price = helper.getView(R.id.tv_original_price);
        TextView tv_price = helper.getView(R.id.tv_price);

        // This is the default title colour; identity "3" replaces it just below, and the selection
        // block at the end sets it again in both branches.
        tv_title.setTextColor(mContext.getResources().getColor(R.color.public_color_FE8AE1));
        if ("1".equals(data.getMemberIdentity())) {
            tv_title.setText("达人会员");
        } else if ("2".equals(data.getMemberIdentity())) {
            tv_title.setText("团长");
        } else if ("3".equals(data.getMemberIdentity())) {
            tv_title.setText("商家会员");
            tv_title.setTextColor(mContext.getResources().getColor(R.color.public_color_AEB7F9));
        }

        String sellingPrice = MathUtil.keepMost2Decimal(data.getSellingPrice());
        tv_original_price.setText("原价¥" + MathUtil.keepMost2Decimal(data.getOriginalPrice()));
        tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        //设置字号
        if (!TextUtils.isEmpty(sellingPrice) && !TextUtils.isEmpty(data.getDays())) {
            String str = "¥" + sellingPrice + "/" + data.getDays() + "天";
            SpannableStringBuilder sp = new SpannableStringBuilder(str);
            sp.setSpan(new AbsoluteSizeSpan(13, true), 0, 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字号
            // The second span starts 2 + days.length() characters from the end, so it covers "/",
            // the day count and "天". For price "99" and days "30", "¥99/30天" has length 7 and the
            // span runs from 3 to 7, shrinking "/30天".
            sp.setSpan(new AbsoluteSizeSpan(13, true), str.length() - 2 - data.getDays().length(), str.length()
                    , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字号

            tv_price.setText(sp);
        }

        if (data.isSelect()) {
            rl_tab.setBackgroundResource(R.drawable.public_shape_gradient_expert_select_bg);
            tv_title.setTextColor(mContext.getResources().getColor(R.color.public_color_FE8AE1));

            // A selected merchant row swaps the pink selected look, applied just above, for the
            // merchant background and title colour.
            if ("3".equals(data.getMemberIdentity())) {
                rl_tab.setBackgroundResource(R.drawable.public_shape_gradient_merchant_select_bg);
                tv_title.setTextColor(mContext.getResources().getColor(R.color.public_color_AEB7F9));
            }
        } else {
            rl_tab.setBackgroundResource(R.drawable.public_shape_gradient_expert_normal_bg);
            tv_title.setTextColor(mContext.getResources().getColor(R.color.public_color_333333));
        }
    }
}
