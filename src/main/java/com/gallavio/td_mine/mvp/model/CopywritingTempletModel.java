/*
 * Fetches the full list of copywriting templates from MineService, with no paging or filter
 * arguments, and returns the Observable for the caller to subscribe.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_mine.mvp.contract.CopywritingTempletContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;
import com.gallavio.td_mine.mvp.model.entity.CopywritingTempletListEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

/**
 * Activity scoped; the repository manager comes from the injected constructor.
 */
@ActivityScope
public class CopywritingTempletModel extends BaseModel implements CopywritingTempletContract.Model {

    @Inject
    public CopywritingTempletModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<List<CopywritingTempletListEntity>, Object>> getCopywritingTempletList() {
        // The result is a List of CopywritingTempletListEntity in the TdResult body.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getCopywritingTempletList();
    }
}
