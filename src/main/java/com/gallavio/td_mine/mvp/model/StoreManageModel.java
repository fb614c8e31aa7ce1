/*
 * Handles store management data for its activity: reading existing store info, looking up average
 * price tags and group grade options, and creating or editing the store through a
 * SubmitStoreManageBean. Each method fetches a Retrofit service from the inherited repository
 * manager and returns its Observable unchanged. All calls except the group grade list use
 * MineService.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_mine.mvp.contract.StoreManageContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonsdk.entity.GroupGradeListEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.StoreManageInfoEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.SubmitStoreManageBean;
import me.jessyan.armscomponent.commonsdk.entity.task.PriceTagEntity;

@ActivityScope
public class StoreManageModel extends BaseModel implements StoreManageContract.Model {
    @Inject
    public StoreManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * All four filters, including fansNum, are Strings and are forwarded in this order without
     * validation.
     */
    @Override
    public Observable<TdResult<PriceTagEntity, Object>> getAvgPrice(String fansNum, String platformType, String taskMode, String titokGroupLevel) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getAvgPrice(fansNum,platformType,taskMode,titokGroupLevel);
    }

    @Override
    public Observable<TdResult<StoreManageInfoEntity, Object>> getStoreManageInfo() {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getStoreManageInfo();
    }

    /**
     * Submit and edit take the same bean type. Choosing between them is left to the caller, since
     * neither method checks whether a store already exists.
     */
    @Override
    public Observable<TdResult<Object, Object>> submitStoreManage(SubmitStoreManageBean model) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).submitStoreManage(model);
    }

    @Override
    public Observable<TdResult<Object, Object>> editStoreManage(SubmitStoreManageBean model) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).editStoreManage(model);
    }

    /**
     * Group grades come from the shared ApiService rather than MineService.
     */
    @Override
    public Observable<TdResult<List<GroupGradeListEntity>, Object>> getGroupGradeList() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getGroupGradeList();
    }
}
