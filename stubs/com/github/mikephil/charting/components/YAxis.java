// Stand-in for MPAndroidChart 3.1.x (com.github.mikephil.charting), not served: a vertical axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency mDependency;

    /**
     * Has no no-argument constructor, while the library's one defaults to LEFT.
     */
    public YAxis(AxisDependency dependency) {
        mDependency = dependency;
    }

    public AxisDependency getAxisDependency() {
        return mDependency;
    }
}
