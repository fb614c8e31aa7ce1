// Stand-in for MVPArms 2.5.x (com.jess.arms, me.jessyan:arms), not served: app hook around every HTTP call (RequestInterceptor calls it).
package com.jess.arms.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface GlobalHttpHandler {
    /** Gets the response and its body text (null when the body is not text); returns the response to use. */
    Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response);

    /** Gets the request before it is sent; returns the request to send. */
    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);
}
