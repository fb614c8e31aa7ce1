// Stand-in for the Tencent search service client (com.tencent.lbssearch, in tencent-map-vector-sdk 4.3.9.9), not
// used: that SDK loads the native map engine, which cannot load under the JVM. Each search goes as an HTTP request
// to the base URL in the system property tencent.search.baseurl (default the vendor's https://apis.map.qq.com/).
// A keyword-suggestion request: keyword, region (city), page and page size.
package com.tencent.lbssearch.object.param;

import java.util.LinkedHashMap;
import java.util.Map;

public class SuggestionParam {
    private final String keyword;
    private final String region;
    private int pageIndex;
    private int pageSize;

    public SuggestionParam(String keyword, String region) {
        this.keyword = keyword;
        this.region = region;
    }

    public SuggestionParam pageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    public SuggestionParam pageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /** The request's query, in the service's names. */
    public Map<String, String> query() {
        Map<String, String> query = new LinkedHashMap<>();
        query.put("keyword", keyword);
        query.put("region", region);
        query.put("page_index", String.valueOf(pageIndex));
        query.put("page_size", String.valueOf(pageSize));
        return query;
    }
}
