/*
 * Binds each HotCityEntity to one row of a quick adapter by writing its city name into the
 * tv_grade text view of the layout given to the constructor.
 */
package me.jessyan.armscomponent.commonres.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.task.HotCityEntity;

public class CityListAdapter extends BaseQuickAdapter<HotCityEntity, TdBaseViewHolder> {

    public CityListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, HotCityEntity data) {
        TextView tvName = helper.getView(R.id.tv_grade);

        tvName.setText(data.getCity());
    }

}
