/*
 * Draws a fixed row of five stars and, when the view is clickable, turns touches into whole-star
 * ratings. setStar clamps the score and asks for a redraw. onDraw rebuilds one shared Path for
 * each star through buildStar, paints it in the empty colour, then repaints a left-clipped part of
 * it in the fill colour. onTouchEvent maps the touch x to a star count, stores it through setStar
 * and calls the listener only when the count changes.
 */
package me.jessyan.armscomponent.commonres.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five drawn stars. setStar shows a score (fractions fill part of a star); when the view is
 * clickable (enabled and with a rating listener, or clickable in the layout) a touch sets the
 * score to the touched star and tells the OnRatingChangeListener.
 */
public class RatingBar extends View {
    private static final int STAR_COUNT = 5;
    private static final int COLOR_FILL = Color.parseColor("#FFB400");
    private static final int COLOR_EMPTY = Color.parseColor("#E5E5E5");

    /**
     * The paint and the star path are reused for all five stars on every draw; only the colour and
     * the path contents change between stars.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    /**
     * Current score, kept within 0..5 by setStar; a fraction such as 3.5 fills three stars and
     * half of the fourth.
     */
    private float starCount;
    private OnRatingChangeListener onRatingChangeListener;

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    public RatingBar(Context context) {
        super(context);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.onRatingChangeListener = listener;
        // Making the view clickable is what lets onTouchEvent handle rating touches instead of
        // passing them on to View.
        setClickable(true);
    }

    public void setStar(float count) {
        // Clamps before storing: 7 becomes 5, -1 becomes 0, and 2.5 stays 2.5.
        starCount = Math.max(0, Math.min(STAR_COUNT, count));
        invalidate();
    }

    public float getShowCount() {
        return starCount;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted size is 16dp stars with 4dp gaps; at density 2 that is 5*32 + 4*8 = 192px
        // wide plus padding. resolveSize lets an exact or at-most spec override it.
        float density = getResources().getDisplayMetrics().density;
        int size = (int) (16 * density);
        int gap = (int) (4 * density);
        int w = resolveSize(getPaddingLeft() + getPaddingRight() + STAR_COUNT * size + (STAR_COUNT - 1) * gap, widthMeasureSpec);
        int h = resolveSize(getPaddingTop() + getPaddingBottom() + size, heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    private float starSize() {
        float byHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // A gap is a quarter of a star, so the usable width holds 5 + 4*0.25 = 6 star widths, and
        // 120px gives 20px stars. The smaller of this and the usable height wins, and the result
        // is never below 1.
        float byWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (STAR_COUNT + (STAR_COUNT - 1) * 0.25f);
        return Math.max(1, Math.min(byHeight, byWidth));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = starSize();
        // Spreads the stars so the first starts at the left padding and the last ends at the right
        // one. With usable width 120 and size 20, step is (120 - 20) / 4 = 25, which leaves 5px
        // gaps.
        float step = STAR_COUNT > 1 ? (getWidth() - getPaddingLeft() - getPaddingRight() - size) / (STAR_COUNT - 1) : 0;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * step;
            buildStar(left, top, size);
            paint.setColor(COLOR_EMPTY);
            canvas.drawPath(star, paint);
            // Part of this star covered by the score: with 3.5, star 3 gets 0.5, while star 4 gets
            // -0.5, which is clamped to 0 and skipped.
            float fill = Math.max(0, Math.min(1, starCount - i));
            if (fill > 0) {
                // The clip keeps the fill to the left fraction of the star; save/restore drops the
                // clip so the next star is drawn unclipped.
                canvas.save();
                canvas.clipRect(left, top, left + size * fill, top + size);
                paint.setColor(COLOR_FILL);
                canvas.drawPath(star, paint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float left, float top, float size) {
        star.reset();
        float cx = left + size / 2;
        float cy = top + size / 2;
        float outer = size / 2;
        // The ten points alternate between the outer radius and an inner one at 0.4 of it, 36
        // degrees apart, starting straight up at pi/2. y is subtracted because canvas y grows
        // downward.
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 2 + i * Math.PI / 5;
            float r = i % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy - r * Math.sin(angle));
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || !isClickable()) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float usable = getWidth() - getPaddingLeft() - getPaddingRight();
            float x = event.getX() - getPaddingLeft();
            // Maps x to the star under it, rounding up: with usable width 100, x 41 gives 2.05 and
            // then 3. A touch left of the stars gives 0 or less and is raised to 1, so a touch
            // never sets fewer than one star.
            int count = usable <= 0 ? 0 : (int) Math.ceil(x / usable * STAR_COUNT);
            count = Math.max(1, Math.min(STAR_COUNT, count));
            // The int count is compared with the float score, so a shown 2.5 touched on star 3
            // still changes. Repeated MOVE events over the same star call the listener only once.
            if (count != starCount) {
                setStar(count);
                if (onRatingChangeListener != null) {
                    onRatingChangeListener.onRatingChange(starCount);
                }
            }
            if (action == MotionEvent.ACTION_UP) {
                // Reports the tap as a click on lift, so click listeners and accessibility see it.
                performClick();
            }
            // Consuming DOWN is what keeps MOVE and UP events coming to this view.
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
