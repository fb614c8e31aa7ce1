/*
 * Builds one text line per fan tier of a task, using the task type set through setTaskType. Type 1
 * adds an average price, type 2 adds no price, and type 3 adds a min-max offer range. Each line
 * ends with applied and needed counts. Types other than 1, 2 or 3 leave the text untouched, so a
 * recycled row keeps its old line.
 */
package com.gallavio.td_task.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.td_task.R;

import me.jessyan.armscomponent.commonres.holder.TdBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;
import me.jessyan.armscomponent.commonsdk.utils.StringUtil;

public class TaskListTagAdapter extends BaseQuickAdapter<TaskListEntity.FansBean, TdBaseViewHolder> {
    /**
     * Has to be set before the list is bound; until then it is 0 and no branch writes the text.
     */
    private int taskType;
    public TaskListTagAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TdBaseViewHolder helper, TaskListEntity.FansBean item) {
        TextView tv = (TextView) helper.getView(R.id.tv);
        // The "自定义" tier leads with the formatted fan count plus the fan suffix. Every other tier
        // leads with its own title.
        if ("自定义".equals(item.getTitle())) {
            if (taskType == 1) {
                tv.setText(StringUtil.getNumberString2(item.getFansNum()+"")+"粉"+" "+ MathUtil.keepMost2Decimal(item.getAvgPrice())+"元"+" 报名"+item.getApplyNum()+"/需要"+item.getNeedNum());
            } else if (taskType == 2) {
                tv.setText(StringUtil.getNumberString2(item.getFansNum()+"")+"粉"+" 报名"+item.getApplyNum()+"/需要"+item.getNeedNum());
            } else if (taskType == 3) {
                tv.setText(StringUtil.getNumberString2(item.getFansNum()+"")+"粉"+" "+
                        MathUtil.keepMost2Decimal(item.getOfferPriceMin())+
                        "-"+MathUtil.keepMost2Decimal(item.getOfferPriceMax())+"元"+" 报名"+item.getApplyNum()+"/需要"+item.getNeedNum());
            }
        } else {
            if (taskType == 1) {
                tv.setText(item.getTitle()+" "+ MathUtil.keepMost2Decimal(item.getAvgPrice())+"元"+" 报名"+item.getApplyNum()+"/需要"+item.getNeedNum());
            } else if (taskType == 2) {
                // For example, title "A" with 3 applied out of 5 needed gives "A 报名3/需要5".
                tv.setText(item.getTitle()+" 报名"+item.getApplyNum()+"/需要"+item.getNeedNum());
            } else if (taskType == 3) {
                tv.setText(item.getTitle()+" "+
                        MathUtil.keepMost2Decimal(item.getOfferPriceMin())+
                        "-"+MathUtil.keepMost2Decimal(item.getOfferPriceMax())+"元"+" 报名"+item.getApplyNum()+"/需要"+item.getNeedNum());
            }
        }
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

}
