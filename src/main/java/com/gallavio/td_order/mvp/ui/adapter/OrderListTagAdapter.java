/*
 * Lists the fans tiers of one order and, in the merchant case, lets each tier be marked once as
 * followed. The tick is written back into the item's status, so later binds show it ticked and
 * disabled. The tier's task id and id go to the registered listener.
 */
package com.gallavio.td_order.mvp.ui.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_order.R;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.task.FansListBean;

/**
 * Fans tiers of an order ("title  needNum个"). For the merchant (type 1) of a paid task (task type 1)
 * each tier has a "已关注" box; ticking it reports the tier once, after which the box stays ticked.
 */
public class OrderListTagAdapter extends BaseQuickAdapter<FansListBean, TdBaseViewHolder> {

    /**
     * Set through setType and setTaskType before binding; the box shows only when both are 1.
     */
    private int type;
    private int taskType;
    private OnCheckedChangeListener onCheckedChangeListener;

    public OrderListTagAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, FansListBean item) {
        helper.setText(R.id.tv, item.getTitle() + "  " + item.getNeedNum() + "个");
        CheckBox cb = helper.getView(R.id.cb);
        // Cleared before setChecked so that reusing a holder does not fire the previous row's
        // listener and report a tier that was never ticked.
        cb.setOnCheckedChangeListener(null);
        cb.setVisibility(type == 1 && taskType == 1 ? View.VISIBLE : View.GONE);
        // Status 1 means already marked, so the box is ticked and locked; status 0, for example,
        // gives an unticked, enabled box.
        cb.setChecked(item.getStatus() == 1);
        cb.setEnabled(item.getStatus() != 1);
        cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Unticking reports nothing. After a tick the box is disabled at once, so the user
            // cannot untick it.
            if (!isChecked) {
                return;
            }
            // The item is changed in place, so the ticked state survives rebinding without a
            // reload. The listener receives item.getId() as geekFansId.
            item.setStatus(1);
            buttonView.setEnabled(false);
            if (onCheckedChangeListener != null) {
                onCheckedChangeListener.onCheckedChanged(item.getTaskId(), item.getId());
            }
        });
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(int taskId, int geekFansId);
    }
}
