/*
 * Provides fragment-scoped data for a merchant home screen: paged goods, banners and seller
 * categories. Each method obtains a Retrofit service from the repository manager inherited from
 * BaseModel and returns that service's Observable unchanged. Goods and banners go through
 * TaskService, and categories go through ApiService.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_task.mvp.contract.HomeMerchantContract;
import com.gallavio.td_task.mvp.model.api.service.TaskService;
import com.gallavio.td_task.mvp.model.entity.BannerModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonsdk.entity.ReclassifyListEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;

/**
 * 商家
 */
@FragmentScope
public class HomeMerchantModel extends BaseModel implements HomeMerchantContract.Model {

    /**
     * The injected manager is the only dependency, and BaseModel keeps it for the calls below.
     */
    @Inject
    public HomeMerchantModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 获取超市商品
     */
    @Override
    public Observable<TdResult<ShopListEntity, Object>> getListGoods(String categoryId, int pageNum, int pageSize) {
        // The category id and paging values are forwarded as given, with nothing checked or
        // clamped here.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getListGoods(categoryId, pageNum, pageSize);
    }

    /**
     * 获取首页banner
     */
    @Override
    public Observable<TdResult<BannerModel, Object>> getBannerList(String identityType) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getBannerList(identityType);
    }

    /**
     * 商家分类
     * 商家商品
     */
    @Override
    public Observable<TdResult<List<ReclassifyListEntity>, Object>> getListSellerCategory() {
        // The fixed string "1" is always sent, and the contract method takes no argument, so
        // asking for any other value means changing this signature.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getListSellerCategory("1");
    }
}
