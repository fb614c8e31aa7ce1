package me.jessyan.armscomponent.commonsdk.ossUpload;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;

import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;

/**
 * Uploads files to Aliyun OSS with the served OSS SDK, configured from what the API answers
 * (OssConfigInfoEntity): the STS server URL that hands out temporary credentials, the OSS endpoint
 * and the bucket. Callers always call {@link #initOSS} right before each upload.
 */
public class OssServiceUtils {
    /**
     * volatile so the double-checked lock in getInstance publishes a fully built object.
     */
    private static volatile OssServiceUtils instance;

    private OSS oss;
    private String bucketName;

    private OssServiceUtils() {
    }

    public static OssServiceUtils getInstance() {
        if (instance == null) {
            synchronized (OssServiceUtils.class) {
                if (instance == null) {
                    instance = new OssServiceUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Makes the client for {@code endpoint} whose credentials come from the STS server at
     * {@code stsUrl}; uploads go to {@code bucketName}.
     */
    public synchronized OssServiceUtils initOSS(String stsUrl, String endpoint, String bucketName) {
        // Each call builds a new client and replaces the previous one. Uploads already started
        // keep the client they read.
        ClientConfiguration conf = new ClientConfiguration();
        // 15 s connect and socket timeouts, at most 5 requests at once, and up to 2 retries of a
        // failed request.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        // The credentials provider asks stsUrl for temporary credentials. No key is held in this
        // class.
        this.oss = new OSSClient(MyBaseApplication.getAppContext(), endpoint,
                new OSSAuthCredentialsProvider(stsUrl), conf);
        this.bucketName = bucketName;
        return this;
    }

    /**
     * Uploads the local file {@code localPath} as object {@code objectKey} in parts that can be
     * resumed; reports to {@code callback} on the SDK's threads.
     */
    public void asyncResumableUpload(String objectKey, String localPath, final ProgressCallback callback) {
        OSS client;
        String bucket;
        // Client and bucket are read together under the lock that initOSS holds, so an upload
        // never pairs one call's client with another call's bucket.
        synchronized (this) {
            client = oss;
            bucket = bucketName;
        }
        // Without initOSS, the failure reaches the callback synchronously on the caller's thread,
        // with a null request.
        if (client == null) {
            callback.onFailure(null, new ClientException("initOSS was not called"), null);
            return;
        }
        ResumableUploadRequest request = new ResumableUploadRequest(bucket, objectKey, localPath);
        request.setProgressCallback(new OSSProgressCallback<ResumableUploadRequest>() {
            @Override
            public void onProgress(ResumableUploadRequest request, long currentSize, long totalSize) {
                callback.onProgress(request, currentSize, totalSize);
            }
        });
        client.asyncResumableUpload(request, new OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult>() {
            @Override
            public void onSuccess(ResumableUploadRequest request, ResumableUploadResult result) {
                callback.onSuccess(request, result);
            }

            @Override
            public void onFailure(ResumableUploadRequest request, ClientException clientException,
                                  ServiceException serviceException) {
                callback.onFailure(request, clientException, serviceException);
            }
        });
    }
}
