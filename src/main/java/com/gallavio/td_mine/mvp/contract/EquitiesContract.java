/*
 * Declares a View and Model that load a list of PckInfoEntity for a pckType string through an
 * Observable of TdResult and hand that list to the View.
 */
package com.gallavio.td_mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_mine.mvp.model.entity.PckInfoEntity;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

/**
 * 功能：我的权益
 */
public interface EquitiesContract {
    //对于经常使用的关于UI的方法可以定义到AppManager-P中
    interface View extends IView {
        Activity getActivityF();

        void getPckInfoSuccess(List<PckInfoEntity> pckInfoList);
    }

    interface Model extends IModel {
        /**
         * The payload is already a List, so it matches getPckInfoSuccess's parameter type without
         * any change of shape.
         */
        Observable<TdResult<List<PckInfoEntity>, Object>> getPckInfo(String pckType);
    }
}
