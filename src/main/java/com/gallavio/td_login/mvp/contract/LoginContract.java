/*
 * Defines the login screen's MVP contract: the presenter drives a View through result callbacks
 * and reaches the server through a Model, where each call returns an RxJava Observable of a
 * TdResult envelope carrying a status code, a message and typed data.
 */
package com.gallavio.td_login.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_login.mvp.model.entity.LoginEntity;
import com.gallavio.td_login.mvp.model.entity.NewUserEntity;

import io.reactivex.Observable;

import java.util.Map;

import me.jessyan.armscomponent.commonres.services.ShareUtil;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;

public interface LoginContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showBindView(String invitedCode);

        void loginSuccess();

        /**
         * Receives the server's code and message when a login response code is not "200".
         */
        void loginError(String code, String errorMsg);

        void loadIsNewUserSuccess(NewUserEntity data);

        void sendSmsSuccess();

        void getUserBasicSuccess(UserBasicEntity data);

        /**
         * Supplies the Activity used as the Context for stored preferences, device details and
         * dialogs.
         */
        Activity getActivityF();

        ShareUtil getShareUtil();
    }

    //必须要继承IModel,告诉框架这是一个Model类
    interface Model extends IModel {
        Observable<TdResult<NewUserEntity, Object>> sendSms(String type, String mobile);

        Observable<TdResult<LoginEntity, Object>> login(Map<String, String> param);

        Observable<TdResult<UserBasicEntity, Object>> getUserBasic();

        Observable<TdResult<LoginEntity, Object>> checkWeixinUnionid(String uuionId, int source);
    }
}
