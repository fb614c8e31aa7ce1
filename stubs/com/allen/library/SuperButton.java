// Stand-in for SuperTextView's SuperButton (com.allen.library.SuperButton), not served: a Button whose background
// shape (corner radii, stroke colour, normal/pressed fill colours) is collected by the setShape* setters and
// applied by setUseShape().
package com.allen.library;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.Button;

public class SuperButton extends Button {

    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;
    private Integer strokeColor;
    private Integer normalColor;
    private Integer pressedColor;
    private Integer baseFill;

    public SuperButton(Context context) {
        this(context, null);
    }

    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Radius in dp. */
    public SuperButton setShapeCornersBottomLeftRadius(float radius) {
        this.bottomLeftRadius = dp2px(radius);
        return this;
    }

    /** Radius in dp. */
    public SuperButton setShapeCornersBottomRightRadius(float radius) {
        this.bottomRightRadius = dp2px(radius);
        return this;
    }

    public SuperButton setShapeStrokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public SuperButton setShapeSelectorNormalColor(int color) {
        this.normalColor = color;
        return this;
    }

    public SuperButton setShapeSelectorPressedColor(int color) {
        this.pressedColor = color;
        return this;
    }

    /** Builds the background from the shape settings made so far. */
    public SuperButton setUseShape() {
        if (baseFill == null) {
            // The first time, the fill colour of the background set by the layout is kept.
            baseFill = Color.TRANSPARENT;
            Drawable current = getBackground();
            if (current instanceof ColorDrawable) {
                baseFill = ((ColorDrawable) current).getColor();
            } else if (current instanceof GradientDrawable && ((GradientDrawable) current).getColor() != null) {
                baseFill = ((GradientDrawable) current).getColor().getDefaultColor();
            }
        }
        int fill = baseFill;
        if (normalColor != null) {
            fill = normalColor;
        }
        GradientDrawable normal = createShape(fill);
        if (pressedColor == null) {
            setBackground(normal);
        } else {
            StateListDrawable states = new StateListDrawable();
            states.addState(new int[]{android.R.attr.state_pressed}, createShape(pressedColor));
            states.addState(new int[]{}, normal);
            setBackground(states);
        }
        return this;
    }

    private GradientDrawable createShape(int fillColor) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setColor(fillColor);
        shape.setCornerRadii(new float[]{
                topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius});
        if (strokeColor != null) {
            shape.setStroke(Math.max(1, (int) dp2px(1)), strokeColor);
        }
        return shape;
    }

    private float dp2px(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }
}
