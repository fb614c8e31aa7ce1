package com.gallavio.td_task.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_task.mvp.model.entity.TaskDetailImgEntity;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

/**
 * Contract for a paged image list: the Model fetches one page by number and size, and the View
 * receives the resulting strings with page counters.
 */
public interface LookImageListContract {
    /**
     * 对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
     */
    interface View extends IView {
        Activity getActivityF();

        /**
         * refresh tells the View whether to replace or append; currentPage and total (the number
         * of images on the server) let it decide when to stop paging.
         */
        void loadBrowseImgList(boolean refresh, List<String> list, int currentPage, int total);
    }

    /**
     * Model 层定义接口, 外部只需关心Model返回的数据, 无需关心内部细节,及是否使用缓存
     */
    interface Model extends IModel {
        Observable<TdResult<TaskDetailImgEntity, Object>> getBrowseImgList(String taskId, int pageNum, int pageSize);
    }
}
