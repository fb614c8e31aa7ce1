/*
 * Maps animation progress to a breathing-light curve that rises from 0 to 1 and then fades back to
 * 0.
 */
package com.gallavio.td_task.mvp.ui.view;

import android.animation.TimeInterpolator;

/**
 * 呼吸灯动画
 */
public class BraetheInterpolator implements TimeInterpolator {
    @Override
    public float getInterpolation(float input) {
        float value;
        // After scaling to 0..6, the first branch covers 0..2 and climbs from 0 to 1 along a
        // shifted sine. The second covers 2..6, falls from 1 to 0 and is squared for a softer
        // tail. Input 1 lands in the else branch and gives 0.
        input *= 6.0f;
        if (0 <= input && input < 6 * (1 - 0.6666666f)) {
            value = (float) (0.5 + 0.5 * Math.sin((3.1416f / (6 * 0.33333334f)) *
                    (input - 6 * 0.33333334f / 2 - 0)));
        } else if (6 * (1 - 0.6666666f) <= input && input < 6) {
            value = (float) Math.pow(0.5 + 0.5 * Math.sin((3.1416f / (6 * 0.6666666f)) *
                    (input - 6 * 2.6666667f / 2 - 0)), 2);
        } else {
            value = 0;
        }
        return value;
    }
}
