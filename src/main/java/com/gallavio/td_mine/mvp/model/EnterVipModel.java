/*
 * Model whose calls match EnterMerchantModel line for line. It lists entries by type and forwards
 * a purchase map to MineService's buyMember.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_mine.mvp.contract.EnterVipContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;
import com.gallavio.td_mine.mvp.model.entity.EnterVipEntity;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

/**
 * Uses FragmentScope rather than ActivityScope, so it belongs to a fragment's component; the class
 * body is otherwise the same.
 */
@FragmentScope
public class EnterVipModel extends BaseModel implements EnterVipContract.Model {
    @Inject
    public EnterVipModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<Object, Object>> buyMember(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).buyMember(params);
    }

    /**
     * An empty or null type is forwarded as is, since nothing here checks it.
     */
    @Override
    public Observable<TdResult<EnterVipEntity, Object>> getEnterVipList(String type) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getEnterVipList(type);
    }
}
