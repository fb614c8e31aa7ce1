/*
 * Forwards account binding calls to MineService: a verify request that carries a string map, and
 * an SMS send that takes a type and a phone number.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_mine.mvp.contract.BindingAccountContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

/**
 * Scoped to an activity. mRepositoryManager is the BaseModel field filled by the injected
 * constructor.
 */
@ActivityScope
public class BindingAccountModel extends BaseModel implements BindingAccountContract.Model {

    @Inject
    public BindingAccountModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<Object, Object>> bindingVerify(Map<String, String> params) {
        // The params map is handed over unchanged, and the result body is an untyped Object.
        return mRepositoryManager.obtainRetrofitService(MineService.class).bindingVerify(params);
    }

    /**
     * Both type and phone go out as given; empty or null values are not filtered here.
     */
    @Override
    public Observable<TdResult<Object, Object>> sendSms(String type, String phone) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).sendSms(type, phone);
    }
}
