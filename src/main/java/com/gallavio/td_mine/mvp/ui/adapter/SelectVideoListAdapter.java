/*
 * Renders each video material as a checkbox labelled with its name. The checked flag is kept on
 * the entity, so a recycled row restores the right state from the data on rebind.
 */
package com.gallavio.td_mine.mvp.ui.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.mvp.model.entity.VideoListEntity;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;

/**
 * 视频分享
 */
public class SelectVideoListAdapter extends BaseQuickAdapter<VideoListEntity, TdBaseViewHolder> {
    public SelectVideoListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, VideoListEntity data) {
        CheckBox ckVideo = helper.getView(R.id.ck_video);

        ckVideo.setText(data.getMaterialName());
        ckVideo.setChecked(data.isChecked());

        ckVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writing the flag back to the entity lets a selection survive scrolling; state
                // held only in the view would be lost when the row is reused.
                data.setChecked(((CheckBox)v).isChecked());
                ckVideo.setChecked(((CheckBox)v).isChecked());
            }
        });
    }
}
