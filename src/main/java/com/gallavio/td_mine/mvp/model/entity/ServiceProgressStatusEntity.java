/*
 * Mutable holder for one step's status, finish time and text, exposed through plain getters and
 * setters.
 */
package com.gallavio.td_mine.mvp.model.entity;

/**
 * One step of a service progress.
 */
public class ServiceProgressStatusEntity {
    private String status;
    /**
     * Kept as a string exactly as supplied; no date parsing or formatting happens here.
     */
    private String finishTime;
    private String writing;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getWriting() {
        return writing;
    }

    public void setWriting(String writing) {
        this.writing = writing;
    }
}
