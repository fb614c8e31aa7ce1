/*
 * One class serves both as a listing envelope, with records, page and totals, and as a single
 * record carrying a commission and a month string. Fields that a given role does not use stay
 * null.
 */
package com.gallavio.td_mine.mvp.model.entity;

import java.util.List;

public class GroupCommissionListEntity {
    //营销流水	records	object	营销流水；

    private List<GroupCommissionListEntity> records;
    //	page	object	分页 页码、当页条数、总数页等；
    private GroupCommissionListEntity page;
    //总流水	commission	number	总流水；
    private String totalCommission;
    //总收益记录数	totalSize	number	总收益记录数；
    private String totalSize;

    //工单成交佣金
    private String oneCommission;

    //日期	记录日期yyyy-mm
    private String writeOffDate;

    public String getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(String totalSize) {
        this.totalSize = totalSize;
    }

    /**
     * Total is a String, so parse it before summing or comparing.
     */
    public String getTotalCommission() {
        return totalCommission;
    }

    public void setTotalCommission(String totalCommission) {
        this.totalCommission = totalCommission;
    }

    public GroupCommissionListEntity getPage() {
        return page;
    }

    public void setPage(GroupCommissionListEntity page) {
        this.page = page;
    }

    /**
     * Each record is this same class, and its envelope fields such as records and page stay null
     * unless set.
     */
    public List<GroupCommissionListEntity> getRecords() {
        return records;
    }

    public void setRecords(List<GroupCommissionListEntity> records) {
        this.records = records;
    }

    /**
     * Kept as the String given, described as year-month, and never parsed or validated here.
     */
    public String getWriteOffDate() {
        return writeOffDate;
    }

    public void setWriteOffDate(String writeOffDate) {
        this.writeOffDate = writeOffDate;
    }

    public String getOneCommission() {
        return oneCommission;
    }

    public void setOneCommission(String oneCommission) {
        this.oneCommission = oneCommission;
    }
}
