/*
 * Supplies the full product-detail screen's server calls through StoreService: product detail, SKU
 * list, a paged case list near a location, adding to cart, and adding or removing a favorite.
 * Every method obtains the service from the repository manager and returns its Observable with the
 * arguments unchanged. The map-based calls return untyped reply data, so callers check only the
 * TdResult status.
 */
package com.gallavio.td_store.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_store.mvp.contract.ProductDetailContract;
import com.gallavio.td_store.mvp.model.api.service.StoreService;
import com.gallavio.td_store.mvp.model.entity.ProductDetailEntity;
import com.wuhenzhizao.sku.bean.Sku;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;

/**
 * 商品详情----model
 * ================================================
 */
@ActivityScope
public class ProductDetailModel extends BaseModel implements ProductDetailContract.Model {
    @Inject
    public ProductDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<ProductDetailEntity, Object>> getProductDetail(String productId) {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).getProductDetail(productId);
    }

    @Override
    public Observable<TdResult<TaskListEntity, Object>> getCaseList(String goodsId, String latitude, String longitude,String page, String pageSize) {
        // All five arguments are strings forwarded in this exact order. latitude and longitude are
        // not parsed or checked here, so the caller must supply values the server accepts.
        return mRepositoryManager.obtainRetrofitService(StoreService.class).getCaseList(goodsId,latitude,longitude,page,pageSize);
    }

    @Override
    public Observable<TdResult<Object, Object>> addCart(Map<String, String> map) {
        // The map's entries are sent as the request parameters, because this model adds no keys.
        // The caller must include every field the cart call needs.
        return mRepositoryManager.obtainRetrofitService(StoreService.class).addCart(map);
    }

    @Override
    public Observable<TdResult<Object, Object>> addCollect(Map<String, String> map) {
        // addCollect and deleteCollect take the same map shape, and the caller picks one to switch
        // the favorite state.
        return mRepositoryManager.obtainRetrofitService(StoreService.class).addCollect(map);
    }

    @Override
    public Observable<TdResult<Object, Object>> deleteCollect(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).deleteCollect(map);
    }

    @Override
    public Observable<TdResult<List<Sku>, Object>> getSkuList(String productId) {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).getSkuList(productId);
    }
}
