/*
 * Pairs a store-management screen's view callbacks with the model calls that feed it. The model
 * exposes Observables for group grades, the current store info, submit and edit of a
 * SubmitStoreManageBean, and an average price lookup. The view gets one success callback for each
 * of the three loads, and an error callback for the info load only.
 */
package com.gallavio.td_mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.GroupGradeListEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.StoreManageInfoEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.SubmitStoreManageBean;
import me.jessyan.armscomponent.commonsdk.entity.task.PriceTagEntity;

public interface StoreManageContract {
    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条,显示打开新界面等方法
    interface View extends IView {

        void loadGroupGradeListSuccess(List<GroupGradeListEntity> groupGradeListEntities);

        void loadStoreManageInfoSuccess(StoreManageInfoEntity storeManageInfoEntity);

        void loadStoreManageInfoError();

        /**
         * The index does not come from getAvgPrice, whose arguments hold no position, so whoever
         * calls this supplies it alongside the returned PriceTagEntity.
         */
        void loadPriceTagSuccess(PriceTagEntity pricetag, int index);

        Activity getActivityF();
    }

    //使用IModel接口声明订阅关系,但是，由于它不包含View接口,因此，它不与任何显示逻辑绑定,完全可以在任何环境,甚至是无Android环境或者是服务器上重用。
    interface Model extends IModel {

        Observable<TdResult<List<GroupGradeListEntity>, Object>> getGroupGradeList();

        Observable<TdResult<StoreManageInfoEntity, Object>> getStoreManageInfo();

        /**
         * Submit and edit take the same bean shape, and their replies have no typed body.
         */
        Observable<TdResult<Object, Object>> submitStoreManage(SubmitStoreManageBean params);

        Observable<TdResult<Object, Object>> editStoreManage(SubmitStoreManageBean params);

        /**
         * All four filters travel as strings, fan count included, so numeric values must be
         * formatted before the call.
         */
        Observable<TdResult<PriceTagEntity, Object>> getAvgPrice(String fansNum,String platformType,String taskMode,String titokGroupLevel);
    }
}
