/*
 * Mutable holder for a staff member's name and a QR code value, each with a plain getter and
 * setter.
 */
package com.gallavio.td_mine.mvp.model.entity;

/**
 * Service staff shown on the group leader code page.
 */
public class ServiceUserInfoEntity {
    private String name;
    private String wechatQrCode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWechatQrCode() {
        return wechatQrCode;
    }

    public void setWechatQrCode(String wechatQrCode) {
        this.wechatQrCode = wechatQrCode;
    }
}
