/*
 * Sets up each top tab row in one fixed state: text and first icon visible, second icon and hot
 * badge hidden, and height wrapping its content. Every property is reset on each bind, so the look
 * does not depend on what a recycled row showed before. The row content does not vary with the
 * entity.
 */
package com.gallavio.td_task.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_task.R;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskTypeListEntity;

/**
 * 任务顶部tab
 */
public class TaskTabListAdapter extends BaseQuickAdapter<TaskTypeListEntity,TdBaseViewHolder> {

    public TaskTabListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, TaskTypeListEntity item) {
        LinearLayout ll = (LinearLayout) helper.getView(R.id.ll_tab);
        TextView tv = (TextView) helper.getView(R.id.tv_tab);
        ImageView iv = (ImageView) helper.getView(R.id.iv_tab);
        ImageView iv2 = (ImageView) helper.getView(R.id.iv_tab2);
        ImageView ivHot = (ImageView) helper.getView(R.id.iv_hot);
        tv.setVisibility(View.VISIBLE);
        iv.setVisibility(View.VISIBLE);
        iv2.setVisibility(View.GONE);
        ivHot.setVisibility(View.GONE);
        // The existing layout params are reused and changed, which keeps the width and other
        // values set by the parent.
        ViewGroup.LayoutParams linearParams  = ll.getLayoutParams();
        linearParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        ll.setLayoutParams(linearParams);
    }
}
