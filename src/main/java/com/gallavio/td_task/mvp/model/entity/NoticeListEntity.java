/*
 * Flat Serializable record of nine String fields describing one notice entry: name, nick name,
 * title, classify name, audit time, fans count, identity type, level and work years. It has no
 * nesting and no records list, unlike the paged entities in this package. All accessors are plain,
 * so any field may be null.
 */
package com.gallavio.td_task.mvp.model.entity;

import java.io.Serializable;

/**
 * a notice of the home / square marquees
 */
public class NoticeListEntity implements Serializable {
    private String name;
    private String nickName;
    private String title;
    private String classifyName;
    /**
     * A time kept as text; nothing here parses it or fixes a format or time zone.
     */
    private String auditTime;
    /**
     * A count held as a String; compare or add it only after parsing.
     */
    private String fansNum;
    /**
     * identityType and level are raw Strings whose possible values are neither listed nor checked
     * here.
     */
    private String identityType;
    private String level;
    /**
     * Text like the rest, so a missing value is null rather than 0.
     */
    private String workYear;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getFansNum() {
        return fansNum;
    }

    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }

    public String getIdentityType() {
        return identityType;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getWorkYear() {
        return workYear;
    }

    public void setWorkYear(String workYear) {
        this.workYear = workYear;
    }
}
