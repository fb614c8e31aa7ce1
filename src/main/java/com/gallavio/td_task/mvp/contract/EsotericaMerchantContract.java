/*
 * Declares the View and Model halves of one screen, which lists merchant tips ("秘籍"), shows their
 * details and handles buying them. Each Model call returns an RxJava Observable of a TdResult, and
 * most of these data types match one View callback: for example, getMerchantEsotericaDetail gives
 * a MerchantEsotericaDetailEntity and loadMerchantEsotericaDetail takes one. getEsotericaMerchant
 * yields a TdResult of BellListEntity, but the View takes a List of them plus an isRefresh flag,
 * so the list has to be taken from the result between the two. addLookBell has no View callback.
 */
package com.gallavio.td_task.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_task.mvp.model.entity.BuyTipsEntity;
import com.gallavio.td_task.mvp.model.entity.MerchantEsotericaDetailEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.WeChat;
import me.jessyan.armscomponent.commonsdk.entity.task.BellListEntity;

/**
 * 描述: 商家商圈 和 商家秘籍的Contract
 */
public interface EsotericaMerchantContract {
    //对于经常使用的关于UI的方法可以定义到AppBaseView中,如显示隐藏进度条和显示文字消息
    interface View extends IView {
        //载入商家秘籍
        void loadEsotericaMerchant(boolean isRefresh, List<BellListEntity> entities);

        //载入商家秘籍详情
        void loadMerchantEsotericaDetail(MerchantEsotericaDetailEntity data);

        //载入查看秘籍详情
        void loadArticleDetail(TdResult<BellListEntity, Object> tdResult);

        //购买秘籍返回
        void buyTipsSuccess(WeChat data);

        //载入是否购买过秘籍(payAble)
        void loadBuySellerTipsSuccess(Boolean flag);

        /**
         * Exposes the hosting Activity, so that code which holds only this View can reach Android
         * APIs that need an Activity.
         */
        Activity getActivityF();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        //商家秘籍
        Observable<TdResult<BellListEntity, Object>> getEsotericaMerchant(int schoolType, int page, int pageSize);

        //商家秘籍详情
        Observable<TdResult<MerchantEsotericaDetailEntity, Object>> getMerchantEsotericaDetail();

        //查看秘籍详情
        Observable<TdResult<BellListEntity, Object>> getArticleDetail(String id);

        //购买秘籍
        Observable<TdResult<WeChat, Object>> buyTips(BuyTipsEntity params);

        //是否购买过秘籍
        Observable<TdResult<Boolean, Object>> isBuySellerTips();

        //增加阅读量
        Observable<TdResult<Object, Object>> addLookBell(Map<String, String> map);
    }
}
