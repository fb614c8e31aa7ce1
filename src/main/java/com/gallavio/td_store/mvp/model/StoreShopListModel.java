/*
 * Supplies one page of a shop's goods. It looks up the Retrofit service through the repository
 * manager and returns that service's Observable untouched, adding no threading and no error
 * handling.
 */
package com.gallavio.td_store.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_store.mvp.contract.StoreShopListContract;
import com.gallavio.td_store.mvp.model.api.service.StoreService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;

/**
 * 店铺商品列表----model
 */
@ActivityScope
public class StoreShopListModel extends BaseModel implements StoreShopListContract.Model {
    /**
     * The repository manager comes from the activity-scoped injection graph and is kept by
     * BaseModel as mRepositoryManager for service lookups.
     */
    @Inject
    public StoreShopListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<ShopListEntity, Object>> getStoreShopList(String type, String sort, String page, String pageSize, String userId) {
        // Nothing is requested until the returned Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(StoreService.class).getStoreShopList(type, sort, page, pageSize, userId);
    }
}
