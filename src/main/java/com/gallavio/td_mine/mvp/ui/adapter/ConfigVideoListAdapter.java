/*
 * Binds each content segment to a row that shows its 1-based label and the size of its sub-content
 * list, and forwards add, delete and edit taps to the host's OnItemClickListener. The first row's
 * icon adds a segment, and each later row's icon deletes its own segment.
 */
package com.gallavio.td_mine.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.mvp.model.entity.ContentListEntity;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;

public class ConfigVideoListAdapter extends BaseQuickAdapter<ContentListEntity, TdBaseViewHolder> {

    public ConfigVideoListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, ContentListEntity data) {
        TextView tvIndex=helper.getView(R.id.tv_index);
        TextView tvNum=helper.getView(R.id.tv_num);
        ImageView ivEdit=helper.getView(R.id.iv_edit);
        ImageView ivAdd=helper.getView(R.id.iv_add);

        int i = helper.getAdapterPosition() + 1;
        tvIndex.setText("片段"+i);
        // The label and icon are chosen at bind time from the position, while the click handler
        // below decides by the position at tap time, so after a removal the rows must be rebound
        // for the label and icon to match.
        if (i>1){
            ivAdd.setImageResource(R.mipmap.icon_config_video_delete);
        }else {
            ivAdd.setImageResource(R.mipmap.icon_config_video_add);
        }

        // A null or empty sub-content list shows 0.
        if (data.getSubContentList()!=null&&data.getSubContentList().size()>0){
            tvNum.setText(""+data.getSubContentList().size());
        }else {
            tvNum.setText("0");
        }

        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0 means add and any later position means delete, using the adapter
                // position at the moment of the tap.
                if (helper.getAdapterPosition()>0){
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.delete(helper.getAdapterPosition());
                    }
                }else {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.add();
                    }
                }


            }
        });

        ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Passes the tap-time position and the batch id of the entity bound to this
                    // row.
                    mOnItemClickListener.edit(helper.getAdapterPosition(),data.getBatchId());
                }
            }
        });

    }
    OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void add();

        void edit(int position,String batchId);

        void delete(int position);

    }

    public void setOnItemClick(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

}
