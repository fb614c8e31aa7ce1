/*
 * Loads images into views by two routes: most methods build a CommonImageConfigImpl and pass it to
 * the ImageLoader from the app component, while the rest call Glide directly for what that config
 * does not carry, such as custom targets, GIFs, blurring a drawable resource, video frames and
 * bitmap corner transforms. Each method taking a String url first swaps a null or empty url for a
 * fixed placeholder address. The remote variants then prefix relative paths with a fixed resource
 * base, and the others pass the string on unchanged. loadOneTimeGif also sums per-frame delays
 * read by reflection to signal the end of one play-through.
 */
package me.jessyan.armscomponent.commonres.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import jp.wasabeef.glide.transformations.BlurTransformation;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.view.transform.RoundedCornersTransform;
import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

public class ImageUtil {
    /**
     * Values callers pass as the type argument of loadImage(ImageView, String, int, ...).
     */
    public static final int TYPE_SQUARE = 0;//正方形图片
    public static final int TYPE_RECTANGLE = 1;//长方形图片
    public static final int TYPE_SMALL_SQUARE = 2;//小正方形图片
    public static final int TYPE_RESULT  = 3;

    /**
     * Shortest form: TYPE_SMALL_SQUARE and no rounding, which gives cache strategy 0 in the
     * four-argument overload.
     */
    public static void loadImage(ImageView view, String url){
        loadImage(view,url,TYPE_SMALL_SQUARE,false);
    }
    /**
     * Same as the four-argument overload with roundCorners false, hence cache strategy 0.
     */
    public static void loadImage(ImageView view, String url,int type){
        loadImage(view,url,type,false);
    }

    public static void loadImage(ImageView view, String url,int type, boolean roundCorners) {
        // TextUtils.isEmpty treats null and empty strings alike, so both fall back to the
        // placeholder address, which starts with http and is therefore never prefixed below.
        if (TextUtils.isEmpty(url)) {
            url = "https://h5.example/";
        }
        // The loader is looked up from the application component through the view's context on
        // every call, so view must not be null.
        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(view.getContext()).imageLoader();
        // Here roundCorners only selects cache strategy value 1 instead of 0, and no crop
        // transformation is set. A url not starting with http is treated as relative: img/a.png
        // becomes the base prefix followed by img/a.png, while http and https addresses pass
        // through as given.
        imageLoader.loadImage(view.getContext(), CommonImageConfigImpl
                .builder()
                .cacheStrategy(roundCorners?1:0)
                .url(url.startsWith("http") ? url : "http://cdn.example/resources/" + url)
                .errorPic(R.mipmap.icon_default_bg)
                .imageView(view)
                .build());
    }

