/*
 * Declares a View and Model for a paged commission mall list of ShopListEntity items.
 */
package com.gallavio.td_mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.store.ShopListEntity;

public interface CommissionMallContract {

    interface View extends IView {
        void loadCommissionMallList(boolean isRefresh, List<ShopListEntity> list);

        Activity getActivityF();

    }


    interface Model extends IModel {

        /**
         * Each page arrives as one ShopListEntity, which has to be turned into the List that
         * loadCommissionMallList accepts.
         */
        Observable<me.jessyan.armscomponent.commonsdk.entity.TdResult<ShopListEntity, Object>> getCommissionMallList(int pageNo, int pageSize);
    }
}
