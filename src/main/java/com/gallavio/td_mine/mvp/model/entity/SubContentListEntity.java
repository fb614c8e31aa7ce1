/*
 * Serializable holder for one content row: material ids and names, a duration, text content, the
 * chosen material videos, subtitle fields and voice fields. It also defines a natural ordering by
 * duration, so rows can be sorted with Collections.sort or kept in a sorted collection. Its list
 * element type, VideoListEntity, also implements Serializable.
 */
package com.gallavio.td_mine.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One content row of a batch config.
 */
public class SubContentListEntity implements Serializable, Comparable<SubContentListEntity> {
    private String id;
    /**
     * materialIds and materialNames are single strings; this class does not split them or keep
     * them in step with materialList.
     */
    private String materialIds;
    private String materialNames;
    /**
     * Boxed, so it may be null; compareTo treats null as 0, but a caller that unboxes it directly
     * gets a NullPointerException.
     */
    private Double duration;
    private String content;
    private List<VideoListEntity> materialList;
    private String subtitle;
    private String subtitleDuration;
    private String voiceVolume;
    /**
     * Primitive, unlike duration, so it reads 0.0 until set rather than null.
     */
    private double voiceDuration;
    private String voiceLink;
    private String voiceName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMaterialIds() {
        return materialIds;
    }

    public void setMaterialIds(String materialIds) {
        this.materialIds = materialIds;
    }

    public String getMaterialNames() {
        return materialNames;
    }

    public void setMaterialNames(String materialNames) {
        this.materialNames = materialNames;
    }

    public Double getDuration() {
        return duration;
    }

    public void setDuration(Double duration) {
        this.duration = duration;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<VideoListEntity> getMaterialList() {
        return materialList;
    }

    public void setMaterialList(List<VideoListEntity> materialList) {
        this.materialList = materialList;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSubtitleDuration() {
        return subtitleDuration;
    }

    public void setSubtitleDuration(String subtitleDuration) {
        this.subtitleDuration = subtitleDuration;
    }

    public String getVoiceVolume() {
        return voiceVolume;
    }

    public void setVoiceVolume(String voiceVolume) {
        this.voiceVolume = voiceVolume;
    }

    public double getVoiceDuration() {
        return voiceDuration;
    }

    public void setVoiceDuration(double voiceDuration) {
        this.voiceDuration = voiceDuration;
    }

    public String getVoiceLink() {
        return voiceLink;
    }

    public void setVoiceLink(String voiceLink) {
        this.voiceLink = voiceLink;
    }

    public String getVoiceName() {
        return voiceName;
    }

    public void setVoiceName(String voiceName) {
        this.voiceName = voiceName;
    }

    /**
     * Natural order by duration, a null duration counting as 0.
     */
    @Override
    public int compareTo(SubContentListEntity o) {
        // For example, durations null and 2.5 compare as 0 against 2.5 and give a negative result,
        // while two nulls give 0. Since equals is not overridden, two rows with equal durations
        // compare as 0 yet are not equal.
        return Double.compare(duration == null ? 0 : duration, o.duration == null ? 0 : o.duration);
    }
}