    /**
     * Always uses cache strategy 1. If roundCorners is true a CircleCrop is added; if false, a
     * null transformation is handed to the builder.
     */
    public static void loadImage(ImageView view, String url, boolean roundCorners) {
        if (TextUtils.isEmpty(url)) {
            url = "https://h5.example/";
        }
        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(view.getContext()).imageLoader();
        imageLoader.loadImage(view.getContext(), CommonImageConfigImpl
                .builder()
                .cacheStrategy(1)
                .url(url.startsWith("http") ? url : "http://cdn.example/resources/" + url)
                .transformation(roundCorners ? new CircleCrop() : null)
                .errorPic(R.mipmap.icon_default_bg)
                .imageView(view)
                .build());
    }
    /**
     * 加载圆形图片
     * @param view
     * @param url
     * @param roundCorners
     * @param defaultImgResId  默认图片
     */
    public static void loadImage(ImageView view, String url,boolean roundCorners,@DrawableRes int defaultImgResId) {
        // Same as the three-argument form, but the caller's drawable is shown on load error
        // instead of the common default background.
        if (TextUtils.isEmpty(url)) {
            url = "https://h5.example/";
        }
        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(view.getContext()).imageLoader();
        imageLoader.loadImage(view.getContext(), CommonImageConfigImpl
                .builder()
                .cacheStrategy(1)
                .url(url.startsWith("http") ? url : "http://cdn.example/resources/" + url)
                .transformation(roundCorners ? new CircleCrop() : null)
                .errorPic(defaultImgResId)
                .imageView(view)
                .build());
    }
    /**
     * 加载圆角矩形
     */
    public static void loadRoundImage(ImageView view,String url,int round){
        if (TextUtils.isEmpty(url)) {
            url = "https://h5.example/";
        }
        // MultiTransformation applies CenterCrop first, then RoundedCorners with round as the
        // pixel radius, so the corners are cut from the already-cropped bitmap. In the reverse
        // order the crop could remove the rounded corners.
        MultiTransformation transformation=new MultiTransformation(new CenterCrop(),new RoundedCorners(round));
        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(view.getContext()).imageLoader();
        imageLoader.loadImage(view.getContext(), CommonImageConfigImpl
                .builder()
                .cacheStrategy(0)
                .url(url.startsWith("http") ? url : "http://cdn.example/resources/" + url)
                .transformation(transformation)
                .errorPic(R.mipmap.icon_default_bg)
                .imageView(view)
                .build());
    }
    /**
     * 加载圆角矩形,可设置默认图
     */
    public static void loadRoundImage(ImageView view,String url,int round,@DrawableRes int defaultImgResId){
        if (TextUtils.isEmpty(url)) {
            url = "https://h5.example/";
        }
        // Same crop-then-round chain as loadRoundImage above; only the error drawable differs.
        MultiTransformation transformation=new MultiTransformation(new CenterCrop(),new RoundedCorners(round));
        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(view.getContext()).imageLoader();
        imageLoader.loadImage(view.getContext(), CommonImageConfigImpl
                .builder()
                .cacheStrategy(0)
                .url(url.startsWith("http") ? url : "http://cdn.example/resources/" + url)
                .transformation(transformation)
                .errorPic(defaultImgResId)
                .imageView(view)
                .build());
    }

    /**
     * Calls Glide directly, since CommonImageConfigImpl carries only image views, not a target.
     * roundCorners only selects CircleCrop.
     */
    public static void loadImage(Context context, String url, boolean roundCorners, SimpleTarget<Drawable> simpleTarget) {
        if (TextUtils.isEmpty(url)) {
            url = "https://h5.example/";
        }
        // DiskCacheStrategy.ALL keeps both the source data and the transformed result on disk, and
        // the common default background is shown if the load fails.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.icon_default_bg);
        // The result goes to simpleTarget rather than to a view, so the caller decides what to do
        // with the Drawable; the request's lifetime follows the given context.
        Glide.with(context)
                .load(url.startsWith("http") ? url : "http://cdn.example/resources/" + url)
                .apply(roundCorners ? options.circleCrop() : options)
                .into(simpleTarget);
    }

    /**
     * 加载logo
     * @param view
     * @param url
     * @param roundCorners
     */
    public static void loadLogoImage(ImageView view, String url, boolean roundCorners) {
        if (TextUtils.isEmpty(url)) {
            url = "https://h5.example/";
        }
        // No cacheStrategy is set, so the builder's default applies; on error the shared logo
        // drawable is shown instead of the default background.
        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(view.getContext()).imageLoader();
        imageLoader.loadImage(view.getContext(), CommonImageConfigImpl
                .builder()
                .url(url.startsWith("http") ? url : "http://cdn.example/resources/" + url)
                .transformation(roundCorners ? new CircleCrop() : null)
                .errorPic(R.mipmap.public_logo)
                .imageView(view)
                .build());
    }

    public static void loadLocalImage(ImageView view, String url, boolean roundCorners) {
        if (TextUtils.isEmpty(url)) {
            url = "https://h5.example/";
        }
        // Unlike the remote variants, url gets no base prefix, so a file path or content URI
        // string reaches the loader as given; an empty url still becomes the placeholder address.
        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(view.getContext()).imageLoader();
        imageLoader.loadImage(view.getContext(), CommonImageConfigImpl
                .builder()
                .cacheStrategy(1)
                .url(url)
                .transformation(roundCorners ? new CircleCrop() : null)
                .errorPic(R.mipmap.icon_default_bg)
                .imageView(view)
                .build());
    }

