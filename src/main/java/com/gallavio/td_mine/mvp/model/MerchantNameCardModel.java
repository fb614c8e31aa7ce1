/*
 * Gives the merchant name card screen its data as RxJava Observables. Each method asks the
 * repository manager inherited from BaseModel for a Retrofit service interface and returns that
 * service's call unchanged. No caching, mapping or threading is added here.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_mine.mvp.contract.MerchantNameCardContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.NameCardListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;

@ActivityScope
public class MerchantNameCardModel extends BaseModel implements MerchantNameCardContract.Model {
    @Inject
    public MerchantNameCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The card list is read through the module's MineService, and no request parameters are
     * needed.
     */
    @Override
    public Observable<TdResult<List<NameCardListEntity>, Object>> getMerchantCardList() {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getMerchantCardList();
    }

    /**
     * User basics come from the shared ApiService rather than MineService, so this model depends
     * on both service interfaces.
     */
    @Override
    public Observable<TdResult<UserBasicEntity, Object>> getUserBasic() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUserBasic();
    }
}
