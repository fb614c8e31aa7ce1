// Stand-in for MPAndroidChart 3.1.x (com.github.mikephil.charting), not served: the chart's legend (not drawn by this stand-in).
package com.github.mikephil.charting.components;

/**
 * Holds no entries or form settings, unlike the library's Legend.
 */
public class Legend extends ComponentBase {
}
