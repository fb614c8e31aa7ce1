/*
 * One class covers both the page, whose records list holds instances of this same class, and each
 * usage record with its type, name, used count and creation date. Fields that a shape does not use
 * stay null.
 */
package com.gallavio.td_mine.mvp.model.entity;

import java.util.List;

/**
 * Stream page (records) and each usage record.
 */
public class StreamDetailsEntity {
    private List<StreamDetailsEntity> records;
    private String type;
    private String name;
    /**
     * Used count and date are plain strings and are not parsed here.
     */
    private String usedNum;
    private String createDate;

    public List<StreamDetailsEntity> getRecords() {
        return records;
    }

    public void setRecords(List<StreamDetailsEntity> records) {
        this.records = records;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUsedNum() {
        return usedNum;
    }

    public void setUsedNum(String usedNum) {
        this.usedNum = usedNum;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
