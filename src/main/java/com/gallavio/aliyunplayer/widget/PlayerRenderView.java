// The app's own player module (com.gallavio.aliyunplayer), whose source is not in the tree: the shared part of its render views, over the Aliyun player stand-in.
package com.gallavio.aliyunplayer.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;

/**
 * A FrameLayout holding one player and one render surface (a SurfaceView or a TextureView); the
 * surface is handed to the player when it becomes available. The player is stopped and released
 * when the view leaves the window.
 */
abstract class PlayerRenderView extends FrameLayout {
    /**
     * Created once per view in the constructor. Every control method and both kinds of surface
     * callbacks use this one player.
     */
    private AliPlayer mPlayer;

    PlayerRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPlayer = AliPlayerFactory.createAliPlayer(context);
    }

    /**
     * Builds either a TextureView or a SurfaceView and ties its surface lifecycle to the player.
     * The constructor adds no child, so nothing is drawn until this has run at least once.
     */
    void useTextureView(boolean texture) {
        // Removes any surface from an earlier call, so switching kinds leaves a single child
        // filling the layout.
        removeAllViews();
        if (texture) {
            TextureView textureView = new TextureView(getContext());
            textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                    // The player gets a Surface wrapped around the texture, and only once the
                    // texture exists, not when the view is built.
                    mPlayer.setSurface(new Surface(surface));
                }

                @Override
                public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                    // Clears the player's surface as the texture is torn down.
                    mPlayer.setSurface(null);
                    // Returning true lets the TextureView release the SurfaceTexture itself.
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
                }
            });
            addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            SurfaceView surfaceView = new SurfaceView(getContext());
            surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(@NonNull SurfaceHolder holder) {
                    // For a SurfaceView, the holder is handed to the player once its surface has
                    // been created.
                    mPlayer.setDisplay(holder);
                }

                @Override
                public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
                }

                @Override
                public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                    // Cleared on destroy, so the player no longer holds a holder whose surface is
                    // gone.
                    mPlayer.setDisplay(null);
                }
            });
            addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * This and the control methods after it forward straight to the player with no state check of
     * their own, so the call order is whatever the player requires.
     */
    public void setDataSource(UrlSource source) {
        mPlayer.setDataSource(source);
    }

    public void prepare() {
        mPlayer.prepare();
    }

    public void start() {
        mPlayer.start();
    }

    public void pause() {
        mPlayer.pause();
    }

    public void stop() {
        mPlayer.stop();
    }

    public void release() {
        mPlayer.release();
    }

    public void seekTo(long position, IPlayer.SeekMode mode) {
        mPlayer.seekTo(position, mode);
    }

    public long getDuration() {
        return mPlayer.getDuration();
    }

    /**
     * The listeners are registered on the player itself; this view keeps no copy.
     */
    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        mPlayer.setOnPreparedListener(listener);
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        mPlayer.setOnCompletionListener(listener);
    }

    public void setOnInfoListener(IPlayer.OnInfoListener listener) {
        mPlayer.setOnInfoListener(listener);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Playback ends when the view leaves the window. stop runs before release, and no new
        // player is created afterwards.
        super.onDetachedFromWindow();
        mPlayer.stop();
        mPlayer.release();
    }
}
