package com.gallavio.td_task.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_task.mvp.model.entity.GankItemBean;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

/**
 * 描述: Contract
 */
public interface GankHomeContract {
    //对于经常使用的关于UI的方法可以定义到AppBaseView中,如显示隐藏进度条和显示文字消息
    interface View extends IView {
        /**
         * Closes the load-more state once a page request finishes, whether it succeeded or failed,
         * so the list can accept another load-more gesture.
         */
        void endLoadMore();
        /**
         * Puts the list into its load-more state before the next page is requested.
         */
        void startLoadMore();
        /**
         * Unlike the other contracts, which use getActivityF, this one is named getActivity, so
         * implementers must supply this exact name.
         */
        Activity getActivity();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * The item count and page number come straight from the caller's paging state. The call
         * returns a list wrapped in TdResult, not a paged entity.
         */
        Observable<TdResult<List<GankItemBean>, Object>> getGirlList(int count, int page);
    }
}
