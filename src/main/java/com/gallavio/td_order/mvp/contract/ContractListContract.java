package com.gallavio.td_order.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.order.ContractListEntity;

/**
 * Contract for the contract list screen, including paged loading and fetching the page used for
 * signing.
 */
public interface ContractListContract {

    interface View extends IView {
        /**
         * The isRefresh flag tells the view whether to replace the list or append this page.
         */
        void loadContractList(boolean isRefresh,List<ContractListEntity> contractList);
        void loadContractSignPageUrl(String url);
        Activity getActivityF();
    }

    interface Model extends IModel {

        /**
         * Paged by index and size, for one mall order; the result type is a single entity, not a
         * list.
         */
        Observable<TdResult<ContractListEntity,Object>>
        getContractList(String mallOrderId,int pageIndex,int pageSize);

        /**
         * Same paging as getContractList but without the mall order id argument.
         */
        Observable<TdResult<ContractListEntity,Object>>
        getContractList2(int pageIndex,int pageSize);

        Observable<TdResult<String,Object>>
        getContractSignPageUrl(String contractId);
    }
}
