/*
 * Supports a merchant esoterica screen. It loads the esoterica detail, checks whether the seller
 * tips were bought, pages through bell list items, opens an article, records a view and places a
 * tips purchase. Every method fetches TaskService from the injected repository manager and returns
 * its Observable unchanged, leaving threading, errors and unwrapping to the caller. No state is
 * kept, so the calls are independent of one another.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_task.mvp.contract.EsotericaMerchantContract;
import com.gallavio.td_task.mvp.model.api.service.TaskService;
import com.gallavio.td_task.mvp.model.entity.BuyTipsEntity;
import com.gallavio.td_task.mvp.model.entity.MerchantEsotericaDetailEntity;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.WeChat;
import me.jessyan.armscomponent.commonsdk.entity.task.BellListEntity;

/**
 * 描述 秘籍商家
 */
@ActivityScope
public class EsotericaMerchantModel extends BaseModel implements EsotericaMerchantContract.Model {

    @Inject
    public EsotericaMerchantModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<MerchantEsotericaDetailEntity, Object>> getMerchantEsotericaDetail() {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getMerchantEsotericaDetail();
    }

    /**
     * The Boolean inside the TdResult is passed on from the service untouched, and this model does
     * not unwrap it.
     */
    @Override
    public Observable<TdResult<Boolean, Object>> isBuySellerTips() {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).isBuySellerTips();
    }

    @Override
    public Observable<TdResult<BellListEntity, Object>> getEsotericaMerchant(int schoolType, int page, int pageSize) {
        // Reuses the general bell list endpoint with the first two arguments fixed to 0 and an
        // empty string, so only the school type and the paging values change between calls.
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getBellList(0, "", schoolType, page, pageSize);
    }

    /**
     * The map is sent as the parameters of the view record, with no keys added or checked here.
     */
    @Override
    public Observable<TdResult<Object, Object>> addLookBell(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).addLookBell(map);
    }

    /**
     * The article id is forwarded as given, and the result reuses the BellListEntity type that the
     * paged list also returns.
     */
    @Override
    public Observable<TdResult<BellListEntity, Object>> getArticleDetail(String id) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).getArticleDetail(id);
    }

    /**
     * The given BuyTipsEntity is sent as the request body, and the reply is wrapped as a WeChat
     * entity.
     */
    @Override
    public Observable<TdResult<WeChat, Object>> buyTips(BuyTipsEntity buyTipsEntity) {
        return mRepositoryManager.obtainRetrofitService(TaskService.class).buyTips(buyTipsEntity);
    }
}
