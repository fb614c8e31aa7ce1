/*
 * Activity-scoped model that reads a membership price and submits a membership purchase. Both
 * calls go through MineService, obtained from the repository manager.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_mine.mvp.contract.EnterExpertContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;
import com.gallavio.td_mine.mvp.model.entity.MemberPriceEntity;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

@ActivityScope
public class EnterExpertModel extends BaseModel implements EnterExpertContract.Model {
    @Inject
    public EnterExpertModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Same buyMember call as in EnterMerchantModel and EnterVipModel; the params map is forwarded
     * unchanged.
     */
    @Override
    public Observable<TdResult<Object, Object>> buyMember(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).buyMember(params);
    }

    /**
     * Unlike the typed list calls in EnterMerchantModel, the argument here is fixed to the string
     * "3". Callers cannot request any other value through this method.
     */
    @Override
    public Observable<TdResult<MemberPriceEntity, Object>> getMemberPrice() {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getMemberPrice("3");
    }
}
