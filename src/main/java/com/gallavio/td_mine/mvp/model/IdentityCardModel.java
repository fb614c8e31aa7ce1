/*
 * Sends an update of the user's basic profile to MineService as a string map, and returns the
 * Observable of a TdResult with no typed body.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_mine.mvp.contract.IdentityCardContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

@ActivityScope
public class IdentityCardModel extends BaseModel implements IdentityCardContract.Model {
    @Inject
    public IdentityCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<Object, Object>> updateUserBasic(Map<String, String> requestParams) {
        // No keys are added or validated; the caller's map reaches the service unchanged.
        return mRepositoryManager.obtainRetrofitService(MineService.class).updateUserBasic( requestParams);
    }
}
