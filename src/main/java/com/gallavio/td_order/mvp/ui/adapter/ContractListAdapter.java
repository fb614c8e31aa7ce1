/*
 * Binds one contract row: the contract name, the goods name, the creation time and a sign time
 * that appears only when present. The status code is mapped to a label, and for codes 0 to 2 a
 * colour. Codes 0 and 1 share one colour, 2 uses another, and -1 sets only the label.
 */
package com.gallavio.td_order.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_order.R;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.order.ContractListEntity;

/**
 * @desc 合同列表Adapter
 */

public class ContractListAdapter extends BaseQuickAdapter<ContractListEntity, TdBaseViewHolder> {

  public ContractListAdapter(int layoutResId) {
    super(layoutResId);
  }

  @Override
  protected void convert(TdBaseViewHolder helper, ContractListEntity mData) {
    // The returned view is not used.
    helper.getView(R.id.root_view);//根布局
    TextView tvTitle = helper.getView(R.id.tv_title);//标题
    TextView tvBody = helper.getView(R.id.tv_body);//内容
    TextView tvTime = helper.getView(R.id.tv_time);//创建时间
    TextView tvTime2 = helper.getView(R.id.tv_time2);//签订时间
    TextView tvStatus = helper.getView(R.id.tv_status);//状态（-1 已作废 0 待生成 1 待签订 2 已签订）

    tvTitle.setText(mData.getContractName());
    tvBody.setText(mData.getGoodsName());
    tvTime.setText("创建时间：" + mData.getCreateTime());
    // An empty sign time hides the whole line, so unsigned contracts show only the creation time.
    if (!TextUtils.isEmpty(mData.getSignTime())) {
      tvTime2.setVisibility(android.view.View.VISIBLE);
      tvTime2.setText("签订时间：" + mData.getSignTime());
    } else {
      tvTime2.setVisibility(android.view.View.GONE);
    }
    // Status is compared as a string with the constant first, so a null status matches no branch
    // and does not throw.
    if ("-1".equals(mData.getStatus())) {
      tvStatus.setText("已作废");
    } else if ("0".equals(mData.getStatus())) {
      tvStatus.setText("待生成");
      tvStatus.setTextColor(mContext.getResources().getColor(R.color.public_color_F3474A));
    } else if ("1".equals(mData.getStatus())) {
      tvStatus.setText("待签订");
      tvStatus.setTextColor(mContext.getResources().getColor(R.color.public_color_F3474A));
    } else if ("2".equals(mData.getStatus())) {
      tvStatus.setText("已签订");
      tvStatus.setTextColor(mContext.getResources().getColor(R.color.public_color_4A98FF));
    }
  }
}
