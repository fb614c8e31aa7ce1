// Stand-in for BasePopup 2.x (razerdp.basepopup.BasePopupWindow), not served in a 2.x-compatible form (3.x has no
// onCreateContentView()): the subclass's content view is created in the super constructor; showing puts a
// full-screen android.widget.PopupWindow on the activity's window, with a dimmed mask around the content, placed by
// the popup gravity on the screen or next to an anchor view.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

public abstract class BasePopupWindow {

    /** How setPopupGravity's gravity is read when the popup is shown at an anchor view. */
    public enum GravityMode {
        /** The popup sits on the gravity's side of the anchor. */
        RELATIVE_TO_ANCHOR,
        /** The popup sits at the anchor's side named by the gravity (placed as RELATIVE_TO_ANCHOR). */
        ALIGN_TO_ANCHOR_SIDE
    }

    private static final int DEFAULT_MASK_COLOR = 0x8f000000;

    private final Context context;
    private final View contentView;
    private final PopupDecorView decorView;
    private final PopupWindow popupWindow;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private int popupGravity = Gravity.CENTER;
    private GravityMode gravityMode = GravityMode.RELATIVE_TO_ANCHOR;
    private boolean outSideDismiss = true;
    private boolean backPressEnable = true;
    private boolean dismissing;
    private Runnable pendingDismiss;
    private View anchorView;

    public BasePopupWindow(Context context) {
        this(context, 0, 0);
    }

