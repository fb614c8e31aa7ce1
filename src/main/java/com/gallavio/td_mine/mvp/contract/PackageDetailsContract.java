/*
 * Declares a View and Model for a paged list of PackageDetailsEntity fetched with page and
 * pageSize. The View receives each batch with an isRefresh flag.
 */
package com.gallavio.td_mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_mine.mvp.model.entity.PackageDetailsEntity;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

/**
 * 功能：套餐明细
 */
public interface PackageDetailsContract {
    //对于经常使用的关于UI的方法可以定义到AppManager-P中
    interface View extends IView {
        Activity getActivityF();

        void loadPackageDetails(boolean isRefresh, List<PackageDetailsEntity> packageDetails);

    }

    interface Model extends IModel {
        /**
         * Unlike most paged calls in these contracts, the payload is already a List, so it has the
         * same shape as loadPackageDetails's parameter.
         */
        Observable<TdResult<List<PackageDetailsEntity>, Object>> getPackageDetails(int page, int pageSize);
    }
}
