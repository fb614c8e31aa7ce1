/*
 * Plain data holder with getters and setters only. One class stands for both a page and an item: a
 * page keeps its items in records as instances of this same class, while each item fills id, name,
 * num and sellingPrice.
 */
package com.gallavio.td_order.mvp.model.entity;

import java.math.BigDecimal;
import java.util.List;

/**
 * A page of extra-quota packages (records) and, as a record, one package.
 */
public class PackagingListEntity {
    private List<PackagingListEntity> records;
    private int id;
    private String name;
    private int num;
    /**
     * BigDecimal keeps the price exact, so 0.1 plus 0.2 adds to 0.3 rather than to a rounded
     * binary double.
     */
    private BigDecimal sellingPrice;

    public List<PackagingListEntity> getRecords() {
        return records;
    }

    public void setRecords(List<PackagingListEntity> records) {
        this.records = records;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public BigDecimal getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(BigDecimal sellingPrice) {
        this.sellingPrice = sellingPrice;
    }
}
