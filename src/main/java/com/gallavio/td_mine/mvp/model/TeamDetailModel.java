/*
 * Fetches one page of a filtered, sorted team detail list and adds or removes share groups, each
 * by calling the matching MineService method obtained from the repository manager. Every method
 * returns that Observable as is, so threading, error handling and unwrapping TdResult are left to
 * the caller.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_mine.mvp.contract.TeamDetailContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;
import com.gallavio.td_mine.mvp.model.entity.TeamDetailListEntity;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

@ActivityScope
public class TeamDetailModel extends BaseModel implements TeamDetailContract.Model {
    @Inject
    public TeamDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The dates, identity type and sort type go through as strings with no parsing or checks, and
     * pageIndex and pageSize are passed unchanged, so page numbering follows the service.
     */
    @Override
    public Observable<TdResult<TeamDetailListEntity, Object>> getTeamDetailList(String beginDate, String endDate, String identityType, String sortType, int pageIndex, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getTeamDetailList(beginDate, endDate, identityType, sortType, pageIndex, pageSize);
    }

    @Override
    public Observable<TdResult<Object, Object>> addShareGroup(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).addShareGroup(params);
    }

    @Override
    public Observable<TdResult<Object, Object>> removeShareGroup(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).removeShareGroup(params);
    }
}
