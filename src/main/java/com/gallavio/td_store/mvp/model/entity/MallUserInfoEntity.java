/*
 * Holds a shop profile: logo, name and four counters for total sold, goods count, word of mouth
 * and people served. ConfirmOrderEntity's seller groups and OrderDetailEntity both use it. The
 * counters arrive as strings, so callers must parse them before comparing or summing. A field
 * missing from the payload stays null rather than zero.
 */
package com.gallavio.td_store.mvp.model.entity;

import java.io.Serializable;

public class MallUserInfoEntity implements Serializable {

    private String mallUserLogo;
    private String mallUserName;
    private String totalSoldNum;//总销量
    private String totalGoodsNum;//商品总数
    private String wordOfMouth;//口碑
    private String serviceUser;//服务人数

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

    public String getTotalSoldNum() {
        return totalSoldNum;
    }

    public void setTotalSoldNum(String totalSoldNum) {
        this.totalSoldNum = totalSoldNum;
    }

    public String getTotalGoodsNum() {
        return totalGoodsNum;
    }

    public void setTotalGoodsNum(String totalGoodsNum) {
        this.totalGoodsNum = totalGoodsNum;
    }

    public String getWordOfMouth() {
        return wordOfMouth;
    }

    public void setWordOfMouth(String wordOfMouth) {
        this.wordOfMouth = wordOfMouth;
    }

    public String getServiceUser() {
        return serviceUser;
    }

    public void setServiceUser(String serviceUser) {
        this.serviceUser = serviceUser;
    }

}
