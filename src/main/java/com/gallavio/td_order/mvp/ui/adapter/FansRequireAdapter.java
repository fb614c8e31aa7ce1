/*
 * Lists each fan requirement as one text line.
 */
package com.gallavio.td_order.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_order.R;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.task.FansRequireBean;
import me.jessyan.armscomponent.commonsdk.utils.StringUtil;

public class FansRequireAdapter extends BaseQuickAdapter<FansRequireBean, TdBaseViewHolder> {
    public FansRequireAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, FansRequireBean item) {
        TextView tv = helper.getView(R.id.tv);

        // The custom entry shows its fan count, formatted by `StringUtil`, followed by the needed
        // count. Any other entry shows its title followed by the needed count.
        if ("自定义".equals(item.getTitle())) {
           tv.setText(StringUtil.getNumberString2(""+item.getFansNum())+"粉  " + item.getNeedNum() + "个");
        }else {
            tv.setText(item.getTitle() + "  " + item.getNeedNum() + "个");
        }
      }

}
