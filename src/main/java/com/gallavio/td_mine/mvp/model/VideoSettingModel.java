/*
 * Fetches one page of the invoice list through MineService; unlike the other models here it is
 * fragment-scoped, so one instance serves a fragment component rather than an activity.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_mine.mvp.contract.VideoSettingContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;
import com.gallavio.td_mine.mvp.model.entity.InvoiceListEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

@FragmentScope
public class VideoSettingModel extends BaseModel implements VideoSettingContract.Model {
    @Inject
    public VideoSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * pageIndex and pageSize go to the service unchanged, so no bounds are applied here to zero or
     * negative values.
     */
    @Override
    public Observable<TdResult<InvoiceListEntity, Object>> getInvoiceList(int pageIndex, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getInvoiceList(pageIndex, pageSize);
    }
}
