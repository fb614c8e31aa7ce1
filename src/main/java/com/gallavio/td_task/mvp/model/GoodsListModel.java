/*
 * Loads one page of goods by show type and category through TaskService from the injected
 * repository manager, returning the service's Observable unchanged.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_task.mvp.contract.GoodsListContract;
import com.gallavio.td_task.mvp.model.api.service.TaskService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;

/**
 * @描述 商品列表
 */
@ActivityScope
public class GoodsListModel extends BaseModel implements GoodsListContract.Model {

    @Inject
    public GoodsListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The arguments map one to one, in order, onto the service method. Swapping the two strings at
     * a call site would still compile, so keep showType first.
     */
    @Override
    public Observable<TdResult<ShopListEntity, Object>> getGoodsList4(String showType, String categoryId, int pageNo, int pageSize) {
        // Show type, category id and paging are all forwarded unchanged; an empty category id is
        // sent as is.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getGoodsList4(showType,categoryId,pageNo,pageSize);
    }
}
