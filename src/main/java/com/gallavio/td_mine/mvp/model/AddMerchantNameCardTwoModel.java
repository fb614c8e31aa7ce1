/*
 * Sends merchant card data to MineService in one of two ways, submit or edit. Both take a
 * SubmitMerchantCardBean and return the same SubmitCardEntity result type, so the caller chooses
 * which one to call.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_mine.mvp.contract.AddMerchantNameCardTwoContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.SubmitCardEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.SubmitMerchantCardBean;

@ActivityScope
public class AddMerchantNameCardTwoModel extends BaseModel implements AddMerchantNameCardTwoContract.Model {

    @Inject
    public AddMerchantNameCardTwoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<SubmitCardEntity, Object>> submitMerchantCard(SubmitMerchantCardBean params) {
        // The service is fetched from the repository manager on each call, and params go out
        // unchanged. The Observable is returned unsubscribed, so threading and error handling are
        // left to the caller.
        return mRepositoryManager.obtainRetrofitService(MineService.class).submitMerchantCard(params);
    }

    @Override
    public Observable<TdResult<SubmitCardEntity, Object>> editMerchantCard(SubmitMerchantCardBean params) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).editMerchantCard(params);
    }
}
