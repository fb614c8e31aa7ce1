/*
 * Activity-scoped model with the same two MineService calls as EnterVipModel: it lists entries by
 * type and sends buyMember requests. Both go through the repository manager and return Observables
 * that the caller must subscribe to.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_mine.mvp.contract.EnterMerchantContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;
import com.gallavio.td_mine.mvp.model.entity.EnterVipEntity;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

@ActivityScope
public class EnterMerchantModel extends BaseModel implements EnterMerchantContract.Model {
    @Inject
    public EnterMerchantModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The purchase map is forwarded as it is, with no checks of its own.
     */
    @Override
    public Observable<TdResult<Object, Object>> buyMember(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).buyMember(params);
    }

    /**
     * The type string is passed through untouched, so the caller chooses which list the server
     * returns.
     */
    @Override
    public Observable<TdResult<EnterVipEntity, Object>> getEnterVipList(String type) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getEnterVipList(type);
    }
}
