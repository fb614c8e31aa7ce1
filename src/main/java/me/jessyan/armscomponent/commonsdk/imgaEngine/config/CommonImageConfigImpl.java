/*
 * Immutable image request settings. The builder collects values, build copies them once into final
 * fields, and a loader reads them back through the getters. The config holds no logic of its own;
 * it only carries values from the builder to whoever reads them.
 */
package me.jessyan.armscomponent.commonsdk.imgaEngine.config;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;
import com.jess.arms.http.imageloader.ImageConfig;

/**
 * One image request for the app's ImageLoader, carried out by
 * {@link me.jessyan.armscomponent.commonsdk.imgaEngine.strategy.CommonGlideImageLoaderStrategy}.
 * Built with {@link #builder()}: url, target view, error picture, disk cache strategy (0 all,
 * 1 none, 2 resource, 3 data, 4 automatic), a bitmap transformation, a blur radius (0 none), and
 * for clearing the views whose requests are cancelled.
 */
public class CommonImageConfigImpl extends ImageConfig {
    private final int cacheStrategy;
    private final Transformation<Bitmap> transformation;
    private final int blurValue;
    private final ImageView[] imageViews;

    /**
     * Copies every builder value, including url, imageView, placeholder and errorPic, which are
     * fields inherited from ImageConfig. Later builder calls do not change a built config, except
     * through the imageViews array, which is shared by reference.
     */
    private CommonImageConfigImpl(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.errorPic = builder.errorPic;
        this.cacheStrategy = builder.cacheStrategy;
        this.transformation = builder.transformation;
        this.blurValue = builder.blurValue;
        this.imageViews = builder.imageViews;
    }

    public static Builder builder() {
        return new Builder();
    }

    public int getCacheStrategy() {
        return cacheStrategy;
    }

    public Transformation<Bitmap> getTransformation() {
        return transformation;
    }

    public int getBlurValue() {
        return blurValue;
    }

    public ImageView[] getImageViews() {
        return imageViews;
    }

    public static final class Builder {
        private String url;
        private ImageView imageView;
        /**
         * No builder method sets placeholder, so every built config gets 0 here.
         */
        private int placeholder;
        private int errorPic;
        /**
         * cacheStrategy defaults to 0 when its setter is never called, and blurValue likewise
         * defaults to 0.
         */
        private int cacheStrategy;
        private Transformation<Bitmap> transformation;
        private int blurValue;
        private ImageView[] imageViews;

        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        public Builder cacheStrategy(int cacheStrategy) {
            this.cacheStrategy = cacheStrategy;
            return this;
        }

        public Builder transformation(Transformation<Bitmap> transformation) {
            this.transformation = transformation;
            return this;
        }

        public Builder blurValue(int blurValue) {
            this.blurValue = blurValue;
            return this;
        }

        /**
         * Keeps the varargs array itself. Called with no arguments, Java passes an empty array; if
         * this method is never called, the field stays null.
         */
        public Builder imageViews(ImageView... imageViews) {
            this.imageViews = imageViews;
            return this;
        }

        /**
         * Can be called more than once; each call makes a new config from the builder's current
         * values.
         */
        public CommonImageConfigImpl build() {
            return new CommonImageConfigImpl(this);
        }
    }
}
