/*
 * Serves the cart screen's data requests by forwarding each one to the StoreService Retrofit
 * interface, which the injected repository manager supplies anew on each call. The requests cover
 * the cart list, shop list paging, SKUs for one product, deleting cart items by id, adding to the
 * cart and confirming an order, and none of them changes its arguments or results.
 */
package com.gallavio.td_store.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_store.mvp.contract.CartContract;
import com.gallavio.td_store.mvp.model.api.service.StoreService;
import com.gallavio.td_store.mvp.model.entity.CartEntity;
import com.gallavio.td_store.mvp.model.entity.ConfirmOrderEntity;
import com.wuhenzhizao.sku.bean.Sku;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;

@ActivityScope
public class CartModel extends BaseModel implements CartContract.Model {
  @Inject
  public CartModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public Observable<TdResult<ConfirmOrderEntity, Object>> confirmOrder(Map<String, String> map) {
    // Makes the same confirmOrder request as ConfirmOrderModel and sends the caller's string map
    // unchanged.
    return mRepositoryManager.obtainRetrofitService(StoreService.class).confirmOrder(map);
  }

  @Override
  public Observable<TdResult<ShopListEntity, Object>> getShopList(String page, String limit) {
    return mRepositoryManager.obtainRetrofitService(StoreService.class).getShopList(page, limit);
  }

  @Override
  public Observable<TdResult<CartEntity, Object>> getCartList() {
    return mRepositoryManager.obtainRetrofitService(StoreService.class).getCartList();
  }

  @Override
  public Observable<TdResult<List<Sku>, Object>> getSkuList(String productId) {
    // Returns the SKU list straight from the service, the same request the product detail
    // contracts declare.
    return mRepositoryManager.obtainRetrofitService(StoreService.class).getSkuList(productId);
  }

  @Override
  public Observable<TdResult<Object, Object>> deleteCartList(List<String> idList) {
    // Sends all ids in one request, with the list passed through as given.
    return mRepositoryManager.obtainRetrofitService(StoreService.class).deleteCartList(idList);
  }

  @Override
  public Observable<TdResult<Object, Object>> addCart(Map<String, String> map) {
    return mRepositoryManager.obtainRetrofitService(StoreService.class).addCart(map);
  }
}
