/*
 * Gives the service progress list activity one paged query. It obtains MineService from the
 * inherited repository manager and returns the service's Observable.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_mine.mvp.contract.ServiceProgressListContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;
import com.gallavio.td_mine.mvp.model.entity.ServiceProgressListEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

@ActivityScope
public class ServiceProgressListModel extends BaseModel implements ServiceProgressListContract.Model {
    @Inject
    public ServiceProgressListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Same MineService call and argument order as MineModel.getServiceProgressList, so a change to
     * that service signature touches both models.
     */
    @Override
    public Observable<TdResult<ServiceProgressListEntity, Object>> getServiceProgressList(boolean onlyLastOne, String mallOrderId, int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getServiceProgressList(onlyLastOne,mallOrderId,page,pageSize);
    }
}
