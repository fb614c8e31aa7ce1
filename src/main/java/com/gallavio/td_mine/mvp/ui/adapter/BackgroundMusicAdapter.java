/*
 * Binds background-music rows and reports user actions through the OnItemClickListener given to
 * setOnItemClick. Each row shows name, duration, a playing marker, a tag and delete icon for
 * source "2", a checkbox backed by the entity's "1"/"0" selected field, and a volume field.
 * setMode switches rows bound afterwards between an editable volume EditText and a read-only copy.
 * Volume is reported when the editable field loses focus. Taps on the checkbox, delete icon and
 * row move focus to the tapped view and so trigger that report.
 */
package com.gallavio.td_mine.mvp.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.mvp.model.entity.BackgroundMusicListEntity;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.utils.KeyboardUtil;

public class BackgroundMusicAdapter extends BaseQuickAdapter<BackgroundMusicListEntity, TdBaseViewHolder> {
    /**
     * Display mode: "1" makes rows read-only, and any other value, including null, keeps them
     * editable.
     */
    String mode;
    public BackgroundMusicAdapter(int resId){
        super(resId);
    }

    @Override
    protected void convert(final TdBaseViewHolder helper, final BackgroundMusicListEntity item) {
        View view = helper.getView(R.id.root_view);
        View playView = helper.getView(R.id.iv_play);
        View tagView = helper.getView(R.id.sb_tag);
        TextView titleView = helper.getView(R.id.tv_title);
        TextView timeView = helper.getView(R.id.tv_time);
        View deleteView = helper.getView(R.id.iv_delete);
        View volumeLayout = helper.getView(R.id.ll_volume_layout);
        EditText ed = helper.getView(R.id.et_volume);
        EditText ed2 = helper.getView(R.id.et_volume2);
        CheckBox checkBox = helper.getView(R.id.ck_select);

        titleView.setText(item.getMusicName());
        timeView.setText(item.getDuration());

        // The playing state drives both the marker's visibility and the title's color.
        if(item.isPlay()){
            playView.setVisibility(View.VISIBLE);
            titleView.setTextColor(mContext.getResources().getColor(R.color.public_color_F3474A));
        }else{
            playView.setVisibility(View.GONE);
            titleView.setTextColor(mContext.getResources().getColor(R.color.public_color_333333));
        }
        if("2".equals(item.getSource())){
            tagView.setVisibility(View.VISIBLE);
            deleteView.setVisibility(View.VISIBLE);
        } else {
            tagView.setVisibility(View.GONE);
            deleteView.setVisibility(View.GONE);
        }
        // Both branches set the checkbox explicitly because recycled views would otherwise keep a
        // previous row's checked state.
        if("1".equals(item.getSelected())){
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        if("1".equals(mode)){
            checkBox.setEnabled(false);
            ed.setEnabled(false);
            volumeLayout.setEnabled(false);
            ed.setVisibility(View.GONE);
            ed2.setVisibility(View.VISIBLE);
        } else {
            checkBox.setEnabled(true);
            ed.setEnabled(true);
            volumeLayout.setEnabled(true);
            ed.setVisibility(View.VISIBLE);
            ed2.setVisibility(View.GONE);
        }
        // Both fields get the same volume, so whichever one the mode shows displays the current
        // value.
        ed.setText(item.getVolume());
        ed2.setText(item.getVolume());
        ed.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Typing alone reports nothing; only losing focus saves. The position is read at
                // that moment and can be RecyclerView.NO_POSITION (-1) if the row is no longer
                // bound.
                if (!hasFocus) {
                    // 此处为失去焦点时的处理内容
                    try{
                       String volume = ed.getText().toString().trim();
                       if(mOnItemClickListener!=null){
                        mOnItemClickListener.saveVolume(helper.getAdapterPosition(), volume);
                       }
                    }catch (Exception e){

                    }
                }
            }
        });
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entity is changed in place before refreshCalculate runs, so a listener that
                // reads the adapter's data already sees the new selection.
                item.setSelected(((CheckBox)v).isChecked()?"1":"0");
                checkBox.setChecked(((CheckBox)v).isChecked());
                if(mOnItemClickListener!=null){
                    mOnItemClickListener.refreshCalculate();
                }
                //让输入法失去焦点，不允许输入
                v.setFocusable(true);
                v.setFocusableInTouchMode(true);
                v.requestFocus();
            }
        });

        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //让输入法失去焦点，不允许输入
                v.setFocusable(true);
                v.setFocusableInTouchMode(true);
                v.requestFocus();
                if(mOnItemClickListener!=null){
                    // The id comes from the entity captured at bind time, while the position is
                    // read at tap time.
                    mOnItemClickListener.delete(helper.getAdapterPosition(),item.getId());
                }
            }
        });
        volumeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping anywhere on the volume area focuses the editable field and opens the
                // keyboard. In mode "1" the layout is disabled, so it delivers no click.
                ed.setFocusable(true);
                ed.setFocusableInTouchMode(true);
                ed.requestFocus();
                KeyboardUtil.showInputKeyboard(mContext,ed);
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickListener!=null){
                    mOnItemClickListener.selectItem(helper.getAdapterPosition());
                }
                //让输入法失去焦点，不允许输入
                v.setFocusable(true);
                v.setFocusableInTouchMode(true);
                v.requestFocus();
            }
        });
    }

    public void setMode(String mode){
        this.mode = mode;
    }

    public interface OnItemClickListener {
        void selectItem(int position);
        void refreshCalculate();
        void saveVolume(int position,String volume);
        void delete(int position,String id);
    }

    OnItemClickListener mOnItemClickListener;

    public void setOnItemClick(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
