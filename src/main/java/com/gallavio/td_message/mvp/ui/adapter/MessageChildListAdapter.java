/*
 * Binds each MessageListEntity to a list row showing title, content, creation time and an unread
 * dot. Row taps are forwarded to a single listener that the owning screen sets.
 */
package com.gallavio.td_message.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_message.R;
import com.gallavio.td_message.mvp.model.entity.MessageListEntity;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;

public class MessageChildListAdapter extends BaseQuickAdapter<MessageListEntity,TdBaseViewHolder> {

    /**
     * Stays null until setOnItemClickListener is called; taps made before then are ignored.
     */
    private OnItemClickListener mOnItemClickListener;

    public MessageChildListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, MessageListEntity data) {
        final MessageListEntity finalData = data;
        View rootView = helper.getView(R.id.root_view);
        View viewDot = helper.getView(R.id.view_dot);
        View viewLine = helper.getView(R.id.view_line);
        View rlLook = helper.getView(R.id.rl_look);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvDesc = helper.getView(R.id.tv_desc);
        TextView tvTime = helper.getView(R.id.tv_time);
        tvTitle.setText(data.getTitle());
        // Content is shown with two leading spaces.
        tvDesc.setText("  "+data.getContent());
        tvTime.setText(data.getCreateTime());
        // Only a read status of exactly 1 hides the dot; 0 or any other value shows it.
        if (data.getReadStatus() == 1){
            viewDot.setVisibility(View.GONE);
        }else {
            viewDot.setVisibility(View.VISIBLE);
        }
        // The handler is reassigned on every bind, so a recycled row reports the entity it
        // currently shows; the listener field is read at click time, not at bind time.
        rootView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.OnItemClickListener(finalData);
            }
        });
    }

    /**设置item点击事件*/
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**item点击事件接口*/
    public interface OnItemClickListener {
        void OnItemClickListener(MessageListEntity data);
    }


}
