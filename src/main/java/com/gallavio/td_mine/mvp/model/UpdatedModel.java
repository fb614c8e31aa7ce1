/*
 * Supplies a presenter with the model sort list and the banner list for a given id and business
 * type, both fetched from MineService via the repository manager. The two methods share no state,
 * and neither result is cached or changed before it is returned.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_mine.mvp.contract.UpdatedContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;
import com.gallavio.td_mine.mvp.model.entity.ModelSortListEntity;
import com.gallavio.td_mine.mvp.model.entity.UpdatedBannerListEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

@ActivityScope
public class UpdatedModel extends BaseModel implements UpdatedContract.Model {
    @Inject
    public UpdatedModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<List<ModelSortListEntity>, Object>> getModelSortList() {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getModelSortList();
    }

    /**
     * id and businessType reach the service unchanged, and null or empty values are not checked
     * here.
     */
    @Override
    public Observable<TdResult<List<UpdatedBannerListEntity>, Object>> getUpdatedBannerList(String id, String businessType) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getUpdatedBannerList(id, businessType);
    }
}
