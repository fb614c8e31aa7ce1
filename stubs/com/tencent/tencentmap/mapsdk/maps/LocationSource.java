// Stand-in for the Tencent map SDK (com.tencent.map:tencent-map-vector-sdk 4.3.9.9), not used: its MapView loads the
// native map engine libtxmapengine.so, which cannot load under the JVM (Robolectric).
// What feeds the map's my-location layer.
package com.tencent.tencentmap.mapsdk.maps;

import android.location.Location;

public interface LocationSource {

    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
