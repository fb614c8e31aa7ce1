/*
 * Declares a View and Model for a paged collect list fetched by pageNo and pageSize.
 */
package com.gallavio.td_mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_mine.mvp.model.entity.CollectListEntity;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

public interface CollectListContract {

    interface View extends IView {
        /**
         * Takes a List, while each Model page yields a single CollectListEntity, so the items have
         * to be pulled out of it first.
         */
        void loadCollectList(boolean isRefresh, List<CollectListEntity> collectListEntities);

        Activity getActivityF();


    }


    interface Model extends IModel {

        Observable<me.jessyan.armscomponent.commonsdk.entity.TdResult<CollectListEntity, Object>> getCollectList(int pageNo, int pageSize);

    }
}
