package me.jessyan.armscomponent.commonsdk.imgaEngine.pictureSelector;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.CacheResourcesEngine;

import java.io.File;

/**
 * PictureSelector's cache engine over Glide: the local path of a remote image, downloaded into
 * Glide's disk cache when needed. PictureSelector calls it off the main thread.
 */
public class GlideCacheEngine implements CacheResourcesEngine {
    /**
     * volatile so the double-checked creation below hands other threads a fully constructed
     * instance.
     */
    private static volatile GlideCacheEngine instance;

    private GlideCacheEngine() {
    }

    /**
     * The first null check skips the lock once the instance exists. The second check, inside the
     * lock, stops two threads that both saw null from each creating one.
     */
    public static GlideCacheEngine createCacheEngine() {
        if (instance == null) {
            synchronized (GlideCacheEngine.class) {
                if (instance == null) {
                    instance = new GlideCacheEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public String onCachePath(Context context, String url) {
        try {
            // get() blocks until Glide finishes the download, so this must not run on the main
            // thread.
            File file = Glide.with(context).downloadOnly().load(url).submit().get();
            return file == null ? "" : file.getAbsolutePath();
        } catch (Exception e) {
            return "";
        }
    }
}
