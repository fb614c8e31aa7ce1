package com.gallavio.td_store.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.store.StoreInfoEntity;

/**
 * Store page contract: load one store's info by id.
 */
public interface MyStoreContract {

    interface View extends IView {

        Activity getActivityF();

        void loadError();

        void loadStoreInfo(StoreInfoEntity storeInfoBean);

    }

    interface Model extends IModel {

        /**
         * The user id is passed as a string and the result comes back wrapped.
         */
        Observable<TdResult<StoreInfoEntity,Object>> getStoreInfo(String userId);

    }

}
