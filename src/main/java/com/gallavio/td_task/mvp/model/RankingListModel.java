/*
 * Loads an income ranking for an activity-scoped screen by handing the rank type to TaskService
 * and returning the Observable list of IncomeRankListEntity as received. Unlike RankListModel, the
 * request carries no location.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_task.mvp.contract.RankingListContract;
import com.gallavio.td_task.mvp.model.api.service.TaskService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.IncomeRankListEntity;

@ActivityScope
public class RankingListModel extends BaseModel implements RankingListContract.Model {

    /**
     * Holds no fields of its own, so the repository manager kept by BaseModel is the only state
     * used.
     */
    @Inject
    public RankingListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 获取收益排行榜
     */
    @Override
    public Observable<TdResult<List<IncomeRankListEntity>, Object>> getIncomeRankList(String rankType) {
        // The rank type is forwarded unchanged; which values are valid is up to TaskService.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getIncomeRankList(rankType);
    }
}
