/*
 * Backs a service-provider search: its single method hands keyword and paging straight to
 * TaskService and returns the Observable unchanged. The only state is the repository manager
 * inherited from BaseModel.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_task.mvp.contract.SearchServiceListContract;
import com.gallavio.td_task.mvp.model.api.service.TaskService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.SearchServiceListEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;

@ActivityScope
public class SearchServiceListModel extends BaseModel implements SearchServiceListContract.Model {
    @Inject
    public SearchServiceListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 搜索服务商列表
     */
    @Override
    public Observable<TdResult<SearchServiceListEntity, Object>> getSearchServiceList(String keyword, int pageIndex, int pageSize) {
        // Nothing is checked here, so a null or empty keyword and any page values reach the
        // service exactly as given.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getSearchServiceList(keyword, pageIndex, pageSize);
    }
}
