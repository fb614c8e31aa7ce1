/*
 * Activity-scoped model for redeem codes. It pages through past redemptions, looks up one code and
 * submits a redemption, each as a MineService call through the repository manager.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_mine.mvp.contract.ExchangeContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;
import com.gallavio.td_mine.mvp.model.entity.RedeemCodeInfoEntity;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

@ActivityScope
public class ExchangeModel extends BaseModel implements ExchangeContract.Model {
    @Inject
    public ExchangeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The paged list and the single-code lookup both return RedeemCodeInfoEntity, so one entity
     * type serves both the list and the detail reply.
     */
    @Override
    public Observable<TdResult<RedeemCodeInfoEntity, Object>> getRedeemList(int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getRedeemList(page, pageSize);
    }

    /**
     * The code string is forwarded unchanged; nothing here trims or checks it before the request.
     */
    @Override
    public Observable<TdResult<RedeemCodeInfoEntity, Object>> getRedeemCodeInfo(String code) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getRedeemCodeInfo(code);
    }

    /**
     * Submits the caller's form map, and the reply body is untyped.
     */
    @Override
    public Observable<TdResult<Object, Object>> redeem(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).redeem(params);
    }
}
