// Stand-in for the Aliyun player SDK (com.aliyun.player), not served; the native engine is not rebuilt: a media address to play.
package com.aliyun.player.source;

public class UrlSource {
    private String uri;

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }
}
