/*
 * Fills one row of an applicant table: row number, striped background, an outline for the current
 * user's own row, pass status, platform, fan count and several optional text columns. The string
 * codes for status and platform map to fixed labels. A null or empty text value shows a dash.
 */
package com.gallavio.td_task.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_task.R;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.task.ApplyListEntity;
import me.jessyan.armscomponent.commonsdk.utils.StringUtil;

public class ApplyListAdapter extends BaseQuickAdapter<ApplyListEntity, TdBaseViewHolder> {

    public ApplyListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, ApplyListEntity item) {
        View rootView = helper.getView(R.id.root_view);
        TextView tvIndex = helper.getView(R.id.tv_index);
        TextView tvPassed = helper.getView(R.id.tv_passed);
        TextView tvPlatform = helper.getView(R.id.tv_platform);
        TextView tvPlatformName = helper.getView(R.id.tv_platform_name);
        TextView tvGrade = helper.getView(R.id.tv_grade);
        TextView tvFansNum = helper.getView(R.id.tv_fans_num);
        TextView tvApplyLevel = helper.getView(R.id.tv_apply_level);
        TextView tvArrivalTime = helper.getView(R.id.tv_arrival_time);
        TextView tvApplyTime = helper.getView(R.id.tv_apply_time);

        // The number shown is the raw adapter position, so it starts at 0.
        int index = helper.getAdapterPosition();
        tvIndex.setText(index + "");

        // Even positions get the FBFBFB tint and odd ones white, so rows 0, 2, 4 are tinted.
        if (index % 2 == 0) {
            rootView.setBackgroundResource(R.color.public_color_FBFBFB);
        } else {
            rootView.setBackgroundResource(R.color.public_white);
        }

        // This runs after the striping, so the blue outline replaces the stripe on the row where
        // isMe is "1".
        if ("1".equals(item.getIsMe())) {
            rootView.setBackgroundResource(R.drawable.public_shape_stroke_blue);
        }

        // Statuses other than -2, 1 and 2, and platform types other than 1 and 2, show a dash
        // placeholder.
        if ("-2".equals(item.getStatus())) {//不通过
            tvPassed.setText("否");
            tvPassed.setTextColor(mContext.getResources().getColor(R.color.public_color_F3474A));
        } else if ("1".equals(item.getStatus())) {//没有被处理过
            tvPassed.setText("未处理");
            tvPassed.setTextColor(mContext.getResources().getColor(R.color.public_color_333333));
        } else if ("2".equals(item.getStatus())) {//通过
            tvPassed.setText("是");
            tvPassed.setTextColor(mContext.getResources().getColor(R.color.public_color_4A98FF));
        } else {
            tvPassed.setText("——");
            tvPassed.setTextColor(mContext.getResources().getColor(R.color.public_color_333333));
        }

        if ("1".equals(item.getPlatformType())) {
            tvPlatform.setText("抖音");
        } else if ("2".equals(item.getPlatformType())) {
            tvPlatform.setText("小红书");
        } else {
            tvPlatform.setText("——");
        }

        // The fan count is turned into a string before StringUtil.getNumberString2 formats it.
        tvFansNum.setText(StringUtil.getNumberString2("" + item.getFansNum()));


        // TextUtils.isEmpty is true for both null and "", so either one shows the dash.
        if (!TextUtils.isEmpty(item.getThridNickName())) {
            tvPlatformName.setText(item.getThridNickName());
        } else {
            tvPlatformName.setText("——");
        }

        if (!TextUtils.isEmpty(item.getLevel())) {
            tvGrade.setText("Lv" + item.getLevel());
        } else {
            tvGrade.setText("——");
        }

        if (!TextUtils.isEmpty(item.getFansNumRequire())) {
            tvApplyLevel.setText(item.getFansNumRequire());
        } else {
            tvApplyLevel.setText("——");
        }

        if (!TextUtils.isEmpty(item.getArrivalTime())) {
            tvArrivalTime.setText("" + item.getArrivalTime());
        } else {
            tvArrivalTime.setText("——");
        }

        if (!TextUtils.isEmpty(item.getApplyTime())) {
            tvApplyTime.setText("" + item.getApplyTime());
        } else {
            tvApplyTime.setText("——");
        }
    }

}
