/*
 * Declares the View and Model for joining as a merchant. The Model loads an EnterVipEntity for a
 * type string and posts a purchase map. The View gets the entity through loadEnterVipList or a
 * bare success signal.
 */
package com.gallavio.td_mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_mine.mvp.model.entity.EnterVipEntity;

import io.reactivex.Observable;

import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

/**
 * 功能：加入商家
 */
public interface EnterMerchantContract {
    //对于经常使用的关于UI的方法可以定义到AppManager-P中
    interface View extends IView {
        Activity getActivityF();

        void loadEnterVipList(EnterVipEntity enterVip);
        void buyMemberSuccess();

    }

    interface Model extends IModel {
        /**
         * Same signature as in EnterVipContract; the type string goes with the request, and the
         * wrapped EnterVipEntity is what loadEnterVipList takes.
         */
        Observable<TdResult<EnterVipEntity, Object>> getEnterVipList(String type);
        Observable<TdResult<Object, Object>> buyMember(Map<String, String> params);
    }
}
