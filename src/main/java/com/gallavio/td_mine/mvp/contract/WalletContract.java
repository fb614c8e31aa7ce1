/*
 * Serves a wallet screen with four separate requests: the balance, binding an account by openId,
 * and two GaoDeng lookups that both return GaoDengCertificationH5Entity. Each model call has a
 * matching view success callback, and the contract sets no order between them.
 */
package com.gallavio.td_mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.BalanceEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.GaoDengCertificationH5Entity;

public interface WalletContract {
    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条,显示打开新界面等方法
    interface View extends IView {
        void loadBalanceSuccess(BalanceEntity balanceEntity);

        void bindingAccountSuccess();

        /**
         * Both GaoDeng callbacks take the same entity type, so the view can tell the two replies
         * apart only by which callback fires.
         */
        void loadGaoDengNameSuccess(GaoDengCertificationH5Entity gaoDengCertificationH5Entity);

        void loadGaoDengCertificationH5Success(GaoDengCertificationH5Entity gaoDengCertificationH5Entity);

        Activity getActivityF();
    }

    //使用IModel接口声明订阅关系,但是，由于它不包含View接口,因此，它不与任何显示逻辑绑定,完全可以在任何环境,甚至是无Android环境或者是服务器上重用。
    interface Model extends IModel {
        Observable<TdResult<BalanceEntity, Object>> getBalance();

        /**
         * Binds an account by openId; success carries no body.
         */
        Observable<TdResult<Object, Object>> bindingAccount(String openId);

        Observable<TdResult<GaoDengCertificationH5Entity, Object>> getGaoDengName();

        Observable<TdResult<GaoDengCertificationH5Entity, Object>> getGaoDengCertificationH5();
    }
}
