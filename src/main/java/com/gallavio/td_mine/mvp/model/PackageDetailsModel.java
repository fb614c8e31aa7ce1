/*
 * Loads paged package details for its activity. The single method takes MineService from the
 * inherited repository manager and returns its Observable of a TdResult wrapping a list of
 * PackageDetailsEntity.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_mine.mvp.contract.PackageDetailsContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;
import com.gallavio.td_mine.mvp.model.entity.PackageDetailsEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

@ActivityScope
public class PackageDetailsModel extends BaseModel implements PackageDetailsContract.Model {
    @Inject
    public PackageDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * page and pageSize are forwarded without range checks, so the numbering base and limits are
     * whatever the service accepts.
     */
    @Override
    public Observable<TdResult<List<PackageDetailsEntity>, Object>> getPackageDetails(int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getPackageDetails(page,pageSize);
    }
}
