/*
 * Fills each POI row with the place name and address, and makes the row's copy control put the POI
 * name, not the address, on the system clipboard with a short confirmation toast.
 */
package com.gallavio.td_task.mvp.ui.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_task.R;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.entity.task.PoiListEntity;

/**
 * POI列表的适配器
 */
public class PoiListAdapter extends BaseQuickAdapter<PoiListEntity, TdBaseViewHolder> {

    public PoiListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder holder, PoiListEntity data) {
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvCopy = holder.getView(R.id.tv_copy);
        TextView tvAddress = holder.getView(R.id.tv_address);

        tvTitle.setText(data.getPoiName());
        tvAddress.setText(data.getAddress());

        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // An empty or null name skips both the copy and the toast, so the tap does nothing
                // and the clipboard keeps its previous content.
                if (!TextUtils.isEmpty(data.getPoiName())) {
                    cm.setText(data.getPoiName());
                    ToastUtil.showToast("复制成功");
                }
            }
        });
    }
}
