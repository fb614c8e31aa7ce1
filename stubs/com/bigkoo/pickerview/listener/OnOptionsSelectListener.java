// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview.listener.OnOptionsSelectListener), not served.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** The chosen index of each column (only the first column is used here) and the confirm button. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
