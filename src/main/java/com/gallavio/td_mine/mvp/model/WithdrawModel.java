/*
 * Reads the balance and the minimum withdrawal amount and posts a withdrawal request, all through
 * MineService from the repository manager, returning each Observable unchanged.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_mine.mvp.contract.WithdrawContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.BalanceEntity;

@ActivityScope
public class WithdrawModel extends BaseModel implements WithdrawContract.Model {

    @Inject
    public WithdrawModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The params map is sent as given, and neither its keys nor its values are checked here.
     */
    @Override
    public Observable<TdResult<Object, Object>> withdrawal(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).withdrawal(params);
    }

    /**
     * Calls the same service getBalance as WalletModel, so both models receive the same
     * BalanceEntity shape.
     */
    @Override
    public Observable<TdResult<BalanceEntity, Object>> getBalance() {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getBalance();
    }

    /**
     * The minimum amount arrives as a String, so any numeric comparison with the balance or an
     * entered amount has to parse it first.
     */
    @Override
    public Observable<TdResult<String, Object>> getMinWithdrawAmount() {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getMinWithdrawAmount();
    }
}
