// Stand-in for the Tencent map SDK (com.tencent.map:tencent-map-vector-sdk 4.3.9.9), not used: its MapView loads the
// native map engine libtxmapengine.so, which cannot load under the JVM (Robolectric).
// A plain View holding its TencentMap; no tiles are drawn. Dragging it pans the camera (web-mercator scale of the
// zoom: 256 dp tiles), so the map reports the move to its camera listener as the real view does.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class MapView extends View {
    private final TencentMap map = new TencentMap();
    private float lastX;
    private float lastY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TencentMap getMap() {
        return map;
    }

    /**
     * Empty here; the SDK's MapView runs its engine through these lifecycle calls.
     */
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.setMyLocationEnabled(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only one-finger drags pan here, without the SDK's pinch zoom.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                CameraPosition p = map.getCameraPosition();
                double degreesPerPixel = 360.0 / (256 * getResources().getDisplayMetrics().density * Math.pow(2, p.zoom));
                double lat = p.target.latitude + (event.getY() - lastY) * degreesPerPixel * Math.cos(Math.toRadians(p.target.latitude));
                double lng = p.target.longitude - (event.getX() - lastX) * degreesPerPixel;
                lastX = event.getX();
                lastY = event.getY();
                LatLng target = new LatLng(Math.max(-85, Math.min(85, lat)), ((lng + 540) % 360) - 180);
                map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(target, p.zoom, p.tilt, p.bearing)));
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
