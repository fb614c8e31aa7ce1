package com.gallavio.td_store.mvp.model.entity;

import java.io.Serializable;

/**
 * One banner entry of a product: an image (linkType other than "2") or a video (linkType "2", link is the video url).
 */
public class DocumentListEntity implements Serializable {

    /**
     * All three fields are Strings and stay null until their setters are called.
     */
    private String cover;
    private String link;
    private String linkType;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }
}
