/*
 * One class for a page and its rows: the page fills records, and each row fills name, num and
 * usedNum. The counts stay Strings, so nothing is subtracted or checked here and non-numeric text
 * passes through unchanged.
 */
package com.gallavio.td_order.mvp.model.entity;

import java.util.List;

/**
 * A page of inventory rows (records) and, as a record, one row.
 */
public class InventoryTopListEntity {
    private List<InventoryTopListEntity> records;
    private String name;
    private String num;
    private String usedNum;

    public List<InventoryTopListEntity> getRecords() {
        return records;
    }

    public void setRecords(List<InventoryTopListEntity> records) {
        this.records = records;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getUsedNum() {
        return usedNum;
    }

    public void setUsedNum(String usedNum) {
        this.usedNum = usedNum;
    }
}
