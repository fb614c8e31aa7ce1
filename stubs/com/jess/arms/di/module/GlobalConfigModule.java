// Stand-in for MVPArms 2.5.x (com.jess.arms, me.jessyan:arms), not served: the options each ConfigModule.applyOptions puts into the Builder
// (API base URL, HTTP hook, error listener, image loading strategy).
package com.jess.arms.di.module;

import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class GlobalConfigModule {
    private final String baseUrl;
    private final GlobalHttpHandler globalHttpHandler;
    private final ResponseErrorListener responseErrorListener;
    private final BaseImageLoaderStrategy imageLoaderStrategy;

    private GlobalConfigModule(Builder builder) {
        this.baseUrl = builder.baseUrl;
        this.globalHttpHandler = builder.globalHttpHandler;
        this.responseErrorListener = builder.responseErrorListener != null
                ? builder.responseErrorListener : ResponseErrorListener.EMPTY;
        this.imageLoaderStrategy = builder.imageLoaderStrategy;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String baseUrl() {
        return baseUrl;
    }

    public GlobalHttpHandler globalHttpHandler() {
        return globalHttpHandler;
    }

    public ResponseErrorListener responseErrorListener() {
        return responseErrorListener;
    }

    public BaseImageLoaderStrategy imageLoaderStrategy() {
        return imageLoaderStrategy;
    }

    public static final class Builder {
        private String baseUrl;
        private GlobalHttpHandler globalHttpHandler;
        private ResponseErrorListener responseErrorListener;
        private BaseImageLoaderStrategy imageLoaderStrategy;

        private Builder() {
        }

        public Builder baseurl(String baseUrl) {
            // Whitespace-only text is rejected here as well, unlike MVPArms, which checks only
            // TextUtils.isEmpty; the string is kept unparsed, so a malformed URL fails only later,
            // when RepositoryManager passes it to Retrofit.Builder.baseUrl.
            if (baseUrl == null || baseUrl.trim().isEmpty()) {
                throw new NullPointerException("BaseUrl can not be empty");
            }
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.globalHttpHandler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public Builder imageLoaderStrategy(BaseImageLoaderStrategy loaderStrategy) {
            this.imageLoaderStrategy = loaderStrategy;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
