/*
 * Adds, edits or deletes an address by passing the caller's string map to StoreService through the
 * injected repository manager. The add and edit requests return an AddressBean, and delete returns
 * no typed body.
 */
package com.gallavio.td_store.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_store.mvp.contract.EditOrAddAddressContract;
import com.gallavio.td_store.mvp.model.api.service.StoreService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.store.AddressBean;

/**
 * @Description: 添加或编辑地址
 */
@ActivityScope
public class EditOrAddAddressModel extends BaseModel implements EditOrAddAddressContract.Model {
    @Inject
    public EditOrAddAddressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<Object, Object>> delete(Map<String, String> map) {
        // The model's delete maps to the service's deleteAddress and passes the map unchanged.
        return mRepositoryManager.obtainRetrofitService(StoreService.class).deleteAddress(map);
    }

    @Override
    public Observable<TdResult<AddressBean, Object>> addAddress(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).addAddress(map);
    }

    @Override
    public Observable<TdResult<AddressBean, Object>> editAddress(Map<String, String> map) {
        // Calls editAddress2 rather than editAddress; EditOrderAddressModel uses editAddress,
        // whose result carries no AddressBean.
        return mRepositoryManager.obtainRetrofitService(StoreService.class).editAddress2(map);
    }
}
