/*
 * Gathers the service calls behind content submission: sending, editing and loading content,
 * cancelling a red packet application, and lookups for cards, comments, prices and goods. Four
 * methods choose between two endpoints with an int flag, and in each of them only the value 2
 * picks the alternate endpoint while any other value uses the default. Most calls go to
 * TaskService and three go to the shared ApiService. Each method returns the service Observable
 * unchanged, leaving subscription, threading and errors to the caller.
 */
package com.gallavio.td_task.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.gallavio.td_task.mvp.contract.UpContentContract;
import com.gallavio.td_task.mvp.model.api.service.TaskService;
import com.gallavio.td_task.mvp.model.entity.CheckCardDetailStarLevelEntity;
import com.gallavio.td_task.mvp.model.entity.UpContentEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.services.ApiService;
import me.jessyan.armscomponent.commonsdk.entity.CompulsoryBuyEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.NameCardListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.CheckExistsInvalidApplyEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.GoodsListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.GoodsLowestPriceEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.RedPacketListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.SellerManagementDetailEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskDetailEntity;

@ActivityScope
public class UpContentModel extends BaseModel implements UpContentContract.Model {
    @Inject
    public UpContentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Example: type 2 sends the map to upContent3, while type 0, 1, 3 or any other value sends it
     * to upContent. The map is forwarded unchanged in both cases, so the caller must build the
     * fields the chosen endpoint expects.
     */
    @Override
    public Observable<TdResult<Object, Object>> upContent(int type,Map<String, String> map) {
        if (type == 2) {
            Observable<TdResult<Object, Object>> observable = mRepositoryManager.obtainRetrofitService(TaskService.class)
                    .upContent3(map);
            return observable;
        }
        Observable<TdResult<Object, Object>> observable = mRepositoryManager.obtainRetrofitService(TaskService.class)
                .upContent(map);
        return observable;
    }

    /**
     * Takes no type flag, so edits always go to the single editUpContent endpoint, whichever
     * endpoint upContent used.
     */
    @Override
    public Observable<TdResult<Object, Object>> editUpContent(Map<String, String> map) {

        Observable<TdResult<Object, Object>> observable = mRepositoryManager.obtainRetrofitService(TaskService.class)
                .editUpContent(map);
        return observable;
    }

    /**
     * Follows the same rule as upContent: type 2 routes to cancelApplyRedPacket2, and any other
     * value routes to cancelApplyRedPacket. The map is untouched in both cases.
     */
    @Override
    public Observable<TdResult<Object, Object>> cancelApplyRedPacket(int type,Map<String, String> map) {
        if (type == 2) {
            Observable<TdResult<Object,Object>>  observable = mRepositoryManager.obtainRetrofitService(TaskService.class)
                    .cancelApplyRedPacket2(map);
            return observable;
        }else {
            Observable<TdResult<Object,Object>>  observable = mRepositoryManager.obtainRetrofitService(TaskService.class)
                    .cancelApplyRedPacket(map);
            return observable;
        }
    }

    @Override
    public Observable<TdResult<UpContentEntity, Object>> getUpContent(int type,String taskId,String businessCardDetailId) {
        // type 2 reads from getUpContent2. Both branches take taskId and businessCardDetailId in the
        // same order.
        if (type == 2){
            Observable<TdResult<UpContentEntity, Object>> observable = mRepositoryManager.obtainRetrofitService(TaskService.class)
                    .getUpContent2(taskId,businessCardDetailId);
            return observable;
        }
        Observable<TdResult<UpContentEntity, Object>> observable = mRepositoryManager.obtainRetrofitService(TaskService.class)
                .getUpContent(taskId,businessCardDetailId);
        return observable;
    }

    /**
     * Here the switch is the p2p argument rather than type. p2p 2 calls getBenefitConfigList2 and
     * any other value calls getBenefitConfigList, both with benefitId and titokGroupLevel in that
     * order. The list comes back exactly as the service returns it.
     */
    @Override
    public Observable<TdResult<List<RedPacketListEntity>, Object>> getBenefitConfigList(String benefitId, String titokGroupLevel, int p2p) {
        if (p2p == 2){
            Observable<TdResult<List<RedPacketListEntity>, Object>> observable= mRepositoryManager
                    .obtainRetrofitService(TaskService.class)
                    .getBenefitConfigList2(benefitId,titokGroupLevel);

            return observable;
        }
        Observable<TdResult<List<RedPacketListEntity>, Object>> observable= mRepositoryManager
                .obtainRetrofitService(TaskService.class)
                .getBenefitConfigList(benefitId,titokGroupLevel);

        return observable;
    }

    /**
     * Here type is a String rather than the int flag used above, and it goes straight to the
     * service with taskId. getApplyExpertCardList2 below makes the same kind of lookup but keys it
     * by sellerManagementId.
     */
    @Override
    public Observable<TdResult<List<NameCardListEntity>, Object>> getApplyExpertCardList(String type, String taskId) {
        Observable<TdResult<List<NameCardListEntity>, Object>> observable= mRepositoryManager
                .obtainRetrofitService(TaskService.class)
                .getApplyExpertCardList(type,taskId);
        return observable;
    }

