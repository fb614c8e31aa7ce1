/*
 * Serializable data holder for one copywriting template with id, name, cover, top title and body
 * content, all as strings. Because it implements Serializable, a whole instance can be written
 * with Java serialization, and every field, being a String, serializes as is.
 */
package com.gallavio.td_mine.mvp.model.entity;

import java.io.Serializable;

/**
 * One copywriting template; selected is set by the picker.
 */
public class CopywritingTempletListEntity implements Serializable {
    private String id;
    private String name;
    private String cover;
    private String topTitle;
    /**
     * The template body text, null until set.
     */
    private String content;
    /**
     * Held as text and not as a boolean, so test it by string comparison; it stays null until set.
     */
    private String selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTopTitle() {
        return topTitle;
    }

    public void setTopTitle(String topTitle) {
        this.topTitle = topTitle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }
}
