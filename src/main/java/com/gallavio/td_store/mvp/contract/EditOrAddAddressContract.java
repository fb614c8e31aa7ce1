/*
 * MVP contract for adding, editing and deleting an address: each Model call takes its fields as a
 * string map and returns an Observable of TdResult, and the View is told only that the call
 * succeeded.
 */
package com.gallavio.td_store.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.store.AddressBean;

public interface EditOrAddAddressContract {

    interface View extends IView {

        void addOrEditAddressSuccess();

        void deleteSuccess();

        Activity getActivity();

    }

    interface Model extends IModel {

        Observable<TdResult<AddressBean,Object>> addAddress(Map<String,String> map);

        Observable<TdResult<AddressBean,Object>> editAddress(Map<String,String> map);

        Observable<TdResult<Object,Object>> delete(Map<String,String> map);

    }

}
