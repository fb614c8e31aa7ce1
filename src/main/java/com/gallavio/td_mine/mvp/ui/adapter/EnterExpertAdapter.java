/*
 * Binds each MemberPriceEntity to one membership price card in a BaseQuickAdapter list, which
 * calls convert once for each bound row. The card shows a title picked from the member identity
 * code, a struck-through original price, and the selling price with smaller currency and unit
 * text. It also takes a selected or normal look from the entity's select flag.
 */
package com.gallavio.td_mine.mvp.ui.adapter;

import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.mvp.model.entity.MemberPriceEntity;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;

public class EnterExpertAdapter extends BaseQuickAdapter<MemberPriceEntity, TdBaseViewHolder>
{


    public EnterExpertAdapter(int layoutResId)
    {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, final MemberPriceEntity data)
    {
        RelativeLayout rl_tab = helper.getView(R.id.rl_tab);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_original_price = helper.getView(R.id.tv_original_price);
        TextView tv_price = helper.getView(R.id.tv_price);

        // Only codes "1" and "2" set a title; any other code leaves the text the view already
        // holds.
        if ("1".equals(data.getMemberIdentity())) {
            tv_title.setText("达人会员");
        } else if ("2".equals(data.getMemberIdentity())) {
            tv_title.setText("团长");
        }

        String sellingPrice = MathUtil.keepMost2Decimal(data.getSellingPrice());
        tv_original_price.setText("原价¥" + MathUtil.keepMost2Decimal(data.getOriginalPrice()));
        tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        //设置字号
        String str = "¥" + sellingPrice + "/年";
        SpannableStringBuilder sp = new SpannableStringBuilder(str);
        // With a selling price of "99" the string is "¥99/年" (length 5). The two 13dp spans cover
        // index 0 ("¥") and indices 3 to 5 ("/年"), so the number keeps the view's own size.
        sp.setSpan(new AbsoluteSizeSpan(13, true), 0, 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字号
        sp.setSpan(new AbsoluteSizeSpan(13, true), str.length() - 2, str.length()
                , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字号
        tv_price.setText(sp);

        // Both branches set the background and the title colour, so a recycled row never keeps the
        // look of the item it showed before.
        if (data.isSelect()) {
            rl_tab.setBackgroundResource(R.drawable.public_shape_gradient_expert_select_bg);
            tv_title.setTextColor(mContext.getResources().getColor(R.color.public_color_FE8AE1));
        } else {
            rl_tab.setBackgroundResource(R.drawable.public_shape_gradient_expert_normal_bg);
            tv_title.setTextColor(mContext.getResources().getColor(R.color.public_color_333333));
        }
    }
}
