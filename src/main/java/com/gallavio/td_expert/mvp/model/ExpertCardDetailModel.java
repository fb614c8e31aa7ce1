/*
 * Fetches one expert card's details. It passes the card id unchanged to ExpertService, which it
 * obtains from the repository manager injected through BaseModel, and adds no caching or
 * transformation of its own.
 */
package com.gallavio.td_expert.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_expert.mvp.contract.ExpertCardDetailContract;
import com.gallavio.td_expert.mvp.model.api.service.ExpertService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.expert.ExpertDetailEntity;

/**
 * ================================================
 * Model 层统一模板
 * ================================================
 */
@ActivityScope
public class ExpertCardDetailModel extends BaseModel implements ExpertCardDetailContract.Model {

    /**
     * Dagger builds this model through ExpertCardDetailModel_Factory. ActivityScope keeps one
     * instance per activity-scoped component.
     */
    @Inject
    public ExpertCardDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<TdResult<ExpertDetailEntity, Object>> getExpertDetail(String cardId) {
        // The service is looked up again on each call. The Observable Retrofit returns is cold, so
        // no request is sent until something subscribes.
        return mRepositoryManager.obtainRetrofitService(ExpertService.class).getExpertDetail(cardId);
    }
}
