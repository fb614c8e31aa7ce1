/*
 * One banner entry with an image, a jump value and a url. Its records field holds a list of the
 * same type, so the one class serves both for a single banner and for a response that carries the
 * banner list in records.
 */
package com.gallavio.td_task.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * a banner page of the home screens, and the paged list of them (records)
 */
public class BannerModel implements Serializable {
    private String image;
    /**
     * Primitive int, so it reads 0 when it is never set.
     */
    private int jump;
    private String url;
    /**
     * The list is stored and returned as the same object, so changes made through it show here.
     */
    private List<BannerModel> records;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getJump() {
        return jump;
    }

    public void setJump(int jump) {
        this.jump = jump;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<BannerModel> getRecords() {
        return records;
    }

    public void setRecords(List<BannerModel> records) {
        this.records = records;
    }
}
