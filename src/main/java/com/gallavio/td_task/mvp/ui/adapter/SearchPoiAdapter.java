/*
 * Lists location search suggestions from the Tencent lbssearch SDK, showing each title and, when
 * there is one, its address.
 */
package com.gallavio.td_task.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_task.R;
import com.tencent.lbssearch.object.result.SuggestionResultObject;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;

public class SearchPoiAdapter extends BaseQuickAdapter<SuggestionResultObject.SuggestionData, TdBaseViewHolder> {


    public SearchPoiAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(TdBaseViewHolder helper, SuggestionResultObject.SuggestionData item) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvAddress = helper.getView(R.id.tv_address);

        tvName.setText(item.title);
        // The address row is hidden when the address is null or empty. Both branches set the
        // visibility, because recycled rows keep their earlier state.
        if(!TextUtils.isEmpty(item.address)){
            tvAddress.setVisibility(View.VISIBLE);
            tvAddress.setText(item.address);
        }else{
            tvAddress.setVisibility(View.GONE);
        }

    }
}
