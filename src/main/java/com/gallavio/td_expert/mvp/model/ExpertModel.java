/*
 * Supplies the expert list screen's data. Each contract call goes unchanged to the matching
 * ExpertService endpoint, and the service is obtained from the inherited repository manager on
 * every call. The class holds no state of its own and adds no caching, retry or thread switching.
 * It returns Retrofit's cold Observables, so each request starts only when subscribed.
 */
package com.gallavio.td_expert.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_expert.mvp.contract.ExpertContract;
import com.gallavio.td_expert.mvp.model.api.service.ExpertService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.expert.ExpertListEntity;
import me.jessyan.armscomponent.commonsdk.entity.expert.ExpertStatisticsEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.ScreeningListEntity;

/**
 * ================================================
 * Model 层统一模板
 * ================================================
 */
@FragmentScope
public class ExpertModel extends BaseModel implements ExpertContract.Model {

    /**
     * FragmentScope ties one instance to a fragment component, unlike the activity-scoped detail
     * and star models.
     */
    @Inject
    public ExpertModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<ExpertListEntity, Object>> getExpertList(String geekMentor, String authType, String maxFansNumber, String minFansNumber, int platformType, int page, int pageSize) {
        // Arguments keep their order. Retrofit leaves null String filters out of the query, while
        // platformType, page and pageSize are always sent.
        return mRepositoryManager.obtainRetrofitService(ExpertService.class).getExpertList(geekMentor,authType,maxFansNumber,minFansNumber, platformType,page,pageSize);
    }

    @Override
    public Observable<TdResult<List<ScreeningListEntity>, Object>> getScreeningList(String platformType) {
        return mRepositoryManager.obtainRetrofitService(ExpertService.class).getScreeningList(platformType);
    }

    @Override
    public Observable<TdResult<ExpertStatisticsEntity, Object>> getGeekStatis() {
        // Takes no parameters, so it always reads the same unfiltered statistics.
        return mRepositoryManager.obtainRetrofitService(ExpertService.class).getGeekStatis();
    }

}
