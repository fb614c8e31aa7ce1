/*
 * Wraps the orders returned for one requested page as records, each a full OrderDetailEntity; this
 * is null when absent.
 */
package com.gallavio.td_store.mvp.model.entity;

import java.util.List;

public class OrderListEntity {

    private List<OrderDetailEntity> records;

    public List<OrderDetailEntity> getRecords() {
        return records;
    }

    public void setRecords(List<OrderDetailEntity> records) {
        this.records = records;
    }
}
