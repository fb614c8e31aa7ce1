/*
 * Serializable pair of an id and a title, both Strings with plain accessors and no checks, so
 * either may be null.
 */
package com.gallavio.td_task.mvp.model.entity;

import java.io.Serializable;

/**
 * a report reason
 */
public class ReportTypeEntity implements Serializable {
    private String id;
    private String reportTitle;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReportTitle() {
        return reportTitle;
    }

    public void setReportTitle(String reportTitle) {
        this.reportTitle = reportTitle;
    }
}
