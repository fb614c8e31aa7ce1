package me.jessyan.armscomponent.commonres.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.task.ToppingListEntity;

/**
 * Calendar of days that can be bought for topping a task (tv_date shows the day). A tap toggles
 * the day: it goes into / out of getSelectItems(), its actived flag becomes 1 / 0, and the
 * OnClickListener's refresh() is called so the owner can recompute the price. Days already
 * actived when the data arrives show as chosen in edit mode. Type 1 makes the calendar read-only.
 */
public class ToppingListAdapter extends BaseQuickAdapter<ToppingListEntity, TdBaseViewHolder> {
    private final List<ToppingListEntity> selectItems = new ArrayList<>();
    private boolean edit;
    private int type;
    private OnClickListener onClickListener;

    public interface OnClickListener {
        void refresh();
    }

    public ToppingListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public List<ToppingListEntity> getSelectItems() {
        return selectItems;
    }

    private boolean isChosen(ToppingListEntity item) {
        return selectItems.contains(item) || (edit && item.getActived() == 1);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, final ToppingListEntity item) {
        TextView tvDate = helper.getView(R.id.tv_date);
        tvDate.setText(item.getDate());
        boolean chosen = isChosen(item);
        tvDate.setSelected(chosen);
        tvDate.setTextColor(ContextCompat.getColor(mContext, chosen ? R.color.public_white : R.color.public_color_333333));
        tvDate.setBackgroundResource(chosen ? R.color.public_color_F3474A : R.color.public_white);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    return;
                }
                if (isChosen(item)) {
                    selectItems.remove(item);
                    item.setActived(0);
                } else {
                    selectItems.add(item);
                    item.setActived(1);
                }
                notifyDataSetChanged();
                if (onClickListener != null) {
                    onClickListener.refresh();
                }
            }
        });
    }
}
