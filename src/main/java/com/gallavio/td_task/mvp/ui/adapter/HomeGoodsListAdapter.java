/*
 * Binds each home category block: the category name as a heading above a nested two-column grid of
 * that category's goods. The grid is rendered by a fresh HomeGoodsChildListAdapter. The heading
 * colour depends on the type passed to setType, which should be set before the rows bind.
 */
package com.gallavio.td_task.mvp.ui.adapter;

import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.gallavio.td_task.R;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonres.layoutManager.FullyGridLayoutManager;
import me.jessyan.armscomponent.commonsdk.entity.task.HomeGoodsEntity;

/**
 * @Description: 首页商品列表
 */
public class HomeGoodsListAdapter extends BaseQuickAdapter<HomeGoodsEntity, TdBaseViewHolder> {
    /**
     * Read on every bind: types 7, 8 and 9 use the public_color_FD6E02 heading colour, and every
     * other value, including the default 0, uses public_color_131212.
     */
    private int type;

    public HomeGoodsListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, HomeGoodsEntity entity) {

        TextView tvSortName = helper.getView(R.id.tv_sort_name);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);

        tvSortName.setText(entity.getCategoryName());


        // A new child adapter and layout manager are created on every bind, recycled rows
        // included, so the nested grid shows only this entity's goods list.
        HomeGoodsChildListAdapter adapter = new HomeGoodsChildListAdapter(R.layout.task_item_home_goods_child_list);
        // FullyGridLayoutManager with span count 2 lays the child goods out in two columns.
        ArmsUtils.configRecyclerView(recyclerView, new FullyGridLayoutManager(mContext, 2));
        recyclerView.setAdapter(adapter);

        adapter.setNewData(entity.getGoodsInfoList());

        if (type == 7 || type == 8 ||type == 9) {
            tvSortName.setTextColor(mContext.getResources().getColor(R.color.public_color_FD6E02));
        } else {
            tvSortName.setTextColor(mContext.getResources().getColor(R.color.public_color_131212));
        }

    }

    public void setType(int type) {
        this.type = type;
    }
}
