// Stand-in for the Tencent search service client (com.tencent.lbssearch, in tencent-map-vector-sdk 4.3.9.9), not
// used: that SDK loads the native map engine, which cannot load under the JVM, and the search service needs the
// vendor's HTTP server and an API key, so every request is answered as a failure.
// A reverse-geocoding result: the nearby places, the administrative parts and a well-known area near the point.
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.Poi;

import java.util.List;

public class Geo2AddressResultObject extends BaseObject {
    public ReverseAddressResult result;

    public static class ReverseAddressResult {
        public List<Poi> pois;
        public AddressComponent address_component;
        public AddressReference address_reference;
    }

    public static class AddressComponent {
        public String province;
        public String city;
        public String district;
    }

    public static class AddressReference {
        public Area famous_area;
    }

    public static class Area {
        public String title;
    }
}
