package com.gallavio.td_mine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_mine.mvp.contract.TimbreListContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;
import com.gallavio.td_mine.mvp.model.entity.TimbreListEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

/**
 * Activity-scoped model for the timbre list; it holds no state and every call goes straight to
 * MineService.
 */
@ActivityScope
public class TimbreListModel extends BaseModel implements TimbreListContract.Model {
    @Inject
    public TimbreListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<List<String>, Object>> getTimbreSortList() {
        // Returns the sort entries as plain strings; the presenter may feed one back as the batch
        // name for getTimbreList.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getTimbreSortList();
    }

    @Override
    public Observable<TdResult<List<TimbreListEntity>, Object>> getTimbreList(String batchName) {
        // The batch name goes to the service unchanged; null or empty values are not filtered here.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getTimbreList(batchName);
    }
}
