/*
 * Holds one participation record, an apply id, a nickname and an apply time, or a page of them in
 * records, whose elements share this same class. All fields use plain accessors with no checks.
 */
package com.gallavio.td_task.mvp.model.entity;

import java.util.List;

/**
 * 参与记录列表
 */
public class PartakeRecordListEntity {


    /**
     * applyId : applyId
     * thridNickName : thridNickName
     * applyTime : applyTime
     */

    private String applyId;
    private String thridNickName;
    private String applyTime;

    /**
     * setRecords stores the given list reference as is, so an unset page returns null rather than
     * an empty list.
     */
    private List<PartakeRecordListEntity> records;

    public List<PartakeRecordListEntity> getRecords() {
        return records;
    }

    public void setRecords(List<PartakeRecordListEntity> records) {
        this.records = records;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getThridNickName() {
        return thridNickName;
    }

    public void setThridNickName(String thridNickName) {
        this.thridNickName = thridNickName;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }
}
