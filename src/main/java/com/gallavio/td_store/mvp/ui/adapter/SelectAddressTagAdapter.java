/*
 * Shows address tags as selectable text views and keeps a single choice in two places: each
 * entity's select flag, which sets the view's selected state on bind, and the selectItems list,
 * which callers can seed and read. Selecting a tag clears the previously listed one in both places
 * and refreshes its row.
 */
package com.gallavio.td_store.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_store.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.store.AddressTagEntity;

public class SelectAddressTagAdapter extends BaseQuickAdapter<AddressTagEntity, TdBaseViewHolder> {
    /**
     * Holds the chosen tags; callers may replace it through setSelectItems.
     */
    private List<AddressTagEntity> selectItems = new ArrayList<>();
    public SelectAddressTagAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, final AddressTagEntity entity) {
        final TextView tvName = helper.getView(R.id.tv);
        tvName.setText(entity.getTag());
        if(entity.isSelect()){
            tvName.setSelected(true);
        }else{
            tvName.setSelected(false);
        }

        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is toggled first, so the branches below act on the new state.
                entity.setSelect(!entity.isSelect());
                if (entity.isSelect()) {//选中
                    // Runs only when the list holds exactly one entry. For example, with tag A
                    // listed, tapping B clears and refreshes the first row whose tag equals A,
                    // removes A and adds B.
                    if (selectItems.size() == 1) {//已有一个选中 先取消掉
                        if (mData != null && mData.size() > 0) {
                            int selectPosition = -1;
                            for (int i = 0; i < mData.size(); i++) {
                                if (mData.get(i).getTag().equals(selectItems.get(0).getTag())) {
                                    mData.get(i).setSelect(false);//取消选中
                                    selectPosition = i;
                                    break;
                                }
                            }
                            if (selectPosition != -1) {//刷新child
                                notifyItemChanged(selectPosition);
                            }
                        }
                        selectItems.remove(0);
                    }
                    selectItems.add(entity);//选中集合
                    tvName.setSelected(true);
                } else {//取消选中
                    if (selectItems != null && selectItems.size() > 0) {
                        for (int i = 0; i < selectItems.size(); i++) {
                            // Matches by tag string and removes only the first match.
                            if (selectItems.get(i).getTag().equals(entity.getTag())) {
                                selectItems.remove(i);//取消选中
                                break;
                            }
                        }
                    }
                    tvName.setSelected(false);
                }
            }
        });
    }

    /**
     * A null argument is ignored; otherwise the adapter keeps the given list itself and changes it
     * on later taps.
     */
    public void setSelectItems(List<AddressTagEntity> selectItems) {
        if (selectItems != null){
            this.selectItems = selectItems;
        }
    }

    public List<AddressTagEntity> getSelectItems() {
        return selectItems;
    }
}
