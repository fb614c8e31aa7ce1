/*
 * Turns a CommonImageConfigImpl into a Glide request for MVPArms' ImageLoader, and cancels
 * requests for its views. loadImage maps the config's integer cache setting to a Glide disk cache
 * strategy and chains the config's own transformation with an optional blur. It adds placeholder
 * and error images when they are set, then loads the URL into the config's ImageView. A call whose
 * context, config or target view is null does nothing.
 */
package me.jessyan.armscomponent.commonsdk.imgaEngine.strategy;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;
import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

/**
 * The app's image loading engine over Glide, for MVPArms' ImageLoader (set with
 * GlobalConfigModule.Builder#imageLoaderStrategy).
 */
public class CommonGlideImageLoaderStrategy implements BaseImageLoaderStrategy<CommonImageConfigImpl> {

    @Override
    public void loadImage(Context ctx, CommonImageConfigImpl config) {
        if (ctx == null || config == null || config.getImageView() == null) {
            return;
        }
        RequestOptions options = new RequestOptions().diskCacheStrategy(diskCacheStrategy(config.getCacheStrategy()));
        List<Transformation<Bitmap>> transformations = new ArrayList<>();
        if (config.getTransformation() != null) {
            transformations.add(config.getTransformation());
        }
        // A blur value of 0 or less means no blur; a positive value becomes the BlurTransformation
        // radius.
        if (config.getBlurValue() > 0) {
            transformations.add(new BlurTransformation(config.getBlurValue()));
        }
        // A single transformation is applied directly. With two, they run in list order, so the
        // config's transformation comes first and the blur works on its output.
        if (transformations.size() == 1) {
            options = options.transform(transformations.get(0));
        } else if (transformations.size() > 1) {
            options = options.transform(new MultiTransformation<>(transformations));
        }
        // 0 is never a valid resource id, so it stands for no placeholder; the same holds for the
        // error image below.
        if (config.getPlaceholder() != 0) {
            options = options.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {
            options = options.error(config.getErrorPic());
        }
        RequestBuilder<?> request = Glide.with(ctx).load(config.getUrl()).apply(options);
        request.into(config.getImageView());
    }

    @Override
    public void clear(Context ctx, CommonImageConfigImpl config) {
        if (ctx == null || config == null) {
            return;
        }
        if (config.getImageView() != null) {
            // Clearing cancels any pending request for the view and frees what Glide loaded into
            // it.
            Glide.with(ctx).clear(config.getImageView());
        }
        ImageView[] views = config.getImageViews();
        if (views != null) {
            // Null entries in the array are skipped; a view that is both the single target and in
            // the array is cleared twice.
            for (ImageView view : views) {
                if (view != null) {
                    Glide.with(ctx).clear(view);
                }
            }
        }
    }

    /**
     * Maps the config's cache code: 1 is NONE, 2 is RESOURCE, 3 is DATA and 4 is AUTOMATIC. 0 or
     * any other value gives ALL, so 7, for example, caches both the source data and the
     * transformed result.
     */
    private static DiskCacheStrategy diskCacheStrategy(int strategy) {
        switch (strategy) {
            case 1:
                return DiskCacheStrategy.NONE;
            case 2:
                return DiskCacheStrategy.RESOURCE;
            case 3:
                return DiskCacheStrategy.DATA;
            case 4:
                return DiskCacheStrategy.AUTOMATIC;
            default:
                return DiskCacheStrategy.ALL;
        }
    }
}
