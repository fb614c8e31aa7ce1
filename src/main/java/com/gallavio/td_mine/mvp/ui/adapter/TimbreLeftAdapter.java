/*
 * Renders one category name per row and highlights any row whose entity reports isSelect: blue
 * text on a white background for selected rows, gray text on a tinted background otherwise. The
 * adapter only reads the flag, so whoever changes it must rebind the affected rows.
 */
package com.gallavio.td_mine.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.mvp.model.entity.TimbreSortEntity;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;

public class TimbreLeftAdapter extends BaseQuickAdapter<TimbreSortEntity, TdBaseViewHolder> {

  public TimbreLeftAdapter(int layoutResId) {
    super(layoutResId);
  }

  @Override
  protected void convert(TdBaseViewHolder helper, TimbreSortEntity data) {
    View root_view   = helper.getView(R.id.root_view);

    TextView tv_name = helper.getView(R.id.tv_name);
    tv_name.setText(data.getSortName());

    // Both branches set the text and background colors because a recycled row view keeps the
    // previous item's colors.
    if(data.isSelect()){
      tv_name.setTextColor(mContext.getResources().getColor(R.color.public_color_4A98FF));
      root_view.setBackgroundColor(mContext.getResources().getColor(R.color.public_white));
    }else{
      tv_name.setTextColor(mContext.getResources().getColor(R.color.public_color_666666));
      root_view.setBackgroundColor(mContext.getResources().getColor(R.color.public_color_F5FAFF));

    }
  }
}
