/*
 * Shows purchasable items as a single-choice list: a checkbox labelled with the goods name, and a
 * border that turns red when selected. Bought items have their checkbox disabled and an extra
 * button shown, and both click handlers return early for them. Selecting one item clears the
 * select flag on every other entry and leaves selectItems holding only that item; deselecting
 * removes it. Each effective click reports the clicked item's selling price to the listener.
 */
package com.gallavio.td_task.mvp.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_task.R;
import com.gallavio.td_task.mvp.model.entity.EsotericaListEntity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;

/**
 * 秘籍列表
 */
public class EsotericaListAdapter extends BaseQuickAdapter<EsotericaListEntity, TdBaseViewHolder> {
    /**
     * Holds at most one entry after any selecting click, because selecting clears the list first.
     */
    private List<EsotericaListEntity> selectItems = new ArrayList<>();
    /**
     * Null until setOnItemClick is called. Without a listener, clicks still change the selection
     * but no price is reported.
     */
    OnItemClickListener mOnItemClickListener;

    public EsotericaListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder holder, EsotericaListEntity data) {
        LinearLayout llLayout = holder.getView(R.id.ll_layout);
        CheckBox ckSelect = holder.getView(R.id.ck_select);
        TextView tvBtn = holder.getView(R.id.tv_btn);

        ckSelect.setText(data.getGoodsName());
        // Check state and border come from the entity's flag, so recycled rows are reset on each
        // bind.
        if (data.isSelect()) {
            ckSelect.setChecked(true);
            llLayout.setBackgroundResource(R.drawable.public_shape_stroke_red_12dp);
        } else {
            ckSelect.setChecked(false);
            llLayout.setBackgroundResource(R.drawable.public_shape_stroke_e5_12dp);
        }

        // A null haveBuy is treated the same as false, so the item stays selectable.
        if (data.getHaveBuy() != null) {
            if (data.getHaveBuy()) {
                ckSelect.setEnabled(false);
                tvBtn.setVisibility(View.VISIBLE);
            } else {
                ckSelect.setEnabled(true);
                tvBtn.setVisibility(View.GONE);
            }
        } else {
            ckSelect.setEnabled(true);
            tvBtn.setVisibility(View.GONE);
        }

        llLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bought items ignore taps entirely.
                if (data.getHaveBuy() != null) {
                    if (data.getHaveBuy()) {
                        return;
                    }
                }

                //单选 先将之前的选项全部去掉勾选状态
                data.setSelect(!data.isSelect());
                // The data flag decides the outcome; the widget and the border are then set to
                // match it.
                if (data.isSelect()) {
                    if (mData != null && mData.size() > 0) {
                        for (int i = 0; i < mData.size(); i++) {
                            if (!mData.get(i).getId().equals(data.getId())) {
                                mData.get(i).setSelect(false);
                                // For each cleared entry, refreshes the row at i + 1, one past the
                                // data index.
                                notifyItemChanged(i + 1);
                            }
                        }
                    }

                    selectItems.clear();
                    selectItems.add(data);
                    ckSelect.setChecked(true);
                    llLayout.setBackgroundResource(R.drawable.public_shape_stroke_red_12dp);
                } else {
                    // Only the first entry with this id is removed.
                    if (selectItems != null && selectItems.size() > 0) {
                        for (int i = 0; i < selectItems.size(); i++) {
                            if (selectItems.get(i).getId().equals(data.getId())) {
                                selectItems.remove(i);
                                break;
                            }
                        }
                    }
                    ckSelect.setChecked(false);
                    llLayout.setBackgroundResource(R.drawable.public_shape_stroke_e5_12dp);
                }
                if (mOnItemClickListener != null) {
                    // Also called on deselect with the same price, so the price alone does not say
                    // whether the item was selected or deselected.
                    mOnItemClickListener.refreshPrice(data.getSellingPrice());
                }
            }
        });

        // Same logic as the layout tap. The CheckBox has already toggled itself, but the explicit
        // setChecked calls overwrite that with the data flag.
        ckSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getHaveBuy() != null) {
                    if (data.getHaveBuy()) {
                        return;
                    }
                }

                //单选 先将之前的选项全部去掉勾选状态
                data.setSelect(!data.isSelect());
                if (data.isSelect()) {
                    if (mData != null && mData.size() > 0) {
                        for (int i = 0; i < mData.size(); i++) {
                            if (!mData.get(i).getId().equals(data.getId())) {
                                mData.get(i).setSelect(false);
                                notifyItemChanged(i + 1);
                            }
                        }
                    }

                    selectItems.clear();
                    selectItems.add(data);
                    ckSelect.setChecked(true);
                    llLayout.setBackgroundResource(R.drawable.public_shape_stroke_red_12dp);
                } else {
                    if (selectItems != null && selectItems.size() > 0) {
                        for (int i = 0; i < selectItems.size(); i++) {
                            if (selectItems.get(i).getId().equals(data.getId())) {
                                selectItems.remove(i);
                                break;
                            }
                        }
                    }
                    ckSelect.setChecked(false);
                    llLayout.setBackgroundResource(R.drawable.public_shape_stroke_e5_12dp);
                }
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.refreshPrice(data.getSellingPrice());
                }

            }
        });
    }

    /**
     * Ignores null and keeps the current list; otherwise adopts the caller's list by reference.
     */
    public void setSelectItems(List<EsotericaListEntity> selectItems) {
        if (selectItems != null)
            this.selectItems = selectItems;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<EsotericaListEntity> getSelectItems() {
        return selectItems;
    }

    public void setOnItemClick(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * 点击接口
     */
    public interface OnItemClickListener {
        //价格计算
        void refreshPrice(String price);
    }
}
