package com.gallavio.td_task.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_task.mvp.model.entity.AppliedListEntity;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

/**
 * Describe: 查看已接任务列表
 */

public interface AppliedListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * isRefresh tells the view whether to replace what it shows (true) or append the list.
         */
        void loadAppliedList(boolean isRefresh, List<AppliedListEntity> list);

        Activity getActivityF();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Paged query; pageNum and pageSize must follow the paging the backend expects.
         */
        Observable<TdResult<AppliedListEntity, Object>> getAppliedList(String taskId, int pageNum, int pageSize);

        /**
         * Seller-side variant that is keyed by sellerManagementId instead of a task id.
         */
        Observable<TdResult<AppliedListEntity, Object>> getSellerManagementApplyList(String sellerManagementId, int page, int pageSize);
    }
}