    /** width/height of 0 keep the content view's own layout size. */
    public BasePopupWindow(Context context, int width, int height) {
        this.context = context;
        this.decorView = new PopupDecorView(context);
        this.decorView.setBackgroundColor(DEFAULT_MASK_COLOR);
        this.contentView = onCreateContentView();
        if (contentView != null) {
            ViewGroup.LayoutParams lp = contentView.getLayoutParams();
            FrameLayout.LayoutParams flp = lp instanceof ViewGroup.MarginLayoutParams
                    ? new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) lp)
                    : lp != null ? new FrameLayout.LayoutParams(lp)
                    : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (width != 0) {
                flp.width = width;
            }
            if (height != 0) {
                flp.height = height;
            }
            decorView.addView(contentView, flp);
        }
        popupWindow = new PopupWindow(decorView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dismissing = false;
            }
        });
    }

    /** The popup's content; subclasses usually return createPopupById(R.layout.x). */
    public abstract View onCreateContentView();

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateShowAnimation(int width, int height) {
        return onCreateShowAnimation();
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation(int width, int height) {
        return onCreateDismissAnimation();
    }

    /** Called after the content was placed; popupRect and anchorRect are in the popup window's coordinates. */
    public void onPopupLayout(@NonNull Rect popupRect, @NonNull Rect anchorRect) {
    }

    /** Where popupRect lies relative to anchorRect, as Gravity vertical and horizontal bits. */
    public int computeGravity(@NonNull Rect popupRect, @NonNull Rect anchorRect) {
        int gravity;
        if (popupRect.bottom <= anchorRect.top) {
            gravity = Gravity.TOP;
        } else if (popupRect.top >= anchorRect.bottom) {
            gravity = Gravity.BOTTOM;
        } else {
            gravity = Gravity.CENTER_VERTICAL;
        }
        if (popupRect.right <= anchorRect.left) {
            gravity |= Gravity.LEFT;
        } else if (popupRect.left >= anchorRect.right) {
            gravity |= Gravity.RIGHT;
        } else {
            gravity |= Gravity.CENTER_HORIZONTAL;
        }
        return gravity;
    }

    public View createPopupById(int layoutId) {
        if (layoutId == 0) {
            return null;
        }
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    public View getContentView() {
        return contentView;
    }

    public Context getContext() {
        return context;
    }

    // ---- settings ----

    public BasePopupWindow setWidth(int width) {
        if (contentView != null) {
            ViewGroup.LayoutParams lp = contentView.getLayoutParams();
            lp.width = width;
            contentView.setLayoutParams(lp);
        }
        return this;
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        this.popupGravity = gravity;
        return this;
    }

    public BasePopupWindow setPopupGravity(GravityMode mode, int gravity) {
        // The mode is stored, but onLayout places the popup the same way for both modes; in
        // BasePopup, ALIGN_TO_ANCHOR_SIDE lines up the popup's edge with the same edge of the
        // anchor, so LEFT puts both left edges together.
        this.gravityMode = mode;
        this.popupGravity = gravity;
        return this;
    }

    /** Colour of the mask around the content. */
    public BasePopupWindow setBackgroundColor(int color) {
        decorView.setBackgroundColor(color);
        return this;
    }

    /** Blurring the screen behind the popup is not done; the mask colour is shown either way. */
    public BasePopupWindow setBlurBackgroundEnable(boolean blur) {
        // BasePopup blurs the screen behind the popup when this is enabled; here the flag is
        // ignored.
        return this;
    }

    public BasePopupWindow setOutSideDismiss(boolean dismiss) {
        this.outSideDismiss = dismiss;
        return this;
    }

    public BasePopupWindow setBackPressEnable(boolean enable) {
        this.backPressEnable = enable;
        return this;
    }

    /** Lets the soft keyboard resize the popup window so inputs stay visible. */
    public BasePopupWindow setAdjustInputMethod(boolean adjust) {
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(adjust
                ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        return this;
    }

    // ---- show / dismiss ----

    public boolean isShowing() {
        return popupWindow.isShowing() && !dismissing;
    }

    public void showPopupWindow() {
        showAt(null);
    }

    public void showPopupWindow(View anchor) {
        showAt(anchor);
    }

    private void showAt(View anchor) {
        if (isShowing()) {
            return;
        }
        finishPendingDismiss();
        View parent = findWindowView(anchor);
        if (parent == null) {
            throw new IllegalStateException("BasePopupWindow needs an Activity context or an attached anchor view");
        }
        anchorView = anchor;
        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
        if (contentView != null) {
            Animation show = onCreateShowAnimation(contentView.getWidth(), contentView.getHeight());
            if (show != null) {
                contentView.startAnimation(show);
            }
        }
    }

    private View findWindowView(View anchor) {
        if (anchor != null && anchor.getRootView() != null && anchor.getWindowToken() != null) {
            return anchor.getRootView();
        }
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return ((Activity) c).getWindow().getDecorView();
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return anchor != null ? anchor.getRootView() : null;
    }

    /** Dismisses the popup; with a dismiss animation the window closes when the animation's time is up. */
    public void dismiss() {
        if (!popupWindow.isShowing() || dismissing) {
            return;
        }
        dismissing = true;
        Animation exit = contentView == null ? null
                : onCreateDismissAnimation(contentView.getWidth(), contentView.getHeight());
        if (exit == null) {
            popupWindow.dismiss();
            return;
        }
        contentView.startAnimation(exit);
        pendingDismiss = new Runnable() {
            @Override
            public void run() {
                pendingDismiss = null;
                if (contentView != null) {
                    contentView.clearAnimation();
                }
                popupWindow.dismiss();
            }
        };
        handler.postDelayed(pendingDismiss, exit.getDuration() + exit.getStartOffset());
    }

    private void finishPendingDismiss() {
        if (pendingDismiss != null) {
            Runnable r = pendingDismiss;
            handler.removeCallbacks(r);
            r.run();
        }
    }

    // ---- the full-screen window view ----

    private class PopupDecorView extends FrameLayout {

        private final Rect contentRect = new Rect();
        private final Rect anchorRect = new Rect();
        private boolean downOutside;

        PopupDecorView(Context context) {
            super(context);
            setFocusableInTouchMode(true);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            if (contentView == null || contentView.getParent() != this) {
                return;
            }
            int w = contentView.getMeasuredWidth();
            int h = contentView.getMeasuredHeight();
            int pw = right - left;
            int ph = bottom - top;
            if (anchorView != null && anchorView.getWindowToken() != null) {
                int[] anchorLoc = new int[2];
                int[] selfLoc = new int[2];
                anchorView.getLocationOnScreen(anchorLoc);
                getLocationOnScreen(selfLoc);
                int ax = anchorLoc[0] - selfLoc[0];
                int ay = anchorLoc[1] - selfLoc[1];
                anchorRect.set(ax, ay, ax + anchorView.getWidth(), ay + anchorView.getHeight());
                int x;
                switch (popupGravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
                    case Gravity.LEFT:
                        x = anchorRect.left - w;
                        break;
                    case Gravity.RIGHT:
                        x = anchorRect.right;
                        break;
                    default:
                        x = anchorRect.centerX() - w / 2;
                        break;
                }
                int y;
                switch (popupGravity & Gravity.VERTICAL_GRAVITY_MASK) {
                    case Gravity.TOP:
                        y = anchorRect.top - h;
                        break;
                    case Gravity.CENTER_VERTICAL:
                        y = anchorRect.centerY() - h / 2;
                        break;
                    default:
                        y = anchorRect.bottom;
                        break;
                }
                x = Math.max(0, Math.min(x, pw - w));
                y = Math.max(0, Math.min(y, ph - h));
                contentRect.set(x, y, x + w, y + h);
            } else {
                anchorRect.set(0, 0, pw, ph);
                Gravity.apply(popupGravity == Gravity.NO_GRAVITY ? Gravity.CENTER : popupGravity,
                        w, h, anchorRect, contentRect);
            }
            contentView.layout(contentRect.left, contentRect.top, contentRect.right, contentRect.bottom);
            onPopupLayout(new Rect(contentRect), new Rect(anchorRect));
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            boolean outside = contentView == null
                    || !contentRect.contains((int) event.getX(), (int) event.getY());
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downOutside = outside;
                    return true;
                case MotionEvent.ACTION_UP:
                    if (downOutside && outside && outSideDismiss) {
                        dismiss();
                    }
                    downOutside = false;
                    return true;
                default:
                    return true;
            }
        }

        @Override
        public boolean dispatchKeyEvent(KeyEvent event) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if (event.getAction() == KeyEvent.ACTION_UP && backPressEnable) {
                    dismiss();
                }
                return true;
            }
            return super.dispatchKeyEvent(event);
        }
    }
}
