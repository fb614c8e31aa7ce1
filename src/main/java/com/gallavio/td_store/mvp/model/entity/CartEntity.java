/*
 * Holds the cart list response: a goods count kept as text, plus the cart grouped per shop as
 * CartListEntity entries, each with its own product list.
 */
package com.gallavio.td_store.mvp.model.entity;

import java.util.List;

public class CartEntity {

    private String goodsCount;
    private List<CartListEntity> mallUserResult;

    public String getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(String goodsCount) {
        this.goodsCount = goodsCount;
    }

    public List<CartListEntity> getMallUserResult() {
        return mallUserResult;
    }

    public void setMallUserResult(List<CartListEntity> mallUserResult) {
        this.mallUserResult = mallUserResult;
    }
}
