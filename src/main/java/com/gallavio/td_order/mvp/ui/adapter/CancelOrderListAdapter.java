/*
 * Shows cancel reasons as tappable rows and keeps at most one reason chosen. Tapping a row flips
 * its flag. Selecting also clears every other row whose reason text differs and makes selectItems
 * hold just that entry, while deselecting removes it. Callers read the choice through
 * getSelectItems.
 */
package com.gallavio.td_order.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_order.R;
import com.gallavio.td_order.mvp.model.entity.CancelOrderListEntity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;

/**
 * @desc 取消订单
 */

public class CancelOrderListAdapter extends BaseQuickAdapter<CancelOrderListEntity, TdBaseViewHolder> {
  /**
   * Never null, because the setter ignores null.
   */
  private List<CancelOrderListEntity> selectItems = new ArrayList<>();

  public void setSelectItems(List<CancelOrderListEntity> selectItems) {
    if (selectItems != null) {
      this.selectItems = selectItems;
    }
  }

  public List<CancelOrderListEntity> getSelectItems() {
    return selectItems;
  }

  public CancelOrderListAdapter(int layoutResId) {
    super(layoutResId);
  }

  @Override
  protected void convert(TdBaseViewHolder helper, final CancelOrderListEntity item) {
    final TextView rbCause1 = helper.getView(R.id.rb_cause1);
    View viewLine = helper.getView(R.id.view_line);
    // The divider is hidden on the last row only.
    if (helper.getAdapterPosition() == mData.size()-1) {
      viewLine.setVisibility(View.GONE);
    } else {
      viewLine.setVisibility(View.VISIBLE);
    }
    rbCause1.setText(item.getReason());
    rbCause1.setSelected(item.isSelect());
    rbCause1.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        item.setSelect(!item.isSelect());
        if (item.isSelect()) {
          if (mData != null && mData.size() > 0) {
            for (int i = 0; i < mData.size(); i++) {
              // Rows are matched by reason text, so another row with the same text keeps its
              // selection.
              if (!mData.get(i).getReason().equals(item.getReason())) {
                mData.get(i).setSelect(false);
                // Other rows are rebound so their cleared state shows; the tapped row is updated
                // directly below instead.
                notifyItemChanged(i);
              }
            }
          }
          // Clearing before adding keeps the list at one entry whatever it held before.
          selectItems.clear();
          selectItems.add(item);
          rbCause1.setSelected(true);
        } else {
          if (selectItems != null && selectItems.size() > 0) {
            for (int i = 0; i < selectItems.size(); i++) {
              // Removes only the first entry with a matching reason, then stops.
              if (selectItems.get(i).getReason().equals(item.getReason())) {
                selectItems.remove(i);
                break;
              }
            }
          }
          rbCause1.setSelected(false);
        }
      }
    });

  }
}
