/*
 * Data holder for background music that serves two roles: as a page wrapper it lists tracks
 * through records, and as a track it carries id, key, name, link, duration and source. Every value
 * is text except the play flag.
 */
package com.gallavio.td_mine.mvp.model.entity;

import java.util.List;

/**
 * Background music page (records) and each music record; selected and volume are set by the picker.
 */
public class BackgroundMusicListEntity {
    /**
     * This list holds the tracks when the object is the page, and because it uses the same type,
     * one class describes both levels; on a single track it stays null unless set.
     */
    private List<BackgroundMusicListEntity> records;
    private String id;
    private String key;
    private String musicName;
    private String musicLink;
    /**
     * Kept as text, so callers must parse it before any arithmetic or comparison by length.
     */
    private String duration;
    private String source;
    /**
     * Held as a String rather than a boolean, so it is checked by string comparison and is null
     * until set.
     */
    private String selected;
    /**
     * Also text, so it must be parsed before being used as a number, for example as a playback
     * volume.
     */
    private String volume;
    /**
     * This is the only primitive flag here, so it reads false until setPlay(true) is called and
     * can never be null.
     */
    private boolean play;

    public List<BackgroundMusicListEntity> getRecords() {
        return records;
    }

    public void setRecords(List<BackgroundMusicListEntity> records) {
        this.records = records;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getMusicName() {
        return musicName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public String getMusicLink() {
        return musicLink;
    }

    public void setMusicLink(String musicLink) {
        this.musicLink = musicLink;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }
}
