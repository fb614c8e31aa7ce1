/*
 * Declares a View and Model that load the merchant's name cards as a List of NameCardListEntity
 * and fetch the basic user record, each as an Observable of TdResult.
 */
package com.gallavio.td_mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.NameCardListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;

/**
 * 功能：商家名片
 */
public interface MerchantNameCardContract {

    interface View extends IView {
        Activity getActivityF();

        void loadMerchantCardList(List<NameCardListEntity> nameCardList);

        /**
         * Takes no argument even though getUserBasic emits a UserBasicEntity, so the entity itself
         * is not passed to the View here.
         */
        void loadUserBasicSuccess();
    }

    interface Model extends IModel {

        Observable<TdResult<List<NameCardListEntity>, Object>> getMerchantCardList();

        Observable<TdResult<UserBasicEntity, Object>> getUserBasic();
    }
}
