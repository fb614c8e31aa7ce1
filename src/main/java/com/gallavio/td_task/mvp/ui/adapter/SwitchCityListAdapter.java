/*
 * Shows each hot city as a button; tapping one saves that city's name and area id to shared
 * preferences and then posts a "task_select_city" event. The event is an empty Message, so
 * subscribers must read the saved preference values.
 */
package com.gallavio.td_task.mvp.ui.adapter;

import android.os.Message;
import android.view.View;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DataHelper;
import com.gallavio.td_task.R;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.task.HotCityEntity;

import org.simple.eventbus.EventBus;

public class SwitchCityListAdapter extends BaseQuickAdapter<HotCityEntity, TdBaseViewHolder> {

    public SwitchCityListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, HotCityEntity item) {
        SuperButton sbBtn = helper.getView(R.id.btn);
        sbBtn.setText(item.getCity());
        sbBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are written before the event is posted, so a subscriber that reacts
                // at once reads the new city and id.
                DataHelper.setStringSF(mContext, "select_city", item.getCity());
                DataHelper.setStringSF(mContext, "select_id", item.getAreaId());
                EventBus.getDefault().post(Message.obtain(), "task_select_city");
            }
        });
    }

}
