package com.gallavio.td_task.mvp.model.entity;

import java.io.Serializable;

/**
 * one time slot of a task: start and end, as the time pickers give them
 */
public class AddTimeBean implements Serializable {
    /**
     * Both times are kept as plain strings; nothing here parses them or checks that start comes
     * before end.
     */
    private String startTime;
    private String endTime;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
