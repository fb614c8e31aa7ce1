// Stand-in for guideview (com.binioter.guideview), not served: puts a mask with a hole over the target on the activity's window.
package com.binioter.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Guide {
    private final GuideBuilder mBuilder;
    private MaskView mMask;

    Guide(GuideBuilder builder) {
        mBuilder = builder;
    }

    public void show(Activity activity) {
        if (activity == null || mMask != null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        Rect target = new Rect();
        if (mBuilder.targetView != null) {
            int[] targetLoc = new int[2];
            int[] decorLoc = new int[2];
            mBuilder.targetView.getLocationInWindow(targetLoc);
            decor.getLocationInWindow(decorLoc);
            int left = targetLoc[0] - decorLoc[0];
            int top = targetLoc[1] - decorLoc[1];
            target.set(left, top, left + mBuilder.targetView.getWidth(), top + mBuilder.targetView.getHeight());
        }
        mMask = new MaskView(activity, target, mBuilder.alpha, mBuilder.highTargetCorner);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : mBuilder.components) {
            View view = component.getView(inflater);
            mMask.addComponent(view, component);
        }
        mMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBuilder.autoDismiss) {
                    dismiss();
                }
            }
        });
        decor.addView(mMask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (mMask == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) mMask.getParent();
        if (parent != null) {
            parent.removeView(mMask);
        }
        mMask = null;
    }

    /** Darkens everything except the target and lays out the component views around it. */
    static class MaskView extends FrameLayout {
        private final Rect mTarget;
        private final float mCorner;
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mPath = new Path();

        MaskView(Context context, Rect target, int alpha, int corner) {
            super(context);
            mTarget = target;
            mCorner = corner;
            mPaint.setColor(Color.argb(Math.max(0, Math.min(255, alpha)), 0, 0, 0));
            setWillNotDraw(false);
            setClickable(true);
        }

        void addComponent(View view, Component component) {
            view.setTag(component);
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            float density = getResources().getDisplayMetrics().density;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                Component c = (Component) child.getTag();
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                int x;
                int y;
                switch (c.getAnchor()) {
                    case Component.ANCHOR_LEFT:
                        x = mTarget.left - w;
                        y = alignAlong(c.getFitPosition(), mTarget.top, mTarget.bottom, h);
                        break;
                    case Component.ANCHOR_RIGHT:
                        x = mTarget.right;
                        y = alignAlong(c.getFitPosition(), mTarget.top, mTarget.bottom, h);
                        break;
                    case Component.ANCHOR_BOTTOM:
                        x = alignAlong(c.getFitPosition(), mTarget.left, mTarget.right, w);
                        y = mTarget.bottom;
                        break;
                    case Component.ANCHOR_OVER:
                        x = alignAlong(c.getFitPosition(), mTarget.left, mTarget.right, w);
                        y = mTarget.top + (mTarget.height() - h) / 2;
                        break;
                    case Component.ANCHOR_TOP:
                    default:
                        x = alignAlong(c.getFitPosition(), mTarget.left, mTarget.right, w);
                        y = mTarget.top - h;
                        break;
                }
                x += (int) (c.getXOffset() * density);
                y += (int) (c.getYOffset() * density);
                child.layout(x, y, x + w, y + h);
            }
        }

        private static int alignAlong(int fit, int start, int end, int size) {
            if (fit == Component.FIT_START) {
                return start;
            }
            if (fit == Component.FIT_END) {
                return end - size;
            }
            return start + (end - start - size) / 2;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            mPath.reset();
            mPath.setFillType(Path.FillType.EVEN_ODD);
            mPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (!mTarget.isEmpty()) {
                mPath.addRoundRect(new RectF(mTarget), mCorner, mCorner, Path.Direction.CW);
            }
            canvas.drawPath(mPath, mPaint);
        }
    }
}
