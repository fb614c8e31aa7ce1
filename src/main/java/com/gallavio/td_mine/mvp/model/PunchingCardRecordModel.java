/*
 * Fetches record lists and share-video statistics for its activity. Each method pulls MineService
 * from the inherited repository manager and returns the service's Observable unchanged. Two record
 * queries use different filters but yield the same RecordListEntity result type.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_mine.mvp.contract.PunchingCardRecordContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;
import com.gallavio.td_mine.mvp.model.entity.VideoStatisEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.RecordListEntity;

@ActivityScope
public class PunchingCardRecordModel extends BaseModel implements PunchingCardRecordContract.Model {
    @Inject
    public PunchingCardRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Filters by id, exploreType, a lastTime begin and end window and nickName, plus paging. All
     * values pass through as given, including nulls or blanks.
     */
    @Override
    public Observable<TdResult<RecordListEntity, Object>> getRecordList(String id, String exploreType, String lastTimeBegin, String lastTimeEnd, String nickName, int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getRecordList(id, exploreType, lastTimeBegin, lastTimeEnd, nickName, page, pageSize);
    }

    /**
     * This variant filters by a createTime window and thirdNickName instead. It returns the same
     * result type, so one handler can take either query's result.
     */
    @Override
    public Observable<TdResult<RecordListEntity, Object>> getRecordList2(String createTimeBegin, String createTimeEnd, String thirdNickName, int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getRecordList2(createTimeBegin, createTimeEnd, thirdNickName, page, pageSize);
    }

    /**
     * Takes no arguments and reads the statistics from MineService.
     */
    @Override
    public Observable<TdResult<VideoStatisEntity, Object>> getShareVideoStatis() {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getShareVideoStatis();
    }
}
