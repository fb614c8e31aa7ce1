// Stand-in for the Tencent search service client (com.tencent.lbssearch, in tencent-map-vector-sdk 4.3.9.9), not
// used: that SDK loads the native map engine, which cannot load under the JVM. Each search goes as an HTTP request
// to the base URL in the system property tencent.search.baseurl (default the vendor's https://apis.map.qq.com/).
// A reverse-geocoding result: the nearby places, the administrative parts and the town of the point.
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
        public Area town;
    }

    public static class Area {
        public String title;
    }
}
