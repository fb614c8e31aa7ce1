// Stand-in for MVPArms 2.5.x (com.jess.arms, me.jessyan:arms), not served: front for image loading; hands each request to the configured
// BaseImageLoaderStrategy.
package com.jess.arms.http.imageloader;

import android.content.Context;

public final class ImageLoader {
    private BaseImageLoaderStrategy mStrategy;

    public ImageLoader() {
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        strategy().loadImage(context, config);
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void clear(Context context, T config) {
        strategy().clear(context, config);
    }

    public void setLoadImgStrategy(BaseImageLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }

    public BaseImageLoaderStrategy getLoadImgStrategy() {
        return mStrategy;
    }

    private BaseImageLoaderStrategy strategy() {
        // A missing strategy throws IllegalStateException here; MVPArms checks it with
        // Preconditions.checkNotNull, which throws NullPointerException.
        if (mStrategy == null) {
            throw new IllegalStateException("Please implement BaseImageLoaderStrategy and call "
                    + "GlobalConfigModule.Builder#imageLoaderStrategy in the applyOptions of a ConfigModule");
        }
        return mStrategy;
    }
}
