/*
 * Describes a paged task-list screen: the model fetches one page by number and size, and the view
 * gets the rows together with a refresh flag.
 */
package com.gallavio.td_mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;

public interface TrackListContract {
    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条,显示打开新界面等方法
    interface View extends IView {

        void loadTaskList(boolean isRefresh, List<TaskListEntity> taskListEntities);

        Activity getActivityF();
    }

    //使用IModel接口声明订阅关系,但是，由于它不包含View接口,因此，它不与任何显示逻辑绑定,完全可以在任何环境,甚至是无Android环境或者是服务器上重用。
    interface Model extends IModel {

        /**
         * One TaskListEntity comes back per page while loadTaskList takes a list, so the rows are
         * pulled out of it before the view is called.
         */
        Observable<TdResult<TaskListEntity, Object>> getTaskList(int pageNum, int pageSize);
    }
}
