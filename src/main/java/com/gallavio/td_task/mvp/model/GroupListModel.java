/*
 * Loads the goods list for a group buying item through TaskService, fetched from the injected
 * repository manager, and returns the service's Observable unchanged.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_task.mvp.contract.GroupListContract;
import com.gallavio.td_task.mvp.model.api.service.TaskService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.GoodsListEntity;

/**
 * @描述 团购商品列表
 */
@ActivityScope
public class GroupListModel extends BaseModel implements GroupListContract.Model {

    /**
     * Dagger supplies the repository manager that BaseModel keeps for the lookup below.
     */
    @Inject
    public GroupListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<List<GoodsListEntity>, Object>> getGoodsList(String id) {
        // The id is forwarded unchanged, and the goods come back as a plain list with no
        // paging.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getGoodsList(id);
    }
}
