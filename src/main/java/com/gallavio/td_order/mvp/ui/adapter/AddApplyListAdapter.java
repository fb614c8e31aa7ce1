/*
 * Draws each row of an editable list of service-type apply entries, with the service name, the
 * remaining quantity and the quantity being entered. Row actions are passed to one listener set
 * through setOnItemClick: choosing a service, adding a row, deleting a row and saving the entered
 * quantity. The adapter never changes its own data. The listener has to update the list and
 * refresh it, and the next bind recomputes which buttons show.
 */
package com.gallavio.td_order.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_order.R;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.order.SubmitApplyEntity;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;

/**
 * @desc 添加申请服务类型列表Adapter
 */

public class AddApplyListAdapter extends BaseQuickAdapter<SubmitApplyEntity, TdBaseViewHolder> {
  /**
   * Stays null until setOnItemClick is called; each callback checks for null, so earlier taps do
   * nothing.
   */
  AddApplyListAdapter.OnItemClickListener mOnItemClickListener;

  public AddApplyListAdapter(int layoutResId) {
    super(layoutResId);
  }

  @Override
  protected void convert(final TdBaseViewHolder helper, SubmitApplyEntity mData) {
    TextView tvServiceName = helper.getView(R.id.tv_service_name);//服务类型
    TextView tvNum = helper.getView(R.id.tv_num);//剩余数量
    final EditText etNum = helper.getView(R.id.et_num);//申请数量
    LinearLayout llAdd = helper.getView(R.id.ll_add);//+
    View ivDelete = helper.getView(R.id.iv_delete);//-

    tvServiceName.setText(mData.getName());
    if (!TextUtils.isEmpty(mData.getName())) {
      tvServiceName.setText(mData.getName());
    } else {
      tvServiceName.setText("");
    }
    // A stored quantity is shown through keepMost2Decimal, and an empty one shows a blank field.
    if (!TextUtils.isEmpty(mData.getApplyNum())) {
      etNum.setText(MathUtil.keepMost2Decimal(mData.getApplyNum()));
    } else {
      etNum.setText("");
    }
    // The remaining-quantity line disappears entirely when there is no value, rather than showing
    // an empty label.
    if (!TextUtils.isEmpty(mData.getSurplusNum())) {
      tvNum.setVisibility(View.VISIBLE);
      tvNum.setText("剩余数量：" + MathUtil.keepMost2Decimal(mData.getSurplusNum()));
    } else {
      tvNum.setVisibility(View.GONE);
    }
    // Only the last row shows the add button; with 3 rows, only position 2 shows it.
    if (getData().size() - 1 == helper.getAdapterPosition()) {
      llAdd.setVisibility(View.VISIBLE);
    } else {
      llAdd.setVisibility(View.GONE);
    }
    // With a single row the delete button is hidden, so this button can never empty the list.
    if (getData().size() > 1) {
      ivDelete.setVisibility(View.VISIBLE);
    } else {
      ivDelete.setVisibility(View.GONE);
    }

    llAdd.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (mOnItemClickListener != null) {
          mOnItemClickListener.add();
        }
        // Giving the tapped view focus takes focus from any quantity field, which fires its save
        // callback. That save comes after the add, delete or select call above.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
      }
    });

    ivDelete.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (mOnItemClickListener != null) {
          mOnItemClickListener.delete(helper.getAdapterPosition());
        }
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
      }
    });

    tvServiceName.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (mOnItemClickListener != null) {
          mOnItemClickListener.selectServiceName(helper.getAdapterPosition());
        }
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
      }
    });

    // The quantity is reported only when the field loses focus, not on each keystroke, using the
    // row position at that moment.
    etNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
          try {
            String num = etNum.getText().toString().trim();
            if (mOnItemClickListener != null) {
              mOnItemClickListener.saveNum(helper.getAdapterPosition(), num);
            }
          } catch (Exception e) {
          }
        }
      }
    });
  }

  public interface OnItemClickListener {
    void selectServiceName(int position);

    void saveNum(int position, String content);

    void add();

    void delete(int position);
  }

  public void setOnItemClick(AddApplyListAdapter.OnItemClickListener listener) {
    this.mOnItemClickListener = listener;
  }
}
