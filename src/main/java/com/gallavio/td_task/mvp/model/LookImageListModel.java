/*
 * Loads the paged image list for one task. It asks the repository manager for TaskService and
 * returns the service's Observable.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_task.mvp.contract.LookImageListContract;
import com.gallavio.td_task.mvp.model.api.service.TaskService;
import com.gallavio.td_task.mvp.model.entity.TaskDetailImgEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

/**
 * Fragment scope, unlike the activity-scoped models nearby, so a single instance is shared within
 * one fragment component.
 */
@FragmentScope
public class LookImageListModel extends BaseModel implements LookImageListContract.Model {
    @Inject
    public LookImageListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<TaskDetailImgEntity,Object>>  getBrowseImgList(String taskId,int current,int size){
        // String concatenation turns current and size into decimal text before the call, e.g.
        // current 2 and size 20 become "2" and "20". taskId passes through unchanged.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getBrowseImgList(taskId, ""+current, ""+size);
    }
}
