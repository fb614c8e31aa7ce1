/*
 * Constants pairing a login server base address with its label string.
 */
package com.gallavio.td_mine.mvp.model.api;

public interface Api{

    /**
     * 获取服务
     */
    String LOGIN_DOMAIN = "http://203.0.113.10:9080";
    String LOGIN_DOMAIN_NAME = "login";

}
