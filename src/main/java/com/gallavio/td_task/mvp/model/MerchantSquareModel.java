/*
 * Serves the merchant square screen. It fetches stats, notices, the filtered merchant list, the
 * category list and the contract signing URL. Each call obtains a Retrofit service from the
 * repository manager and returns its Observable as is. Categories come from ApiService, and
 * everything else comes from TaskService. No fields are added, so the calls are independent of one
 * another.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_task.mvp.contract.MerchantSquareContract;
import com.gallavio.td_task.mvp.model.api.service.TaskService;
import com.gallavio.td_task.mvp.model.entity.MerchantSquareEntity;
import com.gallavio.td_task.mvp.model.entity.MerchantSquareStatsEntity;
import com.gallavio.td_task.mvp.model.entity.NoticeListEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonsdk.entity.ReclassifyListEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;

@ActivityScope
public class MerchantSquareModel extends BaseModel implements MerchantSquareContract.Model {
    @Inject
    public MerchantSquareModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Takes no arguments, so the stats are not filtered by anything this class passes.
     */
    @Override
    public Observable<TdResult<MerchantSquareStatsEntity,Object>>  getMerchantSquareStats(){
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getMerchantSquareStats();
    }

    /**
     * Notice list without paging: the whole list comes back in one response, matching the IDC
     * square's notice call.
     */
    @Override
    public Observable<TdResult<List<NoticeListEntity>,Object>>  getMerchantNoticeList(){
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getMerchantNoticeList();
    }

    /**
     * Same shape as IdcSquareModel.getIdcSquare: two string filters, then page number and page
     * length.
     */
    @Override
    public Observable<TdResult<MerchantSquareEntity,Object>>  getMerchantSquare(String dataRange, String merchantCategoryId,int current,int size){
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getMerchantSquare(dataRange,merchantCategoryId,current,size);
    }

    /**
     * Categories come from ApiService, not TaskService. pid is passed through unchecked.
     */
    @Override
    public Observable<TdResult<List<ReclassifyListEntity>,Object>>  getReclassifyList(String pid){
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getReclassifyList(pid);
    }

    /**
     * Identical to IdcSquareModel's contract-URL call. contractId goes unchecked to TaskService,
     * and the result body is a String.
     */
    @Override
    public Observable<TdResult<String,Object>> getContractSignPageUrl(String contractId) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getContractSignPageUrl(contractId);
    }

}
