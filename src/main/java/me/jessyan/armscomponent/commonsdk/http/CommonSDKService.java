package me.jessyan.armscomponent.commonsdk.http;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import me.jessyan.armscomponent.commonsdk.entity.TdResult;
import me.jessyan.armscomponent.commonsdk.entity.UploadEntity;
import me.jessyan.armscomponent.commonsdk.entity.oss.OssConfigInfoEntity;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * Common API calls of the app (token renewal, OSS upload configuration, direct file uploads).
 * The sources name none of these paths; they are chosen here after the app's REST layout
 * ({@code /rest/td/system/...}).
 */
public interface CommonSDKService {

    /** A new token for the device {@code uniqueId} of the user {@code mobile}; data is the token. */
    @GET("/rest/td/system/Authorization/login/getNewToken")
    Observable<TdResult<Object, Object>> getNewToken(@Query("uniqueId") String uniqueId, @Query("mobile") String mobile);

    /**
     * Where and how to upload to OSS: {@code fileType} is the PictureSelector media type
     * (1 image, 2 video, 3 audio), {@code businessType} the business the files belong to.
     */
    @GET("/rest/td/system/configure/common/getOssConfigInfo")
    Observable<TdResult<OssConfigInfoEntity, Object>> getOssConfigInfo(@Query("fileType") int fileType, @Query("businessType") int businessType);

    @Multipart
    @POST("/rest/td/system/file/uploadImg")
    Observable<TdResult<UploadEntity, Object>> updateImg(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

    /**
     * Same request shape as the image upload, sent to the video path, and also answered with an
     * UploadEntity.
     */
    @Multipart
    @POST("/rest/td/system/file/uploadVideo")
    Observable<TdResult<UploadEntity, Object>> putLoadVideo(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

    /**
     * Every list element is sent as its own part, each with its own name. If params and files are
     * both empty, OkHttp's MultipartBody.Builder throws, because a multipart body needs at least
     * one part.
     */
    @Multipart
    @POST("/rest/td/system/file/multipleUpload")
    Observable<TdResult<UploadEntity, Object>> multipleUpLoads(@PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> files);

    /**
     * Same multipart shape with several files. The result data is typed Object, so callers must
     * cast it or ignore it.
     */
    @Multipart
    @POST("/rest/td/mall/mallOrder/commentUpload")
    Observable<TdResult<Object, Object>> upLoadEvaluate(@PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> files);
}
