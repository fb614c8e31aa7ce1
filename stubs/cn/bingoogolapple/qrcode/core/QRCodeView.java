// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode), not served: the scanner view; there is no camera stand-in, so opening the camera reports an error and no scan result ever comes from it.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * startCamera() reports onScanQRCodeOpenCameraError (no camera is available here). A picture
 * can still be decoded with decodeQRCode(path): the text, or null when none is found, comes back
 * through onScanQRCodeSuccess on the main thread.
 */
public abstract class QRCodeView extends RelativeLayout {
    protected Delegate mDelegate;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private boolean mSpotting;
    private boolean mDestroyed;

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void startCamera() {
        if (mDelegate != null && !mDestroyed) {
            mDelegate.onScanQRCodeOpenCameraError();
        }
    }

    public void stopCamera() {
        mSpotting = false;
    }

    public void startSpotAndShowRect() {
        mSpotting = true;
    }

    public boolean isSpotting() {
        return mSpotting;
    }

    public void openFlashlight() {
        // No camera, so there is no flashlight to switch.
    }

    public void closeFlashlight() {
        // No camera, so there is no flashlight to switch.
    }

    public void onDestroy() {
        stopCamera();
        mDestroyed = true;
        mDelegate = null;
        mMain.removeCallbacksAndMessages(null);
    }

    public void decodeQRCode(final String picturePath) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String result = processBitmapPath(picturePath);
                mMain.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mDelegate != null) {
                            mDelegate.onScanQRCodeSuccess(result);
                        }
                    }
                });
            }
        }, "qrcode-decode").start();
    }

    /** The text of the QR code in the picture, or null. */
    protected abstract String processBitmapPath(String picturePath);
}
