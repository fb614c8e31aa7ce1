/*
 * Loads the expert square statistics and a notice list by type. For each call it fetches
 * TaskService from the injected repository manager and returns the Observable untouched, keeping
 * no state between calls.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_task.mvp.contract.ExpertSquareContract;
import com.gallavio.td_task.mvp.model.api.service.TaskService;
import com.gallavio.td_task.mvp.model.entity.NoticeListEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.expert.ExpertStatisticsEntity;

/**
 * 描述 专家广场
 */
@ActivityScope
public class ExpertSquareModel extends BaseModel implements ExpertSquareContract.Model {

    @Inject
    public ExpertSquareModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The statistics come from the service's getGeekStatis method. The names on the two sides
     * differ, so search for both when tracing this call.
     */
    @Override
    public Observable<TdResult<ExpertStatisticsEntity, Object>> getExpertSquareStats() {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getGeekStatis();
    }

    @Override
    public Observable<TdResult<List<NoticeListEntity>, Object>> getNoticeList(String type)
    {
        // The type is sent unchanged, and the response is a bare list instead of a paged entity.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getNoticeList(type);
    }
}
