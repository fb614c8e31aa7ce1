/*
 * Declares the View and Model for joining as a member. The Model emits an EnterVipEntity for a
 * type string and posts a purchase map, each wrapped in TdResult. The View receives the entity or
 * a bare success signal.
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
 * 功能：加入会员
 */
public interface EnterVipContract {
    //对于经常使用的关于UI的方法可以定义到AppManager-P中
    interface View extends IView {
        Activity getActivityF();

        void loadEnterVipList(EnterVipEntity enterVip);

        void buyMemberSuccess();
    }

    interface Model extends IModel {
        Observable<TdResult<EnterVipEntity, Object>> getEnterVipList(String type);


        /**
         * The result payload is typed Object, so the matching buyMemberSuccess callback carries no
         * data.
         */
        Observable<TdResult<Object, Object>> buyMember(Map<String, String> body);
    }
}
