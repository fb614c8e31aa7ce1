/*
 * Fragment-scoped data source with a single call, which loads a list of BellTypeEntity for a
 * school type through TaskService.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_task.mvp.contract.BellContract;
import com.gallavio.td_task.mvp.model.api.service.TaskService;
import com.gallavio.td_task.mvp.model.entity.BellTypeEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

@FragmentScope
public class BellModel extends BaseModel implements BellContract.Model {

    @Inject
    public BellModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The first argument is fixed at 0, with schoolType after it. This is the same leading 0 that
     * BellChildModel.getBellList sends.
     */
    @Override
    public Observable<TdResult<List<BellTypeEntity>, Object>> getBellTypeList(int schoolType) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getBellTypeList(0,schoolType);
    }
}
