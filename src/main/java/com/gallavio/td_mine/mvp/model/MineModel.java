/*
 * Backs the fragment-level mine page with network reads. Every method fetches a Retrofit service
 * from the repository manager inherited from BaseModel and returns its Observable of TdResult
 * directly, so callers subscribe, choose threads and unwrap results themselves. Calls are split
 * between the module's MineService and the shared ApiService. No method depends on another, so
 * callers can issue them in any order.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_mine.mvp.contract.MineContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;
import com.gallavio.td_mine.mvp.model.entity.IncomeEntity;
import com.gallavio.td_mine.mvp.model.entity.ServiceProgressListEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonsdk.entity.SchemeEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.GeekStatusEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.NameCardListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.GoodsLowestPriceEntity;

/**
 * 我的页面 Model
 */
@FragmentScope
public class MineModel extends BaseModel implements MineContract.Model {
    @Inject
    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<UserBasicEntity, Object>> getUserBasic() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUserBasic();
    }

    @Override
    public Observable<TdResult<Object, Object>> getShowStatus() {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getShowStatus();
    }

    /**
     * jumpWxa is forwarded unchanged to the scheme request, and no check is made here for null or
     * empty values.
     */
    @Override
    public Observable<TdResult<SchemeEntity, Object>> getScheme(String jumpWxa) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getScheme(jumpWxa);
    }

    @Override
    public Observable<TdResult<GeekStatusEntity, Object>> getGeekStatus() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getGeekStatus();
    }

    @Override
    public Observable<TdResult<IncomeEntity, Object>> getIncome() {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getIncome();
    }

    /**
     * Unlike MerchantNameCardModel, this card list call goes through ApiService, not MineService.
     */
    @Override
    public Observable<TdResult<List<NameCardListEntity>, Object>> getMerchantCardList() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getMerchantCardList();
    }

    /**
     * type is passed as-is to the lowest price lookup on ApiService.
     */
    @Override
    public Observable<TdResult<GoodsLowestPriceEntity, Object>> getLowestPrice(String type) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getLowestPrice(type);
    }

    /**
     * All four arguments pass through unchanged and in the same order, and
     * ServiceProgressListModel makes the identical MineService call.
     */
    @Override
    public Observable<TdResult<ServiceProgressListEntity, Object>> getServiceProgressList(boolean onlyLastOne, String mallOrderId, int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getServiceProgressList(onlyLastOne,mallOrderId,page,pageSize);
    }
}
