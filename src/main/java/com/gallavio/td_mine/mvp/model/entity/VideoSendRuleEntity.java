package com.gallavio.td_mine.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Send rule of a video config: the works title and the title segments, each segment a comma-joined
 * list of titles.
 */
public class VideoSendRuleEntity implements Serializable {
    private String worksTitle;
    /**
     * Each entry is one segment; for example "a,b" holds two titles. The list itself must be
     * serializable for this entity to serialize.
     */
    private List<String> titleList;

    public String getWorksTitle() {
        return worksTitle;
    }

    public void setWorksTitle(String worksTitle) {
        this.worksTitle = worksTitle;
    }

    public List<String> getTitleList() {
        return titleList;
    }

    public void setTitleList(List<String> titleList) {
        this.titleList = titleList;
    }
}
