/*
 * Fetches one page of the user's favorited shops from StoreService and returns the reply as an
 * Observable of TdResult carrying a ShopListEntity. The single method forwards page and pageSize
 * unchanged, and the class keeps no state beyond the repository manager from BaseModel.
 */
package com.gallavio.td_store.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_store.mvp.contract.ShopCollectListContract;
import com.gallavio.td_store.mvp.model.api.service.StoreService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;

/**
 * 门店收藏----model
 * ================================================
 */
@ActivityScope
public class ShopCollectListModel extends BaseModel  implements ShopCollectListContract.Model{
    @Inject
    public ShopCollectListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    @Override
    public Observable<TdResult<ShopListEntity, Object>> getCollectShopList(String page, String pageSize) {
        // Paging values stay strings, and any check on their range is left to the server.
        return mRepositoryManager.obtainRetrofitService(StoreService.class).getCollectShopList(page,pageSize);
    }
}
