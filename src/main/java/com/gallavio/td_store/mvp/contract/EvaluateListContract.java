package com.gallavio.td_store.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_store.mvp.model.entity.EvaluateListEntity;
import com.gallavio.td_store.mvp.model.entity.EvaluateTypeListEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

/**
 * Evaluation list with filter types and like toggling for one goods item.
 */
public interface EvaluateListContract {

    interface View extends IView {

        Activity getActivityF();

        void loadError();

        /**
         * isFirst selects between replacing the list with the first page and appending the next
         * page.
         */
        void loadEvaluateList(boolean isFirst,List<EvaluateListEntity> evaluateList);

        void loadEvaluateTypeList(String goodsId,List<EvaluateTypeListEntity> evaluateTypeList);

    }

    interface Model extends IModel {

        /**
         * All paging and filter arguments are strings; goodsId picks the product and labelId the
         * filter.
         */
        Observable<TdResult<EvaluateListEntity,Object>> getEvaluateList(String goodsId, String labelId, String page, String pageSize);

        Observable<TdResult<EvaluateTypeListEntity,Object>> getEvaluateTypeList(String goodsId);

        /**
         * Liking and unliking are separate calls, each with its own parameter map.
         */
        Observable<TdResult<Object,Object>> addLike(Map<String,String> map);

        Observable<TdResult<Object,Object>> deleteLike(Map<String,String> map);

    }

}
