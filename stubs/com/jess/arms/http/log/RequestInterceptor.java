// Stand-in for MVPArms 2.5.x (com.jess.arms, me.jessyan:arms), not served: OkHttp interceptor that passes each request through
// GlobalHttpHandler.onHttpRequestBefore and each response (with its body text, read without consuming it)
// through GlobalHttpHandler.onHttpResultResponse.
package com.jess.arms.http.log;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class RequestInterceptor implements Interceptor {
    private final GlobalHttpHandler mHandler;

    public RequestInterceptor(GlobalHttpHandler handler) {
        this.mHandler = handler;
    }

    /**
     * Unlike the library's interceptor, this stub logs nothing and reads the body without decoding
     * gzip or zlib content.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (mHandler != null) {
            request = mHandler.onHttpRequestBefore(chain, request);
        }
        Response response = chain.proceed(request);
        if (mHandler == null) {
            return response;
        }
        String bodyString = null;
        ResponseBody body = response.body();
        if (body != null && isParseable(body.contentType())) {
            bodyString = response.peekBody(Long.MAX_VALUE).string();
        }
        return mHandler.onHttpResultResponse(bodyString, chain, response);
    }

    /** Whether the body is text that can be read as a string. */
    public static boolean isParseable(MediaType mediaType) {
        if (mediaType == null) {
            return false;
        }
        return isText(mediaType) || isJson(mediaType) || isXml(mediaType) || isHtml(mediaType) || isForm(mediaType);
    }

    public static boolean isText(MediaType mediaType) {
        return mediaType != null && "text".equals(mediaType.type());
    }

    public static boolean isJson(MediaType mediaType) {
        return mediaType != null && mediaType.subtype().toLowerCase().contains("json");
    }

    public static boolean isXml(MediaType mediaType) {
        return mediaType != null && mediaType.subtype().toLowerCase().contains("xml");
    }

    public static boolean isHtml(MediaType mediaType) {
        return mediaType != null && mediaType.subtype().toLowerCase().contains("html");
    }

    public static boolean isForm(MediaType mediaType) {
        return mediaType != null && mediaType.subtype().toLowerCase().contains("x-www-form-urlencoded");
    }
}
