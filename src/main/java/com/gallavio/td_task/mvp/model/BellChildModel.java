/*
 * Network data source for a fragment that lists items, records a view and loads one article. Each
 * method obtains TaskService from the repository manager and returns its Observable unchanged. The
 * class is fragment-scoped rather than activity-scoped.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_task.mvp.contract.BellChildContract;
import com.gallavio.td_task.mvp.model.api.service.TaskService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.BellListEntity;

@FragmentScope
public class BellChildModel extends BaseModel implements BellChildContract.Model {

    @Inject
    public BellChildModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Always sends 0 as the first argument. It turns navigatorId into a string by concatenation,
     * so 12 goes out as "12", while schoolType, page and pageSize pass through as ints.
     */
    @Override
    public Observable<TdResult<BellListEntity, Object>> getBellList(int navigatorId, int schoolType, int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getBellList(0,navigatorId+"", schoolType,page,pageSize);
    }

    /**
     * The params map goes through as is, with no key checks in this method.
     */
    @Override
    public Observable<TdResult<Object, Object>> addLookBell(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).addLookBell(params);
    }

    @Override
    public Observable<TdResult<BellListEntity, Object>> getArticleDetail(String id) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getArticleDetail(id);
    }
}
