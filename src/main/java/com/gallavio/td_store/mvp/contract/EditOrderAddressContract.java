/*
 * MVP contract for changing an order's address: the Model loads an address by id and saves edits
 * from a string map, and the View receives the loaded AddressBean or a bare success signal.
 */
package com.gallavio.td_store.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.store.AddressBean;

public interface EditOrderAddressContract {

    interface View extends IView {

        void editAddressSuccess();

        void loadAddressDetailSuccess(AddressBean addressBean);

        Activity getActivity();

    }

    interface Model extends IModel {

        Observable<TdResult<Object,Object>> editAddress(Map<String,String> map);

        Observable<TdResult<AddressBean,Object>> getAddressDetail(String addressId);

    }

}
