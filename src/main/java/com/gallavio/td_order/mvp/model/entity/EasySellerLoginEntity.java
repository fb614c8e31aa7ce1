package com.gallavio.td_order.mvp.model.entity;

/**
 * Merchant review link and its password for one order.
 */
public class EasySellerLoginEntity {
    private String url;
    /**
     * Password that goes with url; both are kept as received.
     */
    private String pwd;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
