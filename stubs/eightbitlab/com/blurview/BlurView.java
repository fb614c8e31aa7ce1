// Stand-in for BlurView (eightbitlab.com.blurview), not served: draws a translucent frosted overlay instead of a real blur.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * setupWith(...) enables the overlay; the clear drawable is painted first (as the real view
 * clears its frame with it), then a white veil whose opacity grows with the blur radius.
 */
public class BlurView extends FrameLayout {
    private Drawable mFrameClearDrawable;
    private float mBlurRadius = 16f;
    private boolean mEnabled;

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BlurView setupWith(ViewGroup rootView, RenderScriptBlur algorithm) {
        mEnabled = rootView != null;
        invalidate();
        return this;
    }

    public BlurView setFrameClearDrawable(Drawable drawable) {
        mFrameClearDrawable = drawable;
        invalidate();
        return this;
    }

    public BlurView setBlurRadius(float radius) {
        mBlurRadius = radius;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mEnabled) {
            return;
        }
        if (mFrameClearDrawable != null) {
            mFrameClearDrawable.setBounds(0, 0, getWidth(), getHeight());
            int oldAlpha = mFrameClearDrawable.getAlpha();
            mFrameClearDrawable.setAlpha(96);
            mFrameClearDrawable.draw(canvas);
            mFrameClearDrawable.setAlpha(oldAlpha);
        }
        int veil = (int) Math.min(200, 80 + mBlurRadius * 4);
        canvas.drawColor((veil << 24) | 0x00FFFFFF);
    }
}
