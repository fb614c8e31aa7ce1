package com.gallavio.td_mine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_mine.mvp.contract.InviteContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;
import com.gallavio.td_mine.mvp.model.entity.InviteListEntity;
import com.gallavio.td_mine.mvp.model.entity.InvitedStatisEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

/**
 * Activity-scoped model for the invite list and its income statistics.
 */
@ActivityScope
public class InviteModel extends BaseModel implements InviteContract.Model {
    @Inject
    public InviteModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 邀请列表
     *
     * @param beginDate   开始时间
     * @param endDate   结束时间
     * @param identityType   身份类型
     * @param pageNum  页码
     * @param pageSize 每页条数
     * @return
     */
    @Override
    public Observable<TdResult<InviteListEntity, Object>> getInvitedList(String beginDate, String endDate, String identityType, int pageNum, int pageSize) {
        // The list and the statistics below take the same time range and identity type. Callers
        // should pass identical values so that the totals match the listed rows.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getInvitedList(beginDate, endDate, identityType, pageNum, pageSize);
    }

    /**
     * 邀请统计收入
     *
     * @param beginDate 开始时间
     * @param endDate   结束时间
     * @param identityType   身份类型
     * @return
     */
    @Override
    public Observable<TdResult<InvitedStatisEntity, Object>> getInvitedStatis(String beginDate, String endDate, String identityType) {
        // Unlike the list call, this one is unpaged and covers the whole time range.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getInvitedStatis(beginDate, endDate, identityType);
    }
}
