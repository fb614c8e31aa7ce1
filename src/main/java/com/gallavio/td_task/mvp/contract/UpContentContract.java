/*
 * Declares the requests and callbacks for the content upload screen on the MVPArms IModel and
 * IView bases. Model methods return RxJava Observables of TdResult. The View mostly gets unwrapped
 * payloads, but upContentSuccess and loadCheckGeekRegionSuccess take the whole TdResult. Integer
 * arguments pick variants, as the doc comments on getUpContent, upContent and cancelApplyRedPacket
 * describe. Several requests share a payload type, so one callback can serve more than one of
 * them: getCommentCount and getBadCommentCount both feed an Integer to loadCommentCountSuccess,
 * and both expert card list requests fit loadExpertCardList. getTaskDetailBenefitDetail and
 * getSellerManagementBenefitDetail have no callback whose parameter matches their payload.
 */
package com.gallavio.td_task.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_task.mvp.model.entity.CheckCardDetailStarLevelEntity;
import com.gallavio.td_task.mvp.model.entity.UpContentEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.CompulsoryBuyEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.NameCardListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.BenefitDetailsEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.CheckExistsInvalidApplyEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.GoodsListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.GoodsLowestPriceEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.RedPacketListEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.SellerManagementDetailEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.TaskDetailEntity;

/**
 * Both upContent and editUpContent emit TdResult<Object, Object>, which matches upContentSuccess,
 * so a single callback can report either request. loadBenefitConfigListSuccess needs a filterType,
 * but getBenefitConfigList only takes queryType among its inputs, so the subscriber must supply
 * that value from the request it made. cancelApplyRedPacket's result is dropped when
 * cancelApplyRedPacketSuccess is called, since that callback takes no arguments.
 * loadCheckGeekRegionSuccess and loadLowestPriceSuccess both need an int type that their requests
 * do not take in that form.
 */
