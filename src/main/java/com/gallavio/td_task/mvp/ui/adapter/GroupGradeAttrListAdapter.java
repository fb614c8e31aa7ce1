/*
 * Binds grade or attribute entries to a list where each row shows the entry's name. The row whose
 * id matches the id given to setSelectId is marked selected, and taps are reported through the
 * listener given to setOnItemClick. The selected id is read again on every bind, so after changing
 * it the adapter must be refreshed before rows already on screen show the new selection.
 */
package com.gallavio.td_task.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_task.R;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.GroupGradeListEntity;

public class GroupGradeAttrListAdapter extends BaseQuickAdapter<GroupGradeListEntity, TdBaseViewHolder> {
    /**
     * Id of the highlighted entry; null or empty means no row is marked selected.
     */
    private String selectId;
    GroupGradeAttrListAdapter.OnItemClickListener mOnItemClickListener;
    private int taskType;

    public GroupGradeAttrListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, GroupGradeListEntity data) {
        View rootView = helper.getView(R.id.root_view);
        TextView txtName = helper.getView(R.id.txt_name);

        txtName.setText(data.getName());
        // The isEmpty check runs first, so a null selectId never reaches equals. Both branches set
        // the selected state because rows are recycled and would otherwise keep an old highlight.
        if (!TextUtils.isEmpty(selectId) && selectId.equals(data.getId())) {
            txtName.setSelected(true);
        } else {
            txtName.setSelected(false);
        }
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing until a listener is set; the listener then gets the bound
                // entry's id and name as the two arguments.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItemClick(data.getId(),data.getName());
                }
            }
        });
    }
    public void setSelectId(String selectId) {
        this.selectId = selectId;
    }


    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public void setOnItemClick(GroupGradeAttrListAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClick(String id, String attrib);
    }
}
