/*
 * Constants: a name sent in MessageService's Domain-Name header, and a base URL.
 */
package com.gallavio.td_message.mvp.model.api;

/**
 * 存放一些于网络请求相关的常量
 */
public interface Api {
    String ZHIHU_DOMAIN_NAME = "gank";//接口使用的域名名字
    String ZHIHU_DOMAIN = "https://gank.io/api/v2/";
}
