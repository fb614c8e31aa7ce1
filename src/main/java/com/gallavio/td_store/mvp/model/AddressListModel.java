/*
 * Fetches a page of saved addresses by passing pageNum and pageSize to the StoreService Retrofit
 * interface through the injected repository manager.
 */
package com.gallavio.td_store.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_store.mvp.contract.AddressListContract;
import com.gallavio.td_store.mvp.model.api.service.StoreService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.store.AddressBean;

/**
 * @Description: 地址列表
 */
@ActivityScope
public class AddressListModel extends BaseModel implements AddressListContract.Model {
    @Inject
    public AddressListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<AddressBean, Object>> loadAll(String pageNum, String pageSize) {
        // Gets the service proxy from the repository manager on each call, and passes both paging
        // values as strings without checks.
        return mRepositoryManager.obtainRetrofitService(StoreService.class).loadAddressAll(pageNum,pageSize);
    }
}
