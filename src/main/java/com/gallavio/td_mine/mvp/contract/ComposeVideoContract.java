/*
 * Declares a View and Model that fetch a seller's ready-made videos for a tanDianTuiId and make a
 * downloaded call with a map.
 */
package com.gallavio.td_mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.task.MaterialListEntity;

public interface ComposeVideoContract {

    interface View extends IView {
        void loadListSellerReadyMadeVideoSuccess(List<MaterialListEntity> materialListEntities);

        Activity getActivityF();
    }


    interface Model extends IModel {
        /**
         * The payload is already a List of MaterialListEntity, the same type
         * loadListSellerReadyMadeVideoSuccess takes.
         */
        Observable<me.jessyan.armscomponent.commonsdk.entity.TdResult<List<MaterialListEntity>, Object>> getListSellerReadyMadeVideo(String tanDianTuiId);

        /**
         * Unlike the String maps used elsewhere, this map allows Object values.
         */
        Observable<me.jessyan.armscomponent.commonsdk.entity.TdResult<Object, Object>> downloaded(Map<String, Object> map);

    }

}
