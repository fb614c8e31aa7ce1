// Stand-in for the Tencent search service client (com.tencent.lbssearch, in tencent-map-vector-sdk 4.3.9.9), not
// used: that SDK loads the native map engine, which cannot load under the JVM. Each search goes as an HTTP request
// to the base URL in the system property tencent.search.baseurl (default the vendor's https://apis.map.qq.com/).
// A reverse-geocoding request: the point, whether to list nearby places, and how.
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.LinkedHashMap;
import java.util.Map;

public class Geo2AddressParam {
    private final LatLng location;
    private boolean getPoi;
    private PoiOptions poiOptions;

    public Geo2AddressParam(LatLng location) {
        this.location = location;
    }

    public Geo2AddressParam getPoi(boolean getPoi) {
        this.getPoi = getPoi;
        return this;
    }

    public Geo2AddressParam setPoiOptions(PoiOptions poiOptions) {
        this.poiOptions = poiOptions;
        return this;
    }

    /** The request's query, in the service's names: location "lat,lng", get_poi 0/1, poi_options. */
    public Map<String, String> query() {
        Map<String, String> query = new LinkedHashMap<>();
        query.put("location", location.latitude + "," + location.longitude);
        query.put("get_poi", getPoi ? "1" : "0");
        if (poiOptions != null) {
            query.put("poi_options", "radius=" + poiOptions.radius + ";policy=" + poiOptions.policy);
        }
        return query;
    }

    public static class PoiOptions {
        private int radius;
        private int policy;

        public PoiOptions setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public PoiOptions setPolicy(int policy) {
            this.policy = policy;
            return this;
        }
    }
}
