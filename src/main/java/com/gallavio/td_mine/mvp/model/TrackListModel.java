/*
 * Fetches one page of the track list for a presenter through MineService from the repository
 * manager.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_mine.mvp.contract.TrackListContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskListEntity;

@ActivityScope
public class TrackListModel extends BaseModel implements TrackListContract.Model {
    @Inject
    public TrackListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The contract method is getTaskList but the service call is getTrackList; pageIndex and
     * pageSize pass through unchanged, and the page comes back typed as TaskListEntity.
     */
    @Override
    public Observable<TdResult<TaskListEntity, Object>> getTaskList(int pageIndex, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getTrackList(pageIndex, pageSize);
    }
}
