// Stand-in for the Tencent search service client (com.tencent.lbssearch, in tencent-map-vector-sdk 4.3.9.9), not
// used: that SDK loads the native map engine, which cannot load under the JVM, and the search service needs the
// vendor's HTTP server and an API key, so every request is answered as a failure.
// Answers each request on the main thread through the caller's listener: onFailure with an error code and message.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SuggestionParam;

import java.io.IOException;

public class TencentSearch {
    /** The code given to onFailure: no HTTP status, the service was not reached. */
    private static final int ERROR_SERVICE_UNAVAILABLE = -1;
    private static final String MESSAGE_SERVICE_UNAVAILABLE = "Tencent search service not reachable (no server, no key)";

    private final Handler handler;

    public TencentSearch(Context context) {
        handler = new Handler(context.getMainLooper());
    }

    public void geo2address(Geo2AddressParam param, HttpResponseListener<BaseObject> listener) {
        fail(listener);
    }

    public void suggestion(SuggestionParam param, HttpResponseListener<BaseObject> listener) {
        fail(listener);
    }

    private void fail(final HttpResponseListener<BaseObject> listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(ERROR_SERVICE_UNAVAILABLE, MESSAGE_SERVICE_UNAVAILABLE,
                        new IOException(MESSAGE_SERVICE_UNAVAILABLE));
            }
        });
    }
}
