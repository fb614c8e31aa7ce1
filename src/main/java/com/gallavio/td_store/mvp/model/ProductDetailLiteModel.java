/*
 * Supplies a product-detail screen's server calls: product detail and SKU list through
 * StoreService, and customer-service info through ApiService. Each method fetches the service from
 * the repository manager and returns its Observable unchanged, so request details and error
 * handling belong to the service and the subscriber.
 */
package com.gallavio.td_store.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_store.mvp.contract.ProductDetailLiteContract;
import com.gallavio.td_store.mvp.model.api.service.StoreService;
import com.gallavio.td_store.mvp.model.entity.ProductDetailEntity;
import com.wuhenzhizao.sku.bean.Sku;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.store.CustomerServiceInfoEntity;

/**
 * 商品详情----model
 * ================================================
 */
@ActivityScope
public class ProductDetailLiteModel extends BaseModel implements ProductDetailLiteContract.Model {
    @Inject
    public ProductDetailLiteModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<ProductDetailEntity, Object>> getProductDetail(String productId) {
        // The product id is passed through unvalidated, so an empty or null id reaches the service
        // as is.
        return mRepositoryManager.obtainRetrofitService(StoreService.class).getProductDetail(productId);
    }

    @Override
    public Observable<TdResult<CustomerServiceInfoEntity, Object>> getCustomerServiceInfo() {
        // This call takes no arguments and uses ApiService, not StoreService.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getCustomerServiceInfo();
    }

    @Override
    public Observable<TdResult<List<Sku>, Object>> getSkuList(String productId) {
        // The reply data is read as a list of Sku objects; how an empty list is handled is left to
        // the caller.
        return mRepositoryManager.obtainRetrofitService(StoreService.class).getSkuList(productId);
    }
}
