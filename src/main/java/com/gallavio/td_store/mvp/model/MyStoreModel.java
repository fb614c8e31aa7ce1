/*
 * Fetches the store information for a user from StoreService, which the injected repository
 * manager supplies; the model is scoped to an activity.
 */
package com.gallavio.td_store.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_store.mvp.contract.MyStoreContract;
import com.gallavio.td_store.mvp.model.api.service.StoreService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.store.StoreInfoEntity;

/**
 * @Description: 我的门店
 */
@ActivityScope
public class MyStoreModel extends BaseModel implements MyStoreContract.Model {
    @Inject
    public MyStoreModel(IRepositoryManager repositoryManager) {
        // BaseModel keeps the manager, and getStoreInfo reads it as mRepositoryManager.
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<StoreInfoEntity, Object>> getStoreInfo(String userId) {
        // userId goes through to the service unchanged; the service is obtained anew on each
        // call.
        return mRepositoryManager.obtainRetrofitService(StoreService.class).getStoreInfo(userId);
    }
}
