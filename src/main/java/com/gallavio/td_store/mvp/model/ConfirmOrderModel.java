/*
 * Serves the order confirmation screen by passing each request straight to the StoreService
 * Retrofit interface obtained from the injected repository manager. The requests cover confirming
 * an order, submitting it for an OrderDetailEntity, paying it, fetching a template page URL and
 * listing GeekPay cards, and argument maps and ids are forwarded unchanged.
 */
package com.gallavio.td_store.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_store.mvp.contract.ConfirmOrderContract;
import com.gallavio.td_store.mvp.model.api.service.StoreService;
import com.gallavio.td_store.mvp.model.entity.ConfirmOrderEntity;
import com.gallavio.td_store.mvp.model.entity.OrderDetailEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.store.GeekPayCardList;

@ActivityScope
public class ConfirmOrderModel extends BaseModel implements ConfirmOrderContract.Model {
  @Inject
  public ConfirmOrderModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public Observable<TdResult<ConfirmOrderEntity, Object>> confirmOrder(Map<String, String> map) {
    return mRepositoryManager.obtainRetrofitService(StoreService.class).confirmOrder(map);
  }

  @Override
  public Observable<TdResult<OrderDetailEntity, Object>> submitOrder(Map<String, String> map) {
    // Sends the caller's map as it is; the result carries an OrderDetailEntity rather than the
    // ConfirmOrderEntity that confirmOrder returns.
    return mRepositoryManager.obtainRetrofitService(StoreService.class).submitOrder(map);
  }

  @Override
  public Observable<TdResult<Object, Object>> payOrder(Map<String, String> map) {
    return mRepositoryManager.obtainRetrofitService(StoreService.class).payOrder(map);
  }

  /**
   * Takes a template id and returns its page URL as a plain string.
   */
  @Override
  public Observable<TdResult<String, Object>> getTemplatePageUrl(String templateId) {
    return mRepositoryManager.obtainRetrofitService(StoreService.class).getTemplatePageUrl(templateId);
  }

  @Override
  public Observable<TdResult<List<GeekPayCardList>, Object>> getListGeekPayCard() {
    // Takes no argument and returns the whole card list in one TdResult.
    return mRepositoryManager.obtainRetrofitService(StoreService.class).getListGeekPayCard();
  }
}
