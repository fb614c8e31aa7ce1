/*
 * Plain holder with getters and setters only. Creation time and position stay strings as received,
 * and the days come as a list of strings, so any parsing is left to callers.
 */
package com.gallavio.td_order.mvp.model.entity;

import java.util.List;

/**
 * One earlier topping purchase.
 */
public class TopRecordListEntity {
    private List<String> dayList;
    private String createTime;
    private String position;

    public List<String> getDayList() {
        return dayList;
    }

    public void setDayList(List<String> dayList) {
        this.dayList = dayList;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
