/*
 * Holds a remaining work-order count, a WeChat code string and a store name, all Strings passed
 * through plain accessors.
 */
package com.gallavio.td_mine.mvp.model.entity;

public class ImpowerCodeEntity {
    /**
     * 剩余工作数工单剩余次数
     */
    private String workNumLeft;
    /**
     * 微信二维码
     */
    private String qrCode;
    /**
     * 家政公司
     */
    private String storeName;

    /**
     * The count is a String, so callers must parse it and handle null before comparing it with
     * zero.
     */
    public String getWorkNumLeft() {
        return workNumLeft;
    }

    public void setWorkNumLeft(String workNumLeft) {
        this.workNumLeft = workNumLeft;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
