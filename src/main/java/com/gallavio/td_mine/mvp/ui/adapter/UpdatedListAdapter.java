/*
 * Binds sort-option entities to rows: each row shows the option name, and its enabled state
 * follows the item's select flag, so the selected option renders enabled.
 */
package com.gallavio.td_mine.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.mvp.model.entity.ModelSortListEntity;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;

public class UpdatedListAdapter extends BaseQuickAdapter<ModelSortListEntity, TdBaseViewHolder> {

    public UpdatedListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, ModelSortListEntity item) {
        TextView txtName = helper.getView(R.id.txt_name);
        txtName.setEnabled(item.isSelect());
        txtName.setText(item.getName());

    }
}
