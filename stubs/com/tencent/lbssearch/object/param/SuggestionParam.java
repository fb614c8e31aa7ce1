// Stand-in for the Tencent search service client (com.tencent.lbssearch, in tencent-map-vector-sdk 4.3.9.9), not
// used: that SDK loads the native map engine, which cannot load under the JVM, and the search service needs the
// vendor's HTTP server and an API key, so every request is answered as a failure.
// A keyword-suggestion request: keyword, region (city), page and page size.
package com.tencent.lbssearch.object.param;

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
}
