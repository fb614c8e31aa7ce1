/*
 * Shows a list of plain strings, one per row, in the tv_content view of the given layout.
 */
package com.gallavio.td_order.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_order.R;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;

/**
 * One line of a package's description per row.
 */
public class TaoCanExplainListAdapter extends BaseQuickAdapter<String, TdBaseViewHolder> {

    /**
     * The layout passed in must contain tv_content.
     */
    public TaoCanExplainListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content, item);
    }
}
