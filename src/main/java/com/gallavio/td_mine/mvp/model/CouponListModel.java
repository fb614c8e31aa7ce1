/*
 * Activity-scoped model that fetches one page of transaction records. It calls MineService, which
 * it gets from the repository manager that BaseModel stores.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_mine.mvp.contract.CouponListContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;
import com.gallavio.td_mine.mvp.model.entity.TransactionListEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

@ActivityScope
public class CouponListModel extends BaseModel implements CouponListContract.Model {
    @Inject
    public CouponListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * page and pageSize go to the service unchanged, and the Observable comes back unsubscribed.
     * With Retrofit's RxJava adapter, the request runs only once the presenter subscribes.
     */
    @Override
    public Observable<TdResult<TransactionListEntity, Object>> getTransactionList(int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getTransactionList(page, pageSize);
    }
}
