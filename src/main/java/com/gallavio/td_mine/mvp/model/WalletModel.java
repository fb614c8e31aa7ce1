/*
 * Reads the wallet balance, binds an account by openId and fetches two GaoDeng certification
 * entities, each by calling the matching MineService method obtained from the repository manager.
 * The methods hold no state and return the service Observables directly, so results reach the
 * presenter wrapped in TdResult and unmodified.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_mine.mvp.contract.WalletContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.BalanceEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.GaoDengCertificationH5Entity;

@ActivityScope
public class WalletModel extends BaseModel implements WalletContract.Model {
    @Inject
    public WalletModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<BalanceEntity, Object>> getBalance() {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getBalance();
    }

    /**
     * openId is passed through as given, and null or empty values are not checked here.
     */
    @Override
    public Observable<TdResult<Object, Object>> bindingAccount(String openId) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).bindingAccount(openId);
    }

    /**
     * getGaoDengCertificationH5 and getGaoDengName both resolve to GaoDengCertificationH5Entity,
     * so the caller reads whichever fields it needs from the same type.
     */
    @Override
    public Observable<TdResult<GaoDengCertificationH5Entity, Object>> getGaoDengCertificationH5() {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getGaoDengCertificationH5();
    }

    @Override
    public Observable<TdResult<GaoDengCertificationH5Entity, Object>> getGaoDengName() {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getGaoDengName();
    }
}
