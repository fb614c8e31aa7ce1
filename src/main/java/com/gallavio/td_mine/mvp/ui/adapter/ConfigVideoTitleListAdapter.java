/*
 * Lists title segment groups, one string per row, showing a 1-based segment label, how many
 * comma-separated entries the string holds, and an edit icon. The first row's action icon adds a
 * group and every later row's icon deletes its own row, with the listener making the actual list
 * change.
 */
package com.gallavio.td_mine.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_mine.R;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;

public class ConfigVideoTitleListAdapter extends BaseQuickAdapter<String, TdBaseViewHolder> {

    ConfigVideoTitleListAdapter.OnItemClickListener mOnItemClickListener;

    public ConfigVideoTitleListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, String data) {
        TextView tvIndex = helper.getView(R.id.tv_index);
        TextView tvNum = helper.getView(R.id.tv_num);
        ImageView ivEdit = helper.getView(R.id.iv_edit);
        ImageView ivAdd = helper.getView(R.id.iv_add);

        int index = helper.getAdapterPosition() + 1;
        tvIndex.setText("作品标题片段" + index);
        // The icon matches the click branch below: index 1 is position 0, which adds.
        if (index > 1) {
            ivAdd.setImageResource(R.mipmap.icon_config_video_delete);
        } else {
            ivAdd.setImageResource(R.mipmap.icon_config_video_add);
        }

        // For "a,b,c" this shows 3. Split drops trailing empty pieces, so "a,b," shows 2, and an
        // empty or null string shows 0.
        if (!TextUtils.isEmpty(data)) {
            tvNum.setText("" + data.split(",").length);
        } else {
            tvNum.setText("0");
        }

        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it stays correct after earlier rows are
                // inserted or removed.
                if (helper.getAdapterPosition() > 0) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.delete(helper.getAdapterPosition());
                    }
                } else {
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
                    // Passes the string this row was last bound with, not a fresh lookup in the
                    // current list.
                    mOnItemClickListener.edit(helper.getAdapterPosition(),data);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void add();

        void delete(int position);

        void edit(int position,String data);
    }

    public void setOnItemClick(ConfigVideoTitleListAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
