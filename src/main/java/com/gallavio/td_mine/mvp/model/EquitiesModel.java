/*
 * Activity-scoped model that loads a list of PckInfoEntity for a given pckType from MineService,
 * through the repository manager.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_mine.mvp.contract.EquitiesContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;
import com.gallavio.td_mine.mvp.model.entity.PckInfoEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

@ActivityScope
public class EquitiesModel extends BaseModel implements EquitiesContract.Model {
    @Inject
    public EquitiesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The reply wraps a List inside TdResult. pckType is forwarded without checks, so the caller
     * decides which type is queried.
     */
    @Override
    public Observable<TdResult<List<PckInfoEntity>, Object>> getPckInfo(String pckType) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getPckInfo(pckType);
    }
}
