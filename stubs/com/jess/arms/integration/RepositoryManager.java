// Stand-in for MVPArms 2.5.x (com.jess.arms, me.jessyan:arms), not served: builds one OkHttp client and Retrofit (base URL from
// GlobalConfigModule, Gson converter, RxJava2 call adapter, GlobalHttpHandler hook via RequestInterceptor)
// and keeps one instance of each service interface.
package com.jess.arms.integration;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.log.RequestInterceptor;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RepositoryManager implements IRepositoryManager {
    private static final int TIME_OUT = 10;

    private final Application mApplication;
    private final GlobalConfigModule mConfig;
    private final Gson mGson;
    /**
     * An unbounded HashMap keyed by the service class, so cached services are never evicted,
     * unlike the size-limited cache MVPArms takes from its Cache.Factory.
     */
    private final Map<Class<?>, Object> mRetrofitServiceCache = new HashMap<>();
    private Retrofit mRetrofit;

    public RepositoryManager(Application application, GlobalConfigModule config, Gson gson) {
        this.mApplication = application;
        this.mConfig = config;
        this.mGson = gson;
    }

    private synchronized Retrofit retrofit() {
        if (mRetrofit == null) {
            String baseUrl = mConfig.baseUrl();
            if (baseUrl == null) {
                throw new IllegalStateException("BaseUrl can not be empty: call GlobalConfigModule.Builder#baseurl in a ConfigModule");
            }
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .addInterceptor(new RequestInterceptor(mConfig.globalHttpHandler()))
                    .build();
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(mGson))
                    .build();
        }
        return mRetrofit;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        T retrofitService = (T) mRetrofitServiceCache.get(service);
        if (retrofitService == null) {
            retrofitService = retrofit().create(service);
            mRetrofitServiceCache.put(service, retrofitService);
        }
        return retrofitService;
    }

    public Application getContext() {
        return mApplication;
    }
}
