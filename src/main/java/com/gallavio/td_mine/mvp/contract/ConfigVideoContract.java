package com.gallavio.td_mine.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.gallavio.td_mine.mvp.model.entity.ConfigVideoEntity;

import io.reactivex.Observable;

import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;

/**
 * Handles the QR-code video config, the POI lookup, the linked video account and clearing it.
 */
public interface ConfigVideoContract {

    interface View extends IView {
        void getQrCodeConfigSuccess(ConfigVideoEntity data);

        void saveQrCodeConfigSuccess();

        /**
         * Gives back the POI id resolved from the link sent to getPoiId.
         */
        void getPoiIdSuccess(String poiId);

        /**
         * Receives an authorization URL, which the view is expected to open.
         */
        void getTitokAuthUrlSuccess(String url);

        void getTitokAccountSuccess(String data);

        void clearSuccess();

        Activity getActivityF();
    }


    interface Model extends IModel {

        Observable<me.jessyan.armscomponent.commonsdk.entity.TdResult<ConfigVideoEntity, Object>> getQrCodeConfig(String tanDianTuiId);

        Observable<me.jessyan.armscomponent.commonsdk.entity.TdResult<Object, Object>> saveQrCodeConfig(ConfigVideoEntity configVideoEntity);

        /**
         * Turns a link into a POI id, returned as a plain string.
         */
        Observable<me.jessyan.armscomponent.commonsdk.entity.TdResult<String, Object>> getPoiId(String link);

        /**
         * The tanDianTuiId is the only input used to build the authorization URL.
         */
        Observable<me.jessyan.armscomponent.commonsdk.entity.TdResult<String, Object>> getTitokAuthUrl(String tanDianTuiId);

        /**
         * Takes no arguments; the account is resolved on the server side for the current session.
         */
        Observable<me.jessyan.armscomponent.commonsdk.entity.TdResult<String, Object>> getTitokAccount();

        /**
         * The clear parameters go in a string map whose keys the backend defines.
         */
        Observable<me.jessyan.armscomponent.commonsdk.entity.TdResult<Object, Object>> clear(Map<String, String> map);
    }
}
