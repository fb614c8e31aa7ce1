/*
 * Declares a View and Model that only edit or submit a merchant card from a
 * SubmitMerchantCardBean, each returning an Observable of TdResult carrying SubmitCardEntity.
 */
package com.gallavio.td_mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.SubmitCardEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.SubmitMerchantCardBean;

public interface AddMerchantNameCardTwoContract {

    interface View extends IView {
        Activity getActivityF();
        /**
         * Takes no argument, so the returned SubmitCardEntity is not handed to the view through
         * this method.
         */
        void submitMerchantCardSuccess();
    }


    interface Model extends IModel {

        Observable<me.jessyan.armscomponent.commonsdk.entity.TdResult<SubmitCardEntity, Object>> editMerchantCard(SubmitMerchantCardBean data);

        Observable<me.jessyan.armscomponent.commonsdk.entity.TdResult<SubmitCardEntity, Object>> submitMerchantCard(SubmitMerchantCardBean data);

    }
}
