// Stand-in for the Tencent map SDK (com.tencent.map:tencent-map-vector-sdk 4.3.9.9), not used: its MapView loads the
// native map engine libtxmapengine.so, which cannot load under the JVM (Robolectric).
// A point in degrees.
package com.tencent.tencentmap.mapsdk.maps.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
