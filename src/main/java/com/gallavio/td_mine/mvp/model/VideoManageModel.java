/*
 * Loads the store management info for one tanDianTuiId and submits a SubmitVideoManageBean, both
 * through MineService from the repository manager. Neither method transforms, caches or validates
 * data, so the presenter decides when each one runs.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_mine.mvp.contract.VideoManageContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.StoreManageInfoEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.SubmitVideoManageBean;

@ActivityScope
public class VideoManageModel extends BaseModel implements VideoManageContract.Model {
    @Inject
    public VideoManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The result is typed StoreManageInfoEntity even though the method is named for video
     * management, and tanDianTuiId is passed through unchanged.
     */
    @Override
    public Observable<TdResult<StoreManageInfoEntity, Object>> getVideoManageInfo(String tanDianTuiId) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getVideoManageInfo(tanDianTuiId);
    }

    @Override
    public Observable<TdResult<Object, Object>> submitVideoManage(SubmitVideoManageBean params) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).submitVideoManage(params);
    }
}
