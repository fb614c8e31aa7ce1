/*
 * Lists time ranges as "start-end" rows, each with a delete button that reports the row position
 * to a listener. setType switches the rows to a read-only mode: type 1 hides the delete button.
 */
package com.gallavio.td_task.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_task.R;
import com.gallavio.td_task.mvp.model.entity.AddTimeBean;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;

public class TimeListAdapter extends BaseQuickAdapter<AddTimeBean, TdBaseViewHolder> {
    OnItemClickListener mOnItemClickListener;
    public interface OnItemClickListener {
        void delete(int position);
    }
    public TimeListAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Must be set before binding to take effect on the rows already shown; the default 0 leaves
     * the delete button as the layout defines it.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(TdBaseViewHolder helper, AddTimeBean item) {
        TextView timeTe = helper.getView(R.id.tv_time);
        View delete = helper.getView(R.id.iv_delete);
        // Start and end are joined with "-" as they are, with no formatting, so "09:00" and
        // "18:00" give "09:00-18:00".
        timeTe.setText(item.getStartTime()+"-"+item.getEndTime());
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is taken when the tap happens, so it points at the right row
                    // even after earlier deletions have shifted the list.
                    mOnItemClickListener.delete(helper.getAdapterPosition());
                }
            }
        });
        if (type == 1) {
            delete.setVisibility(View.GONE);
        }
    }

    public void setOnItemClick(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
