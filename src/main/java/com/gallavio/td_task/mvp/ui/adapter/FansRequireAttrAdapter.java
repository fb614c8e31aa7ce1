/*
 * Shows the attribute tags of one fan-requirement row and marks as selected the tag whose id
 * equals the id given to setSelectId. It reports the id of a touched tag to its listener and
 * changes no selection state itself.
 */
package com.gallavio.td_task.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallavio.td_task.R;

import me.jessyan.armscomponent.commonres.adapter.BaseXAdapter;
import me.jessyan.armscomponent.commonsdk.entity.task.FansRequireAttrBean;

/**
 * description: 粉丝要求属性标签
 */
public class FansRequireAttrAdapter extends BaseXAdapter<FansRequireAttrBean> {
    OnItemClickListener mOnItemClickListener;
    public FansRequireAttrAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getConvertViewRes(int itemType, int position) {
        return R.layout.task_item_fans_attr_list;
    }

    /**
     * When null or empty, no tag is marked; it must be set before the list is drawn for the mark
     * to appear, and touches never change it.
     */
    private String selectId;

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent, final ViewHolder holder) {
        View rootView = holder.getView(R.id.root_view);
        TextView txtName = holder.getView(R.id.txt_name);

        final FansRequireAttrBean data = list.get(position);
        txtName.setText(data.getName());

        // Both branches set the state explicitly, so a reused view cannot keep a selected mark
        // from a tag it showed before.
        if (!TextUtils.isEmpty(selectId) && selectId.equals(data.getId())) {
            txtName.setSelected(true);
        } else {
            txtName.setSelected(false);
        }

        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v,MotionEvent event) {
                int action = event.getAction();//获取用户的触摸动作
                // Reports only on the press, so a single tap reports once and a press that is then
                // dragged away still reports.
                if (action == MotionEvent.ACTION_DOWN){
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClick(data.getId());
                    }
                }
                return false;//返回false,确保可以执行单击事件
            }
        });

        return convertView;
    }

    public void setSelectId(String selectId) {
        this.selectId = selectId;
    }

    public void setOnItemClick(OnItemClickListener onItemClick) {
        this.mOnItemClickListener = onItemClick;
    }

    public interface OnItemClickListener {
        void OnItemClick(String id);
    }

}
