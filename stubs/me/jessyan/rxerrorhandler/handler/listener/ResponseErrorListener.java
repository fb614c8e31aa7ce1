// Stand-in for RxErrorHandler 2.x (me.jessyan:rxerrorhandler), not served: the app-implemented callback that gets every stream error.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {

    /** Used when no listener was configured: errors are dropped after being logged by the subscriber. */
    ResponseErrorListener EMPTY = new ResponseErrorListener() {
        @Override
        public void handleResponseError(Context context, Throwable t) {
        }
    };

    void handleResponseError(Context context, Throwable t);
}
