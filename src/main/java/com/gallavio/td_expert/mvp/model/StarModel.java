/*
 * Supplies the star screen with the same expert list and screening-tag requests as ExpertModel,
 * passing both unchanged to ExpertService. It has no statistics call.
 */
package com.gallavio.td_expert.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_expert.mvp.contract.StarContract;
import com.gallavio.td_expert.mvp.model.api.service.ExpertService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.expert.ExpertListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.ScreeningListEntity;

/**
 * One instance for each activity-scoped component that requests it.
 */
@ActivityScope
public class StarModel extends BaseModel implements StarContract.Model {

    @Inject
    public StarModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<ExpertListEntity, Object>> getExpertList(String geekMentor, String authType, String maxFansNumber, String minFansNumber, int platformType, int page, int pageSize) {
        // Uses the same endpoint as ExpertModel.getExpertList, so filters and paging behave the
        // same way; nothing here adjusts the page number.
        return mRepositoryManager.obtainRetrofitService(ExpertService.class).getExpertList(geekMentor, authType, maxFansNumber, minFansNumber, platformType, page, pageSize);
    }

    @Override
    public Observable<TdResult<List<ScreeningListEntity>, Object>> getScreeningList(String platformType) {
        // The tag request takes platformType as a String, so a caller holding the int used for the
        // list must convert it.
        return mRepositoryManager.obtainRetrofitService(ExpertService.class).getScreeningList(platformType);
    }
}
