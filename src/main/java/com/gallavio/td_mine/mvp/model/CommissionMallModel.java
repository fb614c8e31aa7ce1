/*
 * Loads a page of commission mall items from MineService as a ShopListEntity and returns the
 * Observable for the caller to subscribe.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_mine.mvp.contract.CommissionMallContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;

/**
 * Fragment scoped, so it is bound to a fragment component rather than an activity one.
 */
@FragmentScope
public class CommissionMallModel extends BaseModel implements CommissionMallContract.Model {

    @Inject
    public CommissionMallModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<ShopListEntity, Object>> getCommissionMallList(int PageNum, int PageSize) {
        // PageNum and PageSize go out unchanged, with no range check.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getCommissionMallList(PageNum,PageSize);
    }
}
