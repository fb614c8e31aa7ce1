/*
 * Fetches one page of group commission records through MineService and returns the Retrofit
 * Observable untouched. The injected repository manager is its only state.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_mine.mvp.contract.GroupCommissionContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;
import com.gallavio.td_mine.mvp.model.entity.GroupCommissionListEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

@ActivityScope
public class GroupCommissionModel extends BaseModel implements GroupCommissionContract.Model {
    @Inject
    public GroupCommissionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<GroupCommissionListEntity, Object>> getGroupCommissiondList(String beginDate, String endDate, String userId, int pageNum, int pageSize) {
        // All five arguments are passed on in the same order: the date range as two strings, a
        // user id, then page number and page size, for example page 1 with 20 rows. Paging bounds
        // and date format are not checked here.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getGroupCommissiondList( beginDate,  endDate,  userId,  pageNum,  pageSize);
    }
}
