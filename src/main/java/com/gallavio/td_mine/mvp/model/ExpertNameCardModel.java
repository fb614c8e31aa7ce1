/*
 * Exposes the network calls behind the expert name-card screens as RxJava Observables. Each method
 * is a one-line pass-through: it asks the repository manager for a Retrofit service and returns
 * that service's Observable unchanged. Eight methods go to MineService: card lists, applying,
 * cancelling, unbinding and fan levels. Five go to the shared ApiService. No state is kept besides
 * the injected repository manager. Nothing here subscribes, picks a thread or reads the TdResult;
 * the caller does all of that.
 */
package com.gallavio.td_mine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_mine.mvp.contract.ExpertNameCardContract;
import com.gallavio.td_mine.mvp.model.api.service.MineService;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonsdk.entity.CompulsoryBuyEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.ApplySuccessEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.GeekApplyFansLevelEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.NameCardListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.ValidityListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.GoodsListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.GoodsLowestPriceEntity;

/**
 * <p> 个人名片模块
 */
@ActivityScope
public class ExpertNameCardModel extends BaseModel implements ExpertNameCardContract.Model {
    /**
     * Dagger builds this through ExpertNameCardModel_Factory. The repository manager given to
     * BaseModel becomes the mRepositoryManager that every method below reads.
     */
    @Inject
    public ExpertNameCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * 个人专家名片列表
     * @param platformType  平台类型
     * @return
     */
    @Override
    public Observable<TdResult<List<NameCardListEntity>, Object>> getExpertCardList2(String platformType) {
        // The service is fetched from the repository manager on each call, never held in a field,
        // so a change in how the manager supplies services reaches every method here.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getExpertCardList2(platformType);
    }
    /**
     * Same result type as getExpertCardList2 but takes no platform type. Keep the two separate
     * when editing MineService.
     */
    @Override
    public Observable<TdResult<List<NameCardListEntity>, Object>> getExpertCardList() {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getExpertCardList();
    }

    /**
     * 获取执照申请名片列表
     * @param type 类型
     * @param taskId 任务id
     * @return
     */
    @Override
    public Observable<TdResult<List<NameCardListEntity>, Object>> getApplyExpertCardList(String type, String taskId) {
        // Both values are passed as strings. The service signature must keep the same types.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getApplyExpertCardList(type,taskId);
    }

    /**
     * 申请名片信息列表
     * @param type
     * @param sellerManagementId
     * @return
     */
    @Override
    public Observable<TdResult<List<NameCardListEntity>, Object>> getApplyExpertCardList2(String type, String sellerManagementId) {
        // Filters by type and seller management id instead of by page. Both strings go to the
        // service unchanged.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getApplyExpertCardList2(type,sellerManagementId);
    }
    /**
     * 执照申请接口
     * @return
     *
     *
     */
    @Override
    public Observable<TdResult<ApplySuccessEntity, Object>> apply(Map<String,String> requestParams) {
        // The request map is passed on as it is. This model adds, checks and renames no keys, so
        // every field the request needs must already be in the map the caller builds.
        return mRepositoryManager.obtainRetrofitService(MineService.class).apply(requestParams);
    }


    /**
     * Takes a card id and a task id, both as strings, and returns a list of fan-level entries; no
     * check is made on either id.
     */
    @Override
    public Observable<TdResult<List<GeekApplyFansLevelEntity>, Object>> getGeekApplyFansLevel(String cardId,String taskId) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getGeekApplyFansLevel(cardId,taskId);
    }

    /**
     * 取消执照申请
     * @param params
     * @return
     */
    @Override
    public Observable<TdResult<Object, Object>> cancelApply(Map<String,String> params) {
        // As with apply and unBind, the payload is a string map built by the caller. The result's
        // body type is Object, so there is no typed data to read back.
        return mRepositoryManager.obtainRetrofitService(MineService.class).cancelApply(params);
    }

    /**
     * 信息解绑
     * @param params
     * @return
     */
    @Override
    public Observable<TdResult<Object, Object>> unBind(Map<String, String> params) {
        // This is the same MineService unBind that IdcNameCardModel calls, so a change to its
        // parameters affects both models.
        return mRepositoryManager.obtainRetrofitService(MineService.class).unBind(params);
    }

    /**
     * From here on the calls go to ApiService instead of MineService. Of these five, only
     * getLowestPrice takes a parameter.
     */
    @Override
    public Observable<TdResult<UserBasicEntity, Object>> getUserBasic() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUserBasic();
    }

    @Override
    public Observable<TdResult<CompulsoryBuyEntity, Object>> getCompulsory() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getCompulsory();
    }

    /**
     * type is forwarded unchanged to the lowest-price lookup.
     */
    @Override
    public Observable<TdResult<GoodsLowestPriceEntity, Object>> getLowestPrice(String type) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getLowestPrice(type);
    }

    /**
     * Returns a list of validity entries and takes no arguments.
     */
    @Override
    public Observable<TdResult<List<ValidityListEntity>, Object>> getGeekPayCardMallOrderMaterial() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getGeekPayCardMallOrderMaterial();
    }

    /**
     * This call is independent of getGeekPayCardMallOrderMaterial, and the model enforces no order
     * between the two. A caller that needs both must combine the Observables itself.
     */
    @Override
    public Observable<TdResult<GoodsListEntity, Object>> getGeekPayCardGoodsId() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getGeekPayCardGoodsId();
    }
}
