/*
 * Binds task summaries into list rows: a thumbnail or platform logo, name, price or fixed label,
 * distance or commission, and view count. Task type drives the layout: type "4" swaps the price
 * for a bold red commission line, and other types show distance in small grey text. Each style
 * property is set on both branches because rows are recycled and would otherwise keep the previous
 * task's look. A tap opens one of two detail screens, chosen by type, and rapid repeat taps are
 * dropped.
 */
package com.gallavio.td_task.mvp.ui.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DataHelper;
import com.gallavio.td_task.R;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.StringUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

public class TaskDetailListAdapter extends BaseQuickAdapter<TaskListEntity, TdBaseViewHolder> {
    public TaskDetailListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, final TaskListEntity data) {
        View rootView = helper.getView(R.id.root_view);
        ImageView ivOval = (ImageView) helper.getView(R.id.iv_oval);
        TextView name = (TextView) helper.getView(R.id.tv_name);
        TextView price = (TextView) helper.getView(R.id.tv_price);
        TextView distance = (TextView) helper.getView(R.id.tv_distance);
        TextView look = (TextView) helper.getView(R.id.tv_look);
        // Only the first URL of the comma-separated picture list is used, drawn with 4 dp rounded
        // corners.
        if (!TextUtils.isEmpty(data.getDetailsPic())) {
            ImageUtil.loadRoundImage(ivOval, data.getDetailsPic().split(",")[0], DeviceUtils.dp2px(mContext, 4));
        } else {
            // The null check comes first so that a missing platform type falls through to the
            // second logo instead of failing during unboxing.
            if (data.getPlatformType() != null && data.getPlatformType() == 1) {
                ivOval.setImageResource(R.mipmap.icon_detail_logo_douyin);
            } else {
                ivOval.setImageResource(R.mipmap.icon_detail_logo_xiaohongshu);
            }
        }
        name.setText(data.getTaskName());
        // Type "2" shows fixed text instead of an amount and makes the price view visible.
        if ("2".equals(data.getTaskType())) {
            price.setText("无费置换");
            price.setVisibility(View.VISIBLE);
        } else {
            // A null amount hides the price. An amount containing "-" is treated as a range and
            // shown unformatted, so "100-200" becomes "100-200元". Any other value is formatted to
            // at most two decimals.
            if (data.getShowAmount() == null) {
                price.setVisibility(View.GONE);
            } else {
                if (!TextUtils.isEmpty(data.getShowAmount()) && data.getShowAmount().contains("-")) {
                    price.setText(data.getShowAmount() + "元");
                } else {
                    price.setText(MathUtil.keepMost2Decimal(data.getShowAmount()) + "元");
                }
                price.setVisibility(View.VISIBLE);
            }
        }
        // This check runs after the price branch and overrides it, so a type "4" task always hides
        // the price.
        if ("4".equals(data.getTaskType())) {
            price.setVisibility(View.GONE);
            distance.setText("佣金：" + MathUtil.keepMost2Decimal(data.getCommission()) + "%");
            distance.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            distance.setTextSize(13.0f);
            distance.setTextColor(mContext.getResources().getColor(R.color.public_color_F3474A));
            //隐藏佣金为0得金额
            if (!TextUtils.isEmpty(data.getCommission())) {
                double aDouble = 0.00;
                try {
                    aDouble = Double.parseDouble(data.getCommission());
                } catch (Exception e) {
                }
                if (aDouble > 0) {
                    distance.setVisibility(View.VISIBLE);
                } else {
                    distance.setVisibility(View.INVISIBLE);
                }
            } else {
                distance.setVisibility(View.INVISIBLE);
            }
        } else {
            // With no distance the fallback text "0m" is shown. Otherwise the value and its unit
            // are joined with no space.
            if (!TextUtils.isEmpty(data.getDistance2())) {
                distance.setText(data.getDistance2() + data.getDistance2Unit());
            } else {
                distance.setText("0m");
            }
            distance.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            distance.setTextSize(11.0f);
            distance.setTextColor(mContext.getResources().getColor(R.color.public_color_999999));
            distance.setVisibility(View.VISIBLE);
        }
        String identityType = DataHelper.getStringSF(mContext, "identity_type");
        look.setText(StringUtil.getNumberString2(data.getViewTotal() + ""));
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps arriving too quickly after an earlier one are ignored, so a double tap does
                // not open two detail screens.
                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                    return;
                }
                if ("4".equals(data.getTaskType())) {
                    //拼团
                    Utils.sA2GroupBuyingDetail(mContext, data.getId()+"");
                } else {
                    //普通和置换
                    Utils.sA2TaskDetail(mContext, data.getId()+"");
                }
            }
        });
    }
}
