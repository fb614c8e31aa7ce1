/*
 * Defines the order domain's name and its base URL as shared constants.
 */
package com.gallavio.td_order.mvp.model.api;

public interface Api {
    String ORDER_DOMAIN_NAME = "order";
    String ORDER_DOMAIN =  "https://gank.io/api/v2/";

}
