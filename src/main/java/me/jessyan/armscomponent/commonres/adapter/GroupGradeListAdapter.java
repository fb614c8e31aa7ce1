/*
 * Binds each GroupGradeListEntity to one row by writing its name into the tv_grade text view, so
 * the layout passed to the constructor needs a TextView with that id.
 */
package me.jessyan.armscomponent.commonres.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.GroupGradeListEntity;

public class GroupGradeListAdapter extends BaseQuickAdapter<GroupGradeListEntity, TdBaseViewHolder> {

    public GroupGradeListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, GroupGradeListEntity data) {
        TextView tvName = helper.getView(R.id.tv_grade);

        tvName.setText(data.getName());
    }

}
