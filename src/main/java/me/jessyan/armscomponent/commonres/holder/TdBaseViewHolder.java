package me.jessyan.armscomponent.commonres.holder;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The view holder type of the app's BaseQuickAdapter lists; all lookups (getView, setText) come
 * from BaseViewHolder. The adapter creates it reflectively through this (View) constructor.
 */
public class TdBaseViewHolder extends BaseViewHolder {

    /**
     * The adapter creates holders reflectively, so changing this public (View) signature breaks
     * holder creation.
     */
    public TdBaseViewHolder(View view) {
        super(view);
    }
}
