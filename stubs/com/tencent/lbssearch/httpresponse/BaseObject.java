// Stand-in for the Tencent search service client (com.tencent.lbssearch, in tencent-map-vector-sdk 4.3.9.9), not
// used: that SDK loads the native map engine, which cannot load under the JVM, and the search service needs the
// vendor's HTTP server and an API key, so every request is answered as a failure.
// The base of every search result.
package com.tencent.lbssearch.httpresponse;

public class BaseObject {
}
