package com.gallavio.tandiantask.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallavio.tandiantask.R;

/**
 * The share targets of BottomSharePopup, one label each (微信好友, 朋友圈, 保存海报).
 */
public class BottomShareAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The layout must contain a view with id tv_name.
     */
    public BottomShareAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);
    }
}
