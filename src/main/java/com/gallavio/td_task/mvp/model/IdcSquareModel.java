/*
 * Supplies the IDC square screen's data calls by asking the injected repository manager for a
 * Retrofit service interface and returning that interface's Observable unchanged. The user-basic
 * call goes through ApiService. The square list, notice list, stats, bind, unbind and contract-URL
 * calls all go through TaskService. The class adds no fields of its own, so calls can be made in
 * any order and no result is cached here.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_task.mvp.contract.IdcSquareContract;
import com.gallavio.td_task.mvp.model.api.service.TaskService;
import com.gallavio.td_task.mvp.model.entity.IdcSquareEntity;
import com.gallavio.td_task.mvp.model.entity.IdcSquareStatsEntity;
import com.gallavio.td_task.mvp.model.entity.NoticeListEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;

/**
 * Activity scope means injections inside one activity component share a single instance of this
 * model.
 */
@ActivityScope
public class IdcSquareModel extends BaseModel implements IdcSquareContract.Model {
    @Inject
    public IdcSquareModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * This is the same user-basic request MerchantVipListModel makes, and it is served by
     * ApiService, not TaskService.
     */
    @Override
    public Observable<TdResult<UserBasicEntity,Object>>  getUserBasic(){
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUserBasic();
    }


    /**
     * The name filter and sort type are passed as strings exactly as given, not parsed or checked
     * here. current and size are the page number and page length of the paged square list.
     */
    @Override
    public Observable<TdResult<IdcSquareEntity,Object>>  getIdcSquare(String realName, String sortType,int current,int size){
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getIdcSquare(realName,sortType,current,size);
    }
    /**
     * Takes no arguments and no paging, so the whole notice list arrives in one response.
     */
    @Override
    public Observable<TdResult<List<NoticeListEntity>,Object>>  getIdcNoticeList(){
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getIdcNoticeList();
    }
    /**
     * Stats take no filter here. Any narrowing is decided on the service side.
     */
    @Override
    public Observable<TdResult<IdcSquareStatsEntity,Object>>  getIdcSquareStats(){
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getIdcSquareStats();
    }

    /**
     * The map is handed to the service as given, and its keys are not checked here. The caller
     * must build the fields that TaskService.bindIdc expects.
     */
    @Override
    public Observable<TdResult<Object,Object>>  bindIdc(Map<String,String> map){
        return mRepositoryManager.obtainRetrofitService(TaskService.class).bindIdc(map);
    }
    /**
     * Like bindIdc, this takes a string map and forwards it without checks, returning an untyped
     * result body.
     */
    @Override
    public Observable<TdResult<Object,Object>>  unBindIdc(Map<String,String> map){
        return mRepositoryManager.obtainRetrofitService(TaskService.class).unBindIdc(map);
    }

    /**
     * Same call as in MerchantSquareModel. Both screens ask TaskService for the contract signing
     * page URL by contractId.
     */
    @Override
    public Observable<TdResult<String,Object>> getContractSignPageUrl(String contractId) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getContractSignPageUrl(contractId);
    }
}
