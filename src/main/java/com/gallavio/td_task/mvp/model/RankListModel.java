/*
 * Fetches a rank list for a fragment-scoped screen. The single method passes the rank type plus a
 * latitude and a longitude, all as strings, to TaskService and returns the Observable list result
 * unchanged.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_task.mvp.contract.RankListContract;
import com.gallavio.td_task.mvp.model.api.service.TaskService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.RankListEntity;

/**
 * Scoped to a fragment, unlike the publish, ranking and report models, which are activity-scoped.
 */
@FragmentScope
public class RankListModel extends BaseModel implements RankListContract.Model {

    @Inject
    public RankListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    //获取排行榜列表
    @Override
    public Observable<TdResult<List<RankListEntity>,Object>> getRankList(String rankType, String latitude, String longitude) {
        // The rank type and both coordinates are passed through unchanged; their format is set by
        // TaskService.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getRankList(rankType,latitude,longitude);
    }
}
