// Stand-in for the Tencent search service client (com.tencent.lbssearch, in tencent-map-vector-sdk 4.3.9.9), not
// used: that SDK loads the native map engine, which cannot load under the JVM, and the search service needs the
// vendor's HTTP server and an API key, so every request is answered as a failure.
// How a request is answered.
package com.tencent.lbssearch.httpresponse;

public interface HttpResponseListener<T> {

    void onSuccess(int statusCode, T object);

    void onFailure(int statusCode, String responseString, Throwable throwable);
}
