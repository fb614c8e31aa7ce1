/*
 * Declares a View and Model for loading copywriting templates in one unpaged request.
 */
package com.gallavio.td_mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_mine.mvp.model.entity.CopywritingTempletListEntity;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

public interface CopywritingTempletContract {

    interface View extends IView {
        void loadCopywritingTempletList(List<CopywritingTempletListEntity> copywritingTempletListEntities);

        Activity getActivityF();


    }


    interface Model extends IModel {

        /**
         * Takes no arguments and yields a List of CopywritingTempletListEntity, the type
         * loadCopywritingTempletList accepts directly.
         */
        Observable<me.jessyan.armscomponent.commonsdk.entity.TdResult<List<CopywritingTempletListEntity>, Object>> getCopywritingTempletList();
    }
}
