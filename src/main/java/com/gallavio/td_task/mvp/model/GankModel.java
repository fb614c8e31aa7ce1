/*
 * Fetches a page of girl list items through TaskService from the injected repository manager and
 * returns the service's Observable as is.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_task.mvp.contract.GankHomeContract;
import com.gallavio.td_task.mvp.model.api.service.TaskService;
import com.gallavio.td_task.mvp.model.entity.GankItemBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

@ActivityScope
public class GankModel extends BaseModel implements GankHomeContract.Model {

    @Inject
    public GankModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The count and page values are passed to the service in that order, count first, with no
     * range check. A call such as (10, 1) reaches the service as count 10 and page 1.
     */
    @Override
    public Observable<TdResult<List<GankItemBean>, Object>> getGirlList(int count, int page) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getGirlList(count,page);
    }
}
