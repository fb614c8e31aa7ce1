/*
 * Binds each ID name-card row from two parts of the entity: basic supplies a status and an id, and
 * detail supplies the real name and mobile number. Status 2 shows the blue badge and the ll_edit
 * group, and hides the single tv_edit2 button. Status 0 shows the green badge and any other status
 * shows the gray one, and both show tv_edit2 instead. Both edit controls open the same add-card
 * screen with the basic id, while unbind hands the id to the host through OnClickListener.
 */
package com.gallavio.td_mine.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_mine.R;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.mine.IdcNameCardListEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;

public class IdcNameCardListAdapter extends BaseQuickAdapter<IdcNameCardListEntity, TdBaseViewHolder> {

    /**
     * Set through setOnClickListener; unbind taps are ignored while it is null.
     */
    private OnClickListener        mOnClickListener;

    public IdcNameCardListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, IdcNameCardListEntity data) {
        TextView tvName = helper.getView(R.id.tv_name);
        ImageView ivAttestation = helper.getView(R.id.iv_attestation);
        TextView tvPhone = helper.getView(R.id.tv_phone);
        TextView tvEdit2 = helper.getView(R.id.tv_edit2);
        View   llEdit = helper.getView(R.id.ll_edit);
        TextView tvEdit = helper.getView(R.id.tv_edit);
        TextView tvUnbind = helper.getView(R.id.tv_unbind);

        if(data.getBasic()!=null){
            // Status 2 is the only value that shows the ll_edit group (containing tv_edit and
            // tv_unbind); every other status uses the single tv_edit2 button.
            if(data.getBasic().getStatus()==2){
                ivAttestation.setImageResource(R.mipmap.icon_attestation_blue);
                llEdit.setVisibility(View.VISIBLE);
                tvEdit2.setVisibility(View.GONE);
            } else{
                if(data.getBasic().getStatus()==0){
                    ivAttestation.setImageResource(R.mipmap.icon_attestation_green);
                } else{
                    ivAttestation.setImageResource(R.mipmap.icon_attestation_gray);
                }
                llEdit.setVisibility(View.GONE);
                tvEdit2.setVisibility(View.VISIBLE);
            }
        }

        if(data.getDetail()!=null){
            tvName.setText(data.getDetail().getRealName());
            // The phone line is the fixed label followed by the detail's mobile number.
            tvPhone.setText("手机号："+data.getDetail().getMobile());
        }

        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Editing requires both basic and detail; a tap with either missing does nothing.
                if (data.getBasic() == null) {
                    return;
                }
                if (data.getDetail() == null){
                    return;
                }
                // The basic id is passed with -1 as the second argument; tv_edit2 below makes the
                // identical call.
                Utils.sA2AddIdcNameCard(mContext, data.getBasic().getId(),-1);
            }
        });


        tvEdit2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getBasic() == null) {
                    return;
                }
                if (data.getDetail() == null){
                    return;
                }
                Utils.sA2AddIdcNameCard(mContext, data.getBasic().getId(),-1);
            }
        });

        tvUnbind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unbinding needs only basic, not detail.
                if (data.getBasic() == null) {
                    return;
                }
                if (mOnClickListener!=null){
                    // The id is appended to an empty string, so it reaches the host as a String.
                    mOnClickListener.unBind(data.getBasic().getId() + "");
                }
            }
        });
    }

    /**
     * item 中的子 View 点击事件
     */
    public interface OnClickListener {
        void refresh();

        void unBind(String idcId);
    }

    public void setOnClickListener(OnClickListener onClick) {
        mOnClickListener = onClick;
    }
}
