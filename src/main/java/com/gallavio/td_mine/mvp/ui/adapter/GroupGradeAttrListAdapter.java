/*
 * Binds a horizontal list of group-grade chips, marking as selected any chip whose id equals
 * selectId. A tap passes that grade's id and name to the listener. The adapter never updates
 * selectId itself, so the highlight moves only when the host calls setSelectId and the list is
 * rebound.
 */
package com.gallavio.td_mine.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_mine.R;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.GroupGradeListEntity;

public class GroupGradeAttrListAdapter extends BaseQuickAdapter<GroupGradeListEntity, TdBaseViewHolder> {
    OnItemClickListener mOnItemClickListener;

    /**
     * Compared with each entry's id by string equality; null or empty selects no chip.
     */
    private String selectId;

    public GroupGradeAttrListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, GroupGradeListEntity data) {
        View rootView = helper.getView(R.id.root_view);
        TextView txtName = helper.getView(R.id.txt_name);

        txtName.setText(data.getName());
        // Both branches set the selected state, so a recycled view never keeps the highlight from
        // an earlier item.
        if (!TextUtils.isEmpty(selectId) && selectId.equals(data.getId())) {
            txtName.setSelected(true);
        } else {
            txtName.setSelected(false);
        }

        /**
         * 选择
         */
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItemClick(data.getId(), data.getName());
                }
            }
        });
    }

    /**
     * Does not notify; call it before setNewData, or refresh the list afterwards, for the
     * highlight to change.
     */
    public void setSelectId(String groupGradeId) {
        selectId = groupGradeId;
    }

    /**
     * item 中的子 View 点击事件
     */
    public interface OnItemClickListener {
        void OnItemClick(String groupGradeId, String groupGradeName);
    }
    public void setOnItemClick(OnItemClickListener onClick) {
        mOnItemClickListener = onClick;
    }
}
