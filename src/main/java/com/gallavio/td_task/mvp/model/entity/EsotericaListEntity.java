/*
 * One purchasable item (id, name, price and a bought flag) plus a selection flag. Its records
 * field holds a list of the same type, so the one class also carries a page of items.
 */
package com.gallavio.td_task.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * a tip (esoterica) of the list, and the paged list of them
 */
public class EsotericaListEntity implements Serializable {
    private String id;
    private String goodsName;
    /**
     * The price is text, so any sum over selected items must parse it first.
     */
    private String sellingPrice;
    /**
     * Boxed Boolean, so it is null when unset; testing it directly in a condition would unbox it
     * and throw on null.
     */
    private Boolean haveBuy;
    /**
     * Primitive, so it starts false on each new object and never reads null, unlike haveBuy.
     */
    private boolean select;
    /**
     * The list comes back as the same object that was set, with no copy.
     */
    private List<EsotericaListEntity> records;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public Boolean getHaveBuy() {
        return haveBuy;
    }

    public void setHaveBuy(Boolean haveBuy) {
        this.haveBuy = haveBuy;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<EsotericaListEntity> getRecords() {
        return records;
    }

    public void setRecords(List<EsotericaListEntity> records) {
        this.records = records;
    }
}
