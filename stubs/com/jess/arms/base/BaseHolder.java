// Stand-in for MVPArms 2.5.x (com.jess.arms, me.jessyan:arms), not served: RecyclerView holder bound with ButterKnife; DefaultAdapter
// calls setData for each row.
package com.jess.arms.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public abstract class BaseHolder<T> extends RecyclerView.ViewHolder {
    protected final String TAG = this.getClass().getSimpleName();

    public BaseHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public abstract void setData(T data, int position);

    /** Frees what the holder holds (e.g. pending image loads); DefaultAdapter calls it when the row is recycled. */
    protected void onRelease() {
    }
}
