package me.jessyan.armscomponent.commonres.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonsdk.entity.ReclassifyListEntity;
import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;

/**
 * Category names (tv_name). Type 0 (default) is the parent column: the checked entry is shown
 * selected (white background, red text), the others grey. Type 1 is the child column: plain rows.
 */
public class ReclassifyListAdapter extends BaseQuickAdapter<ReclassifyListEntity, TdBaseViewHolder> {
    private int type;

    public ReclassifyListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(TdBaseViewHolder helper, ReclassifyListEntity item) {
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getCategoryName());
        if (type == 1) {
            tvName.setTextColor(ContextCompat.getColor(mContext, R.color.public_color_333333));
            helper.itemView.setBackgroundResource(R.color.public_white);
            return;
        }
        boolean checked = item.isCheck();
        tvName.setSelected(checked);
        tvName.setTextColor(ContextCompat.getColor(mContext, checked ? R.color.public_color_F3474A : R.color.public_color_333333));
        helper.itemView.setBackgroundResource(checked ? R.color.public_white : R.color.public_color_F8F8F8);
    }
}
