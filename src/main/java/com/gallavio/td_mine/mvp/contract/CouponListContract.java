package com.gallavio.td_mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_mine.mvp.model.entity.TransactionListEntity;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

/**
 * Despite its name, this contract loads transaction entities, one page at a time.
 */
public interface CouponListContract {

    interface View extends IView {
        /**
         * isRefresh chooses between replacing and appending the transaction list.
         */
        void loadTransactionList(boolean isRefresh, List<TransactionListEntity> transactionListEntities);

        Activity getActivityF();


    }


    interface Model extends IModel {

        /**
         * page and pageSize are plain ints passed on to the server.
         */
        Observable<me.jessyan.armscomponent.commonsdk.entity.TdResult<TransactionListEntity, Object>> getTransactionList(int page, int pageSize);

    }
}
