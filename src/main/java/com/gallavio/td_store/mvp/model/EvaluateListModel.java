/*
 * Supplies the evaluation list fragment with its data: paged evaluations for a product filtered by
 * label, the list of label types, and liking or unliking an evaluation. Each request goes to
 * StoreService through the injected repository manager, and the model is scoped to a fragment
 * rather than an activity.
 */
package com.gallavio.td_store.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_store.mvp.contract.EvaluateListContract;
import com.gallavio.td_store.mvp.model.api.service.StoreService;
import com.gallavio.td_store.mvp.model.entity.EvaluateListEntity;
import com.gallavio.td_store.mvp.model.entity.EvaluateTypeListEntity;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

@FragmentScope
public class EvaluateListModel extends BaseModel implements EvaluateListContract.Model {
  @Inject
  public EvaluateListModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public Observable<TdResult<EvaluateListEntity, Object>> getEvaluateList(String goodsId, String labelId, String page, String pageSize) {
    // Arguments are passed by position in the order goodsId, labelId, page, pageSize, all as
    // strings; reordering them here would change which value fills which service parameter.
    return mRepositoryManager.obtainRetrofitService(StoreService.class).getEvaluateList(goodsId,labelId,page,pageSize);
  }

  @Override
  public Observable<TdResult<EvaluateTypeListEntity, Object>> getEvaluateTypeList(String productId) {
    return mRepositoryManager.obtainRetrofitService(StoreService.class).getEvaluateTypeList(productId);
  }

  @Override
  public Observable<TdResult<Object, Object>> addLike(Map<String, String> map) {
    return mRepositoryManager.obtainRetrofitService(StoreService.class).addLike(map);
  }

  @Override
  public Observable<TdResult<Object, Object>> deleteLike(Map<String, String> map) {
    return mRepositoryManager.obtainRetrofitService(StoreService.class).deleteLike(map);
  }
}
