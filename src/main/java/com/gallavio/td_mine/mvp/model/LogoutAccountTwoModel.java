/*
 * Backs the account-cancellation step with two MineService calls: one reads the account status and
 * one submits the logout. Each returns an Observable from a service fetched through the repository
 * manager on every call.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_mine.mvp.contract.LogoutAccountTwoContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;
import com.gallavio.td_mine.mvp.model.entity.AccountStatusEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

/**
 * 注销账户申请
 */
@ActivityScope
public class LogoutAccountTwoModel extends BaseModel implements LogoutAccountTwoContract.Model {
    @Inject
    public LogoutAccountTwoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Takes no arguments, so nothing passed here identifies the account being queried.
     */
    @Override
    public Observable<TdResult<AccountStatusEntity, Object>> getAccountStatus() {

        return mRepositoryManager.obtainRetrofitService(MineService.class).getAccountStatus();
    }

    /**
     * This model neither calls getAccountStatus first nor links the two requests. Any check of the
     * status before cancelling must be done by the caller.
     */
    @Override
    public Observable<TdResult<Object, Object>> logoutAccount() {

        return mRepositoryManager.obtainRetrofitService(MineService.class).logoutAccount();
    }


}
