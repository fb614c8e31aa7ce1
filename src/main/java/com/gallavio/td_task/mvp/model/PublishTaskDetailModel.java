/*
 * Supplies the task-publishing detail screen with its network calls. Each method looks up a
 * Retrofit service through the injected repository manager and returns that service's Observable
 * unchanged, with no mapping, caching or threading added. Most calls go to TaskService, but the
 * group grade list comes from the shared ApiService. The only state is the inherited repository
 * manager, so calls may be made in any order.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_task.mvp.contract.PublishTaskDetailContract;
import com.gallavio.td_task.mvp.model.api.service.TaskService;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonsdk.entity.GroupGradeListEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.ConfirmTaskEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.SubmitPublishTaskBean;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskDetailEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskTypeListEntity;

@ActivityScope
public class PublishTaskDetailModel extends BaseModel implements PublishTaskDetailContract.Model {

    @Inject
    public PublishTaskDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<ConfirmTaskEntity, Object>> submitPublishTask(SubmitPublishTaskBean bean) {
        // The bean is passed through untouched, and the result carries a ConfirmTaskEntity as its
        // data.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).submitPublishTask(bean);
    }

    @Override
    public Observable<TdResult<TaskDetailEntity, Object>> getTaskDetail(String id) {
        // Uses TaskService.getTaskDetail, whereas the group-buying and step-one models route their
        // getTaskDetail to getEditTaskDetail.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getTaskDetail(id);
    }

    @Override
    public Observable<TdResult<Object, Object>> editTask(Map<String, String> map) {
        // The map is sent exactly as given, so its keys and values are entirely the caller's
        // choice.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).editTask(map);
    }

    @Override
    public Observable<TdResult<TaskTypeListEntity, Object>> getTaskTypeList() {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getTaskTypeList();
    }

    /**
     * 获取所有组团等级
     */
    @Override
    public Observable<TdResult<List<GroupGradeListEntity>, Object>> getGroupGradeList() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getGroupGradeList();
    }
}
