// The app's own player module (com.gallavio.aliyunplayer), whose source is not in the tree: the player view of video screens and banner slides, over the Aliyun player stand-in.
package com.gallavio.aliyunplayer.widget;

import android.content.Context;
import android.util.AttributeSet;

public class AliyunRenderView extends PlayerRenderView {
    public enum SurfaceType {
        SURFACE_VIEW, TEXTURE_VIEW
    }

    public AliyunRenderView(Context context) {
        this(context, null);
    }

    public AliyunRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Defaults to a TextureView.
        setSurfaceType(SurfaceType.TEXTURE_VIEW);
    }

    /**
     * Replaces the current surface view with a new one of this type.
     */
    public void setSurfaceType(SurfaceType type) {
        useTextureView(type == SurfaceType.TEXTURE_VIEW);
    }
}
