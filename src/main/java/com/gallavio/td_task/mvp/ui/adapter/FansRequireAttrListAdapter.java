/*
 * Binds each FansRequireAttrBean to a row that shows its name. A row is marked selected when its
 * id matches the stored select id, and the "万粉" row is disabled when the task type is 2. Row taps
 * pass the bean's id and name to the registered listener. The setters only store values, and rows
 * show the new values only when they are next bound.
 */
package com.gallavio.td_task.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_task.R;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.task.FansRequireAttrBean;

public class FansRequireAttrListAdapter extends BaseQuickAdapter<FansRequireAttrBean, TdBaseViewHolder> {
    /**
     * Compared with each bean's id, so a null or empty value leaves every row unselected.
     */
    private String selectId;
    /**
     * Stays 0 until setTaskType is called, so no row starts disabled.
     */
    private int taskType;

    OnItemClickListener mOnItemClickListener;

    public FansRequireAttrListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, final FansRequireAttrBean data) {

        View rootView = helper.getView(R.id.root_view);
        TextView tvName = helper.getView(R.id.txt_name);
        tvName.setText(data.getName());
        if (!TextUtils.isEmpty(selectId) && selectId.equals(data.getId()) ) {
            tvName.setSelected(true);
        } else {
            tvName.setSelected(false);
        }

        // 任务类型为2时，万粉选项禁用
        if (taskType == 2 && "万粉".equals(data.getName())) {
            tvName.setEnabled(false);
        } else {
            tvName.setEnabled(true);
        }

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click listener sits on rootView, not on the disabled TextView, so the
                // disable rule has to be checked again here to block the tap.
                if (taskType == 2 && "万粉".equals(data.getName())) {
                    return;
                }
                // The callback fires only once a tap completes, so a scroll or a touch that
                // moves away from the row reports nothing.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItemClick(data.getId(), data.getName());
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

    public interface OnItemClickListener {
        void OnItemClick(String id, String name);
    }

    /**
     * Replaces any earlier listener, and passing null makes taps report nothing.
     */
    public void setOnItemClick(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
