/*
 * Loads paged stream details for its activity. It pulls MineService from the inherited repository
 * manager and returns the service's Observable unchanged.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_mine.mvp.contract.StreamDetailsContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;
import com.gallavio.td_mine.mvp.model.entity.StreamDetailsEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

@ActivityScope
public class StreamDetailsModel extends BaseModel implements StreamDetailsContract.Model {
    @Inject
    public StreamDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * type and name filter the query alongside page and pageSize. None are checked here, so null
     * or empty values reach the request as given.
     */
    @Override
    public Observable<TdResult<StreamDetailsEntity, Object>> getStreamDetails(String type, String name, int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getStreamDetails(type, name, page, pageSize);
    }
}
