/*
 * Binds one punch-in record per row: the creation date (or a dash when it is empty), a third-party
 * nickname, a works URL, and a copy button that puts that URL on the system clipboard. The click
 * listener captures the row's entity, so a tap copies whatever URL that entity holds at that
 * moment.
 */
package com.gallavio.td_mine.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_mine.R;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.entity.mine.RecordListEntity;

/**
 * 打卡记录
 */
public class PunchingCardRecordListAdapter extends BaseQuickAdapter<RecordListEntity, TdBaseViewHolder> {
    public PunchingCardRecordListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, RecordListEntity data) {
        TextView tvNick = helper.getView(R.id.tv_nick);
        TextView tvLink = helper.getView(R.id.tv_link);
        TextView tvCopy = helper.getView(R.id.tv_copy);
        TextView tvTime = helper.getView(R.id.tv_time);

        // An empty or null date shows "--" in the else branch; without it, a recycled row would
        // keep the previous row's time.
        if (!TextUtils.isEmpty(data.getCreateDate())) {
            tvTime.setText(data.getCreateDate());
        } else {
            tvTime.setText("--");
        }
        tvNick.setText(data.getThridNickName());
        tvLink.setText(data.getWorksUrl());

        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty URL stops here with a toast, so nothing is written to the clipboard.
                if (TextUtils.isEmpty(data.getWorksUrl())) {
                    ToastUtil.showToast("链接为空");
                    return;
                }

                @SuppressLint("ServiceCast")
                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(data.getWorksUrl());
                ToastUtil.showToast("复制成功");
            }
        });


    }
}
