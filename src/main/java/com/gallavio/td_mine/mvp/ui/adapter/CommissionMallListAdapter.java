/*
 * Binds a commission-mall product card showing the name, a rounded cover, a commission-rate badge,
 * a price with an enlarged integer part and the earning amount. Tapping the cover opens product
 * detail with flag 1, behind a double-tap guard. Tapping the commission area fetches a
 * ShowSharePopupUtil from ARouter at "/service/showSharePopup" and shows a share popup for the
 * item with code 8.
 */
package com.gallavio.td_mine.mvp.ui.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_mine.R;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.services.ShowSharePopupUtil;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

/**
 * Describe : 佣金商城列表适配器
 */
public class CommissionMallListAdapter extends BaseQuickAdapter<ShopListEntity, TdBaseViewHolder> {

    public CommissionMallListAdapter(int resId){
        super(resId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, final ShopListEntity item) {
        TextView titleView = helper.getView(R.id.tv_title);
        ImageView coverView = helper.getView(R.id.iv_cover);
        SuperButton btnRate = helper.getView(R.id.sb_rate);
        TextView priceView = helper.getView(R.id.tv_selling_price);
        View commissionLayout = helper.getView(R.id.ll_commission);
        TextView commissionView = helper.getView(R.id.tv_commission);

        titleView.setText(item.getGoodsName());
        ImageUtil.loadRoundImage(coverView,item.getCover(),DeviceUtils.dp2px(mContext,8));
        btnRate.setText("分销佣金 "+ MathUtil.keepMost2Decimal(item.getDiscount())+"%");
        String allPrice = "¥"+ MathUtil.keepMost2Decimal(item.getOfficialPrice()+"");
        SpannableString sp = new SpannableString(allPrice);
        // 放大整数部分的字号
        int endIndex = allPrice.indexOf(".")>0?allPrice.indexOf("."):allPrice.length();
        // The second argument true makes 18 a dp value, so the enlarged digits scale with screen
        // density.
        sp.setSpan(new AbsoluteSizeSpan(18,true), 1, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceView.setText(sp);
        commissionView.setText("赚 ¥"+ MathUtil.keepMost2Decimal(item.getCommission()));
        coverView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (VoidRepeatClickUtil.isFastDoubleClick())
                    return;
                Utils.sA2ProductDetail(mContext, item.getId()+"",1);
            }
        });
        commissionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The service is looked up on every tap, and the cast relies on that route
                // resolving to a ShowSharePopupUtil.
                ShowSharePopupUtil util = (ShowSharePopupUtil) ARouter.getInstance().build("/service/showSharePopup").navigation();
                util.showSharePopup(mContext,item,8);
            }
        });
    }
}
