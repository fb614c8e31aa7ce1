/*
 * Implements the upload model by fetching the CommonSDKService Retrofit interface from the
 * repository manager on every call and passing the field map and file parts straight through. No
 * request building or response handling happens here. The presenter owns threading, retries and
 * the reading of each TdResult.
 */
package me.jessyan.armscomponent.commonsdk.upload;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.UploadEntity;
import me.jessyan.armscomponent.commonsdk.http.CommonSDKService;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadImageModel extends BaseModel implements UploadImageContract.Model {
    /**
     * Built by Dagger through UploadImageModule, or directly by the presenter's Context
     * constructor.
     */
    @Inject
    public UploadImageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TdResult<UploadEntity, Object>> putLoad(Map<String, RequestBody> params, MultipartBody.Part file) {
        // putLoad maps to the service's updateImg endpoint; the other three methods keep the same
        // name on both sides.
        return mRepositoryManager.obtainRetrofitService(CommonSDKService.class).updateImg(params,file);
    }

    @Override
    public Observable<TdResult<UploadEntity, Object>> putLoadVideo(Map<String, RequestBody> params, MultipartBody.Part file) {
        return mRepositoryManager.obtainRetrofitService(CommonSDKService.class).putLoadVideo(params,file);
    }

    @Override
    public Observable<TdResult<UploadEntity, Object>> multipleUpLoads(Map<String, RequestBody> params, List<MultipartBody.Part> partList) {
        return mRepositoryManager.obtainRetrofitService(CommonSDKService.class).multipleUpLoads(params,partList);
    }

    @Override
    public Observable<TdResult<Object, Object>> upLoadEvaluate(Map<String, RequestBody> params, List<MultipartBody.Part> partList) {
        return mRepositoryManager.obtainRetrofitService(CommonSDKService.class).upLoadEvaluate(params,partList);
    }
}
