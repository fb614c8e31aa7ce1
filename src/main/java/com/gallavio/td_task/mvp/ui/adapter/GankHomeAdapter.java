/*
 * Feeds GankItemBean rows into DefaultAdapter, inflating task_recycle_list and binding through
 * GankHomeItemHolder for every view type.
 */
package com.gallavio.td_task.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.gallavio.td_task.R;
import com.gallavio.td_task.mvp.model.entity.GankItemBean;
import com.gallavio.td_task.mvp.ui.holder.GankHomeItemHolder;

import java.util.List;

public class GankHomeAdapter extends DefaultAdapter<GankItemBean> {
	
	public GankHomeAdapter(List<GankItemBean> infos) {
		super(infos);
	}
	
	
	@Override
	public BaseHolder<GankItemBean> getHolder(View v, int viewType) {
		return new GankHomeItemHolder(v);
	}
	
	@Override
	public int getLayoutId(int viewType) {
		return R.layout.task_recycle_list;
	}
	
}
