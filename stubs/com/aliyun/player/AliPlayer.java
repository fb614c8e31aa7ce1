// Stand-in for the Aliyun player SDK (com.aliyun.player), not served; the native engine is not rebuilt: a player state machine that decodes and renders nothing.
package com.aliyun.player;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;

import java.io.File;

/**
 * Keeps the player state (idle, initalized, prepared, started, paused, stopped, error) and the
 * position, and reports changes through the listeners on the main thread. prepare() without a
 * source reports an error; otherwise it reports prepared, with the duration of a local file read
 * from its metadata (0 for network addresses, which are not fetched). Playback does not advance:
 * without the engine no frame is decoded, so completion is never reported.
 */
public class AliPlayer implements IPlayer {
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private UrlSource mSource;
    private int mState = idle;
    private long mDuration;
    private long mPosition;
    private SurfaceHolder mDisplay;
    private Surface mSurface;
    private OnPreparedListener mOnPreparedListener;
    private OnCompletionListener mOnCompletionListener;
    private OnInfoListener mOnInfoListener;
    private OnErrorListener mOnErrorListener;
    private OnStateChangedListener mOnStateChangedListener;

    AliPlayer() {
    }

    @Override
    public void setDataSource(UrlSource source) {
        mSource = source;
        mDuration = 0;
        mPosition = 0;
        setState(initalized);
    }

    @Override
    public void prepare() {
        final UrlSource source = mSource;
        mMain.post(new Runnable() {
            @Override
            public void run() {
                if (source != mSource) {
                    return;
                }
                if (source == null || source.getUri() == null || source.getUri().isEmpty()) {
                    setState(error);
                    if (mOnErrorListener != null) {
                        ErrorInfo info = new ErrorInfo();
                        info.setCode(-1);
                        info.setMsg("no data source");
                        mOnErrorListener.onError(info);
                    }
                    return;
                }
                mDuration = readLocalDuration(source.getUri());
                setState(prepared);
                if (mOnPreparedListener != null) {
                    mOnPreparedListener.onPrepared();
                }
            }
        });
    }

    private static long readLocalDuration(String uri) {
        String path = uri.startsWith("file://") ? uri.substring("file://".length()) : uri;
        if (!new File(path).isFile()) {
            return 0;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? 0 : Long.parseLong(value);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to free
            }
        }
    }

    @Override
    public void start() {
        if (mState == prepared || mState == paused || mState == started || mState == completion) {
            setState(started);
        }
    }

    @Override
    public void pause() {
        if (mState == started) {
            setState(paused);
        }
    }

    @Override
    public void stop() {
        if (mState != idle) {
            mPosition = 0;
            setState(stopped);
        }
    }

    @Override
    public void seekTo(long position, SeekMode mode) {
        long target = Math.max(0, position);
        if (mDuration > 0) {
            target = Math.min(target, mDuration);
        }
        mPosition = target;
        final long reported = target;
        mMain.post(new Runnable() {
            @Override
            public void run() {
                if (mOnInfoListener != null) {
                    InfoBean info = new InfoBean();
                    info.setCode(InfoCode.CurrentPosition);
                    info.setExtraValue(reported);
                    mOnInfoListener.onInfo(info);
                }
            }
        });
    }

    @Override
    public long getDuration() {
        return mDuration;
    }

    public long getCurrentPosition() {
        return mPosition;
    }

    public int getState() {
        return mState;
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        mDisplay = holder;
    }

    @Override
    public void setSurface(Surface surface) {
        mSurface = surface;
    }

    @Override
    public void release() {
        mMain.removeCallbacksAndMessages(null);
        mSource = null;
        mDisplay = null;
        mSurface = null;
        mState = idle;
        mOnPreparedListener = null;
        mOnCompletionListener = null;
        mOnInfoListener = null;
        mOnErrorListener = null;
        mOnStateChangedListener = null;
    }

    private void setState(int state) {
        if (mState == state) {
            return;
        }
        mState = state;
        if (mOnStateChangedListener != null) {
            mOnStateChangedListener.onStateChanged(state);
        }
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        mOnInfoListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    @Override
    public void setOnStateChangedListener(OnStateChangedListener listener) {
        mOnStateChangedListener = listener;
    }
}
