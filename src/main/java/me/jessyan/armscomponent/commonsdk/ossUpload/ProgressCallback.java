package me.jessyan.armscomponent.commonsdk.ossUpload;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

/**
 * Progress and outcome of one {@link OssServiceUtils#asyncResumableUpload} upload. Called on the
 * OSS SDK's worker threads. On success {@code result} is the SDK's ResumableUploadResult.
 */
public interface ProgressCallback {
    /**
     * currentSize and totalSize are byte counts of the file being uploaded.
     */
    void onProgress(Object request, long currentSize, long totalSize);

    void onSuccess(Object request, Object result);

    /**
     * request is null when initOSS had not been called. Either exception may be null.
     */
    void onFailure(Object request, ClientException clientException, ServiceException serviceException);
}
