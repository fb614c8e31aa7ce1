/*
 * Loads the logistics entries for one order by passing its id to StoreService, obtained from the
 * injected repository manager.
 */
package com.gallavio.td_store.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_store.mvp.contract.LogisticsMessageContract;
import com.gallavio.td_store.mvp.model.api.service.StoreService;
import com.gallavio.td_store.mvp.model.entity.LogisticsListEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

@ActivityScope
public class LogisticsMessageModel extends BaseModel implements LogisticsMessageContract.Model {
  @Inject
  public LogisticsMessageModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public Observable<TdResult<LogisticsListEntity, Object>> getLogisticsList(String orderId) {
    // Forwards the order id unchanged; the result comes back as a LogisticsListEntity wrapped in
    // TdResult.
    return mRepositoryManager.obtainRetrofitService(StoreService.class).getLogisticsList(orderId);
  }
}
