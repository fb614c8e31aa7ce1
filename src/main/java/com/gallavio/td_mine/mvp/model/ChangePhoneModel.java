/*
 * Handles a phone number change through MineService. sendSms forwards a code type and the updated
 * mobile, and ChangePhone submits a ChangePhoneEntity.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_mine.mvp.contract.ChangePhoneContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;
import com.gallavio.td_mine.mvp.model.entity.ChangePhoneEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

@ActivityScope
public class ChangePhoneModel extends BaseModel implements ChangePhoneContract.Model {

    @Inject
    public ChangePhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Uses the same service sendSms as binding; the first argument here is a code type.
     */
    @Override
    public Observable<TdResult<Object, Object>> sendSms(String codeType, String updateMobile) {
        // The arguments keep their order: codeType goes in the type slot and updateMobile in the
        // phone slot.
        return mRepositoryManager.obtainRetrofitService(MineService.class).sendSms(codeType,updateMobile);
    }

    @Override
    public Observable<TdResult<Object, Object>> ChangePhone(ChangePhoneEntity datas) {
        // The interface method is named ChangePhone with a capital C, while the service method is
        // changePhone. The entity goes out unchanged.
        return mRepositoryManager.obtainRetrofitService(MineService.class).changePhone(datas);
    }
}
