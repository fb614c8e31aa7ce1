/*
 * Binds each address entry to a list row showing contact name, phone, region plus street, a
 * default badge, a tag label and a check mark for the chosen address. The chosen row is found by
 * comparing the id given to setId with each item's id as text, so setId must run before the list
 * is bound, or the list must be refreshed afterwards. Tapping the edit icon passes the row's
 * adapter position to the listener set through setOnItemClick.
 */
package com.gallavio.td_store.mvp.ui.adapter;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_store.R;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.store.AddressBean;

/**
 * 地址列表
 */
public class AddressListAdapter extends BaseQuickAdapter<AddressBean, TdBaseViewHolder> {

    /**
     * Receives edit taps; while it is null, taps on the edit icon do nothing.
     */
    OnItemClickListener mOnItemClickListener;

    /**
     * Id of the chosen address as text; null or empty means no row shows the check mark.
     */
    private String selectedId;
    private Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public AddressListAdapter(int layoutResId) {
        super(layoutResId);
    }
    public void setId(String id) {
        this.selectedId = id;
    }
    @Override
    protected void convert(TdBaseViewHolder helper, AddressBean item) {
        helper.setText(R.id.contactName_tv,item.getName());
        helper.setText(R.id.phoneNumber_tv,item.getPhone());
        // Region and street are joined with no separator, so region "A" and address "B" display as
        // "AB".
        helper.setText(R.id.fullAddress_tv,item.getRegion()+item.getAddress());
        //如果是默认地址
        helper.getView(R.id.sb_default).setVisibility(item.getDefaultAddr() == 1? View.VISIBLE:View.GONE);
        // Appending "" turns the numeric id into text for the comparison, so selectedId "15"
        // matches an item whose id is 15. Both branches set visibility because rows are recycled
        // and would otherwise keep an old check mark.
        if(!TextUtils.isEmpty(selectedId)&&selectedId.equals(item.getId()+"")){
            helper.getView(R.id.iv_select).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.iv_select).setVisibility(View.GONE);
        }
        //标签类型 1:家 2:公司 3:学校
        if (item.getLabel() == 1){
            helper.setText(R.id.sb_tag,"家");
            helper.getView(R.id.sb_tag).setVisibility(View.VISIBLE);
        }else if (item.getLabel() == 2){
            helper.setText(R.id.sb_tag,"公司");
            helper.getView(R.id.sb_tag).setVisibility(View.VISIBLE);
        }else if (item.getLabel() == 3){
            helper.setText(R.id.sb_tag,"学校");
            helper.getView(R.id.sb_tag).setVisibility(View.VISIBLE);
        }
        else{
            helper.getView(R.id.sb_tag).setVisibility(View.GONE);
        }
        // The position is read when the icon is tapped, not when the row is bound, so it follows
        // the row if items shift.
        helper.getView(R.id.iv_edit).setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.edit(helper.getAdapterPosition());
            }
        });

        helper.getView(R.id.del_tv).setOnClickListener(v -> {
            Message msg=Message.obtain();
            msg.what=item.getId();
        });
    }

    public void setOnItemClick(OnItemClickListener onItemClick) {
        this.mOnItemClickListener = onItemClick;
    }

    /**
     * Position is the adapter position of the tapped row.
     */
    public interface OnItemClickListener {
        // 编辑
        void edit(int position);
    }
}
