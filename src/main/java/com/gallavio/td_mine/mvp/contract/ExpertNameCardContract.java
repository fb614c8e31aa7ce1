/*
 * Declares the data traffic of the expert name card screen: card lists, applying and cancelling,
 * unbinding, compulsory purchase data, fan-level rules, pay-card goods, validity options, user
 * basics and the lowest price. Every Model call returns an Observable that emits a TdResult whose
 * first type argument is the payload. The View callbacks mostly take that payload unwrapped, and
 * applySuccess is the only one given a whole TdResult.
 */
package com.gallavio.td_mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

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
 * 功能：专家名片
 */
public interface ExpertNameCardContract {
    //对于经常使用的关于UI的方法可以定义到AppManager-P中
    interface View extends IView {
        Activity getActivityF();
        /**
         * Serves all four card-list queries, since each of them emits a List of
         * NameCardListEntity.
         */
        void loadExpertCardList(List<NameCardListEntity> nameCardList);
        void loadCompulsorySuccess(CompulsoryBuyEntity compulsoryBuy);
        void loadGeekApplyFansLevelSuccess(List<GeekApplyFansLevelEntity> fansLevelList);
        /**
         * cardId and cardName are passed alongside the goods entity.
         */
        void loadGeekPayCardGoodsIdSuccess(GoodsListEntity goodsList, String cardId, String cardName);
        void loadGeekPayCardMallOrderMaterialSuccess(List<ValidityListEntity> validityList);
        /**
         * Gets the whole wrapper rather than the bare ApplySuccessEntity, so the View can read the
         * TdResult as well as its payload.
         */
        void applySuccess(TdResult<ApplySuccessEntity,Object> applyResult);
        void unBindSuccess();
        /**
         * Takes no argument although getUserBasic emits a UserBasicEntity, so that entity does not
         * reach the View through this callback.
         */
        void loadUserBasicSuccess();
        /**
         * fireType echoes the type the price was asked for, so the product page opens with it.
         */
        void loadLowestPriceSuccess(GoodsLowestPriceEntity lowestPrice, int fireType);
    }

    interface Model extends IModel {
        /**
         * This call and the three list queries below share one payload type, so any of them can
         * feed loadExpertCardList.
         */
        Observable<TdResult<List<NameCardListEntity>, Object>> getExpertCardList();
        /**
         * Variant of getExpertCardList filtered by platform type.
         */
        Observable<TdResult<List<NameCardListEntity>, Object>> getExpertCardList2(String platformType);
        /**
         * Filters the application list by type and task id.
         */
        Observable<TdResult<List<NameCardListEntity>, Object>> getApplyExpertCardList(String type,String taskId);
        /**
         * Same shape as getApplyExpertCardList, but the second filter is sellerManagementId
         * instead of taskId.
         */
        Observable<TdResult<List<NameCardListEntity>, Object>> getApplyExpertCardList2(String type,String sellerManagementId);
        Observable<TdResult<CompulsoryBuyEntity, Object>> getCompulsory();
        /**
         * cardId and taskId select the fan-level rules returned.
         */
        Observable<TdResult<List<GeekApplyFansLevelEntity>, Object>> getGeekApplyFansLevel(String cardId, String taskId);
        Observable<TdResult<GoodsListEntity, Object>> getGeekPayCardGoodsId();
        Observable<TdResult<List<ValidityListEntity>, Object>> getGeekPayCardMallOrderMaterial();
        /**
         * cancelApply has no matching View callback, and both it and unBind post a String map and
         * return an untyped payload.
         */
        Observable<TdResult<Object, Object>> cancelApply(Map<String, String> params);
        /**
         * The result here is what applySuccess receives whole.
         */
        Observable<TdResult<ApplySuccessEntity, Object>> apply(Map<String, String> params);
        Observable<TdResult<Object, Object>> unBind(Map<String, String> params);
        Observable<TdResult<UserBasicEntity, Object>> getUserBasic();
        /**
         * The type argument is a String, whereas loadLowestPriceSuccess's fireType is an int, so
         * the caller has to convert between the two.
         */
        Observable<TdResult<GoodsLowestPriceEntity, Object>> getLowestPrice(String type);
    }
}
