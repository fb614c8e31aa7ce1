// Stand-in for the Tencent search service client (com.tencent.lbssearch, in tencent-map-vector-sdk 4.3.9.9), not
// used: that SDK loads the native map engine, which cannot load under the JVM. Each search goes as an HTTP request
// to the base URL in the system property tencent.search.baseurl (default the vendor's https://apis.map.qq.com/).
// Only its region (a city, optionally widened beyond it) is used by the app.
package com.tencent.lbssearch.object.param;

public class SearchParam {

    public static class Region {
        private final String city;
        private boolean autoExtend;

        public Region(String city) {
            this.city = city;
        }

        public Region autoExtend(boolean autoExtend) {
            this.autoExtend = autoExtend;
            return this;
        }
    }
}
