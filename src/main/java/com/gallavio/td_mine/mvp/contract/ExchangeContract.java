/*
 * Declares the View and Model for redeeming codes. The Model pages through the redeem list, looks
 * up one code and posts a redemption. RedeemCodeInfoEntity serves as the payload type for both the
 * list and the single lookup.
 */
package com.gallavio.td_mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_mine.mvp.model.entity.RedeemCodeInfoEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

/**
 * 功能：兑换卡券
 */
public interface ExchangeContract {
    //对于经常使用的关于UI的方法可以定义到AppManager-P中
    interface View extends IView {
        Activity getActivityF();

        void loadRedeemList(boolean isRefresh, List<RedeemCodeInfoEntity> redeemList);

        void loadRedeemCodeInfoSuccess(RedeemCodeInfoEntity redeemCodeInfo);

        void redeemSuccess();
    }

    interface Model extends IModel {
        /**
         * Typed as one RedeemCodeInfoEntity although loadRedeemList takes a List of them, so the
         * list has to be pulled out of the wrapped value.
         */
        Observable<TdResult<RedeemCodeInfoEntity, Object>> getRedeemList(int page, int pageSize);

        /**
         * The redeemCode string selects the entity that loadRedeemCodeInfoSuccess later receives.
         */
        Observable<TdResult<RedeemCodeInfoEntity, Object>> getRedeemCodeInfo(String redeemCode);

        Observable<TdResult<Object, Object>> redeem(Map<String, String> params);

    }
}
