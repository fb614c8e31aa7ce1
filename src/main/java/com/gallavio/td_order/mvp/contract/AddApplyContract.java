package com.gallavio.td_order.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_order.mvp.model.entity.ServicesNameEntity;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.order.SubmitApplyBean;

/**
 * Pairs the screen callbacks for adding an apply with the requests that feed them.
 */
public interface AddApplyContract {

    interface View extends IView {
        void loadServicesNameListSuccess(List<ServicesNameEntity> entityList);
        void submitApplySuccess();
        /**
         * Gives callers the hosting Activity while the screen only exposes the View type.
         */
        Activity getActivityF();
    }

    interface Model extends IModel {

        /**
         * The mall order id goes to the lookup unchanged; the result holds the list of that
         * order's service names.
         */
        Observable<TdResult<List<ServicesNameEntity>,Object>>
        getServicesNameList(String mallOrderId);

        Observable<TdResult<Object,Object>>
        submitApply(SubmitApplyBean bean);
    }
}
