/*
 * Serializable holder for one timbre: descriptive fields from the data source, plus selected,
 * volume and play, which the class note says the picker sets. Only accessors exist; no logic ties
 * volume to defaultVolume or keeps a single entry selected.
 */
package com.gallavio.td_mine.mvp.model.entity;

import java.io.Serializable;

/**
 * One dubbing timbre; selected, volume and play are set by the picker.
 */
public class TimbreListEntity implements Serializable {
    private String name;
    private String type;
    private String value;
    private String link;
    private String defaultFlag;
    /**
     * defaultVolume and volume are both strings and stay independent here; copying the default
     * into volume is up to the caller.
     */
    private String defaultVolume;
    private String volume;
    /**
     * A string rather than a boolean, so its meaning depends on the values callers write; it is
     * null until set.
     */
    private String selected;
    private boolean play;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getDefaultFlag() {
        return defaultFlag;
    }

    public void setDefaultFlag(String defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public String getDefaultVolume() {
        return defaultVolume;
    }

    public void setDefaultVolume(String defaultVolume) {
        this.defaultVolume = defaultVolume;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }
}
