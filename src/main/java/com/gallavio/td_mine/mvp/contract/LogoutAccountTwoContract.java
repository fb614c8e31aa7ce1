/*
 * Declares a View and Model for closing an account. The Model reads an AccountStatusEntity and
 * issues a logout, both without arguments. The View gets the status entity or a bare success
 * signal.
 */
package com.gallavio.td_mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_mine.mvp.model.entity.AccountStatusEntity;

import io.reactivex.Observable;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

/**
 * 功能：注销账户
 */
public interface LogoutAccountTwoContract {
    interface View extends IView {
        Activity getActivityF();

        void getAccountStatusSuccess(AccountStatusEntity accountStatus);

        void logoutAccountSuccess();
    }

    interface Model extends IModel {
        Observable<TdResult<AccountStatusEntity, Object>> getAccountStatus();
        /**
         * The payload is typed Object, which is why logoutAccountSuccess carries no data.
         */
        Observable<TdResult<Object, Object>> logoutAccount();
    }
}
