/*
 * Binds a favorites row whose look and click target depend on item type: 1 is a task, 2 a product,
 * 3 a store. Each type sets its own badge text and color and chooses whether the icon or the price
 * shows. On tap, each type opens its detail screen through Utils, behind a double-tap guard. Types
 * outside 1–3 get only the title, price text and cover, and their taps do nothing.
 */
package com.gallavio.td_mine.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.mvp.model.entity.CollectListEntity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

/**
 * Describe : 我的收藏列表适配器
 */
public class CollectListAdapter extends BaseQuickAdapter<CollectListEntity, TdBaseViewHolder> {
    private List<String> requireList = new ArrayList<>();
    public CollectListAdapter(int resId){
        super(resId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, final CollectListEntity item) {
        View view = helper.getView(R.id.root_view);
        SuperButton btnNum = helper.getView(R.id.sb_num);
        ImageView coverView = helper.getView(R.id.iv_cover);
        ImageView iconView = helper.getView(R.id.iv_icon);
        TextView titleView = helper.getView(R.id.tv_title);
        TextView priceView = helper.getView(R.id.tv_price);

        titleView.setText(item.getName());
        // keepMost2Decimal formats the price with a yuan sign in front. It is set for every type,
        // but tasks and stores hide it.
        priceView.setText("¥"+ MathUtil.keepMost2Decimal(item.getPrice()));
        // The cover may hold several comma-separated URLs and only the first is loaded:
        // "a.jpg,b.jpg" shows a.jpg, with 8 dp corners converted to pixels.
        if(!TextUtils.isEmpty(item.getCover())){
            ImageUtil.loadRoundImage(coverView,item.getCover().split(",")[0],DeviceUtils.dp2px(mContext,8));
            coverView.setVisibility(View.VISIBLE);
        } else {
            coverView.setVisibility(View.GONE);
        }
        if(item.getType() == 1){
            // Task rows with platform type 1 get the logo_douyin resource; every other value gets
            // logo_xiaohongshu.
            if(item.getTaskInfo().getPlatformType()==1){
                iconView.setImageResource(R.mipmap.logo_douyin);
            } else {
                iconView.setImageResource(R.mipmap.logo_xiaohongshu);
            }
            iconView.setVisibility(View.VISIBLE);
            priceView.setVisibility(View.GONE);

            btnNum.setText("任务");
            btnNum.setShapeSelectorPressedColor(mContext.getResources().getColor(R.color.public_color_4A98FF));
            btnNum.setShapeSelectorNormalColor(mContext.getResources().getColor(R.color.public_color_4A98FF));
            // The pressed and normal colors are set equal, so the badge keeps its color when
            // pressed.
            btnNum.setUseShape();
        } else if(item.getType() == 2){
            iconView.setVisibility(View.GONE);
            priceView.setVisibility(View.VISIBLE);

            btnNum.setText("商品");
            btnNum.setShapeSelectorPressedColor(mContext.getResources().getColor(R.color.public_color_F3474A));
            btnNum.setShapeSelectorNormalColor(mContext.getResources().getColor(R.color.public_color_F3474A));
            btnNum.setUseShape();
        } else if(item.getType() == 3){
            iconView.setImageResource(R.mipmap.icon_store_logo);
            iconView.setVisibility(View.VISIBLE);
            priceView.setVisibility(View.GONE);

            btnNum.setText("店铺");
            btnNum.setShapeSelectorPressedColor(mContext.getResources().getColor(R.color.public_color_FF993B));
            btnNum.setShapeSelectorNormalColor(mContext.getResources().getColor(R.color.public_color_FF993B));
            btnNum.setUseShape();
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are dropped, so one tap opens one detail screen.
                if (VoidRepeatClickUtil.isFastDoubleClick())
                    return;

                if (item.getType() == 2) {
                    // Here the product detail is opened with 0, whereas the commission mall list
                    // opens it with 1.
                    Utils.sA2ProductDetail(mContext, item.getDataId()+"",0);
                } else if(item.getType() == 1){
                    // Task type 4 opens the group-buying detail screen instead of the ordinary
                    // task detail.
                    if(item.getTaskInfo().getTaskType() == 4){
                        Utils.sA2GroupBuyingDetail(mContext, item.getDataId()+"");
                    } else {
                        Utils.sA2TaskDetail(mContext, item.getDataId()+"");
                    }
                } else if(item.getType() == 3){
                    Utils.sA2StoreDetail(mContext, item.getDataId()+"");
                }
            }
        });
    }
}
