/*
 * Fetches one page of the collect list from MineService and returns the service Observable
 * unchanged, for the caller to subscribe.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_mine.mvp.contract.CollectListContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;
import com.gallavio.td_mine.mvp.model.entity.CollectListEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

@ActivityScope
public class CollectListModel extends BaseModel implements CollectListContract.Model {

    @Inject
    public CollectListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<CollectListEntity, Object>> getCollectList(int pageNumber, int pageSize) {
        // pageNumber and pageSize pass through as ints with no bounds check. Paging rules, such as
        // whether numbering starts at 0 or 1, are set by the service.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getCollectList(pageNumber,pageSize);
    }
}
