/*
 * Supplies the second publish step with its network data: submitting or editing a task, the task
 * type list, price tags, an average price, topping options and group grades. Each method looks up
 * a Retrofit service through the repository manager and returns the service's Observable
 * untouched. Nothing is cached here, so calls can be issued in any order. Five calls go to
 * TaskService, while the topping list and group grades go to the shared ApiService.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_task.mvp.contract.PublishTaskTwoContract;
import com.gallavio.td_task.mvp.model.api.service.TaskService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonsdk.entity.GroupGradeListEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.ConfirmTaskEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.PriceTagEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.SubmitPublishTaskBean;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskTypeListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.ToppingEntity;

@ActivityScope
public class PublishTaskTwoModel extends BaseModel implements PublishTaskTwoContract.Model {

    @Inject
    public PublishTaskTwoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<ConfirmTaskEntity, Object>> submitPublishTask(SubmitPublishTaskBean bean) {
        // Creates a new task, whereas editPublishTask sends the same bean type to a different
        // endpoint and returns the same ConfirmTaskEntity result.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).submitPublishTask(bean);
    }

    @Override
    public Observable<TdResult<ConfirmTaskEntity, Object>> editPublishTask(SubmitPublishTaskBean bean) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).editPublishTask(bean);
    }

    /**
     * 获取任务分类
     */
    @Override
    public Observable<TdResult<TaskTypeListEntity, Object>> getTaskTypeList() {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getTaskTypeList();
    }

    /**
     * All arguments are strings, so numeric values such as the fans count must be converted to
     * text by the caller.
     */
    @Override
    public Observable<TdResult<PriceTagEntity, Object>> getPriceTag(String fansNum, String platformType) {
        // Price tags depend on both the fans count and the platform type, so both are forwarded.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getPriceTag(fansNum, platformType);
    }

    /**
     * Returns the same PriceTagEntity type as getPriceTag, but adds the task mode and group level
     * to the request.
     */
    @Override
    public Observable<TdResult<PriceTagEntity, Object>> getAvgPrice(String fansNum, String platformType, String taskMode, String titokGroupLevel) {
        // The four arguments are forwarded in this order; swapping any two of them changes the
        // request sent.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getAvgPrice(fansNum,
                platformType, taskMode, titokGroupLevel);
    }

    @Override
    public Observable<TdResult<ToppingEntity, Object>> getToppingList(String position, String taskId) {
        // Topping options come from the shared ApiService, keyed by position and task id.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getToppingList(position, taskId);
    }

    /**
     * 获取所有组团等级
     */
    @Override
    public Observable<TdResult<List<GroupGradeListEntity>, Object>> getGroupGradeList() {
        // Issues the same ApiService request as PublishTaskDetailModel.getGroupGradeList.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getGroupGradeList();
    }
}
