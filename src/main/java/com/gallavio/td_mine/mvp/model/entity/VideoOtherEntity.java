/*
 * Holds extra video settings: an ad flag, cover, top title, background music mode and selected
 * music list, and content style ids, names and mode. Each field has a plain getter and setter.
 * Because the class implements Serializable, an instance can go through standard Java object
 * serialization.
 */
package com.gallavio.td_mine.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class VideoOtherEntity implements Serializable {
    /**
     * A Boolean, so it can be null as well as true or false; assigning a null getAddAd() to a
     * boolean throws NullPointerException on unboxing.
     */
    private Boolean addAd;
    private String contentCover;
    private String topTitle;

    public Boolean getAddAd() {
        return addAd;
    }

    public void setAddAd(Boolean addAd) {
        this.addAd = addAd;
    }

    public String getContentCover() {
        return contentCover;
    }

    public void setContentCover(String contentCover) {
        this.contentCover = contentCover;
    }

    public String getTopTitle() {
        return topTitle;
    }

    public void setTopTitle(String topTitle) {
        this.topTitle = topTitle;
    }

    public String getBackgroundMusicMode() {
        return backgroundMusicMode;
    }

    public void setBackgroundMusicMode(String backgroundMusicMode) {
        this.backgroundMusicMode = backgroundMusicMode;
    }

    /**
     * Style ids and names are kept as single Strings; nothing here splits them or keeps the two in
     * step.
     */
    public String getContentStyleIds() {
        return contentStyleIds;
    }

    public void setContentStyleIds(String contentStyleIds) {
        this.contentStyleIds = contentStyleIds;
    }

    public String getContentStyleNames() {
        return contentStyleNames;
    }

    public void setContentStyleNames(String contentStyleNames) {
        this.contentStyleNames = contentStyleNames;
    }

    public String getContentStyleMode() {
        return contentStyleMode;
    }

    public void setContentStyleMode(String contentStyleMode) {
        this.contentStyleMode = contentStyleMode;
    }

    public List<BackgroundMusicListEntity> getSelectedBgmList() {
        return selectedBgmList;
    }

    public void setSelectedBgmList(List<BackgroundMusicListEntity> selectedBgmList) {
        this.selectedBgmList = selectedBgmList;
    }

    /**
     * These fields are declared after the accessors, which is legal in Java; every field starts as
     * null either way.
     */
    private String backgroundMusicMode;
    private String contentStyleIds;
    private String contentStyleNames;
    private String contentStyleMode;
    /**
     * Stored and returned by reference, so changes made through the returned list also show up in
     * this object.
     */
    private List<BackgroundMusicListEntity> selectedBgmList;

}
