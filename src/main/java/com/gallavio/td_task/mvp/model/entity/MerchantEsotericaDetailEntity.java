/*
 * An item with an id, a goods name and a selling price, all Strings, plus records of the same
 * type, so the one class serves both for an item and for a page of items. Unlike
 * EsotericaListEntity it has no bought or selection flag.
 */
package com.gallavio.td_task.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * a merchant tip (esoterica) and the paged list of them
 */
public class MerchantEsotericaDetailEntity implements Serializable {
    private String id;
    private String goodsName;
    /**
     * The price is text; callers parse it before doing any arithmetic.
     */
    private String sellingPrice;
    private List<MerchantEsotericaDetailEntity> records;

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

    public List<MerchantEsotericaDetailEntity> getRecords() {
        return records;
    }

    public void setRecords(List<MerchantEsotericaDetailEntity> records) {
        this.records = records;
    }
}