    /**
     * 加载圆角
     * @param view
     * @param url
     * @param round
     */
    public static void loadLocalRoundImage(ImageView view, String url, int round) {
        if (TextUtils.isEmpty(url)) {
            url = "https://h5.example/";
        }
        MultiTransformation transformation=new MultiTransformation(new CenterCrop(),new RoundedCorners(round));
        // Same crop-then-round chain as loadRoundImage, but the url is used unprefixed and no
        // cacheStrategy is set.
        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(view.getContext()).imageLoader();
        imageLoader.loadImage(view.getContext(), CommonImageConfigImpl
                .builder()
                .url(url)
                .transformation(transformation)
                .errorPic(R.mipmap.icon_default_bg)
                .imageView(view)
                .build());
    }

    /**
     * Completion callback for loadOneTimeGif, run on the main thread through View.postDelayed once
     * the summed frame delays have elapsed.
     */
    public interface GifListener{
        void gifPlayComplete();
    }

    /**
     * 加载gif
     * @param context
     * @param id
     * @param imageView
     */
    public static void loadGif(Context context, @DrawableRes int id, ImageView imageView){
        // centerCrop fills the view, HIGH priority moves this request ahead of normal ones in
        // Glide's queue, and AUTOMATIC lets Glide pick the disk cache strategy from the data
        // source.
        RequestOptions requestOptions=new RequestOptions().centerCrop().priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
         Glide.with(context).load(id)
                 .listener(new RequestListener<Drawable>() {
             // Both callbacks return false, so Glide still does its default handling: it sets the
             // drawable into imageView, or runs its error handling on failure.
             @Override
             public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                 return false;
             }

             @Override
             public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
             }
         }).apply(requestOptions).into(imageView);
    }

    /**
     * 加载高斯模糊图片
     * @param context
     * @param id 图片资源id
     * @param iv
     * @param blurValue  模糊值
     */
    public static void loadGaussianBlur(Context context, @DrawableRes int id, ImageView iv, int blurValue){
        // The only transformation is a BlurTransformation with blurValue as its radius.
        // bitmapTransform builds options holding just this transformation, so no crop is applied.
        MultiTransformation transformation = new MultiTransformation(new BlurTransformation(blurValue));
        Glide.with(context)
                .load(id)
                .apply(RequestOptions.bitmapTransform(transformation))
                .into(iv);
    }
    /**
     * 加载高斯模糊图片
     * @param view
     * @param url 图片地址
     * @param blurValue  模糊值
     */
    public static void loadGaussianBlur(ImageView view, String url, int blurValue) {
        if (TextUtils.isEmpty(url)) {
            url = "https://h5.example/";
        }
        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(view.getContext()).imageLoader();
        // Here the blur travels in the config's blurValue rather than as a Glide transformation;
        // the url is used without the base prefix, and cache strategy 1 applies.
        imageLoader.loadImage(view.getContext(), CommonImageConfigImpl
                .builder()
                .cacheStrategy(1)
                .url(url)
                .blurValue(blurValue)
                .errorPic(R.mipmap.icon_default_bg)
                .imageView(view)
                .build());
    }

    /**
     * 加载视频列表封面
     * @param view
     * @param url
     * @param round
     */
    public static void loadVideoCover(ImageView view,String url,int round){
        if (TextUtils.isEmpty(url)) {
            url = "https://h5.example/";
        }
        // Same crop-then-round chain as loadRoundImage, applied to a video thumbnail.
        MultiTransformation transformation=new MultiTransformation(new CenterCrop(),new RoundedCorners(round));
        RequestOptions options=new RequestOptions();
        // frame takes microseconds, so 1000000 asks for the frame one second into the video.
        // skipMemoryCache(true) keeps the cover out of the memory cache, while
        // DiskCacheStrategy.ALL still stores it on disk.
        options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).frame(1000000).transform(transformation);
        // The options apply to this request only, so other requests on the same RequestManager
        // keep their own defaults.
        Glide.with(view.getContext())
                .load(url).apply(options).into(view);

    }

    public static void loadRoundedCorners(ImageView view, String url, int radius){
        if (TextUtils.isEmpty(url)) {
            url = "https://h5.example/";
        }
        // RoundedCornersTransform takes the view's context and the radius. setNeedCorner then gets
        // four flags, the first two false and the last two true, and these choose which corners
        // are rounded.
        RoundedCornersTransform transformation = new RoundedCornersTransform(view.getContext(), radius);
        transformation.setNeedCorner(false, false, true, true);
        // The public_color_EEEEEE colour is shown as the placeholder while loading. No error
        // drawable is set, so Glide falls back to this placeholder if the load fails.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.color.public_color_EEEEEE)
                .transform(transformation);
        // asBitmap decodes into a Bitmap, so an animated source shows as a still image.
        Glide.with(view.getContext())
                .asBitmap()
                .load(url)
                .apply(requestOptions)
                .into(view);
    }

    /**
     * 播放一次GIF
     */
    public static void loadOneTimeGif(Context context, Object model, ImageView imageView, GifListener gifListener){
        // skipMemoryCache(true) makes every call decode the GIF again instead of reusing a
        // drawable held in memory.
        RequestOptions requestOptions=new RequestOptions().skipMemoryCache(true);
        // asGif makes the listener receive a GifDrawable. A model that is not a GIF fails to load,
        // and since onLoadFailed returns false, Glide's own error handling runs.
        Glide.with(context)
                .asGif()
                .load(model)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        Class<?> decoderClass;
                        try {
                            // Walks Glide's private chain GifDrawable.state, GifState.frameLoader
                            // and GifFrameLoader.gifDecoder to reach the decoder. Each name must
                            // match the Glide version in use, otherwise NoSuchFieldException or
                            // ClassNotFoundException is thrown.
                            Field stateField = GifDrawable.class.getDeclaredField("state");
                            stateField.setAccessible(true);
                            Field frameLoaderField = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState").getDeclaredField("frameLoader");
                            frameLoaderField.setAccessible(true);
                            Field gifDecoderField = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader").getDeclaredField("gifDecoder");
                            gifDecoderField.setAccessible(true);
                            decoderClass = Class.forName("com.bumptech.glide.gifdecoder.GifDecoder");
                            // The nested get calls read that chain from the inside out: the
                            // resource's state, then its frameLoader, then that loader's
                            // gifDecoder.
                            Object gifDecoder = gifDecoderField.get(frameLoaderField.get(stateField.get(resource)));
                            Method getDelay = decoderClass.getDeclaredMethod("getDelay", int.class);
                            getDelay.setAccessible(true);
                            // Limits playback to a single loop. It is reached only after every
                            // reflective lookup succeeds, so on failure the GIF keeps its own loop
                            // count.
                            resource.setLoopCount(1);
                            int totalDuration = 0;
                            //计算动画时长
                            int frameCount = resource.getFrameCount();
                            // Sums each frame's delay in milliseconds as reported by the decoder:
                            // frames of 100, 100 and 200 give a totalDuration of 400.
                            for (int i = 0; i < frameCount; i++) {
                                int duration = (int) getDelay.invoke(gifDecoder, i);
                                totalDuration += duration;
                            }
                            // The delay is counted from the moment the resource is ready, not from
                            // the first drawn frame, so the callback roughly marks the end of
                            // playback.
                            imageView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // gifListener may be null; the delayed task still runs but
                                    // reports nothing.
                                    if(gifListener!=null){
                                        gifListener.gifPlayComplete();
                                    }
                                }
                            },totalDuration);
                        } catch (NoSuchFieldException e) {
                            // Any reflective failure is only printed. No task is posted, so
                            // gifListener never hears of completion.
                            e.printStackTrace();
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (NoSuchMethodException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        }
                        // Returning false lets Glide set the GifDrawable into imageView and start
                        // it.
                        return false;
                    }
                }).apply(requestOptions).into(imageView);

    }
}
