/*
 * Sends a verification SMS and submits a phone verification through MineService, returning each
 * call's Observable to the presenter unchanged.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_mine.mvp.contract.VerifyPhoneContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;
import com.gallavio.td_mine.mvp.model.entity.ChangePhoneEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

@ActivityScope
public class VerifyPhoneModel extends BaseModel implements VerifyPhoneContract.Model {
    @Inject
    public VerifyPhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * type and phone are forwarded as plain strings, with no format or empty-value check here.
     */
    @Override
    public Observable<TdResult<Object, Object>> sendSms(String type, String phone) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).sendSms(type, phone);
    }

    /**
     * The ChangePhoneEntity goes to the service as a single object, and none of its fields are
     * filled or checked here.
     */
    @Override
    public Observable<TdResult<Object, Object>> verifyPhone(ChangePhoneEntity data) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).verifyPhone(data);
    }
}
