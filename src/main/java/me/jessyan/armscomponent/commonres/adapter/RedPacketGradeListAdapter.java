package me.jessyan.armscomponent.commonres.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.task.RedPacketListEntity;

/**
 * Red-packet grades by name, in the layout's tv_grade view.
 */
public class RedPacketGradeListAdapter extends BaseQuickAdapter<RedPacketListEntity, TdBaseViewHolder> {

    public RedPacketGradeListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, RedPacketListEntity item) {
        TextView tvGrade = helper.getView(R.id.tv_grade);
        tvGrade.setText(item.getBenefitLevelName());
    }
}
