/*
 * Lets every ARouter navigation go ahead unchanged and logs each target path on the way. As an
 * interceptor it runs before each jump, and priority 8 places it among any other interceptors.
 */
package com.gallavio.tandiantask.app;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

import timber.log.Timber;

/**
 * The app's route interceptor (priority 8): every route goes on; each jump is logged.
 */
@Interceptor(priority = 8)
public class RouterInterceptor implements IInterceptor {

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        Timber.d("route %s", postcard.getPath());
        // This call is what lets the jump proceed; without it the navigation would not go on.
        callback.onContinue(postcard);
    }

    @Override
    public void init(Context context) {
    }
}
