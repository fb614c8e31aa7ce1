/*
 * Declares the View and Model for buying an expert membership. The Model fetches a
 * MemberPriceEntity and posts a purchase, each as an Observable of TdResult. The View receives the
 * price entity or a bare success signal.
 */
package com.gallavio.td_mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_mine.mvp.model.entity.MemberPriceEntity;

import io.reactivex.Observable;

import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

/**
 * 功能：加入智联专家
 */
public interface EnterExpertContract {
    //对于经常使用的关于UI的方法可以定义到AppManager-P中
    interface View extends IView {
        Activity getActivityF();

        void loadMemberPriceSuccess(MemberPriceEntity memberPrice);
        void buyMemberSuccess();
    }

    interface Model extends IModel {
        Observable<TdResult<MemberPriceEntity, Object>> getMemberPrice();
        /**
         * The body map carries the purchase fields as strings, and the payload type is Object, so
         * buyMemberSuccess takes no argument.
         */
        Observable<TdResult<Object, Object>> buyMember(Map<String, String> body);
    }
}
