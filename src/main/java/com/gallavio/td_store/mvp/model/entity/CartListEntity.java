/*
 * Holds one shop's group in the cart: the shop's logo, name and id, with the products from that
 * shop as ProductDetailEntity objects. It also carries a selection flag and a freight value.
 */
package com.gallavio.td_store.mvp.model.entity;

import java.util.List;

public class CartListEntity {

    private String mallUserLogo;//商铺头像
    private String mallUserName;//商铺名称
    private String mallUserId;//商铺id
    private List<ProductDetailEntity> shopcarList;

    //专门为购物车设置参数

    private boolean check;

    /**
     * Freight is kept as text like the other amounts; nothing here parses it, so callers must
     * convert it before adding it to a total.
     */
    private String freight;

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    /**
     * The check flag is a primitive boolean, so a group starts unselected (false) until setCheck
     * is called or the payload supplies a value.
     */
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getMallUserLogo() {
        return mallUserLogo;
    }

    public void setMallUserLogo(String mallUserLogo) {
        this.mallUserLogo = mallUserLogo;
    }

    public String getMallUserName() {
        return mallUserName;
    }

    public void setMallUserName(String mallUserName) {
        this.mallUserName = mallUserName;
    }

    public String getMallUserId() {
        return mallUserId;
    }

    public void setMallUserId(String mallUserId) {
        this.mallUserId = mallUserId;
    }

    public List<ProductDetailEntity> getShopcarList() {
        return shopcarList;
    }

    public void setShopcarList(List<ProductDetailEntity> shopcarList) {
        this.shopcarList = shopcarList;
    }
}
