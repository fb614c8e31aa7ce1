/*
 * Edits an order's address and loads one address by id, forwarding both requests to StoreService
 * through the injected repository manager.
 */
package com.gallavio.td_store.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_store.mvp.contract.EditOrderAddressContract;
import com.gallavio.td_store.mvp.model.api.service.StoreService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.store.AddressBean;

@ActivityScope
public class EditOrderAddressModel extends BaseModel implements EditOrderAddressContract.Model {
  @Inject
  public EditOrderAddressModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public Observable<TdResult<Object, Object>> editAddress(Map<String, String> map) {
    // Uses the service's editAddress, whose result has no typed body. EditOrAddAddressModel uses
    // editAddress2 and gets an AddressBean back.
    return mRepositoryManager.obtainRetrofitService(StoreService.class).editAddress(map);
  }

  @Override
  public Observable<TdResult<AddressBean, Object>> getAddressDetail(String addressId) {
    // Passes the id string to the service unchanged.
    return mRepositoryManager.obtainRetrofitService(StoreService.class).getAddressDetail(addressId);
  }
}
