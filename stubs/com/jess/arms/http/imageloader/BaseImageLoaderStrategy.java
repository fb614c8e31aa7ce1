// Stand-in for MVPArms 2.5.x (com.jess.arms, me.jessyan:arms), not served: the image loading engine behind ImageLoader (set with
// GlobalConfigModule.Builder#imageLoaderStrategy).
package com.jess.arms.http.imageloader;

import android.content.Context;

public interface BaseImageLoaderStrategy<T extends ImageConfig> {
    void loadImage(Context ctx, T config);

    void clear(Context ctx, T config);
}
