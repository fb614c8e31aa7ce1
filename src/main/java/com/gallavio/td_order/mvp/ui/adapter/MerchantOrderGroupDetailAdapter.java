/*
 * Binds one merchant order detail row: the user's nickname, the third-party nickname, the creation
 * time and the update time, each replaced by "——" when empty, on a background that alternates by
 * row. Tapping the link view copies the item's works URL to the system clipboard and confirms with
 * a toast. Everything is set again on every bind, so a recycled holder keeps no text or click
 * target from an earlier item.
 */
package com.gallavio.td_order.mvp.ui.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_order.R;
import com.gallavio.td_order.mvp.model.entity.MerchantOrderDetailListEntity;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;

public class MerchantOrderGroupDetailAdapter extends BaseQuickAdapter<MerchantOrderDetailListEntity, TdBaseViewHolder> {

    public MerchantOrderGroupDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder holder, MerchantOrderDetailListEntity item) {

        View rootView = holder.getView(R.id.root_view);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvPlatformName = holder.getView(R.id.tv_platform_name);
        TextView tvLink = holder.getView(R.id.tv_link);
        TextView tvCreateTime = holder.getView(R.id.tv_create_time);
        TextView tvUpdateTime = holder.getView(R.id.tv_update_time);

        //奇偶行交替背景色
        if (holder.getAdapterPosition() % 2 == 0) {
            rootView.setBackgroundResource(R.color.public_color_FBFBFB);
        } else {
            rootView.setBackgroundResource(R.color.public_white);
        }

        // TextUtils.isEmpty treats null and "" alike, so either one shows the "——" placeholder.
        if (!TextUtils.isEmpty(item.getNickName())) {
            tvName.setText(item.getNickName());
        } else {
            tvName.setText("——");
        }
        if (!TextUtils.isEmpty(item.getThridNickName())) {
            tvPlatformName.setText(item.getThridNickName());
        } else {
            tvPlatformName.setText("——");
        }
        if (!TextUtils.isEmpty(item.getCreateTime())) {
            tvCreateTime.setText(item.getCreateTime());
        } else {
            tvCreateTime.setText("——");
        }
        if (!TextUtils.isEmpty(item.getUpdateTime())) {
            tvUpdateTime.setText(item.getUpdateTime());
        } else {
            tvUpdateTime.setText("——");
        }
        // Rebinding replaces this listener, so a tap always copies the URL of the item currently
        // shown.
        tvLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // With a null or empty URL the tap does nothing: the clipboard keeps its old
                // content and no toast appears.
                if (!TextUtils.isEmpty(item.getWorksUrl())) {
                    clipboardManager.setText(item.getWorksUrl());
                    ToastUtil.showToast("复制成功，请前往抖音APP打开");
                }
            }
        });
    }
}
