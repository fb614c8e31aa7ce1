/*
 * Binds one mixed list of collected tasks, store favourites and two kinds of case items, choosing
 * the row form from caseType first and dataType second, with plain tasks as the fallback. Each
 * case and store branch sets the visibility of all five text views, and the task branch sets four
 * and leaves price to its task-type checks, so a recycled row does not keep another form's layout.
 * Image, title, price, distance and view count come from different TaskListEntity fields in each
 * form. A tap on the root view opens a task, group-buying or store detail screen through Utils,
 * following the same branch order.
 */
package me.jessyan.armscomponent.commonres.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.DeviceUtils;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.StringUtil;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

/**
 * 任务、店铺合并列表
 */
public class MergeTaskStoreAdapter extends BaseQuickAdapter<TaskListEntity, TdBaseViewHolder> {

    public MergeTaskStoreAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, TaskListEntity data) {
        View rootView = helper.getView(R.id.root_view);
        ImageView ivOval = helper.getView(R.id.iv_oval);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvDistance = helper.getView(R.id.tv_distance);
        TextView tvLook = helper.getView(R.id.tv_look);
        TextView tvAddress = helper.getView(R.id.tv_address);
        TextView tvDistance2 = helper.getView(R.id.tv_distance2);

        // caseType is tested before dataType, so a row whose caseType is "1" or "2" takes a case
        // layout even when its dataType is "mgt"; only rows with neither case value reach the
        // store or task branches.
        if ("1".equals(data.getCaseType())) {  //私有云案例
            tvPrice.setVisibility(View.GONE);
            tvDistance.setVisibility(View.GONE);
            tvLook.setVisibility(View.VISIBLE);
            tvAddress.setVisibility(View.GONE);
            tvDistance2.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(data.getCover())) {
                ImageUtil.loadRoundImage(ivOval, data.getCover(), DeviceUtils.dp2px(mContext, 4));
            } else {
                // Without a cover, platformType 1 shows the Douyin logo and any other value, null
                // included, shows the Xiaohongshu logo; the null check comes first so the
                // comparison never unboxes a null.
                if (data.getPlatformType() != null && data.getPlatformType() == 1) {
                    ivOval.setImageResource(R.mipmap.icon_detail_logo_douyin);
                } else {
                    ivOval.setImageResource(R.mipmap.icon_detail_logo_xiaohongshu);
                }
            }

            tvLook.setText(StringUtil.getNumberString2(data.getViewTotal() + ""));
            tvName.setText(data.getTitle());
        } else if ("2".equals(data.getCaseType())) { //暗创案例
            tvPrice.setVisibility(View.GONE);
            tvDistance.setVisibility(View.GONE);
            tvLook.setVisibility(View.GONE);
            tvAddress.setVisibility(View.GONE);
            tvDistance2.setVisibility(View.VISIBLE);

            // With no cover, the image view is cleared so a recycled row's picture does not remain.
            if (!TextUtils.isEmpty(data.getCover())) {
                ImageUtil.loadRoundImage(ivOval, data.getCover(), DeviceUtils.dp2px(mContext, 4));
            } else {
                ivOval.setImageDrawable(null);
            }

            tvName.setText(data.getTitle());
            tvAddress.setText(data.getAddress());
            // The distance text joins value and unit, so "1.5" and "km" give "1.5km"; an empty or
            // null value shows "0m".
            if (!TextUtils.isEmpty(data.getDistance2())) {
                tvDistance2.setText(data.getDistance2() + data.getDistance2Unit());
            } else {
                tvDistance2.setText("0m");
            }
        } else if ("mgt".equals(data.getDataType())) { //门店收藏
            tvPrice.setVisibility(View.GONE);
            tvDistance.setVisibility(View.GONE);
            tvLook.setVisibility(View.GONE);
            tvAddress.setVisibility(View.VISIBLE);
            tvDistance2.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(data.getStoreCover())) {
                ImageUtil.loadRoundImage(ivOval, data.getStoreCover(), DeviceUtils.dp2px(mContext, 4));
            } else {
                ivOval.setImageDrawable(null);
            }

            tvName.setText(data.getStoreName());
            tvAddress.setText(data.getAddress());
            if (!TextUtils.isEmpty(data.getDistance2())) {
                tvDistance2.setText(data.getDistance2() + data.getDistance2Unit());
            } else {
                tvDistance2.setText("0m");
            }
        } else { //任务收藏
            // tvPrice is not made visible here; the branches below set it for each task type.
            tvDistance.setVisibility(View.VISIBLE);
            tvLook.setVisibility(View.VISIBLE);
            tvAddress.setVisibility(View.GONE);
            tvDistance2.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(data.getDetailsPic())) {
                // detailsPic holds comma-separated picture entries and only the first is loaded,
                // so "a.jpg,b.jpg" loads a.jpg.
                ImageUtil.loadRoundImage(ivOval, data.getDetailsPic().split(",")[0], DeviceUtils.dp2px(mContext, 4));
            } else {
                if (data.getPlatformType() != null && data.getPlatformType() == 1) {
                    ivOval.setImageResource(R.mipmap.icon_detail_logo_douyin);
                } else {
                    ivOval.setImageResource(R.mipmap.icon_detail_logo_xiaohongshu);
                }
            }

            tvName.setText(data.getTaskName());

            if ("2".equals(data.getTaskType())) {
                tvPrice.setText("无费置换");
                tvPrice.setVisibility(View.VISIBLE);
            } else {
                // A null showAmount hides the price; a value containing "-" is treated as a range
                // and shown unchanged, so "10-20" gives "10-20元", while any other value goes
                // through keepMost2Decimal first.
                if (data.getShowAmount() == null) {
                    tvPrice.setVisibility(View.GONE);
                } else {
                    //单位:元
                    if (!TextUtils.isEmpty(data.getShowAmount()) && data.getShowAmount().contains("-")) {
                        tvPrice.setText(data.getShowAmount() + "元");
                    } else {
                        tvPrice.setText(MathUtil.keepMost2Decimal(data.getShowAmount()) + "元");
                    }
                    tvPrice.setVisibility(View.VISIBLE);
                }
            }

            // This check runs after the price block, so for task type 4 it overrides whatever
            // price visibility was just set, and it reuses tvDistance to show the commission
            // percentage in bold 13sp text in the public_color_F3474A colour.
            if ("4".equals(data.getTaskType())) { //平台团购任务 taskType=4 有佣金比例字段
                tvPrice.setVisibility(View.GONE);
                tvDistance.setText("佣金：" + MathUtil.keepMost2Decimal(data.getCommission()) + "%");
                Typeface font = Typeface.defaultFromStyle(Typeface.BOLD);
                tvDistance.setTypeface(font);
                tvDistance.setTextSize(13);
                tvDistance.setTextColor(mContext.getResources().getColor(R.color.public_color_F3474A));
                // The commission is shown only when it parses to a number above zero; an empty,
                // unparsable or non-positive value leaves commission at 0 and makes the view
                // INVISIBLE, so it still keeps its space in the row.
                if (!TextUtils.isEmpty(data.getCommission())) {
                    double commission = 0;
                    try {
                        commission = Double.parseDouble(data.getCommission());
                    } catch (Exception e) {
                    }
                    if (commission > 0) {
                        tvDistance.setVisibility(View.VISIBLE);
                    } else {
                        tvDistance.setVisibility(View.INVISIBLE);
                    }
                } else {
                    tvDistance.setVisibility(View.INVISIBLE);
                }
            } else {
                // Other task types show the distance here, and the normal 11sp grey style is set
                // on every bind because a recycled view may still carry the bold commission style
                // from a type 4 row.
                if (!TextUtils.isEmpty(data.getDistance2())) {
                    tvDistance.setText(data.getDistance2() + data.getDistance2Unit());
                } else {
                    tvDistance.setText("0m");
                }
                Typeface font = Typeface.defaultFromStyle(Typeface.NORMAL);
                tvDistance.setTypeface(font);
                tvDistance.setTextSize(11);
                tvDistance.setTextColor(mContext.getResources().getColor(R.color.public_color_999999));
            }

            tvLook.setText(StringUtil.getNumberString2(data.getViewTotal() + ""));
        }

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that VoidRepeatClickUtil counts as a fast double click are dropped before
                // any navigation happens.
                if (VoidRepeatClickUtil.isFastDoubleClick()) {
                    return;
                }
                // Case type 1 and plain tasks both go to the group-buying detail when taskType is
                // "4" and to the task detail otherwise, while case type 2 and store favourites
                // both open the store detail; the id is passed as a string built by concatenation.
                if ("1".equals(data.getCaseType())) { //私有云案例
                    if ("4".equals(data.getTaskType())) { //平台团购任务 taskType=4
                        Utils.sA2GroupBuyingDetail(mContext, data.getId() + "");
                    } else {
                        Utils.sA2TaskDetail(mContext, data.getId() + "");
                    }
                } else if ("2".equals(data.getCaseType())) { //暗创案例
                    Utils.sA2StoreDetail(mContext, data.getId() + "");
                } else if ("mgt".equals(data.getDataType())) { //门店收藏
                    Utils.sA2StoreDetail(mContext, data.getId() + "");
                } else { //任务
                    if ("4".equals(data.getTaskType())) { //平台团购任务 taskType=4
                        Utils.sA2GroupBuyingDetail(mContext, data.getId() + "");
                    } else {
                        Utils.sA2TaskDetail(mContext, data.getId() + "");
                    }
                }
            }
        });
    }

}
