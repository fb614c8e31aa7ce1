// Stand-in for the Tencent map SDK (com.tencent.map:tencent-map-vector-sdk 4.3.9.9), not used: its MapView loads the
// native map engine libtxmapengine.so, which cannot load under the JVM (Robolectric).
// Makes camera moves.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;

/**
 * Only newCameraPosition exists here; the SDK's factory offers more moves.
 */
public class CameraUpdateFactory {

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(position);
    }
}
