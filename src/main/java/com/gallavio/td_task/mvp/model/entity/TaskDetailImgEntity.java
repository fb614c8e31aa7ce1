/*
 * One page of image urls plus total, the count across all pages. total is an int that reads 0 when
 * absent, and records may be null. getBrowseImgList passes both values to the view.
 */
package com.gallavio.td_task.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * the paged browse images of a task
 */
public class TaskDetailImgEntity implements Serializable {
    private List<String> records;
    private int total;

    public List<String> getRecords() {
        return records;
    }

    public void setRecords(List<String> records) {
        this.records = records;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
