// Stand-in for the Tencent search service client (com.tencent.lbssearch, in tencent-map-vector-sdk 4.3.9.9), not
// used: that SDK loads the native map engine, which cannot load under the JVM, and the search service needs the
// vendor's HTTP server and an API key, so every request is answered as a failure.
// A place found near a point.
package com.tencent.lbssearch.httpresponse;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class Poi {
    public String title;
    public String address;
    public LatLng latLng;
}
