/*
 * Sends background music requests to MineService: a paged list fetch, and a delete driven by a
 * string map. Each returns the service's Observable as is.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_mine.mvp.contract.BackgroundMusicContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;
import com.gallavio.td_mine.mvp.model.entity.BackgroundMusicListEntity;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

@ActivityScope
public class BackgroundMusicModel extends BaseModel implements BackgroundMusicContract.Model {

    @Inject
    public BackgroundMusicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<BackgroundMusicListEntity, Object>> getBackgroundMusicList(int pageNum, int pageSize) {
        // pageNum and pageSize pass straight through with no range check, so a zero or negative
        // page reaches the service as given.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getBackgroundMusicList(pageNum,pageSize);
    }

    @Override
    public Observable<TdResult<Object, Object>> deleteBGM(Map<String, String> params) {
        // The map is passed whole, and its keys are chosen by the caller.
        return mRepositoryManager.obtainRetrofitService(MineService.class).deleteBGM(params);
    }
}
