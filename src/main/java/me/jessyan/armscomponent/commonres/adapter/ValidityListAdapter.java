package me.jessyan.armscomponent.commonres.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.mine.ValidityListEntity;

/**
 * Name-card validity options: the option's name (tv_name); the checked one is shown selected
 * (red text, iv_select visible).
 */
public class ValidityListAdapter extends BaseQuickAdapter<ValidityListEntity, TdBaseViewHolder> {

    public ValidityListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, ValidityListEntity item) {
        TextView tvName = helper.getView(R.id.tv_name);
        View ivSelect = helper.getView(R.id.iv_select);
        tvName.setText(item.getName());
        boolean checked = item.isCheck();
        tvName.setSelected(checked);
        tvName.setTextColor(ContextCompat.getColor(mContext, checked ? R.color.public_color_F3474A : R.color.public_color_333333));
        ivSelect.setVisibility(checked ? View.VISIBLE : View.GONE);
    }
}
