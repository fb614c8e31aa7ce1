/*
 * MVP contract for the address list: the Model's loadAll fetches one page of addresses as an
 * Observable, with page and page size given as strings, and the View takes the whole TdResult
 * through loadAddressList.
 */
package com.gallavio.td_store.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.store.AddressBean;

public interface AddressListContract {

    interface View extends IView {

        Activity getActivityF();

        void loadAddressList(TdResult<AddressBean,Object> addressList);

    }

    interface Model extends IModel {

        Observable<TdResult<AddressBean,Object>> loadAll(String page, String pagesize);

    }

}
