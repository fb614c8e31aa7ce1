/*
 * Fetches a list of videos from MineService for a duration and a tanDianTuiId, and returns the
 * Observable unchanged.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_mine.mvp.contract.ConfigVideoFragmentContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;
import com.gallavio.td_mine.mvp.model.entity.VideoListEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

/**
 * Activity scoped even though its name refers to a fragment, so instances are bound to an activity
 * component.
 */
@ActivityScope
public class ConfigVideoFragmentModel extends BaseModel implements ConfigVideoFragmentContract.Model {

    /**
     * BaseModel stores the injected repository manager as mRepositoryManager, which getVideoList
     * reads.
     */
    @Inject
    public ConfigVideoFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    /**
     * 获取视频列表
     */
    @Override
    public Observable<TdResult<List<VideoListEntity>, Object>> getVideoList(String duration, String tanDianTuiId) {
        // Duration and tanDianTuiId are passed as strings without parsing or validation.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getVideoList(duration,tanDianTuiId);
    }
}
