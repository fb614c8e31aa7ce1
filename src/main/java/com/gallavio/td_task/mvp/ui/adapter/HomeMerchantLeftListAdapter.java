/*
 * Binds the left-hand category column of the merchant page. Each row shows a category name and
 * either a checked or an unchecked style, taken from the entity's isCheck flag, plus a burst icon
 * when the icon status is "1". The rows directly above and below selectIndex then get special
 * background drawables. After setSelectIndex the list must be refreshed for those neighbour rows
 * to change.
 */
package com.gallavio.td_task.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_task.R;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.ReclassifyListEntity;

/**
 * @Description: 首页商品左侧列表
 */
public class HomeMerchantLeftListAdapter extends BaseQuickAdapter<ReclassifyListEntity, TdBaseViewHolder> {
    /**
     * Position of the selected row, 0 by default. It only styles the neighbour rows; the checked
     * colours of the row itself come from isCheck.
     */
    private int selectIndex;

    public HomeMerchantLeftListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, ReclassifyListEntity entity) {
        View rootView = helper.getView(R.id.root_view);
        View view_line = helper.getView(R.id.view_line);
        ImageView iv_burst = helper.getView(R.id.iv_burst);
        TextView tv_title = helper.getView(R.id.tv_title);

        tv_title.setText(entity.getCategoryName());
        // The checked style is a white background, public_color_FD6E02 text and a visible
        // indicator line. The unchecked style is public_color_F8F8F8 with public_color_141318 text
        // and no line.
        if (entity.isCheck()) {
            rootView.setBackgroundColor(mContext.getResources().getColor(R.color.public_white));
            tv_title.setTextColor(mContext.getResources().getColor(R.color.public_color_FD6E02));
            view_line.setVisibility(View.VISIBLE);
        } else {
            rootView.setBackgroundColor(mContext.getResources().getColor(R.color.public_color_F8F8F8));
            tv_title.setTextColor(mContext.getResources().getColor(R.color.public_color_141318));
            view_line.setVisibility(View.GONE);
        }
        if ("1".equals(entity.getIconStatus())) {
            iv_burst.setVisibility(View.VISIBLE);
        } else {
            iv_burst.setVisibility(View.GONE);
        }

        // This runs after the colours above, so on a neighbour row the drawable replaces the plain
        // background colour. With selectIndex 0, only position 1 gets the next background. With
        // selectIndex 3, position 2 gets the last background and position 4 the next one.
        if (selectIndex==0){
            // 第一个item被选中
            if (1 == helper.getAdapterPosition()){
                rootView.setBackgroundResource(R.drawable.task_home_merchant_left_next_bg);
            }
        }else {
            // 其后的item被选中
            int componentPosition = selectIndex + 1 ;
            if (selectIndex -1 == helper.getAdapterPosition()) {//上方Item布局
                rootView.setBackgroundResource(R.drawable.task_home_merchant_left_last_bg);
            } else if (componentPosition == helper.getAdapterPosition()) {//下方Item布局
                rootView.setBackgroundResource(R.drawable.task_home_merchant_left_next_bg);
            }
        }
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

}
