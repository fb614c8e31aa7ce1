/*
 * Binds a list of card-info entries, each with a nickname, a bottom divider that is hidden on the
 * last row, and an icon that opens an arrow popup built from the entry's home page, mobile and
 * card id. Divider visibility depends on the position compared with the current data size, so it
 * is worked out again on every bind.
 */
package com.gallavio.td_mine.mvp.ui.adapter;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_mine.R;

import me.jessyan.armscomponent.commonres.dialog.popup.PopupArrow;
import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.mine.RecordListEntity;

import razerdp.basepopup.BasePopupWindow;

/**
 * 好友列表
 */
public class RecordListAdapter extends BaseQuickAdapter<RecordListEntity.CardInfosBean, TdBaseViewHolder> {
    public RecordListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, RecordListEntity.CardInfosBean data) {
        TextView tvName = helper.getView(R.id.tv_name);
        View ivPopup = helper.getView(R.id.iv_popup);
        View viewLineBottom = helper.getView(R.id.view_line_bottom);

        tvName.setText(data.getNickName());

        // Both branches set visibility because rows are recycled; with 3 items, position 2 hides
        // the divider and positions 0 and 1 show it.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            viewLineBottom.setVisibility(View.GONE);
        } else {
            viewLineBottom.setVisibility(View.VISIBLE);
        }

        ivPopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupArrow arrow = new PopupArrow(mContext,
                        data.getHomePage(), data.getMobile(), data.getCardId());

                arrow.setBlurBackgroundEnable(false);
                // The popup is aligned to the side of the tapped icon, vertically centred with it
                // and placed to its left.
                arrow.setPopupGravity(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, Gravity.CENTER_VERTICAL | Gravity.LEFT);
                arrow.showPopupWindow(ivPopup);
            }
        });

    }
}
