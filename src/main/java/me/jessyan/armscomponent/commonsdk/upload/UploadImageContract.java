/*
 * Declares the view and model sides of the upload feature that UploadImagePresenter drives. The
 * View supplies the host Activity and permission helper and receives results. The Model exposes
 * four multipart uploads, each returning an Observable of a TdResult that the presenter subscribes
 * to.
 */
package me.jessyan.armscomponent.commonsdk.upload;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.UploadEntity;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface UploadImageContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();
        RxPermissions getRxPermissions();
        /**
         * requestCode is echoed back from the presenter call, so one view can tell several uploads
         * apart in both callbacks.
         */
        void uploadError(int requestCode);
        void uploadSuccess(String url,String elseUrl,String elseUrlPath,int requestCode);
    }

    interface Model extends IModel {
        Observable<TdResult<UploadEntity, Object>> putLoad(Map<String, RequestBody> params,MultipartBody.Part file);

        Observable<TdResult<UploadEntity, Object>> putLoadVideo(Map<String, RequestBody> params,MultipartBody.Part file);

        Observable<TdResult<UploadEntity, Object>> multipleUpLoads(Map<String, RequestBody> params, List<MultipartBody.Part> partList);

        Observable<TdResult<Object, Object>> upLoadEvaluate(Map<String, RequestBody> params, List<MultipartBody.Part> partList);
    }
}
