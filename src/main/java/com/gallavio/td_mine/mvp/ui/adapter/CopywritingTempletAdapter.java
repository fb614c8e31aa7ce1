/*
 * Lists copywriting templates by name with a checkbox that mirrors each entity's selected flag.
 * Ticking writes "1" or "0" back into the entity itself and asks the listener to recalculate.
 * Tapping elsewhere on the row opens the style screen with that entity passed as a serializable
 * extra. Setting mode to "1" makes the checkboxes read-only while row navigation keeps working.
 */
package com.gallavio.td_mine.mvp.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.mvp.model.entity.CopywritingTempletListEntity;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;

/**
 * @Description 文案模版列表
 */
public class CopywritingTempletAdapter extends BaseQuickAdapter<CopywritingTempletListEntity, TdBaseViewHolder> {

    CopywritingTempletAdapter.OnItemClickListener mOnItemClickListener;

    /**
     * Null until setMode; only the exact value "1" disables the checkboxes.
     */
    String mode;

    public CopywritingTempletAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, CopywritingTempletListEntity data) {
        View rootView = helper.getView(R.id.root_view);
        TextView tvTitle = helper.getView(R.id.tv_title);
        CheckBox ckSelect = helper.getView(R.id.ck_select);

        tvTitle.setText(data.getName());

        // Any other value, null included, shows the box unchecked.
        if ("1".equals(data.getSelected())) {
            ckSelect.setChecked(true);
        } else {
            ckSelect.setChecked(false);
        }

        if ("1".equals(mode)) {
            ckSelect.setEnabled(false);
        } else {
            ckSelect.setEnabled(true);
        }

        ckSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click has already toggled the box by the time this listener runs, so
                // isChecked gives the new state. Storing it on the entity keeps the tick when the
                // row is bound again.
                data.setSelected(((CheckBox) v).isChecked() ? "1" : "0");
                ckSelect.setChecked(((CheckBox) v).isChecked());
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.refreshCalculate();
                }
            }
        });

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/mine/CopywritingStyleActivity")
                        .withSerializable("entity", data)
                        .navigation(mContext);
            }
        });
    }

    public interface OnItemClickListener {
        void refreshCalculate();
    }

    public void setOnItemClick(CopywritingTempletAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

}