public interface UpContentContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        /**
         * 获取报名成功
         */
        void loadUpContentSuccess(UpContentEntity upContentEntity);

        /**
         * Supplies an Android Activity where the View interface alone is not enough.
         */
        Activity getActivityF();

        /**

         * 上传图文结果
         * @param result
         */
        void upContentSuccess(TdResult<Object,Object> result);


        /**
         * 获取座右铭
         * @param expertCardList
         */
        void loadExpertCardList(List<NameCardListEntity> expertCardList);

        /**
         * Receives the CheckExistsInvalidApplyEntity unwrapped from checkExistsInvalidApply, a
         * request that takes no arguments at all.
         */
        void loadCheckExistsInvalidApplySuccess(CheckExistsInvalidApplyEntity checkExistsInvalidApplyEntity);

        /**
         * No Model method in this contract emits a BenefitDetailsEntity, so the value passed here
         * cannot be a direct unwrap of any request declared here.
         */
        void loadBenefitDetailsSuccess(BenefitDetailsEntity benefitDetailsEntity);

        /**
         * 取消申请成功
         */
        void cancelApplyRedPacketSuccess();

        /**
         * 获取卖手转发红包详情==达人座右铭
         * @param redPacketList
         */
        void loadBenefitConfigListSuccess(List<RedPacketListEntity> redPacketList,int filterType);

        /**
         * 获取评论数量
         * @param commentNum
         */
        void loadCommentCountSuccess(Integer commentNum);

        /**
         * 检测星级
         * @param checkCardDetailStarLevelEntity
         */
        void loadCheckCardDetailStarLevelSuccess(CheckCardDetailStarLevelEntity checkCardDetailStarLevelEntity);

        /**
         * 获取强制购买件数配置 成功
         * @param compulsoryBuyEntity
         */
        void loadCompulsorySuccess(CompulsoryBuyEntity compulsoryBuyEntity);

        /**
         * 获取最低价
         * @param lowestPriceEntity
         * @param type
         */
        void loadLowestPriceSuccess(GoodsLowestPriceEntity lowestPriceEntity, int type);

        /**
         * 检测是否开通相应城市
         * @param result
         * @param type
         */
        void loadCheckGeekRegionSuccess(TdResult<Object, Object> result, int type);

        /**
         * 更新是否开通云购城市
         */
        void loadUpdateGeekRealRegionSuccess();

        /**
         * Receives the GoodsListEntity unwrapped from getGeekPayCardGoodsId, which takes no
         * arguments. It is the only callback here whose parameter fits that request's payload.
         */
        void loadGeekPayCardGoodsIdSuccess(GoodsListEntity goodsListEntity);
    }

    //Model层定义
    interface Model extends IModel {

        /**
         * 获取广告商类型详情
         *
         * @param type 1-座右铭 2-转发红包
         * @return
         */
        Observable<TdResult<UpContentEntity, Object>> getUpContent(int type, String taskId,String businessCardDetailId);

        /**
         * 上传图文任务
         * @param param  1  卖手详情  2 座右铭详情
         * @return
         */
        Observable<TdResult<Object, Object>> upContent(int param, Map<String, String> editUpContentParams);

        /**
         * 编辑任务
         * @param editUpContentParams
         * @return
         */
        Observable<TdResult<Object, Object>> editUpContent(Map<String, String> editUpContentParams);

        /**
         * 获取座右铭
         * @param type
         * @param taskId
         * @return
         */
        Observable<TdResult<List<NameCardListEntity>, Object>> getApplyExpertCardList(String type, String taskId);

        /**
         * 检测是否存在未完成的申请信息与考核信息
         * @return
         */
        Observable<TdResult<CheckExistsInvalidApplyEntity, Object>>  checkExistsInvalidApply();

        /**
         * 取消报名卖手转发红包==达人座右铭
         * @param type
         * @param params
         * @return
         */
        Observable<TdResult<Object, Object>> cancelApplyRedPacket(int type, Map<String, String> params);

        /**
         * 获取卖手转发红包列表==达人座右铭
         * @param benefitId
         * @param titokGroupLevel
         * @param queryType
         * @return
         */
        Observable<TdResult<List<RedPacketListEntity>, Object>> getBenefitConfigList(String benefitId, String titokGroupLevel, int queryType);

        /**
         * 获取评论总数量
         * @param cardId
         * @return
         */
        Observable<TdResult<Integer, Object>> getCommentCount(String cardId);

        /**
         * 检测星级
         * @return
         */
        Observable<TdResult<CheckCardDetailStarLevelEntity, Object>> checkCardDetailStarLevel(String cardId);

        /**
         * 获取强制购买件数（必买件数）配置
         *
         * @return
         */
        Observable<TdResult<CompulsoryBuyEntity, Object>> getCompulsory();

        /**
         * 获取最低价
         *
         * @param type
         * @return
         */
        Observable<TdResult<GoodsLowestPriceEntity, Object>> getLowestPrice(String type);

        /**
         * 检测是否开通相应城市
         * @return
         */
        Observable<TdResult<Object, Object>> getCheckGeekRegion(String taskId);

        /**
         * 更新是否开通云购城市
         * @param updateGeekRealRegionParams
         * @return
         */
        Observable<TdResult<Object, Object>> updateGeekRealRegion(Map<String, String> updateGeekRealRegionParams);

        /**
         * 获取极客卡列表
         */
        Observable<TdResult<GoodsListEntity, Object>> getGeekPayCardGoodsId();

        /**
         * 获取差评总数量
         * @param cardId
         * @return
         */
        Observable<TdResult<Integer, Object>> getBadCommentCount(String cardId);

        /**
         * 获取座右铭
         * @return
         */
        Observable<TdResult<List<NameCardListEntity>, Object>>  getApplyExpertCardList2(String type, String sellerManagementId);

        /**
         * 获取卖手转发红包详情==任务
         * @param id
         * @return
         */
        Observable<TdResult<TaskDetailEntity, Object>> getTaskDetailBenefitDetail(String id);

        /**
         * 获取卖手转发红包详情==设置
         * @param id
         * @return
         */
        Observable<TdResult<SellerManagementDetailEntity, Object>> getSellerManagementBenefitDetail(String id);
    }
}
