/*
 * Backs the merchant VIP list screen with three calls. These are paged goods per category, seller
 * categories by showType and the user's basic info. Goods come from TaskService, and categories
 * and user info from ApiService. Each method returns the service Observable unchanged, and the
 * class adds no fields.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_task.mvp.contract.MerchantVipListContract;
import com.gallavio.td_task.mvp.model.api.service.TaskService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonsdk.entity.ReclassifyListEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;

@ActivityScope
public class MerchantVipListModel extends BaseModel implements MerchantVipListContract.Model {
    @Inject
    public MerchantVipListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Goods are paged per category. categoryId selects the category, and current and size are
     * passed through unchanged.
     */
    @Override
    public Observable<TdResult<ShopListEntity,Object>>  getListGoods(String categoryId , int current, int size){
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getListGoods(categoryId,current,size);
    }

    /**
     * Category lookup goes through ApiService. showType is forwarded as text without validation.
     */
    @Override
    public Observable<TdResult<List<ReclassifyListEntity>,Object>>  getListSellerCategory(String showType){
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getListSellerCategory(showType);
    }

    /**
     * Same ApiService user-basic request as IdcSquareModel, with no arguments.
     */
    @Override
    public Observable<TdResult<UserBasicEntity,Object>>  getUserBasic(){
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUserBasic();
    }
}
