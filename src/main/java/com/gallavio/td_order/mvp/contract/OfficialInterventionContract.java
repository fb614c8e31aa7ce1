/*
 * Declares an official intervention submission: types are fetched by an int reportNature, the
 * existing report detail by order id, and the submission goes out as a string map. Each request
 * has its own view callback; submitOfficial's Object payload is not passed on, and the view gets
 * only a success signal. The detail uses ReportDetailEntity from the common SDK, not a local
 * entity.
 */
package com.gallavio.td_order.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_order.mvp.model.entity.OfficialTypeEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.ReportDetailEntity;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;

public interface OfficialInterventionContract {

    interface View extends IView {
        void loadOfficialDetail(ReportDetailEntity reportDetailEntity);
        void loadOfficialTypeList(List<OfficialTypeEntity> officialTypeList);
        void submitOfficialSuccess();
        Activity getActivityF();
    }

    interface Model extends IModel {

        Observable<TdResult<List<OfficialTypeEntity>,Object>>
        getOfficialTypeList(int reportNature);

        Observable<TdResult<Object,Object>>
        submitOfficial(Map<String,String> paramMap);

        /**
         * The detail is keyed by the order id, which the service sends as id.
         */
        Observable<TdResult<ReportDetailEntity,Object>>
        getOfficialDetail(String orderId);
    }
}
