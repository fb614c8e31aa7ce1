/*
 * Lists esoterica by type and page and places a tips purchase. Both calls go through TaskService,
 * fetched from the injected repository manager, and the Observable is returned unchanged. No state
 * is kept between calls.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_task.mvp.contract.EsotericaContract;
import com.gallavio.td_task.mvp.model.api.service.TaskService;
import com.gallavio.td_task.mvp.model.entity.BuyTipsEntity;
import com.gallavio.td_task.mvp.model.entity.EsotericaListEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.WeChat;

/**
 * 描述 秘籍
 */
@ActivityScope
public class EsotericaModel extends BaseModel implements EsotericaContract.Model {

    /**
     * Dagger supplies the repository manager, which BaseModel stores for the service lookups
     * below.
     */
    @Inject
    public EsotericaModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<EsotericaListEntity, Object>> getEsoterica(String type, int pageNo, int pageSize) {
        // The type and paging values are passed straight to the service with no defaults or range
        // checks.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getEsoterica(type,pageNo,pageSize);
    }

    /**
     * This is the same purchase call the merchant model makes: the BuyTipsEntity is sent as given,
     * and the reply carries a WeChat entity.
     */
    @Override
    public Observable<TdResult<WeChat, Object>> buyTips(BuyTipsEntity buyTipsEntity) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).buyTips(buyTipsEntity);
    }
}
