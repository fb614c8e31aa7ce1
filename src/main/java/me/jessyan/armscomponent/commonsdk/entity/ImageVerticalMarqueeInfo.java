/*
 * Serializable pair of an image url and a text line, set together by the two-argument constructor;
 * the empty constructor leaves both null.
 */
package me.jessyan.armscomponent.commonsdk.entity;

import java.io.Serializable;

public class ImageVerticalMarqueeInfo implements Serializable {
    private String url;
    private String text;

    public ImageVerticalMarqueeInfo() {
    }

    public ImageVerticalMarqueeInfo(String url, String text) {
        this.url = url;
        this.text = text;
    }

    public String getUrl() {
        return url;
    }

    public String getText() {
        return text;
    }
}
