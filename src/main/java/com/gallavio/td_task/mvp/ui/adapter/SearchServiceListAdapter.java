/*
 * Shows each service entry's name and a role label. The label is the entity's role name only for
 * one role code; every other code gets a fixed label.
 */
package com.gallavio.td_task.mvp.ui.adapter;

import android.widget.TextView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_task.R;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.SearchServiceListEntity;

public class SearchServiceListAdapter extends BaseQuickAdapter<SearchServiceListEntity, TdBaseViewHolder> {

    /**
     * Null until setOnItemClick is called.
     */
    OnItemClickListener mOnItemClickListener;


    public SearchServiceListAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(TdBaseViewHolder helper, SearchServiceListEntity item) {

        TextView tvName=helper.getView(R.id.tv_name);
        SuperButton sbRole=helper.getView(R.id.sb_role);

        tvName.setText(item.getName());
        sbRole.setText(item.getRoleName());

        // The role name set just above stays only when the role code is exactly "TUIJIANGUAN".
        // Every other code, null included, overwrites it with the fixed label.
        if(!"TUIJIANGUAN".equals(item.getRoleCode())){
            sbRole.setText("服务商");
        }
    }

    public void setOnItemClick(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    public interface OnItemClickListener {
        void gotoActivity(int leaseId, int isFirstLoad);
    }
}
