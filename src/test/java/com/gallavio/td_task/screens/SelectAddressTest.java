package com.gallavio.td_task.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.gallavio.td_task.R;
import com.gallavio.td_task.TaskTestBase;
import com.tencent.tencentmap.mapsdk.maps.MapView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The address picker, opened by its route: it shows the map; the map search service can't be
 * reached here, so a moved map finds no nearby places and a keyword finds no suggestions, and the
 * screen stays open with empty lists.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectAddressTest extends TaskTestBase {

    @Test
    public void showsMapAndMeetsFailedSearches() {
        Activity a = open("/task/SelectAddressActivity", new Bundle());
        MapView map = a.findViewById(R.id.map_default);
        assertEquals(View.VISIBLE, map.getVisibility());

        // dragging the map moves the camera: the reverse lookup fails, no nearby places are listed
        long t = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 200, 150, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 200, 150, 0));
        ShadowLooper.idleMainLooper();
        assertNull(((RecyclerView) a.findViewById(R.id.default_recycle)).getAdapter());

        // a keyword opens the suggestion panel; the failed suggestion search leaves it empty, no toast
        ((EditText) a.findViewById(R.id.et_input)).setText("咖啡");
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, a.findViewById(R.id.poiLayout).getVisibility());
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.poirecycler)).getAdapter().getItemCount());
        assertNull(ShadowToast.getLatestToast());
        assertFalse(a.isFinishing());

        // clearing the keyword hides the panel again
        ((EditText) a.findViewById(R.id.et_input)).setText("");
        assertEquals(View.GONE, a.findViewById(R.id.poiLayout).getVisibility());
    }
}