    @Override
    public Observable<TdResult<List<NameCardListEntity>, Object>> getApplyExpertCardList2(String type, String sellerManagementId) {
        Observable<TdResult<List<NameCardListEntity>, Object>> observable= mRepositoryManager
                .obtainRetrofitService(TaskService.class)
                .getApplyExpertCardList2(type,sellerManagementId);
        return observable;
    }

    /**
     * The payload type is Object, so any data in the response must be interpreted by the caller.
     * updateGeekRealRegion below sends its changes as a map.
     */
    @Override
    public Observable<TdResult<Object, Object>> getCheckGeekRegion(String taskId) {
        Observable<TdResult<Object,Object>> observable= mRepositoryManager
                .obtainRetrofitService(TaskService.class)
                .getCheckGeekRegion(taskId);
        return observable;
    }

    @Override
    public Observable<TdResult<Object, Object>> updateGeekRealRegion(Map<String, String> map) {
        Observable<TdResult<Object,Object>> observable= mRepositoryManager
                .obtainRetrofitService(TaskService.class)
                .updateGeekRealRegion(map);
        return observable;
    }

    /**
     * Keyed by cardId; getCommentCount and getBadCommentCount further down take the same cardId as
     * their input.
     */
    @Override
    public Observable<TdResult<CheckCardDetailStarLevelEntity, Object>> checkCardDetailStarLevel(String cardId) {
        Observable<TdResult<CheckCardDetailStarLevelEntity,Object>> observable= mRepositoryManager
                .obtainRetrofitService(TaskService.class)
                .checkCardDetailStarLevel(cardId);
        return observable;
    }

    /**
     * Takes no parameter, so nothing identifying the user or task is passed from this method.
     */
    @Override
    public Observable<TdResult<CheckExistsInvalidApplyEntity, Object>> checkExistsInvalidApply() {
        Observable<TdResult<CheckExistsInvalidApplyEntity, Object>> observable = mRepositoryManager
                .obtainRetrofitService(TaskService.class)
                .checkExistsInvalidApply();
        return observable;
    }

    /**
     * The first of three calls routed to ApiService rather than TaskService; getLowestPrice and
     * getGeekPayCardGoodsId are the other two.
     */
    @Override
    public Observable<TdResult<CompulsoryBuyEntity, Object>> getCompulsory() {
        Observable<TdResult<CompulsoryBuyEntity, Object>> observable = mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getCompulsory();
        return observable;
    }

    @Override
    public Observable<TdResult<GoodsLowestPriceEntity, Object>> getLowestPrice(String type) {
        Observable<TdResult<GoodsLowestPriceEntity, Object>> observable = mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getLowestPrice(type);
        return observable;
    }

    /**
     * The count arrives as an Integer inside TdResult, and a null value is not replaced with zero
     * here. getBadCommentCount below follows the same pattern.
     */
    @Override
    public Observable<TdResult<Integer, Object>> getCommentCount(String cardId) {
        Observable<TdResult<Integer, Object>> observable = mRepositoryManager
                .obtainRetrofitService(TaskService.class)
                .getCommentCount(cardId);
        return observable;
    }

    @Override
    public Observable<TdResult<Integer, Object>> getBadCommentCount(String cardId) {
        Observable<TdResult<Integer, Object>> observable = mRepositoryManager
                .obtainRetrofitService(TaskService.class)
                .getBadCommentCount(cardId);
        return observable;
    }

    /**
     * Paired with getTaskDetailBenefitDetail below: this method is keyed by id and returns
     * SellerManagementDetailEntity, while that one is keyed by taskId and returns
     * TaskDetailEntity.
     */
    @Override
    public Observable<TdResult<SellerManagementDetailEntity, Object>> getSellerManagementBenefitDetail(String id) {
        Observable<TdResult<SellerManagementDetailEntity,Object>> observable= mRepositoryManager
                .obtainRetrofitService(TaskService.class)
                .getSellerManagementBenefitDetail(id);
        return observable;
    }

    @Override
    public Observable<TdResult<TaskDetailEntity, Object>> getTaskDetailBenefitDetail(String taskId) {
        Observable<TdResult<TaskDetailEntity,Object>> observable= mRepositoryManager
                .obtainRetrofitService(TaskService.class)
                .getTaskDetailBenefitDetail(taskId);
        return observable;
    }

    /**
     * Takes no argument and reads the goods from ApiService rather than TaskService.
     */
    @Override
    public Observable<TdResult<GoodsListEntity, Object>> getGeekPayCardGoodsId() {
        Observable<TdResult<GoodsListEntity,Object>> observable= mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getGeekPayCardGoodsId();
        return observable;
    }

}
