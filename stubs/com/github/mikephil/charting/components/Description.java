// Stand-in for MPAndroidChart 3.1.x (com.github.mikephil.charting), not served: the chart's description label (not drawn by this stand-in when disabled).
package com.github.mikephil.charting.components;

/**
 * Holds no text or position, unlike the library's Description.
 */
public class Description extends ComponentBase {
}
